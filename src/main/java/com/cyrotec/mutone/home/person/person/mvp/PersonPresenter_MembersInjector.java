/*
 * Runs setupPresenter on a PersonPresenter after it is built. injectMembers rejects null with a
 * NullPointerException, while injectSetupPresenter calls straight through with no check.
 */
package com.cyrotec.mutone.home.person.person.mvp;

import dagger.MembersInjector;

public final class PersonPresenter_MembersInjector implements MembersInjector<PersonPresenter> {
  public static MembersInjector<PersonPresenter> create() {
    return new PersonPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(PersonPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(PersonPresenter instance) {
    instance.setupPresenter();
  }
}
