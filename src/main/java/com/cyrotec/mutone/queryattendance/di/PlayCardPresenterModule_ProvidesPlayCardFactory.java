/*
 * Builds the play-card QueryAttendancePresenter on demand: get() pulls an API service from its
 * provider, hands it to QueryAttendanceModule.providesPlayCard and refuses a null result. The
 * module and provider are fixed at construction, so every get() goes through the same module and
 * its play-card view.
 */
package com.cyrotec.mutone.queryattendance.di;

import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayCardPresenterModule_ProvidesPlayCardFactory implements Factory<QueryAttendancePresenter> {
  private final QueryAttendanceModule module;

  private final Provider<QueryAttendanceApiService> apiServiceProvider;

  public PlayCardPresenterModule_ProvidesPlayCardFactory(QueryAttendanceModule module, Provider<QueryAttendanceApiService> apiServiceProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument surfaces
    // later, on the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryAttendancePresenter get() {
    return Preconditions.checkNotNull(
        module.providesPlayCard(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueryAttendancePresenter> create(QueryAttendanceModule module, Provider<QueryAttendanceApiService> apiServiceProvider) {
    return new PlayCardPresenterModule_ProvidesPlayCardFactory(module, apiServiceProvider);
  }
}
