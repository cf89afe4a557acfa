/*
 * Dagger subcomponent in FragmentScoped scope that injects MeetingRoomApplyDetailModule's bindings
 * into MeetingRoomApplyDeatilActivity.
 */
package com.cyrotec.mutone.meetingroomapplydetail.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.meetingroomapplydetail.MeetingRoomApplyDeatilActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = MeetingRoomApplyDetailModule.class)
public interface MeetingRoomApplyDetailComponent {
    void inject(MeetingRoomApplyDeatilActivity activity);
}
