/*
 * Subcomponent built with a StaffDetailModule; its inject fills the detail screen's injected
 * fields.
 */
package com.cyrotec.mutone.staffsend.staffdetail.module;

import com.cyrotec.mutone.staffsend.staffdetail.StaffDetailActivity;

import dagger.Subcomponent;

@Subcomponent(modules = StaffDetailModule.class)
public interface StaffDetailComponent {

    void inject(StaffDetailActivity staffDetailActivity);
}
