/*
 * Fills a VoteCaseFragment's voteCasePresenter field with a VoteCaseMultilePresenter from the
 * provider. Dagger calls injectMembers, and the static injectVoteCasePresenter sets the same field
 * from a caller's own provider.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteCaseFragment_MembersInjector implements MembersInjector<VoteCaseFragment> {
  /**
   * This fragment shares its presenter type with VoteCaseMultileFragment, and both are injected
   * through VoteCaseMultileComponent.
   */
  private final Provider<VoteCaseMultilePresenter> voteCasePresenterProvider;

  public VoteCaseFragment_MembersInjector(Provider<VoteCaseMultilePresenter> voteCasePresenterProvider) {
    assert voteCasePresenterProvider != null;
    this.voteCasePresenterProvider = voteCasePresenterProvider;
  }

  public static MembersInjector<VoteCaseFragment> create(Provider<VoteCaseMultilePresenter> voteCasePresenterProvider) {
    return new VoteCaseFragment_MembersInjector(voteCasePresenterProvider);
  }

  @Override
  public void injectMembers(VoteCaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked each time, so a repeated injection replaces the field.
    instance.voteCasePresenter = voteCasePresenterProvider.get();
  }

  public static void injectVoteCasePresenter(VoteCaseFragment instance, Provider<VoteCaseMultilePresenter> voteCasePresenterProvider) {
    instance.voteCasePresenter = voteCasePresenterProvider.get();
  }
}
