/*
 * Sets a PayItemNewFragment's presenter field to a PayFourPresenter from the provider;
 * injectMembers rejects a null fragment first.
 */
package com.cyrotec.mutone.home.pay;

import com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayItemNewFragmentMembersInjector implements MembersInjector<PayItemNewFragment> {
  private final Provider<PayFourPresenter> presenterProvider;

  public PayItemNewFragmentMembersInjector(Provider<PayFourPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayItemNewFragment> create(Provider<PayFourPresenter> presenterProvider) {
    return new PayItemNewFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayItemNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static path for injecting just this field. It has no null check, so a null instance fails with
   * a NullPointerException on the field write, without the message that injectMembers gives.
   */
  public static void injectPresenter(PayItemNewFragment instance, Provider<PayFourPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
