/*
 * Supplies SharedPreferencesUtils by handing the Context from its provider to
 * ApiServiceModule.providesSharedPreferencesUtils; the Context is fetched on each get() and not
 * kept.
 */
package com.cyrotec.mutone.base.api;

import android.content.Context;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceModule_ProvidesSharedPreferencesUtilsFactory
    implements Factory<SharedPreferencesUtils> {
  private final ApiServiceModule module;

  private final Provider<Context> contextProvider;

  public ApiServiceModule_ProvidesSharedPreferencesUtilsFactory(
      ApiServiceModule module, Provider<Context> contextProvider) {
    // Both asserts guard against null only when assertions are enabled; without them, a null
    // module or provider fails at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    return Preconditions.checkNotNull(
        module.providesSharedPreferencesUtils(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesUtils> create(
      ApiServiceModule module, Provider<Context> contextProvider) {
    return new ApiServiceModule_ProvidesSharedPreferencesUtilsFactory(module, contextProvider);
  }
}
