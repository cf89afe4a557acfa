/*
 * Unscoped subcomponent over StaffApproveModule; inject sets StaffApproveActivity's injected
 * presenter field.
 */
package com.cyrotec.mutone.staffsend.staffapprove.module;

import com.cyrotec.mutone.staffsend.staffapprove.StaffApproveActivity;

import dagger.Subcomponent;

@Subcomponent(modules = StaffApproveModule.class)
public interface StaffApproveComponent {

    void inject(StaffApproveActivity staffApproveActivity);
}
