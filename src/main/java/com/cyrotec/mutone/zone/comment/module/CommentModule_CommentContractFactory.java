/*
 * Factory that hands out the CommentView held by CommentModule, read through commentContract on
 * every get call.
 */
package com.cyrotec.mutone.zone.comment.module;

import com.cyrotec.mutone.zone.comment.mvp.MessageCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_CommentContractFactory implements Factory<MessageCommentContract.CommentView> {
    private final CommentModule module;

    public CommentModule_CommentContractFactory(CommentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MessageCommentContract.CommentView get() {
        // A null view from the module throws NullPointerException here rather than being passed
        // into the presenter.
        return Preconditions.checkNotNull(module.commentContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageCommentContract.CommentView> create(CommentModule module) {
        return new CommentModule_CommentContractFactory(module);
    }
}
