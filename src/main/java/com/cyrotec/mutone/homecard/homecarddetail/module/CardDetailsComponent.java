/*
 * Subcomponent that injects HomeCardDetailActivity. The @FragmentScoped bindings of its module
 * give one view and one API service per component instance.
 */
package com.cyrotec.mutone.homecard.homecarddetail.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.homecarddetail.HomeCardDetailActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CardDetailsModule.class)
public interface CardDetailsComponent {
    void inject(HomeCardDetailActivity homeCardDetailActivity);
}
