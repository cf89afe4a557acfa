/*
 * Dagger module that keeps the pending-approval view given at construction and provides it,
 * together with a Retrofit-created NotApprovalApiService.
 */
package com.cyrotec.mutone.approvaltome.notapproval.inject;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (NotApprovalComponent).
 */
@Module
public class NotApprovalModule {

    /**
     * Stored as passed. The same instance is returned on every request for the view.
     */
    private final NotApprovalContract.View2 mView;

    public NotApprovalModule(NotApprovalContract.View2 view) {
        this.mView = view;
    }

    @Provides
    NotApprovalContract.View2 provideNotApprovalIView() {
        return mView;
    }

    @Provides
    NotApprovalApiService provideNotApprovalApiService(Retrofit retrofit) {
        // Retrofit creates a new implementation from the interface's annotations on every call.
        return retrofit.create(NotApprovalApiService.class);
    }
}
