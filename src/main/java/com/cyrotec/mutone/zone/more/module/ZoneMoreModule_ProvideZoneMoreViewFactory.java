/*
 * Hands the view held by ZoneMoreModule to whatever needs ZoneMoreContract.View2, such as the view
 * provider of ZoneMorePresenter_Factory.
 */
package com.cyrotec.mutone.zone.more.module;

import com.cyrotec.mutone.zone.more.mvp.ZoneMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneMoreModule_ProvideZoneMoreViewFactory implements Factory<ZoneMoreContract.View2> {
    private final ZoneMoreModule module;

    public ZoneMoreModule_ProvideZoneMoreViewFactory(ZoneMoreModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ZoneMoreContract.View2 get() {
        // The module returns the view object it was built with, so each get yields that same
        // instance. A module built with null fails here.
        return Preconditions.checkNotNull(module.provideZoneMoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ZoneMoreContract.View2> create(ZoneMoreModule module) {
        return new ZoneMoreModule_ProvideZoneMoreViewFactory(module);
    }
}
