/*
 * Supplies the management screen's view, taken in at construction, and a Retrofit proxy of
 * ManageApiService, both with the FragmentScoped annotation.
 */
package com.cyrotec.mutone.home.managetone.managetone.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.managetone.managetone.api.ManageApiService;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManageContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The management screen's view and API service.
 */
@Module
public class ManageToneModule {

    private final ManageContract.IView view;

    /**
     * The module must be built with the view before the component, since providesManageContract
     * only returns what was stored here.
     */
    public ManageToneModule(ManageContract.IView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ManageContract.IView providesManageContract() {
        return view;
    }

    @FragmentScoped
    @Provides
    public ManageApiService providesManageApiService(Retrofit retrofit) {
        return retrofit.create(ManageApiService.class);
    }
}
