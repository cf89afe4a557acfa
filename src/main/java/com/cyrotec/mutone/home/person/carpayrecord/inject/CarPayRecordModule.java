package com.cyrotec.mutone.home.person.carpayrecord.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.carpayrecord.api.CarPayRecordApiService;
import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class CarPayRecordModule {

    /**
     * Stored as given. A module built with null makes the view's generated factory throw on get().
     */
    private final CarPayRecordContract.View mView;

    public CarPayRecordModule(CarPayRecordContract.View view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public CarPayRecordContract.View provideCarPayRecordContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public CarPayRecordApiService providesCarPayRecordApiService(Retrofit retrofit) {
        // Scoped, so Retrofit creates the service proxy once per component.
        return retrofit.create(CarPayRecordApiService.class);
    }
}
