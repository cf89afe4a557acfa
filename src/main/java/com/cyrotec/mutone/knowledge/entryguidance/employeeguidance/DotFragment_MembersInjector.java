/*
 * Sets the guidancePresenter field of a DotFragment from the provider fixed at construction,
 * refusing a null fragment with a NullPointerException before the provider is asked.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance;

import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DotFragment_MembersInjector implements MembersInjector<DotFragment> {
  private final Provider<EmployeeGuidancePresenter> presenterProvider;

  public DotFragment_MembersInjector(Provider<EmployeeGuidancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DotFragment> create(Provider<EmployeeGuidancePresenter> presenterProvider) {
    return new DotFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, so injecting the same fragment again replaces the field
    // with the provider's current result.
    instance.guidancePresenter = presenterProvider.get();
  }
}
