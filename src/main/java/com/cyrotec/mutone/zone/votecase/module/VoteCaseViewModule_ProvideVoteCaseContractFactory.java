/*
 * Supplies the VoteCaseView stored in a VoteCaseModule to Dagger, so the presenter is built around
 * the screen that created the module.
 */
package com.cyrotec.mutone.zone.votecase.module;

import com.cyrotec.mutone.zone.votecase.mvp.VoteCaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteCaseViewModule_ProvideVoteCaseContractFactory implements Factory<VoteCaseContract.VoteCaseView> {
    /**
     * Holds the module whose view get returns; the same view comes back every time.
     */
    private final VoteCaseModule module;

    public VoteCaseViewModule_ProvideVoteCaseContractFactory(VoteCaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VoteCaseContract.VoteCaseView get() {
        // A module built with a null view makes this throw an exception.
        return Preconditions.checkNotNull(module.provideVoteCaseContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteCaseContract.VoteCaseView> create(VoteCaseModule module) {
        return new VoteCaseViewModule_ProvideVoteCaseContractFactory(module);
    }
}
