/*
 * Keeps the view given at construction for the view binding, and turns the parent component's
 * Retrofit into an ApprovalApiService on each request.
 */
package com.cyrotec.mutone.home.approval.inject;

import com.cyrotec.mutone.home.approval.api.ApprovalApiService;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalContractIView;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (ApprovalComponent).
 */
@Module
public class ApprovalModule {

    /**
     * A null view passes through here unchanged; the factory's null check is what rejects it.
     */
    private final ApprovalContractIView mView;

    public ApprovalModule(ApprovalContractIView view) {
        this.mView = view;
    }

    @Provides
    ApprovalContractIView provideContract() {
        return mView;
    }

    @Provides
    ApprovalApiService provideApiService(Retrofit retrofit) {
        // The method has no scope annotation, so each injection builds a new proxy.
        return retrofit.create(ApprovalApiService.class);
    }
}
