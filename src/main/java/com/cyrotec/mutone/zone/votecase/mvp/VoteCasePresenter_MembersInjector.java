/*
 * Runs the method injection of VoteCasePresenter, which has no injected fields. Its only step is
 * setupPresenter, which hands the presenter to its view.
 */
package com.cyrotec.mutone.zone.votecase.mvp;

import dagger.MembersInjector;

public final class VoteCasePresenter_MembersInjector implements MembersInjector<VoteCasePresenter> {
  public static MembersInjector<VoteCasePresenter> create() {
    return new VoteCasePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(VoteCasePresenter instance) {
    // A null instance is rejected before setupPresenter is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(VoteCasePresenter instance) {
    instance.setupPresenter();
  }
}
