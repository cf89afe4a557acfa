/*
 * Dagger subcomponent, built with TripMsgDetailModule, that injects the trip message detail
 * activity under the FragmentScoped scope.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TripMsgDetailModule.class)
public interface TripMsgDetailComponent {
    void inject(TripMsgDetailActivity activity);
}
