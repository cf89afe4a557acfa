/*
 * Sets the noticePresenter field of a MainNoticeActivity from one provider, asked afresh on every
 * injectMembers call.
 */
package com.cyrotec.mutone.home.func;

import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainNoticeActivity_MembersInjector implements MembersInjector<MainNoticeActivity> {
  private final Provider<NoticePresenter> noticePresenterProvider;

  public MainNoticeActivity_MembersInjector(Provider<NoticePresenter> noticePresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert noticePresenterProvider != null;
    this.noticePresenterProvider = noticePresenterProvider;
  }

  public static MembersInjector<MainNoticeActivity> create(Provider<NoticePresenter> noticePresenterProvider) {
    return new MainNoticeActivity_MembersInjector(noticePresenterProvider);
  }

  @Override
  public void injectMembers(MainNoticeActivity instance) {
    // A null activity stops injection here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.noticePresenter = noticePresenterProvider.get();
  }
}
