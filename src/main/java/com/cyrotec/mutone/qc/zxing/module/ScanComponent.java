/*
 * Injects ScanQcActivity's members from ScanModule, with FragmentScoped bindings shared within one
 * instance of this component.
 */
package com.cyrotec.mutone.qc.zxing.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.qc.ScanQcActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ScanModule.class)
public interface ScanComponent {
    void inject(ScanQcActivity scanQcActivity);
}
