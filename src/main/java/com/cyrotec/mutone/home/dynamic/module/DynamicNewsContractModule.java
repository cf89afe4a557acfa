/*
 * Factory for the news view binding. get() returns DynamicModule.provideNewsContract and throws a
 * NullPointerException with the given message if the module holds null.
 */
package com.cyrotec.mutone.home.dynamic.module;

import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicNewsContractModule implements Factory<DynamicNewsContract.DynamicNewsContractView> {
    private final DynamicModule module;

    public DynamicNewsContractModule(DynamicModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DynamicNewsContract.DynamicNewsContractView get() {
        // The same view instance the module was built with comes back on every call.
        return Preconditions.checkNotNull(module.provideNewsContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicNewsContract.DynamicNewsContractView> create(DynamicModule module) {
        return new DynamicNewsContractModule(module);
    }
}
