/*
 * Member injection for QuestionPresenter consists of a single call to setupPresenter.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question;

import dagger.MembersInjector;

public final class QuestionPresenter_MembersInjector implements MembersInjector<QuestionPresenter> {
  public static MembersInjector<QuestionPresenter> create() {
    return new QuestionPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(QuestionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static variant skips the null check, so a null instance fails at the call itself.
   */
  public static void injectSetupPresenter(QuestionPresenter instance) {
    instance.setupPresenter();
  }
}
