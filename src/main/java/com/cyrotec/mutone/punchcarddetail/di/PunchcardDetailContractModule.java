/*
 * Produces the detail screen's view for Dagger. get() returns the view that
 * PunchcardDetailFragmentModule was constructed with and throws a NullPointerException if it is
 * null, so a module built with a null view fails here rather than at construction.
 */
package com.cyrotec.mutone.punchcarddetail.di;

import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the view that PunchcardDetailFragmentModule provides.
 */
public final class PunchcardDetailContractModule implements Factory<PunchcardDetailContract.IView> {
  private final PunchcardDetailFragmentModule module;

  public PunchcardDetailContractModule(PunchcardDetailFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PunchcardDetailContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PunchcardDetailContract.IView> create(PunchcardDetailFragmentModule module) {
    return new PunchcardDetailContractModule(module);
  }
}
