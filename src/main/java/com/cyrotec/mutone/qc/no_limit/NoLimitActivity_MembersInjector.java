/*
 * Fills NoLimitActivity's presenter field. injectMembers throws a NullPointerException on a null
 * activity and otherwise stores what the provider returns at that moment. The static
 * injectPresenter does the same with a provider passed in, but without the null check, so a null
 * activity fails on the field write.
 */
package com.cyrotec.mutone.qc.no_limit;

import com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoLimitActivity_MembersInjector implements MembersInjector<NoLimitActivity> {
  private final Provider<NoLimitPresenter> presenterProvider;

  public NoLimitActivity_MembersInjector(Provider<NoLimitPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoLimitActivity> create(Provider<NoLimitPresenter> presenterProvider) {
    return new NoLimitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoLimitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(NoLimitActivity instance, Provider<NoLimitPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
