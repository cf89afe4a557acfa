/*
 * Builds the position-page QueryAttendancePresenter: each get() takes an API service from the
 * provider, passes it to QueryAttendanceModule.providesPosition and throws if the module returns
 * null. The presenter it returns is bound to the module's positionView, not the play-card or
 * picture view.
 */
package com.cyrotec.mutone.queryattendance.di;

import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionPresenterModule_ProvidesPositionFactory implements Factory<QueryAttendancePresenter> {
  private final QueryAttendanceModule module;

  private final Provider<QueryAttendanceApiService> apiServiceProvider;

  public PositionPresenterModule_ProvidesPositionFactory(QueryAttendanceModule module, Provider<QueryAttendanceApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryAttendancePresenter get() {
    // Whether the API service is shared depends on the provider passed in; this class asks it
    // again on each get().
    return Preconditions.checkNotNull(
        module.providesPosition(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueryAttendancePresenter> create(QueryAttendanceModule module, Provider<QueryAttendanceApiService> apiServiceProvider) {
    return new PositionPresenterModule_ProvidesPositionFactory(module, apiServiceProvider);
  }
}
