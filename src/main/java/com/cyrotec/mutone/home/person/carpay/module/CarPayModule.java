package com.cyrotec.mutone.home.person.carpay.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;
import com.cyrotec.mutone.home.person.carpay.presenter.CarPayContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class CarPayModule {

    /**
     * The view handed in when the module is built; every request for the view returns this same
     * object.
     */
    private final CarPayContract.CarPayContractView mView;

    public CarPayModule(CarPayContract.CarPayContractView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public CarPayContract.CarPayContractView provideCarPayContract() {
        return mView;
    }

    /**
     * Scoped, so Retrofit builds the service proxy once per component.
     */
    @FragmentScoped
    @Provides
    public CarPayApiService provideCarPayApiService(Retrofit retrofit) {
        return retrofit.create(CarPayApiService.class);
    }
}
