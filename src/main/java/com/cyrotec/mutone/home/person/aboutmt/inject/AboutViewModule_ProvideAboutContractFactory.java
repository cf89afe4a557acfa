/*
 * Provider of the about screen's view: get() returns the IView AboutMTModule was built with, the
 * same object every time.
 */
package com.cyrotec.mutone.home.person.aboutmt.inject;

import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewModule_ProvideAboutContractFactory implements Factory<AboutMTContract.IView> {
  private final AboutMTModule module;

  public AboutViewModule_ProvideAboutContractFactory(AboutMTModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AboutMTContract.IView get() {
    // A module built with a null view fails here, at first use, not when the module is
    // constructed.
    return Preconditions.checkNotNull(
        module.provideAboutContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutMTContract.IView> create(AboutMTModule module) {
    return new AboutViewModule_ProvideAboutContractFactory(module);
  }
}
