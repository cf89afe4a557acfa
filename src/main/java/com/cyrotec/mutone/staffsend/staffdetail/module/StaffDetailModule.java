/*
 * Holds the view given to its constructor and provides it unchanged, and builds the API service
 * from the graph's Retrofit.
 */
package com.cyrotec.mutone.staffsend.staffdetail.module;

import com.cyrotec.mutone.staffsend.staffdetail.api.StaffDetailApiService;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view and its Retrofit API service to the presenter (StaffDetailComponent).
 */
@Module
public class StaffDetailModule {

    private final StaffDetailContract.StaffDetailContractIView mView;

    public StaffDetailModule(StaffDetailContract.StaffDetailContractIView view) {
        // The view is stored as given; a null passes construction and fails only at the contract
        // factory's null check.
        this.mView = view;
    }

    @Provides
    StaffDetailContract.StaffDetailContractIView providePunchcardDetailContract() {
        return mView;
    }

    @Provides
    StaffDetailApiService providesPunchcardDetailApiService(Retrofit retrofit) {
        // No scope is declared, so every request for the service calls create again.
        return retrofit.create(StaffDetailApiService.class);
    }
}
