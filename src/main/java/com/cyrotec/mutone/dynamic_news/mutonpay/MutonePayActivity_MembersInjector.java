/*
 * Fills a MutonePayActivity's presenter field from a presenter provider by writing the field
 * directly, so that field must stay visible to this package and non-final.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay;

import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MutonePayActivity_MembersInjector implements MembersInjector<MutonePayActivity> {
  private final Provider<MutonePayPresenter> presenterProvider;

  public MutonePayActivity_MembersInjector(Provider<MutonePayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MutonePayActivity> create(Provider<MutonePayPresenter> presenterProvider) {
    return new MutonePayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MutonePayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with an unscoped provider such as
    // MutonePayPresenter_Factory, injecting twice yields two distinct presenters.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check on instance.
   */
  public static void injectPresenter(MutonePayActivity instance, Provider<MutonePayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
