/*
 * Calls setupPresenter on a constructed LimitDetailPresenter so it registers with its view; a null
 * instance raises NullPointerException.
 */
package com.cyrotec.mutone.limitdetail.mvp;

import dagger.MembersInjector;

public final class LimitDetailPresenter_MembersInjector implements MembersInjector<LimitDetailPresenter> {
  public static MembersInjector<LimitDetailPresenter> create() {
    return new LimitDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(LimitDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
