/*
 * Supplies CacheInterceptor instances to a Dagger graph by forwarding every get() call to the
 * module's providesCacheInterceptor method.
 */
package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.base.api.interceptor.CacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesCacheInterceptorFactory
    implements Factory<CacheInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesCacheInterceptorFactory(ApiServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CacheInterceptor get() {
    // A null from the module fails here with a NullPointerException rather than reaching injected
    // code.
    return Preconditions.checkNotNull(
        module.providesCacheInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesCacheInterceptorFactory(module);
  }
}
