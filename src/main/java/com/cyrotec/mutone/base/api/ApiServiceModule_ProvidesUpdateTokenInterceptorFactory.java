/*
 * Supplies UpdateTokenInterceptor instances to a Dagger graph by resolving a
 * SharedPreferencesUtils from its provider and passing it to the module's
 * providesUpdateTokenInterceptor.
 */
package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.base.api.interceptor.UpdateTokenInterceptor;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceModule_ProvidesUpdateTokenInterceptorFactory
    implements Factory<UpdateTokenInterceptor> {
  private final ApiServiceModule module;

  /**
   * Read only inside get(), so the preferences helper is not requested until an interceptor is
   * needed.
   */
  private final Provider<SharedPreferencesUtils> preferencesUtilsProvider;

  public ApiServiceModule_ProvidesUpdateTokenInterceptorFactory(
      ApiServiceModule module, Provider<SharedPreferencesUtils> preferencesUtilsProvider) {
    assert module != null;
    this.module = module;
    assert preferencesUtilsProvider != null;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public UpdateTokenInterceptor get() {
    // The provider is queried on each call before the module runs. A null interceptor from the
    // module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.providesUpdateTokenInterceptor(preferencesUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateTokenInterceptor> create(
      ApiServiceModule module, Provider<SharedPreferencesUtils> preferencesUtilsProvider) {
    return new ApiServiceModule_ProvidesUpdateTokenInterceptorFactory(
        module, preferencesUtilsProvider);
  }
}
