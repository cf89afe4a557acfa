/*
 * Dagger subcomponent whose inject method fills a DynamicFragment's fields from DynamicModule's
 * bindings.
 */
package com.cyrotec.mutone.home.dynamic.module;

import com.cyrotec.mutone.home.dynamic.DynamicFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from DynamicModule.
 */
@Subcomponent(modules = DynamicModule.class)
public interface DynamicComponent {

    void inject(DynamicFragment dynamicFragment);
}
