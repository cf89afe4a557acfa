/*
 * Fills PersonContentFragment's injectedPresenter field from a PersonPresenter provider. The
 * provider is asked again on each injection, so whether fragments share one presenter depends on
 * the provider's scope, not on this class.
 */
package com.cyrotec.mutone.home.person;

import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonContentFragment_MembersInjector implements MembersInjector<PersonContentFragment> {
  private final Provider<PersonPresenter> injectedPresenterProvider;

  public PersonContentFragment_MembersInjector(Provider<PersonPresenter> injectedPresenterProvider) {
    assert injectedPresenterProvider != null;
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  public static MembersInjector<PersonContentFragment> create(Provider<PersonPresenter> injectedPresenterProvider) {
    return new PersonContentFragment_MembersInjector(injectedPresenterProvider);
  }

  @Override
  public void injectMembers(PersonContentFragment instance) {
    // Checked first so a null fragment fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectedPresenter = injectedPresenterProvider.get();
  }

  /**
   * Static form that takes the provider directly and has no null check on the instance.
   */
  public static void injectInjectedPresenter(PersonContentFragment instance, Provider<PersonPresenter> injectedPresenterProvider) {
    instance.injectedPresenter = injectedPresenterProvider.get();
  }
}
