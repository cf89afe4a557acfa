package com.cyrotec.mutone.home.person.aboutmt.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.aboutmt.api.AboutMTApiService;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class AboutMTModule {

    /**
     * The view handed in when the module is built; every request for the view returns this same
     * object.
     */
    private final AboutMTContract.IView mView;

    public AboutMTModule(AboutMTContract.IView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public AboutMTContract.IView provideAboutContract() {
        return mView;
    }

    /**
     * Scoped, so Retrofit builds the service proxy once per component.
     */
    @FragmentScoped
    @Provides
    public AboutMTApiService providesAboutApiService(Retrofit retrofit) {
        return retrofit.create(AboutMTApiService.class);
    }
}
