/*
 * Dagger module for a fragment-scoped graph that supplies the view it was built with and a
 * ServiceTimeApi created from the graph's Retrofit instance; one module instance therefore serves
 * exactly one view.
 */
package com.cyrotec.mutone.socket_pay.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.socket_pay.api.ServiceTimeApi;
import com.cyrotec.mutone.socket_pay.mvp.ServiceContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ServiceModule {
    protected final ServiceContract.IView mIView;

    public ServiceModule(ServiceContract.IView view) {
        this.mIView = view;
    }

    @FragmentScoped
    @Provides
    public ServiceContract.IView providesServiceContract() {
        return mIView;
    }


    @FragmentScoped
    @Provides
    public ServiceTimeApi providesServiceTimeApi(Retrofit retrofit) {
        return retrofit.create(ServiceTimeApi.class);
    }

}
