/*
 * Dagger-generated injector that writes a MealPresenter into MealSupplmentActivity's field. The
 * provider is fixed at construction, and injectMembers asks it for a value on every call, so
 * whether the same presenter comes back depends on the provider. A null activity is rejected with
 * a NullPointerException before any assignment.
 */
package com.cyrotec.mutone.mealsupplment;

import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealSupplmentActivity_MembersInjector implements MembersInjector<MealSupplmentActivity> {
  private final Provider<MealPresenter> mMealPresenterProvider;

  public MealSupplmentActivity_MembersInjector(
      Provider<MealPresenter> mMealPresenterProvider) {  
    // This check runs only when JVM assertions are enabled, so a null provider otherwise fails
    // later, at get().
    assert mMealPresenterProvider != null;
    this.mMealPresenterProvider = mMealPresenterProvider;
  }

  public static MembersInjector<MealSupplmentActivity> create(
      Provider<MealPresenter> mMealPresenterProvider) {
    return new MealSupplmentActivity_MembersInjector(mMealPresenterProvider);  }

  @Override
  public void injectMembers(MealSupplmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMealPresenter = mMealPresenterProvider.get();  
  }

  /**
   * Static form of the same assignment for a given provider, without the null check on the
   * instance.
   */
  public static void injectMMealPresenter(
      MealSupplmentActivity instance, Provider<MealPresenter> mMealPresenterProvider) {
    instance.mMealPresenter = mMealPresenterProvider.get();
  }
}
