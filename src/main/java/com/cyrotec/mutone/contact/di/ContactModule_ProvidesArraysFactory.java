/*
 * Returns the contact list given to ContactModule's constructor, the same reference on every get,
 * so every screen sees one shared list and any change to it. checkNotNull makes a null list fail
 * here, with the message below.
 */
package com.cyrotec.mutone.contact.di;

import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.module.ContactModule;
import java.util.ArrayList;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvidesArraysFactory implements Factory<ArrayList<ContactParcelable>> {
  private final ContactModule module;

  public ContactModule_ProvidesArraysFactory(ContactModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<ContactParcelable> get() {
    return Preconditions.checkNotNull(
        module.providesArrays(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<ContactParcelable>> create(ContactModule module) {
    return new ContactModule_ProvidesArraysFactory(module);
  }
}
