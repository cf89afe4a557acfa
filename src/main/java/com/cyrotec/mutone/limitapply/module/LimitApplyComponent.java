/*
 * Dagger subcomponent that uses LimitApplyModule to inject the presenter into a
 * LimitApplyActivity; the Retrofit it needs comes from its parent graph.
 */
package com.cyrotec.mutone.limitapply.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.limitapply.LimitApplyActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = LimitApplyModule.class)
public interface LimitApplyComponent {
    void inject(LimitApplyActivity activity);
}
