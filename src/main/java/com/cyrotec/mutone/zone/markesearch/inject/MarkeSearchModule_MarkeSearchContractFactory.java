/*
 * Supplies the search screen's view to the injection graph by asking MarkeSearchModule for it on
 * every get call. The static create method wraps a module in a new factory.
 */
package com.cyrotec.mutone.zone.markesearch.inject;

import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkeSearchModule_MarkeSearchContractFactory implements Factory<MarkeSearchContract.MarkeSearchContractView> {
    private final MarkeSearchModule module;

    public MarkeSearchModule_MarkeSearchContractFactory(MarkeSearchModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MarkeSearchContract.MarkeSearchContractView get() {
        // If the module's markeSearchContract method returns null, this call throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.markeSearchContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MarkeSearchContract.MarkeSearchContractView> create(MarkeSearchModule module) {
        return new MarkeSearchModule_MarkeSearchContractFactory(module);
    }
}
