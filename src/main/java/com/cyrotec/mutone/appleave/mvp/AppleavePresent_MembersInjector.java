/*
 * Completes an AppleavePresent after construction by calling setupPresenter, which links the view
 * to it; a null instance throws NullPointerException.
 */
package com.cyrotec.mutone.appleave.mvp;

import dagger.MembersInjector;

public final class AppleavePresent_MembersInjector implements MembersInjector<AppleavePresent> {
  public static MembersInjector<AppleavePresent> create() {
    return new AppleavePresent_MembersInjector();
  }

  @Override
  public void injectMembers(AppleavePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
