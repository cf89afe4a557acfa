/*
 * Completes a detail presenter after construction: a null instance raises NullPointerException,
 * otherwise setupPresenter is called once per injectMembers.
 */
package com.cyrotec.mutone.overworkapplydetail.mvp;

import dagger.MembersInjector;

public final class OverWorkApplyDetailPresenterMembersInjector implements MembersInjector<OverWorkApplyDetailPresenter> {
  public static MembersInjector<OverWorkApplyDetailPresenter> create() {
    return new OverWorkApplyDetailPresenterMembersInjector();
  }

  @Override
  public void injectMembers(OverWorkApplyDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
