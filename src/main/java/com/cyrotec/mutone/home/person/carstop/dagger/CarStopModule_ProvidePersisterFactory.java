/*
 * Supplies a Simple XML Persister through CarStopModule.providePersister, which builds a new one
 * each time get() runs. The result is checked for null.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.simpleframework.xml.core.Persister;

public final class CarStopModule_ProvidePersisterFactory implements Factory<Persister> {
  private final CarStopModule module;

  public CarStopModule_ProvidePersisterFactory(CarStopModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Persister get() {
    // The presenter passes this object on to the WeChat prepay request.
    return Preconditions.checkNotNull(
        module.providePersister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Persister> create(CarStopModule module) {
    return new CarStopModule_ProvidePersisterFactory(module);
  }
}
