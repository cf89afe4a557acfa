/*
 * Hands the view stored in TransmitModule to anything that needs TransmitContract.TransmitView,
 * such as the view provider of TransmitPresenter_Factory.
 */
package com.cyrotec.mutone.zone.transmit.inject;

import com.cyrotec.mutone.zone.transmit.mvp.TransmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransmitModule_TransmitContractFactory implements Factory<TransmitContract.TransmitView> {
    private final TransmitModule module;

    public TransmitModule_TransmitContractFactory(TransmitModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TransmitContract.TransmitView get() {
        // Each get returns the object the module was built with. A module built with a null view
        // fails here with this message.
        return Preconditions.checkNotNull(module.transmitContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransmitContract.TransmitView> create(TransmitModule module) {
        return new TransmitModule_TransmitContractFactory(module);
    }
}
