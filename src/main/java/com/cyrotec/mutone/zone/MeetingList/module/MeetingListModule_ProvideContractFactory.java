/*
 * Wraps MeetingListModule.provideContract as a Factory so the graph can hand the module's stored
 * view to the presenter; every get returns that same view object.
 */
package com.cyrotec.mutone.zone.MeetingList.module;

import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingListModule_ProvideContractFactory implements Factory<MeetingListContract.View> {
    private final MeetingListModule module;

    public MeetingListModule_ProvideContractFactory(MeetingListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MeetingListContract.View get() {
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // was built with a null view.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetingListContract.View> create(MeetingListModule module) {
        return new MeetingListModule_ProvideContractFactory(module);
    }
}
