/*
 * FragmentScoped subcomponent that uses CardListModule to fill a CardListActivity's injected
 * members through inject.
 */
package com.cyrotec.mutone.homecard.marketCardList.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CardListModule.class)
public interface CardListComponent {
    void inject(CardListActivity cardListActivity);
}
