/*
 * Subcomponent that injects HomeCardListActivity. The @FragmentScoped bindings of
 * CardActivateListModule give one view and one service per instance.
 */
package com.cyrotec.mutone.homecard.homecardlist.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CardActivateListModule.class)
public interface CardActivateListComponent {
    void inject(HomeCardListActivity homeCardListActivity);
}
