/*
 * Dagger factory for the subject page's Retrofit service. Each get() fetches a Retrofit from its
 * provider and has KeynoteModule call create on it.
 */
package com.cyrotec.mutone.zone.keynotespeech.module;

import com.cyrotec.mutone.zone.keynotespeech.api.KeynoteSpeechApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KeynoteModule_ProvidesKeynoteApiServiceFactory implements Factory<KeynoteSpeechApiService> {
    private final KeynoteModule module;
    private final Provider<Retrofit> retrofitProvider;

    public KeynoteModule_ProvidesKeynoteApiServiceFactory(KeynoteModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        // These asserts run only when assertions are enabled. Otherwise a null argument fails
        // later, at get().
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public KeynoteSpeechApiService get() {
        // Each call creates a new service proxy. Dagger's checkNotNull turns a null result into a
        // NullPointerException.
        return Preconditions.checkNotNull(module.providesKeynoteApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KeynoteSpeechApiService> create(KeynoteModule module, Provider<Retrofit> retrofitProvider) {
        return new KeynoteModule_ProvidesKeynoteApiServiceFactory(module, retrofitProvider);
    }
}
