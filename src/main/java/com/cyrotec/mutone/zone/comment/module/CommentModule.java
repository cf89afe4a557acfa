/*
 * Supplies the comment screen's Dagger graph with the view given to the constructor and two
 * CommentApiService instances. One is built from the unqualified Retrofit and one from the
 * Retrofit qualified "retrofit2"; CommentPresenter takes both.
 */
package com.cyrotec.mutone.zone.comment.module;

import com.cyrotec.mutone.zone.comment.api.CommentApiService;
import com.cyrotec.mutone.zone.comment.mvp.MessageCommentContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class CommentModule {

    private final MessageCommentContract.CommentView mView;

    /**
     * The module is created per screen with its view, and that same view is what commentContract
     * hands to the presenter.
     */
    public CommentModule(MessageCommentContract.CommentView view) {
        this.mView = view;
    }

    @Provides
    public MessageCommentContract.CommentView commentContract() {
        return mView;
    }

    @Provides
    public CommentApiService commentApiService(Retrofit retrofit) {
        return retrofit.create(CommentApiService.class);
    }

    /**
     * The same qualifier on both the method and its parameter keeps the two bindings of one type
     * apart; without it Dagger would report a duplicate binding.
     */
    @Provides
    @Named("retrofit2")
    public CommentApiService commentApiServiceRetrofit2(@Named("retrofit2") Retrofit retrofit) {
        return retrofit.create(CommentApiService.class);
    }
}
