/*
 * Returns the module's structure id. Unlike the other factories it does no null check, because
 * providesStructId is @Nullable, so a null id reaches the screen as it is.
 */
package com.cyrotec.mutone.contact.di;

import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import dagger.internal.Factory;

public final class ContactModule_ProvidesStructIdFactory implements Factory<String> {
  private final ContactFragmentModule module;

  public ContactModule_ProvidesStructIdFactory(ContactFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return module.providesStructId();
  }

  public static Factory<String> create(ContactFragmentModule module) {
    return new ContactModule_ProvidesStructIdFactory(module);
  }
}
