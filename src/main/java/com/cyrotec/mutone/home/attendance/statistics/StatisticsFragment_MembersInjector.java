/*
 * Members injector that writes the statistics fragment's presenter field from a provider. The
 * direct write needs that field to be visible from this package.
 */
package com.cyrotec.mutone.home.attendance.statistics;

import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<AttendancePresenter> presenterProvider;

  public StatisticsFragment_MembersInjector(Provider<AttendancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatisticsFragment> create(Provider<AttendancePresenter> presenterProvider) {
    return new StatisticsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same single assignment, for callers that inject one field on its own.
   */
  public static void injectPresenter(StatisticsFragment instance, Provider<AttendancePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
