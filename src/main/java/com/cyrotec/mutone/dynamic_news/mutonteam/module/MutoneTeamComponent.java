/*
 * Injection entry point for MutoneTeamActivity; the Retrofit that
 * MutoneTeamModule.providesApiService takes must come from the parent graph.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.module;

import com.cyrotec.mutone.dynamic_news.mutonteam.MutoneTeamActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from MutoneTeamModule.
 */
@Subcomponent(modules = MutoneTeamModule.class)
public interface MutoneTeamComponent {

    void inject(MutoneTeamActivity mutoneTeamActivity);
}
