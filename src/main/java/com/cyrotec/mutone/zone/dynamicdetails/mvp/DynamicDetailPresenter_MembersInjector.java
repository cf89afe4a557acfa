/*
 * Members injector for DynamicDetailPresenter whose only member step is calling setupPresenter.
 */
package com.cyrotec.mutone.zone.dynamicdetails.mvp;

import dagger.MembersInjector;

public final class DynamicDetailPresenter_MembersInjector implements MembersInjector<DynamicDetailPresenter> {
  public static MembersInjector<DynamicDetailPresenter> create() {
    return new DynamicDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(DynamicDetailPresenter instance) {
    // A null instance throws NullPointerException before setupPresenter runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(DynamicDetailPresenter instance) {
    instance.setupPresenter();
  }
}
