/*
 * Builds the writing screen's Dagger bindings: the view given to the constructor and two
 * WritingMessageApiService instances, one from the unqualified Retrofit and one from the Retrofit
 * qualified "retrofit2".
 */
package com.cyrotec.mutone.zone.writingmessage.module;

import com.cyrotec.mutone.zone.writingmessage.api.WritingMessageApiService;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessageContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class WritingMessageModule {

    private final WritingMessageContract.WritingMessageView mView;

    public WritingMessageModule(WritingMessageContract.WritingMessageView view) {
        this.mView = view;
    }

    @Provides
    public WritingMessageContract.WritingMessageView writingMessageContract() {
        return mView;
    }

    /**
     * Despite the "2" in its name, this method supplies the unqualified binding from the default
     * Retrofit, because Dagger matches on type and qualifier, not on method names.
     */
    @Provides
    public WritingMessageApiService writingMessageApiService2(Retrofit retrofit) {
        return retrofit.create(WritingMessageApiService.class);
    }

    /**
     * This qualified binding is the one WritingMessagePresenter receives as apiService2 for image
     * uploads.
     */
    @Provides
    @Named("retrofit2")
    public WritingMessageApiService writingMessageApiService(@Named("retrofit2") Retrofit retrofit) {
        return retrofit.create(WritingMessageApiService.class);
    }
}
