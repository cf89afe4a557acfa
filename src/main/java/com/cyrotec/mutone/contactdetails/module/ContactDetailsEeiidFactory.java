/*
 * Supplies the module's eeiid string on each get(); a module built with a null eeiid makes get()
 * throw NullPointerException instead of returning null.
 */
package com.cyrotec.mutone.contactdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDetailsEeiidFactory implements Factory<String> {
  private final ContactDetailsModule module;

  public ContactDetailsEeiidFactory(ContactDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providesEeiid(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ContactDetailsModule module) {
    return new ContactDetailsEeiidFactory(module);
  }
}
