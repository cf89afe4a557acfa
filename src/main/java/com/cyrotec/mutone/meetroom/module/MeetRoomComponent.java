/*
 * Dagger subcomponent in FragmentScoped scope that injects MeetRoomModule's bindings into
 * MeetRoomActivity.
 */
package com.cyrotec.mutone.meetroom.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.meetroom.MeetRoomActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = MeetRoomModule.class)
public interface MeetRoomComponent {
    void inject(MeetRoomActivity activity);
}
