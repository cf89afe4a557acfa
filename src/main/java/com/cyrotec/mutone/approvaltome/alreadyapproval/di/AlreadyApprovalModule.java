/*
 * Dagger module that keeps the view given at construction and provides it, together with a
 * Retrofit-created AlreadyApprovalApiService.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.di;

import com.cyrotec.mutone.approvaltome.alreadyapproval.api.AlreadyApprovalApiService;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (AlreadyApprovalComponent).
 */
@Module
public class AlreadyApprovalModule {

    /**
     * Stored exactly as passed in. provideNotApprovalIView hands back this same instance on every
     * call.
     */
    private final AlreadyApprovalContract.View2 mView;

    public AlreadyApprovalModule(AlreadyApprovalContract.View2 view) {
        this.mView = view;
    }

    @Provides
    AlreadyApprovalContract.View2 provideNotApprovalIView() {
        return mView;
    }

    @Provides
    AlreadyApprovalApiService provideNotApprovalApiService(Retrofit retrofit) {
        // Retrofit builds a new implementation of the interface on every call, reading the
        // annotations on its methods.
        return retrofit.create(AlreadyApprovalApiService.class);
    }
}
