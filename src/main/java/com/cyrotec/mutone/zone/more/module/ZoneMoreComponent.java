/*
 * Declares the injection entry point for ZoneMoreActivity, resolved against the bindings that
 * ZoneMoreModule provides.
 */
package com.cyrotec.mutone.zone.more.module;

import com.cyrotec.mutone.zone.more.ZoneMoreActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from ZoneMoreModule.
 */
@Subcomponent(modules = ZoneMoreModule.class)
public interface ZoneMoreComponent {

    void inject(ZoneMoreActivity zoneMoreActivity);
}
