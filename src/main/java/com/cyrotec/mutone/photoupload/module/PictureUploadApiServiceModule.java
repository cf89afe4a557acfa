/*
 * Supplies the picture upload API service: each get takes a Retrofit from its provider and calls
 * PictureUploadModule.provideApiService with it.
 */
package com.cyrotec.mutone.photoupload.module;

import com.cyrotec.mutone.photoupload.api.PictureUploadApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PictureUploadApiServiceModule implements Factory<PictureUploadApiService> {
  private final PictureUploadModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PictureUploadApiServiceModule(PictureUploadModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PictureUploadApiService get() {
    // A null from the module becomes a NullPointerException with this message, before the
    // presenter can receive it.
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator shares the module method's name but only builds this factory.
   */
  public static Factory<PictureUploadApiService> provideApiService(PictureUploadModule module, Provider<Retrofit> retrofitProvider) {
    return new PictureUploadApiServiceModule(module, retrofitProvider);
  }
}
