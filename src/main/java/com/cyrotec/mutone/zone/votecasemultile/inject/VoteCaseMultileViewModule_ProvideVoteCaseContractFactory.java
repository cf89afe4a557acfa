/*
 * Supplies the View2 held by a VoteCaseMultileModule to Dagger, so anything in this graph that
 * needs a View2 receives that view.
 */
package com.cyrotec.mutone.zone.votecasemultile.inject;

import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteCaseMultileViewModule_ProvideVoteCaseContractFactory implements Factory<VoteCaseMultileContract.View2> {
    /**
     * The same module, and so the same view, serves every get.
     */
    private final VoteCaseMultileModule module;

    public VoteCaseMultileViewModule_ProvideVoteCaseContractFactory(VoteCaseMultileModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VoteCaseMultileContract.View2 get() {
        // A module created with a null view makes this throw an exception here rather than later.
        return Preconditions.checkNotNull(module.provideVoteCaseContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteCaseMultileContract.View2> create(VoteCaseMultileModule module) {
        return new VoteCaseMultileViewModule_ProvideVoteCaseContractFactory(module);
    }
}
