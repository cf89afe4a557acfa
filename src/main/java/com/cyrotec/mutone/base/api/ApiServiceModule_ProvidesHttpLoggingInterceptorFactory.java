/*
 * Supplies the HttpLoggingInterceptor by calling ApiServiceModule.providesHttpLoggingInterceptor
 * each time get() runs; the module is fixed when the factory is built.
 */
package com.cyrotec.mutone.base.api;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesHttpLoggingInterceptorFactory(ApiServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each get() calls the module again, and this factory keeps nothing between calls; a null
    // result fails with NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesHttpLoggingInterceptorFactory(module);
  }
}
