/*
 * Dagger module that hands out the view given at construction and an attendance API service built
 * from the shared Retrofit. Both providers are fragment-scoped, so one component reuses a single
 * instance of each.
 */
package com.cyrotec.mutone.home.attendance.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Supplies the attendance tab's view (the fragment the module is built with) and its API service.
 */
@Module
public class AttendanceModule {

    private final AttendanceContract.IView mView;

    public AttendanceModule(AttendanceContract.IView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public AttendanceContract.IView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public AttendanceApiService provideApiService(Retrofit retrofit) {
        // Retrofit builds a proxy that carries out the interface's annotated calls.
        return retrofit.create(AttendanceApiService.class);
    }
}
