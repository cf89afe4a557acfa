/*
 * Completes a constructed AppLeaveDetailPresent by calling its @Inject setupPresenter, which hands
 * the presenter to its view; a null instance throws a NullPointerException.
 */
package com.cyrotec.mutone.appleavedetail.mvp;

import dagger.MembersInjector;

public final class AppLeaveDetailPresent_MembersInjector implements MembersInjector<AppLeaveDetailPresent> {
  public static MembersInjector<AppLeaveDetailPresent> create() {
    return new AppLeaveDetailPresent_MembersInjector();
  }

  @Override
  public void injectMembers(AppLeaveDetailPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
