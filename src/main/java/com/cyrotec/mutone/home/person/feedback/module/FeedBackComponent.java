/*
 * Dagger subcomponent, in the FragmentScoped scope, that uses FeedBackModule to fill the injected
 * fields of a FeedBackNewActivity.
 */
package com.cyrotec.mutone.home.person.feedback.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.feedback.FeedBackNewActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = FeedBackModule.class)
public interface FeedBackComponent {
    void inject(FeedBackNewActivity feedBackNewActivity);
}
