/*
 * Supplies the MutoneTeamContractView that MutoneTeamModule was built with, reading it from the
 * module on every get().
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.module;

import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutoneTeamContractModule implements Factory<MutoneTeamContract.MutoneTeamContractView> {
    private final MutoneTeamModule module;

    public MutoneTeamContractModule(MutoneTeamModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MutoneTeamContract.MutoneTeamContractView get() {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module was
        // constructed with a null view.
        return Preconditions.checkNotNull(module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MutoneTeamContract.MutoneTeamContractView> create(MutoneTeamModule module) {
        return new MutoneTeamContractModule(module);
    }
}
