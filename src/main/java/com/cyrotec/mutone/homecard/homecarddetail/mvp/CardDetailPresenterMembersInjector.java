/*
 * Completes a CardDetailPresenter after construction by putting the provided
 * SharedPreferencesUtils into its package-private field and then calling setupPresenter. A null
 * instance is rejected with a NullPointerException.
 */
package com.cyrotec.mutone.homecard.homecarddetail.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardDetailPresenterMembersInjector implements MembersInjector<CardDetailPresenter> {
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public CardDetailPresenterMembersInjector(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    assert mSharedPreferencesUtilsProvider != null;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
  }

  public static MembersInjector<CardDetailPresenter> create(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new CardDetailPresenterMembersInjector(mSharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CardDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set before setupPresenter, so by the time the view receives the presenter, the field that
    // token() reads is already filled.
    instance.mSharedPreferencesUtils = mSharedPreferencesUtilsProvider.get();
    instance.setupPresenter();
  }
}
