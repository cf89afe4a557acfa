/*
 * Assigns a VoteCasePresenter from the provider to a VoteCaseActivity's presenter field. Dagger
 * takes the injectMembers path, and injectPresenter does the same for a caller with its own
 * provider.
 */
package com.cyrotec.mutone.zone.votecase;

import com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteCaseActivity_MembersInjector implements MembersInjector<VoteCaseActivity> {
  private final Provider<VoteCasePresenter> presenterProvider;

  public VoteCaseActivity_MembersInjector(Provider<VoteCasePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoteCaseActivity> create(Provider<VoteCasePresenter> presenterProvider) {
    return new VoteCaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteCaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on each injection, so injecting the activity twice replaces its
    // presenter with whatever the provider returns at that point.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VoteCaseActivity instance, Provider<VoteCasePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
