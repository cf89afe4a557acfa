/*
 * Fills a LimitApplyActivity's presenter field with an instance from the presenter provider, and
 * rejects a null activity with NullPointerException.
 */
package com.cyrotec.mutone.limitapply;

import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LimitApplyActivity_MembersInjector implements MembersInjector<LimitApplyActivity> {
  private final Provider<LimitApplyPresenter> presenterProvider;

  public LimitApplyActivity_MembersInjector(Provider<LimitApplyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LimitApplyActivity> create(Provider<LimitApplyPresenter> presenterProvider) {
    return new LimitApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LimitApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so presenter must stay non-private and this class must stay
    // in the activity's package; each call asks the provider again.
    instance.presenter = presenterProvider.get();
  }
}
