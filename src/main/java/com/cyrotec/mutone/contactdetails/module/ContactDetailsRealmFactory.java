package com.cyrotec.mutone.contactdetails.module;

import io.realm.Realm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls getDefaultInstance again, and every instance it returns needs its own close.
 */
public final class ContactDetailsRealmFactory implements Factory<Realm> {
  private final ContactDetailsModule module;

  public ContactDetailsRealmFactory(ContactDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Realm get() {
    return Preconditions.checkNotNull(
        module.providesRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(ContactDetailsModule module) {
    return new ContactDetailsRealmFactory(module);
  }
}
