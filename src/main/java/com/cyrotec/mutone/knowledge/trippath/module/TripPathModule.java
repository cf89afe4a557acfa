/*
 * Dagger module that puts the supplied trip path view into the graph and builds the trip path API
 * service from the shared Retrofit instance, both in the fragment scope.
 */
package com.cyrotec.mutone.knowledge.trippath.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.trippath.api.TripPathApiService;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The trip path guide's view and API service.
 */
@Module
public class TripPathModule {

    private final TripPathContract.TripPathView view;

    /**
     * The view has to exist before the module is built, because the module only returns it.
     */
    public TripPathModule(TripPathContract.TripPathView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public TripPathContract.TripPathView provideTripPathIView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public TripPathApiService provideTripPathApiService(Retrofit retrofit) {
        // Retrofit builds the client from the annotated interface, and the scope keeps one
        // instance for each subcomponent.
        return retrofit.create(TripPathApiService.class);
    }
}
