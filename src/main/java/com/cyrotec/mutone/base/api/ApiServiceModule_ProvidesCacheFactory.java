/*
 * Dagger factory for the Cache binding: each get calls ApiServiceModule.providesCache again and
 * throws if that returns null, keeping no instance of its own.
 */
package com.cyrotec.mutone.base.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class ApiServiceModule_ProvidesCacheFactory implements Factory<Cache> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesCacheFactory(ApiServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.providesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesCacheFactory(module);
  }
}
