/*
 * Dagger factory that returns the view held by EmployeeGuidanceModule.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module;

import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeGuidanceModule_ProvideEmployeeContractFactory implements Factory<EmployeeGuidanceContract.View2> {
  private final EmployeeGuidanceModule module;

  public EmployeeGuidanceModule_ProvideEmployeeContractFactory(EmployeeGuidanceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EmployeeGuidanceContract.View2 get() {
    // The module returns the object it was constructed with. A module built with a null view
    // therefore makes this throw NullPointerException rather than inject null.
    return Preconditions.checkNotNull(
        module.provideEmployeeContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmployeeGuidanceContract.View2> create(EmployeeGuidanceModule module) {
    return new EmployeeGuidanceModule_ProvideEmployeeContractFactory(module);
  }
}
