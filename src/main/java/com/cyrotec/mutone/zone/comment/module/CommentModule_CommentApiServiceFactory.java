/*
 * Factory that supplies CommentApiService by passing the Retrofit from its provider to
 * CommentModule.commentApiService on every get call. Nothing is cached here, so each get resolves
 * Retrofit and calls the module method again.
 */
package com.cyrotec.mutone.zone.comment.module;

import com.cyrotec.mutone.zone.comment.api.CommentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommentModule_CommentApiServiceFactory implements Factory<CommentApiService> {
    private final CommentModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CommentModule_CommentApiServiceFactory(CommentModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts run only when Java assertions are enabled; the references are stored
        // either way.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommentApiService get() {
        // A null from the module method throws NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(module.commentApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommentApiService> create(CommentModule module, Provider<Retrofit> retrofitProvider) {
        return new CommentModule_CommentApiServiceFactory(module, retrofitProvider);
    }
}
