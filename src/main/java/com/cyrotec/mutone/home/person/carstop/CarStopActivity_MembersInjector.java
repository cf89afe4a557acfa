/*
 * Fills the presenter field of a CarStopActivity. injectMembers rejects a null activity and then
 * assigns the value from presenterProvider.get(). The static injectPresenter performs the same
 * assignment without that check.
 */
package com.cyrotec.mutone.home.person.carstop;

import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CarStopActivity_MembersInjector implements MembersInjector<CarStopActivity> {
  private final Provider<CarStopPresenter> presenterProvider;

  public CarStopActivity_MembersInjector(Provider<CarStopPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarStopActivity> create(Provider<CarStopPresenter> presenterProvider) {
    return new CarStopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarStopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so injecting twice replaces the field with whatever
    // the provider returns next.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CarStopActivity instance, Provider<CarStopPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
