/*
 * Dagger members injector whose only work is to call the @Inject method setupPresenter on an
 * existing presenter.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp;

import dagger.MembersInjector;

public final class EmployeeGuidancePresenter_MembersInjector implements MembersInjector<EmployeeGuidancePresenter> {
  public static MembersInjector<EmployeeGuidancePresenter> create() {
    return new EmployeeGuidancePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(EmployeeGuidancePresenter instance) {
    // A null instance throws at once here instead of failing inside setupPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
