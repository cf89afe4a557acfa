package com.cyrotec.mutone.home.person.userimage.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.userimage.api.UploadImgApiService;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class UploadImgModule {

    /**
     * Not checked here; a null view fails only when the presenter is injected.
     */
    private final UploadContract.UploadContractIView mView;

    public UploadImgModule(UploadContract.UploadContractIView view) {
        this.mView = view;
    }

    /**
     * Scoped: the presenter and the screen share this one view per component.
     */
    @FragmentScoped
    @Provides
    public UploadContract.UploadContractIView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public UploadImgApiService provideApiService(Retrofit retrofit) {
        // Made once per component from the shared Retrofit.
        return retrofit.create(UploadImgApiService.class);
    }
}
