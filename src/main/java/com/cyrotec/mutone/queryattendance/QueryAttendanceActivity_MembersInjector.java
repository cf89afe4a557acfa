/*
 * Fills the activity's three presenter fields from three separate providers of the same
 * QueryAttendancePresenter type, so each provider decides which presenter its field gets. The
 * fields are written directly, which requires them to be visible to this package rather than
 * private.
 */
package com.cyrotec.mutone.queryattendance;

import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryAttendanceActivity_MembersInjector implements MembersInjector<QueryAttendanceActivity> {
  private final Provider<QueryAttendancePresenter> playCardPresenterProvider;

  private final Provider<QueryAttendancePresenter> positionPresenterProvider;

  private final Provider<QueryAttendancePresenter> picturePresenterProvider;

  public QueryAttendanceActivity_MembersInjector(Provider<QueryAttendancePresenter> playCardPresenterProvider,
      Provider<QueryAttendancePresenter> positionPresenterProvider,
      Provider<QueryAttendancePresenter> picturePresenterProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider fails when
    // injectMembers calls it.
    assert playCardPresenterProvider != null;
    this.playCardPresenterProvider = playCardPresenterProvider;
    assert positionPresenterProvider != null;
    this.positionPresenterProvider = positionPresenterProvider;
    assert picturePresenterProvider != null;
    this.picturePresenterProvider = picturePresenterProvider;
  }

  public static MembersInjector<QueryAttendanceActivity> create(Provider<QueryAttendancePresenter> playCardPresenterProvider,
      Provider<QueryAttendancePresenter> positionPresenterProvider,
      Provider<QueryAttendancePresenter> picturePresenterProvider) {
    return new QueryAttendanceActivity_MembersInjector(playCardPresenterProvider, positionPresenterProvider, picturePresenterProvider);
  }

  @Override
  public void injectMembers(QueryAttendanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection, in this order; whether repeated injections share
    // presenters depends on how each provider is scoped.
    instance.playCardPresenter = playCardPresenterProvider.get();
    instance.positionPresenter = positionPresenterProvider.get();
    instance.picturePresenter = picturePresenterProvider.get();
  }
}
