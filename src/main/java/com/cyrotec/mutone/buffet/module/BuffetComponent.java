/*
 * Fragment-scoped subcomponent built from BuffetModule that injects a BuffetTabFragment's fields.
 */
package com.cyrotec.mutone.buffet.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.buffet.BuffetTabFragment;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BuffetModule.class)
public interface BuffetComponent {
    void inject(BuffetTabFragment buffetTabFragment);
}
