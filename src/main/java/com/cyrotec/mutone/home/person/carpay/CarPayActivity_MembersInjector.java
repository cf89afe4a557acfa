/*
 * Sets CarPayActivity's presenter field from a CarPayPresenter provider. The provider is asked
 * once per injectMembers call, and whether calls share one presenter depends on its scope.
 */
package com.cyrotec.mutone.home.person.carpay;

import com.cyrotec.mutone.home.person.carpay.presenter.CarPayPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CarPayActivity_MembersInjector implements MembersInjector<CarPayActivity> {
  private final Provider<CarPayPresenter> presenterProvider;

  public CarPayActivity_MembersInjector(Provider<CarPayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarPayActivity> create(Provider<CarPayPresenter> presenterProvider) {
    return new CarPayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarPayActivity instance) {
    // Rejects a null activity with a descriptive message before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no instance check; it reads the provider passed in, not a stored one.
   */
  public static void injectPresenter(CarPayActivity instance, Provider<CarPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
