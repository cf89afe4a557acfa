/*
 * Dagger subcomponent of the detail screen, scoped @FragmentScoped; inject fills
 * PunchcardDetailActivity's @Inject fields from PunchcardDetailFragmentModule.
 */
package com.cyrotec.mutone.punchcarddetail.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.punchcarddetail.PunchcardDetailActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PunchcardDetailFragmentModule.class)
public interface PunchcardDetailComponent {
    void inject(PunchcardDetailActivity activity);
}
