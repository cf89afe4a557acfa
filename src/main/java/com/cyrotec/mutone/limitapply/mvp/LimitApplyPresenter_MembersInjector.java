/*
 * Finishes a constructed LimitApplyPresenter by calling setupPresenter, which gives it to its
 * view; a null instance throws NullPointerException instead.
 */
package com.cyrotec.mutone.limitapply.mvp;

import dagger.MembersInjector;

public final class LimitApplyPresenter_MembersInjector implements MembersInjector<LimitApplyPresenter> {
  public static MembersInjector<LimitApplyPresenter> create() {
    return new LimitApplyPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(LimitApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
