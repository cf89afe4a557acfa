/*
 * Fills RechargeActivity's presenter field from a provider; injectMembers checks the instance for
 * null, while the static injectPresenter does not.
 */
package com.cyrotec.mutone.recharge.recharge;

import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> presenterProvider;

  public RechargeActivityMembersInjector(Provider<RechargePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> presenterProvider) {
    return new RechargeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so presenter must stay non-private; each call takes a value from
    // the provider, which is the same instance or a new one depending on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RechargeActivity instance, Provider<RechargePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
