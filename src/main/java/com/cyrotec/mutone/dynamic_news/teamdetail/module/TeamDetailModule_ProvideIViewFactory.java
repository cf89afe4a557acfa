/*
 * Dagger factory that returns the view held by a TeamDetailModule.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.module;

import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDetailModule_ProvideIViewFactory implements Factory<TeamDetailContract.TeamDetailView> {
    private final TeamDetailModule module;

    public TeamDetailModule_ProvideIViewFactory(TeamDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TeamDetailContract.TeamDetailView get() {
        // Throws NullPointerException when the module was built with a null view, because this
        // binding is not marked nullable.
        return Preconditions.checkNotNull(module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamDetailContract.TeamDetailView> create(TeamDetailModule module) {
        return new TeamDetailModule_ProvideIViewFactory(module);
    }
}
