/*
 * Dagger subcomponent whose inject method fills MessageCommentFragment's injected members using
 * CommentModule's bindings.
 */
package com.cyrotec.mutone.zone.comment.module;

import com.cyrotec.mutone.zone.comment.MessageCommentFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from CommentModule.
 */
@Subcomponent(modules = CommentModule.class)
public interface CommentComponent {

    void inject(MessageCommentFragment messageCommentFragment);
}
