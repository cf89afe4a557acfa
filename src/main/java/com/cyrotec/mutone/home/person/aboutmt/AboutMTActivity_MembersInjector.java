/*
 * Sets AboutMTActivity's presenter field to whatever the AboutMTPresenter provider returns, asked
 * once per injectMembers call.
 */
package com.cyrotec.mutone.home.person.aboutmt;

import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutMTActivity_MembersInjector implements MembersInjector<AboutMTActivity> {
  private final Provider<AboutMTPresenter> presenterProvider;

  public AboutMTActivity_MembersInjector(Provider<AboutMTPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutMTActivity> create(Provider<AboutMTPresenter> presenterProvider) {
    return new AboutMTActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutMTActivity instance) {
    // A null activity is rejected with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment without the null check; a null activity throws a plain NullPointerException on
   * the field write.
   */
  public static void injectPresenter(AboutMTActivity instance, Provider<AboutMTPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
