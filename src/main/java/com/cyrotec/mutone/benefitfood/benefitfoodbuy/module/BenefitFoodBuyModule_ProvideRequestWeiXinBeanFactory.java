/*
 * Dagger factory that supplies the RequestWeiXinBean built by a BenefitFoodBuyModule, calling
 * provideRequestWeiXinBean on every get() rather than keeping an instance.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitFoodBuyModule_ProvideRequestWeiXinBeanFactory implements Factory<RequestWeiXinBean> {
  private final BenefitFoodBuyModule module;

  public BenefitFoodBuyModule_ProvideRequestWeiXinBeanFactory(BenefitFoodBuyModule module) {
    // This check runs only when the JVM has assertions enabled; otherwise a null module fails
    // later, at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestWeiXinBean get() {
    return Preconditions.checkNotNull(
        module.provideRequestWeiXinBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestWeiXinBean> create(BenefitFoodBuyModule module) {
    return new BenefitFoodBuyModule_ProvideRequestWeiXinBeanFactory(module);
  }
}
