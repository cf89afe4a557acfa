/*
 * Members injector for BenefitOrderDetailActivity that sets the activity's presenter field from
 * the presenter provider on every injectMembers call, so injecting twice replaces the presenter
 * with whatever the provider returns next.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BenefitOrderDetailActivityMembersInjector implements MembersInjector<BenefitOrderDetailActivity> {
  private final Provider<BenefitOrderDetailPresenter> presenterProvider;

  public BenefitOrderDetailActivityMembersInjector(Provider<BenefitOrderDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitOrderDetailActivity> create(Provider<BenefitOrderDetailPresenter> presenterProvider) {
    return new BenefitOrderDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay non-private and reachable from this package.
    instance.presenter = presenterProvider.get();
  }
}
