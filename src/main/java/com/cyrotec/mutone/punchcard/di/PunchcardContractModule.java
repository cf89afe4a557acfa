/*
 * get returns the object handed to PunchcardFragmentModule's constructor, by way of
 * provideContract.
 */
package com.cyrotec.mutone.punchcard.di;

import com.cyrotec.mutone.punchcard.mvp.PunchcardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the view that PunchcardFragmentModule provides.
 */
public final class PunchcardContractModule implements Factory<PunchcardContract.PunchcardContractView> {
  private final PunchcardFragmentModule module;

  public PunchcardContractModule(PunchcardFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PunchcardContract.PunchcardContractView get() {
    // A module constructed with a null view makes this throw NullPointerException at the first
    // request, with this message.
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PunchcardContract.PunchcardContractView> create(PunchcardFragmentModule module) {
    return new PunchcardContractModule(module);
  }
}
