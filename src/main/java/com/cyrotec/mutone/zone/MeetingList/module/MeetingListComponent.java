/*
 * Lets MeetingListActivity be injected with MeetingListModule's bindings, filling its presenter
 * field through MeetingListActivity_MembersInjector.
 */
package com.cyrotec.mutone.zone.MeetingList.module;

import com.cyrotec.mutone.zone.MeetingList.MeetingListActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from MeetingListModule.
 */
@Subcomponent(modules = MeetingListModule.class)
public interface MeetingListComponent {

    void inject(MeetingListActivity meetingListActivity);
}
