/*
 * Members injector for CommentPresenter whose only member step is calling setupPresenter on the
 * instance.
 */
package com.cyrotec.mutone.zone.comment.mvp;

import dagger.MembersInjector;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  public static MembersInjector<CommentPresenter> create() {
    return new CommentPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // A null instance fails here with NullPointerException before setupPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(CommentPresenter instance) {
    instance.setupPresenter();
  }
}
