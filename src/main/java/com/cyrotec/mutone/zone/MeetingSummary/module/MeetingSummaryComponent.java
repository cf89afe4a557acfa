/*
 * Injects MeetingSummaryActivity using MeetingSummaryModule's bindings, which fills its presenter
 * field through MeetingSummaryActivity_MembersInjector.
 */
package com.cyrotec.mutone.zone.MeetingSummary.module;

import com.cyrotec.mutone.zone.MeetingSummary.MeetingSummaryActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from MeetingSummaryModule.
 */
@Subcomponent(modules = MeetingSummaryModule.class)
public interface MeetingSummaryComponent {

    void inject(MeetingSummaryActivity meetingSummaryActivity);
}
