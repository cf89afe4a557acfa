/*
 * Dagger subcomponent of the no-limit payment, scoped @FragmentScoped; inject fills
 * NoLimitActivity's fields from NoLimitModule.
 */
package com.cyrotec.mutone.qc.no_limit.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.qc.no_limit.NoLimitActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = NoLimitModule.class)
public interface NoLimitComponent {
    void inject(NoLimitActivity noLimitActivity);
}
