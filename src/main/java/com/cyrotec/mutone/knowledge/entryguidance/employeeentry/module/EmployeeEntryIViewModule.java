/*
 * Supplies the employee entry view by delegating each get to the module's
 * provideEmployeeEntryIView, so every call returns the view that module was built with.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module;

import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeEntryIViewModule implements Factory<EmployeeEntryContract.EmployeeEntryIView> {
  private final EmployeeEntryModule module;

  public EmployeeEntryIViewModule(EmployeeEntryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EmployeeEntryContract.EmployeeEntryIView get() {
    // A module built with a null view throws a NullPointerException here instead of passing null
    // on.
    return Preconditions.checkNotNull(
        module.provideEmployeeEntryIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmployeeEntryContract.EmployeeEntryIView> create(EmployeeEntryModule module) {
    return new EmployeeEntryIViewModule(module);
  }
}
