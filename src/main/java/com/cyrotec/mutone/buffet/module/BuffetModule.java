package com.cyrotec.mutone.buffet.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.buffet.api.BuffetApiService;
import com.cyrotec.mutone.buffet.mvp.BuffetContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BuffetModule {

    private final BuffetContract.IView mView;

    public BuffetModule(BuffetContract.IView view) {
        this.mView = view;
    }

    /**
     * Scoped, so every injection within one component gets the same view instance.
     */
    @FragmentScoped
    @Provides
    public BuffetContract.IView providesBuffetIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BuffetApiService providesBuffetApiService(Retrofit retrofit) {
        // Retrofit builds the service from the interface's annotations. The Retrofit instance
        // comes from the enclosing graph.
        return retrofit.create(BuffetApiService.class);
    }
}
