/*
 * Dagger module that puts an already-built view into the graph and builds the guidance API service
 * from the shared Retrofit instance. Both bindings carry the fragment scope.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api.EmployeeApiService;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * A guidance page's view and API service.
 */
@Module
public class EmployeeGuidanceModule {

    private final EmployeeGuidanceContract.View2 view;

    /**
     * The view must be passed in when the module is constructed, before the subcomponent is built,
     * because the module has no way to create one.
     */
    public EmployeeGuidanceModule(EmployeeGuidanceContract.View2 view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public EmployeeGuidanceContract.View2 provideEmployeeContract() {
        return view;
    }

    @FragmentScoped
    @Provides
    public EmployeeApiService provideEmployeeApiService(Retrofit retrofit) {
        // Retrofit turns the annotated interface into a working client. The fragment scope keeps
        // this instance for the life of the subcomponent.
        return retrofit.create(EmployeeApiService.class);
    }
}
