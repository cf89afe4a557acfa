/*
 * Hands out the view the module was built with, wrapped in a null check that throws
 * NullPointerException with a fixed message when the module holds null. The module returns its
 * stored field, so every get() on the same module yields the same view.
 */
package com.cyrotec.mutone.contactdetails.module;

import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDetailsContractFactory implements Factory<ContactDetailsContract.ContactDetailsContractIView> {
  private final ContactDetailsModule module;

  public ContactDetailsContractFactory(ContactDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContactDetailsContract.ContactDetailsContractIView get() {
    return Preconditions.checkNotNull(
        module.providesContactDetailsContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDetailsContract.ContactDetailsContractIView> create(ContactDetailsModule module) {
    return new ContactDetailsContractFactory(module);
  }
}
