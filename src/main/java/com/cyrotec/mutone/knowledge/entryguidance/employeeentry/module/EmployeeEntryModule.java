/*
 * Binds the employee entry screen's dependencies: it returns the view it was constructed with and
 * creates the API service from the injected Retrofit.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api.EmployeeEntryApiService;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The employee entry guide list's view and API service.
 */
@Module
public class EmployeeEntryModule {

    /**
     * Set once by the constructor and returned unchanged; it is not checked for null.
     */
    private final EmployeeEntryContract.EmployeeEntryIView view;

    public EmployeeEntryModule(EmployeeEntryContract.EmployeeEntryIView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public EmployeeEntryContract.EmployeeEntryIView provideEmployeeEntryIView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public EmployeeEntryApiService provideEmployeeEntryApiService(Retrofit retrofit) {
        // Each call creates a new service object from the given Retrofit.
        return retrofit.create(EmployeeEntryApiService.class);
    }
}
