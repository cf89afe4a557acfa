/*
 * Dagger members injector that fills a WritingMessageFragment's mPresenter field from a presenter
 * provider. It does this for the instance given to injectMembers, or through the static helper
 * when a provider is passed in.
 */
package com.cyrotec.mutone.zone.writingmessage;

import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WritingMessageFragment_MembersInjector implements MembersInjector<WritingMessageFragment> {
  private final Provider<WritingMessagePresenter> mPresenterProvider;

  public WritingMessageFragment_MembersInjector(Provider<WritingMessagePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WritingMessageFragment> create(Provider<WritingMessagePresenter> mPresenterProvider) {
    return new WritingMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WritingMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mPresenter must stay visible to this package; each
    // injection asks the provider for a presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(WritingMessageFragment instance, Provider<WritingMessagePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
