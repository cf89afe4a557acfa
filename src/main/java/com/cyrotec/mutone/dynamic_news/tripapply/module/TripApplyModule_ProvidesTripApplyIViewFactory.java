/*
 * Dagger factory that returns the view held by a TripApplyModule.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.module;

import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripApplyModule_ProvidesTripApplyIViewFactory implements Factory<TripApplyContract.TripApplyView> {
  private final TripApplyModule module;

  public TripApplyModule_ProvidesTripApplyIViewFactory(TripApplyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TripApplyContract.TripApplyView get() {
    // Throws NullPointerException if the module was built with a null view, since this binding is
    // not marked nullable.
    return Preconditions.checkNotNull(module.providesTripApplyIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripApplyContract.TripApplyView> create(TripApplyModule module) {
    return new TripApplyModule_ProvidesTripApplyIViewFactory(module);
  }
}
