/*
 * Dagger factory for the view binding: get() returns the view held by TripMsgDetailModule and
 * refuses null.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.module;

import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripMsgDetailModule_ProvidesTripApplyIViewFactory implements Factory<TripMsgDetailContract.TripMsgDetailView> {
  private final TripMsgDetailModule module;

  public TripMsgDetailModule_ProvidesTripApplyIViewFactory(TripMsgDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TripMsgDetailContract.TripMsgDetailView get() {
    // Preconditions.checkNotNull turns a null view passed to the module's constructor into a
    // NullPointerException here, at injection time, rather than later inside the presenter.
    return Preconditions.checkNotNull(module.providesTripApplyIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripMsgDetailContract.TripMsgDetailView> create(TripMsgDetailModule module) {
    return new TripMsgDetailModule_ProvidesTripApplyIViewFactory(module);
  }
}
