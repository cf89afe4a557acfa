/*
 * Dagger subcomponent that injects PersonContentFragment using the bindings of PersonModule,
 * within the fragment scope.
 */
package com.cyrotec.mutone.home.person.person.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.PersonContentFragment;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PersonModule.class)
public interface PersonComponent {
    void inject(PersonContentFragment personContentFragment);
}
