/*
 * Dagger factory that returns the GetVaiCodeView the module was built with. The module does not
 * check its view for null, so a null view is caught only here, as a NullPointerException on get().
 */
package com.cyrotec.mutone.resetpassword.module;

import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordContractModule implements Factory<ResetPasswordContract.GetVaiCodeView> {
  private final GetPhoneNumberModule module;

  public ResetPasswordContractModule(GetPhoneNumberModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPasswordContract.GetVaiCodeView get() {
    // Each call returns the module's single stored view, so every consumer of this binding gets
    // the same object.
    return Preconditions.checkNotNull(
        module.provideResetPasswordContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordContract.GetVaiCodeView> create(GetPhoneNumberModule module) {
    return new ResetPasswordContractModule(module);
  }
}
