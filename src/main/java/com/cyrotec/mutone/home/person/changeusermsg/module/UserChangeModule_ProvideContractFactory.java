/*
 * Dagger factory that hands out the View2 the UserChangeModule was built with, so the presenter
 * gets the screen it reports to. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException instead of passing null on.
 */
package com.cyrotec.mutone.home.person.changeusermsg.module;

import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserChangeModule_ProvideContractFactory implements Factory<UserChangeContract.View2> {
  private final UserChangeModule module;

  public UserChangeModule_ProvideContractFactory(UserChangeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserChangeContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserChangeContract.View2> create(UserChangeModule module) {
    return new UserChangeModule_ProvideContractFactory(module);
  }
}
