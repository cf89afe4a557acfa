/*
 * Members injector that sets NewDynamicDetailFragment's presenter field from a
 * DynamicDetailPresenter provider. The field is written directly, so it must be reachable from
 * this package.
 */
package com.cyrotec.mutone.zone.dynamicdetails;

import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDynamicDetailFragment_MembersInjector implements MembersInjector<NewDynamicDetailFragment> {
  private final Provider<DynamicDetailPresenter> presenterProvider;

  public NewDynamicDetailFragment_MembersInjector(Provider<DynamicDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDynamicDetailFragment> create(Provider<DynamicDetailPresenter> presenterProvider) {
    return new NewDynamicDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDynamicDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so the field receives whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, usable without an injector instance; it performs no null
   * check on the fragment.
   */
  public static void injectPresenter(NewDynamicDetailFragment instance, Provider<DynamicDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
