/*
 * Dagger subcomponent that fills a LimitDetailActivity through LimitDetailModule, taking Retrofit
 * from its parent graph.
 */
package com.cyrotec.mutone.limitdetail.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = LimitDetailModule.class)
public interface LimitDetailComponent {
    void inject(LimitDetailActivity activity);
}
