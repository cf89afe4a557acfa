/*
 * A Dagger Factory for the leave detail view: get() returns the view the AppLeaveDetailModule was
 * built with, and throws a NullPointerException if that view is null.
 */
package com.cyrotec.mutone.appleavedetail.di;

import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLeaveDetailViewModule implements Factory<AppLeaveDetailContract.AppLeaveDetailView> {
  private final AppLeaveDetailModule module;

  public AppLeaveDetailViewModule(AppLeaveDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLeaveDetailContract.AppLeaveDetailView get() {
    // The module is held rather than its view, so every get() calls provideView again.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppLeaveDetailContract.AppLeaveDetailView> provideView(AppLeaveDetailModule module) {
    return new AppLeaveDetailViewModule(module);
  }
}
