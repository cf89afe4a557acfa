package com.cyrotec.mutone.home.pay.inner.balanceticket.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalanceContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BalanceModule {

    private final BalanceContract.IView mView;

    /**
     * The view is stored unchecked. A null view only fails once the view binding is requested.
     */
    public BalanceModule(BalanceContract.IView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public BalanceContract.IView providesBalanceContract() {
        return mView;
    }

    /**
     * This binding is scoped, so one component instance creates the Retrofit proxy once and reuses
     * it.
     */
    @FragmentScoped
    @Provides
    public BalanceApiService providesBalanceApiService(Retrofit retrofit) {
        return retrofit.create(BalanceApiService.class);
    }
}
