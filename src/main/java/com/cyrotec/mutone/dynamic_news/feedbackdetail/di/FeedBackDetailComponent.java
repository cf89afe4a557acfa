/*
 * Dagger subcomponent built from FeedBackDetailModule whose inject fills the feedback detail
 * activity's injected members.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.di;

import com.cyrotec.mutone.dynamic_news.feedbackdetail.FeedBackDetailActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from FeedBackDetailModule.
 */
@Subcomponent(modules = FeedBackDetailModule.class)
public interface FeedBackDetailComponent {

    void inject(FeedBackDetailActivity feedBackDetailActivity);
}
