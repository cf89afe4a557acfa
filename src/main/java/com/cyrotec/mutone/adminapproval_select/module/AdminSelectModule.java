/*
 * Keeps the view it was built with and returns it unchanged on every provideIView call. The API is
 * built from the Retrofit bound in the enclosing graph.
 */
package com.cyrotec.mutone.adminapproval_select.module;

import com.cyrotec.mutone.adminapproval_select.api.AdminSelectApi;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (AdminSelectComponent).
 */
@Module
public class AdminSelectModule {

    private final AdminSelectContract.View mView;

    public AdminSelectModule(AdminSelectContract.View view) {
        this.mView = view;
    }

    @Provides
    AdminSelectContract.View provideIView() {
        return mView;
    }

    @Provides
    AdminSelectApi provideApiService(Retrofit retrofit) {
        // The method is unscoped, so each request for AdminSelectApi calls retrofit.create again.
        return retrofit.create(AdminSelectApi.class);
    }
}
