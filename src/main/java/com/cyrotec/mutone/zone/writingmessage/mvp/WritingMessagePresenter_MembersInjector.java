/*
 * Members injection for WritingMessagePresenter, which consists of calling its setupPresenter
 * method.
 */
package com.cyrotec.mutone.zone.writingmessage.mvp;

import dagger.MembersInjector;

public final class WritingMessagePresenter_MembersInjector implements MembersInjector<WritingMessagePresenter> {
  public static MembersInjector<WritingMessagePresenter> create() {
    return new WritingMessagePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(WritingMessagePresenter instance) {
    // A null instance gets a NullPointerException instead of reaching setupPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Static form that calls setupPresenter without the null check.
   */
  public static void injectSetupPresenter(WritingMessagePresenter instance) {
    instance.setupPresenter();
  }
}
