/*
 * The view is fixed when the module is built and returned unchanged by every
 * provideAdiminApprovalIView call.
 */
package com.cyrotec.mutone.adminapproval.inject;

import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalContract;
import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (AdminApprovalComponent).
 */
@Module
public class AdminApprovalModule {

    private final AdminApprovalContract.AdminApprovalView mView;

    public AdminApprovalModule(AdminApprovalContract.AdminApprovalView view) {
        this.mView = view;
    }

    @Provides
    AdminApprovalContract.AdminApprovalView provideAdiminApprovalIView() {
        return mView;
    }

    @Provides
    AdminApprovalApi provideAdminApprovalApiService(Retrofit retrofit) {
        // The method is unscoped, so each request for the API builds a new service from the
        // Retrofit the graph binds.
        return retrofit.create(AdminApprovalApi.class);
    }
}
