/*
 * Fills DynamicFragment's two presenter fields for dependency injection. injectMembers asks each
 * provider for a value and writes it straight into the fragment's fields, so those fields cannot
 * be private. The static methods set one field each from a provider that the caller passes in.
 */
package com.cyrotec.mutone.home.dynamic;

import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresent;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragmentMembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DynamicNewsPresent> newsPresenterProvider;
  private final Provider<DynamicZonePresent> zonePresenterProvider;

  public DynamicFragmentMembersInjector(Provider<DynamicNewsPresent> newsPresenterProvider, Provider<DynamicZonePresent> zonePresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert newsPresenterProvider != null;
    this.newsPresenterProvider = newsPresenterProvider;
    assert zonePresenterProvider != null;
    this.zonePresenterProvider = zonePresenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(Provider<DynamicNewsPresent> newsPresenterProvider, Provider<DynamicZonePresent> zonePresenterProvider) {
    return new DynamicFragmentMembersInjector(newsPresenterProvider, zonePresenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether the fragment receives a new presenter or a
    // shared one depends on the provider's scope.
    instance.newsPresenter = newsPresenterProvider.get();
    instance.zonePresenter = zonePresenterProvider.get();
  }

  public static void injectNewsPresenter(DynamicFragment instance, Provider<DynamicNewsPresent> newsPresenterProvider) {
    instance.newsPresenter = newsPresenterProvider.get();
  }

  public static void injectZonePresenter(DynamicFragment instance, Provider<DynamicZonePresent> zonePresenterProvider) {
    instance.zonePresenter = zonePresenterProvider.get();
  }
}
