/*
 * Supplies an XML Persister by calling RechargeModule.providePersister on each get(), rejecting a
 * null result; the module builds a new Persister per call, and any sharing comes from the
 * component's scope.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.simpleframework.xml.core.Persister;

public final class PersisterFactory implements Factory<Persister> {
  private final RechargeModule module;

  public PersisterFactory(RechargeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Persister get() {
    return Preconditions.checkNotNull(
        module.providePersister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Persister> create(RechargeModule module) {
    return new PersisterFactory(module);
  }
}
