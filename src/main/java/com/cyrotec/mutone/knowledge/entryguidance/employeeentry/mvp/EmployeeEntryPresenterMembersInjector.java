/*
 * Completes an EmployeeEntryPresenter after construction by calling setupPresenter, which
 * registers it with its view; a null instance raises a NullPointerException first.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp;

import dagger.MembersInjector;

public final class EmployeeEntryPresenterMembersInjector implements MembersInjector<EmployeeEntryPresenter> {
  public static MembersInjector<EmployeeEntryPresenter> create() {
    return new EmployeeEntryPresenterMembersInjector();
  }

  @Override
  public void injectMembers(EmployeeEntryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
