/*
 * Hands out the view stored at construction and an AttendanceMapApiService built from the parent
 * graph's Retrofit.
 */
package com.cyrotec.mutone.map.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.map.api.AttendanceMapApiService;
import com.cyrotec.mutone.map.mvp.AttendanceMapContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Supplies the position screen's view (its fragment) and its API service.
 */
@Module
public class AttendanceMapModule {

    private final AttendanceMapContract.AttendanceMapView mView;

    public AttendanceMapModule(AttendanceMapContract.AttendanceMapView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public AttendanceMapContract.AttendanceMapView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public AttendanceMapApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(AttendanceMapApiService.class);
    }
}
