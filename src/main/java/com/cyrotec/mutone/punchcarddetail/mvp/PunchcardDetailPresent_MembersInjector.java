/*
 * Completes a PunchcardDetailPresent after construction by calling its setupPresenter method.
 * injectMembers rejects a null instance with a NullPointerException, while the static
 * injectSetupPresenter calls setupPresenter with no explicit check.
 */
package com.cyrotec.mutone.punchcarddetail.mvp;

import dagger.MembersInjector;

public final class PunchcardDetailPresent_MembersInjector implements MembersInjector<PunchcardDetailPresent> {
  public PunchcardDetailPresent_MembersInjector() {  }
  public static MembersInjector<PunchcardDetailPresent> create() {
    return new PunchcardDetailPresent_MembersInjector();
  }

  @Override
  public void injectMembers(PunchcardDetailPresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(PunchcardDetailPresent instance) {
    instance.setupPresenter();
  }
}
