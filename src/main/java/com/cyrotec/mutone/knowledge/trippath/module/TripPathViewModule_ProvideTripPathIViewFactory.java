/*
 * Dagger factory that returns the trip path view held by TripPathModule.
 */
package com.cyrotec.mutone.knowledge.trippath.module;

import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripPathViewModule_ProvideTripPathIViewFactory implements Factory<TripPathContract.TripPathView> {
  private final TripPathModule module;

  public TripPathViewModule_ProvideTripPathIViewFactory(TripPathModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TripPathContract.TripPathView get() {
    // The module just returns the object it was given, so a module built with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTripPathIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripPathContract.TripPathView> create(TripPathModule module) {
    return new TripPathViewModule_ProvideTripPathIViewFactory(module);
  }
}
