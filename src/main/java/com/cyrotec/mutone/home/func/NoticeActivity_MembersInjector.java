/*
 * Injects a NoticePresenter into a NoticeActivity's noticePresenter field, reading the provider on
 * every injectMembers call and rejecting a null activity.
 */
package com.cyrotec.mutone.home.func;

import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<NoticePresenter> noticePresenterProvider;

  public NoticeActivity_MembersInjector(Provider<NoticePresenter> noticePresenterProvider) {
    assert noticePresenterProvider != null;
    this.noticePresenterProvider = noticePresenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<NoticePresenter> noticePresenterProvider) {
    return new NoticeActivity_MembersInjector(noticePresenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so the field cannot be private; a later injection replaces the presenter.
    instance.noticePresenter = noticePresenterProvider.get();
  }
}
