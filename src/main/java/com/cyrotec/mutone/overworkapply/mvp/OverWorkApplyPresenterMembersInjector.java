/*
 * Runs the presenter's post-construction step: injectMembers rejects a null instance with
 * NullPointerException, then calls setupPresenter on it.
 */
package com.cyrotec.mutone.overworkapply.mvp;

import dagger.MembersInjector;

public final class OverWorkApplyPresenterMembersInjector implements MembersInjector<OverWorkApplyPresenter> {
  /**
   * Holds no state, so one instance from create can serve every presenter.
   */
  public static MembersInjector<OverWorkApplyPresenter> create() {
    return new OverWorkApplyPresenterMembersInjector();
  }

  @Override
  public void injectMembers(OverWorkApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
