/*
 * Dagger factory for the image wall's view binding: each get() asks ImageWallModule for the view
 * it stored and returns that view.
 */
package com.cyrotec.mutone.zone.imagewallActivity.module;

import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageWallViewModule_ProvideKeynoteContractFactory implements Factory<ImageWallContract.View2> {
    private final ImageWallModule module;

    public ImageWallViewModule_ProvideKeynoteContractFactory(ImageWallModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ImageWallContract.View2 get() {
        // A module built with a null view makes dagger's checkNotNull throw NullPointerException
        // with this message, so null is never injected.
        return Preconditions.checkNotNull(module.provideKeynoteContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageWallContract.View2> create(ImageWallModule module) {
        return new ImageWallViewModule_ProvideKeynoteContractFactory(module);
    }
}
