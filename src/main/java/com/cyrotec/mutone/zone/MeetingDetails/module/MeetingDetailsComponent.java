/*
 * Dagger entry point that injects a MeetingDetailFragment with this screen's module bindings and
 * its parent component's bindings.
 */
package com.cyrotec.mutone.zone.MeetingDetails.module;

import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from MeetingDetailsModule.
 */
@Subcomponent(modules = MeetingDetailsModule.class)
public interface MeetingDetailsComponent {

    void inject(MeetingDetailFragment meetingDetailFragment);
}
