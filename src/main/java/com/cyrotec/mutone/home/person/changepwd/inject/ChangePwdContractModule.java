/*
 * Dagger factory that hands out the ChangePayPwdView the ChangePwdModule was built with, so the
 * presenter gets the screen it reports to. If the module returns null, Preconditions.checkNotNull
 * throws a NullPointerException instead of passing null on.
 */
package com.cyrotec.mutone.home.person.changepwd.inject;

import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdContractModule implements Factory<ChangePayPwdContract.ChangePayPwdView> {
  private final ChangePwdModule module;

  public ChangePwdContractModule(ChangePwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePayPwdContract.ChangePayPwdView get() {
    return Preconditions.checkNotNull(
        module.provideChangePwdContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdContract.ChangePayPwdView> create(ChangePwdModule module) {
    return new ChangePwdContractModule(module);
  }
}
