/*
 * Sets the presenter field of a LimitDetailActivity from the presenter provider, and refuses a
 * null activity with NullPointerException.
 */
package com.cyrotec.mutone.limitdetail;

import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LimitDetailActivity_MembersInjector implements MembersInjector<LimitDetailActivity> {
  private final Provider<LimitDetailPresenter> presenterProvider;

  public LimitDetailActivity_MembersInjector(Provider<LimitDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LimitDetailActivity> create(Provider<LimitDetailPresenter> presenterProvider) {
    return new LimitDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LimitDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because this is a direct field write, presenter must not be private and this injector must
    // share the activity's package; the provider is asked again on each call.
    instance.presenter = presenterProvider.get();
  }
}
