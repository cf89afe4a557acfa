/*
 * Sets MessageCommentFragment's presenter field to a CommentPresenter from a provider, giving the
 * fragment its presenter through field injection.
 */
package com.cyrotec.mutone.zone.comment;

import com.cyrotec.mutone.zone.comment.mvp.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentFragment_MembersInjector implements MembersInjector<MessageCommentFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  public MessageCommentFragment_MembersInjector(Provider<CommentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageCommentFragment> create(Provider<CommentPresenter> presenterProvider) {
    return new MessageCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so injecting the fragment again replaces the
    // field with the provider's next result.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static entry that does the same assignment without checking the fragment for null.
   */
  public static void injectPresenter(MessageCommentFragment instance, Provider<CommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
