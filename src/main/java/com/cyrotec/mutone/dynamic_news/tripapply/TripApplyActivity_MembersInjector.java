/*
 * Sets the presenter field of a TripApplyActivity from a provider of TripApplyInteractor whenever
 * injectMembers is called on it.
 */
package com.cyrotec.mutone.dynamic_news.tripapply;

import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TripApplyActivity_MembersInjector implements MembersInjector<TripApplyActivity> {
  private final Provider<TripApplyInteractor> presenterProvider;

  public TripApplyActivity_MembersInjector(Provider<TripApplyInteractor> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripApplyActivity> create(Provider<TripApplyInteractor> presenterProvider) {
    return new TripApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether the presenter is new or shared depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
