/*
 * Fills the presenter field of an EmployeeEntryActivity from the provider fixed at construction,
 * refusing a null activity with a NullPointerException before the provider is asked.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry;

import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmployeeEntryActivityMembersInjector implements MembersInjector<EmployeeEntryActivity> {
  private final Provider<EmployeeEntryPresenter> presenterProvider;

  public EmployeeEntryActivityMembersInjector(Provider<EmployeeEntryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeEntryActivity> create(Provider<EmployeeEntryPresenter> presenterProvider) {
    return new EmployeeEntryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeEntryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, so a second injection overwrites the field with the
    // provider's current result.
    instance.presenter = presenterProvider.get();
  }
}
