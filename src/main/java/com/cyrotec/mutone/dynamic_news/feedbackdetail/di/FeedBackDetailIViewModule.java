/*
 * Dagger factory handing out the view the module was built with, for the presenter's constructor.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.di;

import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackDetailIViewModule implements Factory<FeedBackContract.FeedBackDetailIView> {
    private final FeedBackDetailModule module;

    public FeedBackDetailIViewModule(FeedBackDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FeedBackContract.FeedBackDetailIView get() {
        // Fails with NullPointerException when the module was given a null view; otherwise each
        // get returns that same view.
        return Preconditions.checkNotNull(module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedBackContract.FeedBackDetailIView> create(FeedBackDetailModule module) {
        return new FeedBackDetailIViewModule(module);
    }
}
