/*
 * Factory for the zone view binding. get() returns DynamicModule.provideDynamicContranct and
 * throws a NullPointerException with the given message if the module holds null.
 */
package com.cyrotec.mutone.home.dynamic.module;

import com.cyrotec.mutone.home.dynamic.mvp.zone.ZoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicZoneContractModule implements Factory<ZoneContract.DynamicZoneContractView> {
    private final DynamicModule module;

    public DynamicZoneContractModule(DynamicModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ZoneContract.DynamicZoneContractView get() {
        // Every call returns the same view instance the module was constructed with.
        return Preconditions.checkNotNull(module.provideDynamicContranct(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ZoneContract.DynamicZoneContractView> create(DynamicModule module) {
        return new DynamicZoneContractModule(module);
    }
}
