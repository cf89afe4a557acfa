/*
 * Builds an OkHttpClient for a Dagger graph by calling the module's providesOkHttpClient2 with six
 * dependencies pulled from providers. The factory holds the providers rather than their values, so
 * each get() asks every provider again. Whether those calls yield fresh or shared instances
 * depends on how the providers are scoped. The static create method and the constructor take the
 * same seven arguments, and get passes the six dependencies in a fixed order: logging, params,
 * head, cache interceptor, token updater, cache.
 */
package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.base.api.interceptor.CacheInterceptor;
import com.cyrotec.mutone.base.api.interceptor.HeadInterceptor;
import com.cyrotec.mutone.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.mutone.base.api.interceptor.UpdateTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceModule_ProvidesOkHttpClient2Factory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  /**
   * Holding providers instead of instances defers creating each dependency until get() is called.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<HeadInterceptor> headInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<UpdateTokenInterceptor> updateTokenInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public ApiServiceModule_ProvidesOkHttpClient2Factory(
      ApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<UpdateTokenInterceptor> updateTokenInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // These checks only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert paramsInterceptorProvider != null;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    assert headInterceptorProvider != null;
    this.headInterceptorProvider = headInterceptorProvider;
    assert cacheInterceptorProvider != null;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    assert updateTokenInterceptorProvider != null;
    this.updateTokenInterceptorProvider = updateTokenInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // All six providers are queried before the module method runs, so an exception from any of
    // them propagates out of get(). A null client from the module is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesOkHttpClient2(
            loggingInterceptorProvider.get(),
            paramsInterceptorProvider.get(),
            headInterceptorProvider.get(),
            cacheInterceptorProvider.get(),
            updateTokenInterceptorProvider.get(),
            cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<OkHttpClient> create(
      ApiServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<UpdateTokenInterceptor> updateTokenInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new ApiServiceModule_ProvidesOkHttpClient2Factory(
        module,
        loggingInterceptorProvider,
        paramsInterceptorProvider,
        headInterceptorProvider,
        cacheInterceptorProvider,
        updateTokenInterceptorProvider,
        cacheProvider);
  }
}
