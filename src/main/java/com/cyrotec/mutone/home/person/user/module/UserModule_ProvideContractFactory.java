/*
 * Dagger factory that returns the view UserModule was built with. Each get() goes back to the
 * module, so all callers see that same view.
 */
package com.cyrotec.mutone.home.person.user.module;

import com.cyrotec.mutone.home.person.user.mvp.UserContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideContractFactory implements Factory<UserContract.UserView> {
  private final UserModule module;

  public UserModule_ProvideContractFactory(UserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserContract.UserView get() {
    // The binding is not @Nullable, so a module built with a null view fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.UserView> create(UserModule module) {
    return new UserModule_ProvideContractFactory(module);
  }
}
