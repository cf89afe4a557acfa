/*
 * Dagger module that keeps the search view given at construction and provides it, together with a
 * Retrofit-created NotApprovalApiService used for the search.
 */
package com.cyrotec.mutone.approvaltome_search.net.module;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (NetComponent).
 */
@Module
public class NetModule {

    /**
     * Stored as passed. The same instance is returned on every request for the view.
     */
    private final ApprovalSearchContract.ApprovalSearchView mView;

    public NetModule(ApprovalSearchContract.ApprovalSearchView view) {
        this.mView = view;
    }

    @Provides
    ApprovalSearchContract.ApprovalSearchView provideNetIView() {
        return mView;
    }

    @Provides
    NotApprovalApiService provideNotApprovalApiService(Retrofit retrofit) {
        // Retrofit creates a new implementation on every call. The search uses the same interface
        // as the pending list, but as a separate instance.
        return retrofit.create(NotApprovalApiService.class);
    }
}
