/*
 * Exposes MeetingSummaryModule.provideContract as a Factory, so the graph can pass the module's
 * stored view to MeetingSummaryPresenter; every get returns that same view.
 */
package com.cyrotec.mutone.zone.MeetingSummary.module;

import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingSummaryModule_ProvideContractFactory implements Factory<MeetingSummaryContract.MeetingSummaryView> {
    private final MeetingSummaryModule module;

    public MeetingSummaryModule_ProvideContractFactory(MeetingSummaryModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MeetingSummaryContract.MeetingSummaryView get() {
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // holds a null view, so the failure appears at injection rather than later.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetingSummaryContract.MeetingSummaryView> create(MeetingSummaryModule module) {
        return new MeetingSummaryModule_ProvideContractFactory(module);
    }
}
