/*
 * Supplies the view that MutonePayModule was constructed with, reading it from the module on every
 * get().
 */
package com.cyrotec.mutone.dynamic_news.mutonpay.dagger;

import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutonePayModule_ProvideIViewFactory implements Factory<MutonePayContract.View2> {
    private final MutonePayModule module;

    public MutonePayModule_ProvideIViewFactory(MutonePayModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MutonePayContract.View2 get() {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module was
        // built with a null view.
        return Preconditions.checkNotNull(module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MutonePayContract.View2> create(MutonePayModule module) {
        return new MutonePayModule_ProvideIViewFactory(module);
    }
}
