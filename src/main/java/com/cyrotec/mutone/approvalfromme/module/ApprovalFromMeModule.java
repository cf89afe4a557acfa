/*
 * Carries the View2 passed in at construction and binds it, together with a Retrofit-made
 * ApprovalFromMeApiService, for ApprovalFromMePresenter's constructor.
 */
package com.cyrotec.mutone.approvalfromme.module;

import com.cyrotec.mutone.approvalfromme.api.ApprovalFromMeApiService;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (ApprovalFromMeComponent).
 */
@Module
public class ApprovalFromMeModule {

    private final ApprovalFromMeContract.View2 mView;

    public ApprovalFromMeModule(ApprovalFromMeContract.View2 view) {
        this.mView = view;
    }

    @Provides
    ApprovalFromMeContract.View2 provideApprovalFromMeIView() {
        // Returns the constructor's view as it is; a null view passes here and fails in the view
        // Factory's checkNotNull.
        return mView;
    }

    @Provides
    ApprovalFromMeApiService provideApprovalFromMeApiService(Retrofit retrofit) {
        return retrofit.create(ApprovalFromMeApiService.class);
    }
}
