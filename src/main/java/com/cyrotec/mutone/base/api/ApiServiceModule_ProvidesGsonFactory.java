/*
 * Supplies the graph's Gson by calling ApiServiceModule.providesGson on every get(); create()
 * builds a factory bound to one module.
 */
package com.cyrotec.mutone.base.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvidesGsonFactory(ApiServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null from the module throws NullPointerException here, since the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvidesGsonFactory(module);
  }
}
