/*
 * Hands out the view that ResetPayPwdModule was constructed with, by calling
 * provideResetPayPwdContract on each get. A module built with a null view makes get throw a
 * NullPointerException instead of returning null.
 */
package com.cyrotec.mutone.home.person.resetpaypwd.inject;

import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPayPwdContractModule implements Factory<ResetPayPwdContract.ResetPayPwdIView> {
  private final ResetPayPwdModule module;

  public ResetPayPwdContractModule(ResetPayPwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPayPwdContract.ResetPayPwdIView get() {
    return Preconditions.checkNotNull(
        module.provideResetPayPwdContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPayPwdContract.ResetPayPwdIView> create(ResetPayPwdModule module) {
    return new ResetPayPwdContractModule(module);
  }
}
