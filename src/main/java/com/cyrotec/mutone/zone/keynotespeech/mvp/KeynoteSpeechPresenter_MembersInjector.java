/*
 * Members injector for KeynoteSpeechPresenter. Its one injected member is the setupPresenter call,
 * made after a null instance is rejected with NullPointerException.
 */
package com.cyrotec.mutone.zone.keynotespeech.mvp;

import dagger.MembersInjector;

public final class KeynoteSpeechPresenter_MembersInjector implements MembersInjector<KeynoteSpeechPresenter> {
  public static MembersInjector<KeynoteSpeechPresenter> create() {
    return new KeynoteSpeechPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(KeynoteSpeechPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Makes the same call without the null-instance guard.
   */
  public static void injectSetupPresenter(KeynoteSpeechPresenter instance) {
    instance.setupPresenter();
  }
}
