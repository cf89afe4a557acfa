/*
 * Dagger factory that returns the view PersonModule was built with, so the presenter can take it
 * through a provider. A null view makes get throw a NullPointerException.
 */
package com.cyrotec.mutone.home.person.person.module;

import com.cyrotec.mutone.home.person.person.mvp.PersonContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvideContractFactory implements Factory<PersonContract.PersonContractIView> {
  private final PersonModule module;

  public PersonModule_ProvideContractFactory(PersonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonContract.PersonContractIView get() {
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonContract.PersonContractIView> create(PersonModule module) {
    return new PersonModule_ProvideContractFactory(module);
  }
}
