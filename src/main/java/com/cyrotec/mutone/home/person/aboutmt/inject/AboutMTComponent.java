/*
 * Subcomponent that injects AboutMTActivity from AboutMTModule; the Retrofit that module needs
 * must come from the parent component.
 */
package com.cyrotec.mutone.home.person.aboutmt.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.aboutmt.AboutMTActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AboutMTModule.class)
public interface AboutMTComponent {
    void inject(AboutMTActivity aboutMTActivity);
}
