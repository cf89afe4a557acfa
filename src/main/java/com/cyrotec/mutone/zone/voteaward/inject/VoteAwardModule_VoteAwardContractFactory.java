/*
 * Supplies the VoteAwardView held by a VoteAwardModule to Dagger, so the presenter's constructor
 * receives the screen that built the module.
 */
package com.cyrotec.mutone.zone.voteaward.inject;

import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteAwardModule_VoteAwardContractFactory implements Factory<VoteAwardContract.VoteAwardView> {
    private final VoteAwardModule module;

    public VoteAwardModule_VoteAwardContractFactory(VoteAwardModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VoteAwardContract.VoteAwardView get() {
        // Throws an exception here if the module was built with a null view.
        return Preconditions.checkNotNull(module.voteAwardContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteAwardContract.VoteAwardView> create(VoteAwardModule module) {
        return new VoteAwardModule_VoteAwardContractFactory(module);
    }
}
