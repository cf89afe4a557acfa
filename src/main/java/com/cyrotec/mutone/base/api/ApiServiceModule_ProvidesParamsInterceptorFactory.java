/*
 * Supplies ParamsInterceptor instances to a Dagger graph by forwarding every get() call to the
 * module's providesParamsInterceptor method.
 */
package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.base.api.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesParamsInterceptorFactory
    implements Factory<ParamsInterceptor> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesParamsInterceptorFactory(ApiServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ParamsInterceptor get() {
    // Null from the module becomes a NullPointerException here, so injected code always gets an
    // interceptor.
    return Preconditions.checkNotNull(
        module.providesParamsInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParamsInterceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesParamsInterceptorFactory(module);
  }
}
