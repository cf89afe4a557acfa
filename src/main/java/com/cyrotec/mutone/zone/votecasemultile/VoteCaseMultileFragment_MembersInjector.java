/*
 * Assigns a VoteCaseMultilePresenter from the provider to a VoteCaseMultileFragment's presenter
 * field. Dagger takes the injectMembers path, and injectPresenter does the same with a given
 * provider.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteCaseMultileFragment_MembersInjector implements MembersInjector<VoteCaseMultileFragment> {
  private final Provider<VoteCaseMultilePresenter> presenterProvider;

  public VoteCaseMultileFragment_MembersInjector(Provider<VoteCaseMultilePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoteCaseMultileFragment> create(Provider<VoteCaseMultilePresenter> presenterProvider) {
    return new VoteCaseMultileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteCaseMultileFragment instance) {
    // A null fragment raises an exception before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so re-injecting swaps in whatever presenter it
    // returns at that point.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VoteCaseMultileFragment instance, Provider<VoteCaseMultilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
