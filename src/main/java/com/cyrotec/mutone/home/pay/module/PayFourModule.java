package com.cyrotec.mutone.home.pay.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.api.PayApi;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class PayFourModule {

    /**
     * The view handed in when the module is built; every request for the view in this component
     * gets this same object.
     */
    private final PayFourContract.PayFourView mView;

    public PayFourModule(PayFourContract.PayFourView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public PayFourContract.PayFourView providePayFourContract() {
        return mView;
    }

    /**
     * Scoped, so Retrofit builds the PayApi proxy once per component rather than on each
     * injection.
     */
    @FragmentScoped
    @Provides
    public PayApi providesPayFourService(Retrofit retrofit) {
        return retrofit.create(PayApi.class);
    }
}
