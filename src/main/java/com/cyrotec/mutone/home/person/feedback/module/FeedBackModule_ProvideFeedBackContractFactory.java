/*
 * Dagger factory that hands out the FeedBackContract.View the FeedBackModule was built with, so
 * the presenter gets the screen it reports to. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException instead of passing null on.
 */
package com.cyrotec.mutone.home.person.feedback.module;

import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackContractFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackContractFactory(FeedBackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFeedBackContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackContract.View> create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackContractFactory(module);
  }
}
