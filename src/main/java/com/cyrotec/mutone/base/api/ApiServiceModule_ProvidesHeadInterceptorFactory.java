/*
 * Supplies HeadInterceptor instances to a Dagger graph by forwarding every get() call to the
 * module's providesHeadInterceptor method.
 */
package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.base.api.interceptor.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesHeadInterceptorFactory
    implements Factory<HeadInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesHeadInterceptorFactory(ApiServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HeadInterceptor get() {
    // A null result is rejected with a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.providesHeadInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeadInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesHeadInterceptorFactory(module);
  }
}
