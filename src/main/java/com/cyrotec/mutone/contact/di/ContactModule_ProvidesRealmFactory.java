/*
 * Opens Realm's default instance through providesRealm on each get; the module type here is
 * ContactFragmentModule, despite the class name. Each instance from getDefaultInstance has to be
 * closed by whoever receives it.
 */
package com.cyrotec.mutone.contact.di;

import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import io.realm.Realm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvidesRealmFactory implements Factory<Realm> {
  private final ContactFragmentModule module;

  public ContactModule_ProvidesRealmFactory(ContactFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Realm get() {
    return Preconditions.checkNotNull(
        module.providesRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(ContactFragmentModule module) {
    return new ContactModule_ProvidesRealmFactory(module);
  }
}
