/*
 * Lets the graph fill a VoteCaseActivity's injected fields from the view and API service that
 * VoteCaseModule provides.
 */
package com.cyrotec.mutone.zone.votecase.module;

import com.cyrotec.mutone.zone.votecase.VoteCaseActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from VoteCaseModule.
 */
@Subcomponent(modules = VoteCaseModule.class)
public interface VoteCaseComponent {

    void inject(VoteCaseActivity voteCaseActivity);
}
