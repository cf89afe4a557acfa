/*
 * Dagger subcomponent that injects TeamDetailActivity using the bindings of TeamDetailModule.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.module;

import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from TeamDetailModule.
 */
@Subcomponent(modules = TeamDetailModule.class)
public interface TeamDetailComponent {

    /**
     * Fills the activity's injectable fields, which here is its presenter.
     */
    void inject(TeamDetailActivity teamDetailActivity);
}
