/*
 * Dagger factory that gets a WritingMessageApiService from WritingMessageModule's
 * writingMessageApiService2 method, passing it the Retrofit its provider gives.
 */
package com.cyrotec.mutone.zone.writingmessage.module;

import com.cyrotec.mutone.zone.writingmessage.api.WritingMessageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WritingMessageModule_WritingMessageApiService2Factory implements Factory<WritingMessageApiService> {
    private final WritingMessageModule module;
    private final Provider<Retrofit> retrofitProvider;

    public WritingMessageModule_WritingMessageApiService2Factory(WritingMessageModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts check only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WritingMessageApiService get() {
        // Each get asks the module again; if the module returns null, this throws with the message
        // shown instead of handing the null on.
        return Preconditions.checkNotNull(module.writingMessageApiService2(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same two arguments as the constructor.
     */
    public static Factory<WritingMessageApiService> create(WritingMessageModule module, Provider<Retrofit> retrofitProvider) {
        return new WritingMessageModule_WritingMessageApiService2Factory(module, retrofitProvider);
    }
}
