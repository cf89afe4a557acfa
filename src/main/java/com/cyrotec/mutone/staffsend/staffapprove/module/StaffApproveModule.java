/*
 * The view is fixed when the module is constructed and is returned as is. The API service is
 * created from the supplied Retrofit on each request, since neither binding has a scope. One
 * module instance therefore serves exactly one view.
 */
package com.cyrotec.mutone.staffsend.staffapprove.module;

import com.cyrotec.mutone.staffsend.staffapprove.api.StaffApproveApiService;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (StaffApproveComponent).
 */
@Module
public class StaffApproveModule {

    private final StaffApproveContract.StaffApproveContractIView mView;

    public StaffApproveModule(StaffApproveContract.StaffApproveContractIView view) {
        this.mView = view;
    }

    @Provides
    StaffApproveContract.StaffApproveContractIView provideStaffApproveIView() {
        return mView;
    }

    @Provides
    StaffApproveApiService provideStaffApproveApiService(Retrofit retrofit) {
        return retrofit.create(StaffApproveApiService.class);
    }
}
