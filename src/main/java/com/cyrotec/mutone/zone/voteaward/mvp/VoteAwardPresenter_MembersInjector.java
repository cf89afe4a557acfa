/*
 * Performs method injection on a VoteAwardPresenter, which has no injected fields. Its only step
 * is setupPresenter, which hands the presenter to its view.
 */
package com.cyrotec.mutone.zone.voteaward.mvp;

import dagger.MembersInjector;

public final class VoteAwardPresenter_MembersInjector implements MembersInjector<VoteAwardPresenter> {
  public static MembersInjector<VoteAwardPresenter> create() {
    return new VoteAwardPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(VoteAwardPresenter instance) {
    // A null instance raises an exception before setupPresenter is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(VoteAwardPresenter instance) {
    instance.setupPresenter();
  }
}
