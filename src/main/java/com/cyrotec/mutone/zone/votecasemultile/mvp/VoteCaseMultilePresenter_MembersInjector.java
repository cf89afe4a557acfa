/*
 * Members injection for VoteCaseMultilePresenter, which has no injected fields and one @Inject
 * method, setupPresenter, run on each instance.
 */
package com.cyrotec.mutone.zone.votecasemultile.mvp;

import dagger.MembersInjector;

public final class VoteCaseMultilePresenter_MembersInjector implements MembersInjector<VoteCaseMultilePresenter> {
  public static MembersInjector<VoteCaseMultilePresenter> create() {
    return new VoteCaseMultilePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(VoteCaseMultilePresenter instance) {
    // A null instance is refused with a NullPointerException before setupPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(VoteCaseMultilePresenter instance) {
    instance.setupPresenter();
  }
}
