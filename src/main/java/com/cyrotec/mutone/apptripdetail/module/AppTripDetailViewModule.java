/*
 * Supplies the trip detail view by delegating to AppTripDetailModule.provideView, so every get()
 * returns the one view the module was built with.
 */
package com.cyrotec.mutone.apptripdetail.module;

import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTripDetailViewModule implements Factory<AppTripDetailContract.View> {
  private final AppTripDetailModule module;

  public AppTripDetailViewModule(AppTripDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppTripDetailContract.View get() {
    // A module built with a null view makes this throw NullPointerException at injection time.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTripDetailContract.View> provideView(AppTripDetailModule module) {
    return new AppTripDetailViewModule(module);
  }
}
