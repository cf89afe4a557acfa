/*
 * The module has no no-argument constructor, so the screen must create it with itself as the view
 * and pass it in when it builds the component.
 */
package com.cyrotec.mutone.adminapprovaldetail.inject;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (AdminApprovalDetailComponent).
 */
@Module
public class AdminApprovalDetailModule {

    /**
     * Kept from construction and returned unchanged by every provide call, so every consumer gets
     * this same view.
     */
    private final AdminApprovalDetailContract.IView mView;

    public AdminApprovalDetailModule(AdminApprovalDetailContract.IView view) {
        this.mView = view;
    }

    @Provides
    AdminApprovalDetailContract.IView provideAdminApprovalDetailContract() {
        return mView;
    }

    /**
     * Unscoped, so each request for the API runs retrofit.create again.
     */
    @Provides
    AdminApprovalApi providesAdminApprovalDetailApiService(Retrofit retrofit) {
        return retrofit.create(AdminApprovalApi.class);
    }
}
