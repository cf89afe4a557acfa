/*
 * A FragmentScoped subcomponent, built from PunchcardFragmentModule, that fills the injectable
 * fields of a PunchcardActivity.
 */
package com.cyrotec.mutone.punchcard.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.punchcard.PunchcardActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PunchcardFragmentModule.class)
public interface PunchcardComponent {
    void inject(PunchcardActivity activity);
}
