/*
 * Members injection for AppTripDetailPresent: it has no injected fields, so the only step is
 * calling setupPresenter. A null instance throws NullPointerException.
 */
package com.cyrotec.mutone.apptripdetail.mvp;

import dagger.MembersInjector;

public final class AppTripDetailPresent_MembersInjector implements MembersInjector<AppTripDetailPresent> {
  public static MembersInjector<AppTripDetailPresent> create() {
    return new AppTripDetailPresent_MembersInjector();
  }

  @Override
  public void injectMembers(AppTripDetailPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
