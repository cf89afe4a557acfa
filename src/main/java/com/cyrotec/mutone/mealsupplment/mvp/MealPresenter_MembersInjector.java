/*
 * Runs MealPresenter's method injection: injectMembers rejects a null presenter with a
 * NullPointerException, then calls setupPresenter on it.
 */
package com.cyrotec.mutone.mealsupplment.mvp;

import dagger.MembersInjector;

public final class MealPresenter_MembersInjector implements MembersInjector<MealPresenter> {
  public static MembersInjector<MealPresenter> create() {
    return new MealPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MealPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Static form of the same call, without the null check.
   */
  public static void injectSetupPresenter(MealPresenter instance) {
    instance.setupPresenter();
  }
}
