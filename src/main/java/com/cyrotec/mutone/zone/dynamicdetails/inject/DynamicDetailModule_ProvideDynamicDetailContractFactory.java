/*
 * Factory that returns the DynamicDetailView held by DynamicDetailModule on every get call.
 */
package com.cyrotec.mutone.zone.dynamicdetails.inject;

import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicDetailModule_ProvideDynamicDetailContractFactory implements Factory<DynamicDetailContract.DynamicDetailView> {
    private final DynamicDetailModule module;

    public DynamicDetailModule_ProvideDynamicDetailContractFactory(DynamicDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DynamicDetailContract.DynamicDetailView get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below, before the presenter constructor sees it.
        return Preconditions.checkNotNull(module.provideDynamicDetailContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicDetailContract.DynamicDetailView> create(DynamicDetailModule module) {
        return new DynamicDetailModule_ProvideDynamicDetailContractFactory(module);
    }
}
