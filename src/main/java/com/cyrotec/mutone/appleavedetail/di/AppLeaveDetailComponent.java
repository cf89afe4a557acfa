/*
 * A Dagger subcomponent built on AppLeaveDetailModule, whose single inject method fills
 * AppLeaveDetailActivity's injected fields.
 */
package com.cyrotec.mutone.appleavedetail.di;

import com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AppLeaveDetailModule.class)
public interface AppLeaveDetailComponent {
    void inject(AppLeaveDetailActivity activity);
}
