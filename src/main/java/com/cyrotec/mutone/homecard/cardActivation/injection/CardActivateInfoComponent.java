/*
 * Dagger subcomponent, in the fragment scope, that injects both the card activation fragment and
 * its activity from one CardActivationModule, so both get instances from the same scope.
 */
package com.cyrotec.mutone.homecard.cardActivation.injection;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationActivity;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationFragment;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CardActivationModule.class)
public interface CardActivateInfoComponent {
    void inject(CardActivationFragment fragment);

    void inject(CardActivationActivity activity);
}
