/*
 * Dagger factory that returns the view held by PaySettingModule, so the presenter can receive it
 * through a provider. A null view in the module surfaces as a NullPointerException at get, not at
 * construction.
 */
package com.cyrotec.mutone.home.person.paysetting.module;

import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySettingContractModule implements Factory<PaySettingContract.PaySettingContractView> {
  private final PaySettingModule module;

  public PaySettingContractModule(PaySettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PaySettingContract.PaySettingContractView get() {
    return Preconditions.checkNotNull(
        module.providePaySettingContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaySettingContract.PaySettingContractView> create(PaySettingModule module) {
    return new PaySettingContractModule(module);
  }
}
