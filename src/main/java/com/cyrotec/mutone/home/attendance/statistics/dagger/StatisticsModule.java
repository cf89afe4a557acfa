/*
 * Dagger module for the statistics screen that hands out the view given at construction and an
 * attendance API service made from the shared Retrofit. Both are fragment-scoped, so one component
 * reuses a single instance of each.
 */
package com.cyrotec.mutone.home.attendance.statistics.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Supplies the statistics screen's view (its fragment) and its API service.
 */
@Module
public class StatisticsModule {

    private final AttendanceContract.IView mView;

    public StatisticsModule(AttendanceContract.IView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public AttendanceContract.IView providesAttendanceContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public AttendanceApiService providesAttendanceApiService(Retrofit retrofit) {
        // Retrofit builds a proxy that carries out the interface's annotated calls.
        return retrofit.create(AttendanceApiService.class);
    }
}
