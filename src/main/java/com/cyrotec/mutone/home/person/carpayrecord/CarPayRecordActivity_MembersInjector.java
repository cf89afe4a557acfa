/*
 * Fills the presenter field of a CarPayRecordActivity from a Provider. injectMembers rejects a
 * null activity and then assigns the result of presenterProvider.get(). The static injectPresenter
 * does the same assignment but skips the null check.
 */
package com.cyrotec.mutone.home.person.carpayrecord;

import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CarPayRecordActivity_MembersInjector implements MembersInjector<CarPayRecordActivity> {
  private final Provider<CarPayRecordPresenter> presenterProvider;

  public CarPayRecordActivity_MembersInjector(Provider<CarPayRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarPayRecordActivity> create(Provider<CarPayRecordPresenter> presenterProvider) {
    return new CarPayRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarPayRecordActivity instance) {
    // A null activity fails here with a message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CarPayRecordActivity instance, Provider<CarPayRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
