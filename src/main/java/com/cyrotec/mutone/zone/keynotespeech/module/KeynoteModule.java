package com.cyrotec.mutone.zone.keynotespeech.module;

import com.cyrotec.mutone.zone.keynotespeech.api.KeynoteSpeechApiService;
import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class KeynoteModule {

    /**
     * Held as given. A null view is accepted here and is only rejected when the provider method's
     * result is checked.
     */
    private final KeynoteSpeechContract.KeynoteSpeechView mView;

    public KeynoteModule(KeynoteSpeechContract.KeynoteSpeechView view) {
        this.mView = view;
    }

    @Provides
    public KeynoteSpeechContract.KeynoteSpeechView provideKeynoteContract() {
        return mView;
    }

    @Provides
    public KeynoteSpeechApiService providesKeynoteApiService(Retrofit retrofit) {
        // Each call creates a new service proxy from the supplied Retrofit.
        return retrofit.create(KeynoteSpeechApiService.class);
    }
}
