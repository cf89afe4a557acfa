/*
 * Finishes a NoticePresenter after construction by calling setupPresenter; a null presenter is
 * rejected with a NullPointerException first.
 */
package com.cyrotec.mutone.home.func.mvp.notice;

import dagger.MembersInjector;

public final class NoticePresenter_MembersInjector implements MembersInjector<NoticePresenter> {
  public static MembersInjector<NoticePresenter> create() {
    return new NoticePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(NoticePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
