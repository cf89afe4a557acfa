/*
 * Lets the graph fill a VoteAwardActivity's injected fields, using the view and API service that
 * VoteAwardModule provides.
 */
package com.cyrotec.mutone.zone.voteaward.inject;

import com.cyrotec.mutone.zone.voteaward.VoteAwardActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from VoteAwardModule.
 */
@Subcomponent(modules = VoteAwardModule.class)
public interface VoteAwardComponent {

    void inject(VoteAwardActivity voteAwardActivity);
}
