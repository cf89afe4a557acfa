/*
 * Provides the detail screen's bindings: the view passed to the constructor and an ApiService
 * created from the injected Retrofit. Both are @FragmentScoped, so a component instance keeps one
 * of each.
 */
package com.cyrotec.mutone.punchcarddetail.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.punchcarddetail.api.ApiService;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Supplies the screen's view (the fragment the module is built with) and its API service.
 */
@Module
public class PunchcardDetailFragmentModule {

    private final PunchcardDetailContract.IView mView;

    public PunchcardDetailFragmentModule(PunchcardDetailContract.IView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public PunchcardDetailContract.IView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public ApiService providesApiService(Retrofit retrofit) {
        // retrofit.create builds the proxy that turns each ApiService call into an HTTP request.
        return retrofit.create(ApiService.class);
    }
}
