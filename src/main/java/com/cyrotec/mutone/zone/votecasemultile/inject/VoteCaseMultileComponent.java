/*
 * Lets the graph fill both VoteCaseFragment and VoteCaseMultileFragment, each with a
 * VoteCaseMultilePresenter built from what VoteCaseMultileModule provides.
 */
package com.cyrotec.mutone.zone.votecasemultile.inject;

import com.cyrotec.mutone.zone.votecasemultile.VoteCaseFragment;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseMultileFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from VoteCaseMultileModule.
 */
@Subcomponent(modules = VoteCaseMultileModule.class)
public interface VoteCaseMultileComponent {

    void inject(VoteCaseFragment voteCaseFragment);

    void inject(VoteCaseMultileFragment voteCaseMultileFragment);
}
