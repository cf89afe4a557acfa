/*
 * Fills the mPresenter field of a FeedBackNewActivity with the FeedBackPresenter that its provider
 * returns. The provider is asked again on every injection, so whether activities share a presenter
 * depends on that provider. injectMembers refuses a null activity before asking the provider.
 */
package com.cyrotec.mutone.home.person.feedback;

import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackNewActivity_MembersInjector implements MembersInjector<FeedBackNewActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackNewActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackNewActivity> create(Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Has no null check. For a null activity, the provider is still asked first, and only then does
   * the field store throw NullPointerException.
   */
  public static void injectMPresenter(FeedBackNewActivity instance, Provider<FeedBackPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
