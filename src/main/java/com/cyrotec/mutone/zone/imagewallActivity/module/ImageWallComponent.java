/*
 * Dagger subcomponent that fills ImageWallActivity's injected fields from the bindings that
 * ImageWallModule provides.
 */
package com.cyrotec.mutone.zone.imagewallActivity.module;

import com.cyrotec.mutone.zone.imagewallActivity.ImageWallActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from ImageWallModule.
 */
@Subcomponent(modules = ImageWallModule.class)
public interface ImageWallComponent {

    void inject(ImageWallActivity imageWallActivity);
}
