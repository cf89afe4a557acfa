/*
 * Fills the presenter field of a VoteAwardActivity with a VoteAwardPresenter from its provider.
 * Dagger calls injectMembers for this, and the static injectPresenter sets the same field for a
 * caller that holds its own provider.
 */
package com.cyrotec.mutone.zone.voteaward;

import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteAwardActivity_MembersInjector implements MembersInjector<VoteAwardActivity> {
  /**
   * The provider is asked once per injection, only when injectMembers or injectPresenter runs.
   */
  private final Provider<VoteAwardPresenter> presenterProvider;

  public VoteAwardActivity_MembersInjector(Provider<VoteAwardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoteAwardActivity> create(Provider<VoteAwardPresenter> presenterProvider) {
    return new VoteAwardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteAwardActivity instance) {
    // A null activity is rejected with an exception before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VoteAwardActivity instance, Provider<VoteAwardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
