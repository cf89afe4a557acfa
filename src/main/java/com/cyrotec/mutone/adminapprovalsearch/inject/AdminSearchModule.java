/*
 * Must be built with the search screen itself, because the view it provides comes only from its
 * constructor argument.
 */
package com.cyrotec.mutone.adminapprovalsearch.inject;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (AdminSearchComponent).
 */
@Module
public class AdminSearchModule {

    private final AdminSearchContract.View2 mView;

    public AdminSearchModule(AdminSearchContract.View2 view) {
        this.mView = view;
    }

    @Provides
    AdminSearchContract.View2 provideContractIView() {
        return mView;
    }

    /**
     * This module and the detail module both create the same AdminApprovalApi interface from the
     * shared Retrofit instance.
     */
    @Provides
    AdminApprovalApi provideApiService(Retrofit retrofit) {
        return retrofit.create(AdminApprovalApi.class);
    }
}
