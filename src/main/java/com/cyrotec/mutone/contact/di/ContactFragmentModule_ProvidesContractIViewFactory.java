/*
 * Returns the view given to ContactFragmentModule's constructor, the same reference on every get.
 * That constructor does not check its argument, so a null view surfaces only here, as a
 * NullPointerException from checkNotNull when the view is first requested.
 */
package com.cyrotec.mutone.contact.di;

import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactFragmentModule_ProvidesContractIViewFactory implements Factory<ContactContract.ContactView> {
  private final ContactFragmentModule module;

  public ContactFragmentModule_ProvidesContractIViewFactory(ContactFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContactContract.ContactView get() {
    return Preconditions.checkNotNull(
        module.providesContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactContract.ContactView> create(ContactFragmentModule module) {
    return new ContactFragmentModule_ProvidesContractIViewFactory(module);
  }
}
