/*
 * Supplies the login view held by LoginModule to whatever needs a LoginContractIView.
 */
package com.cyrotec.mutone.home.person.login.module;

import com.cyrotec.mutone.home.person.login.mvp.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideContractFactory implements Factory<LoginContract.LoginContractIView> {
  private final LoginModule module;

  public LoginModule_ProvideContractFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.LoginContractIView get() {
    // If the module was built with a null view, get throws NullPointerException with this message,
    // so a missing view fails at injection rather than later in the presenter.
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginContractIView> create(LoginModule module) {
    return new LoginModule_ProvideContractFactory(module);
  }
}
