/*
 * Dagger factory that returns the view the MeetingDetailsModule was built with, so every get gives
 * that same object.
 */
package com.cyrotec.mutone.zone.MeetingDetails.module;

import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingDetailModule_ProvideContractFactory implements Factory<MeetingDetailsContract.DetailView> {
    private final MeetingDetailsModule module;

    public MeetingDetailModule_ProvideContractFactory(MeetingDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MeetingDetailsContract.DetailView get() {
        // Throws a NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetingDetailsContract.DetailView> create(MeetingDetailsModule module) {
        return new MeetingDetailModule_ProvideContractFactory(module);
    }
}
