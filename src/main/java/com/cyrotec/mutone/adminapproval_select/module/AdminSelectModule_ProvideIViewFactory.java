/*
 * Factory for the AdminSelectContract.View binding: each get returns the view held by
 * AdminSelectModule.
 */
package com.cyrotec.mutone.adminapproval_select.module;

import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminSelectModule_ProvideIViewFactory implements Factory<AdminSelectContract.View> {
    private final AdminSelectModule module;

    public AdminSelectModule_ProvideIViewFactory(AdminSelectModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AdminSelectContract.View get() {
        // A module built with a null view throws a NullPointerException here.
        return Preconditions.checkNotNull(module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor.
     */
    public static Factory<AdminSelectContract.View> create(AdminSelectModule module) {
        return new AdminSelectModule_ProvideIViewFactory(module);
    }
}
