/*
 * Dagger subcomponent that uses AdminSearchModule to fill the search screen's injected fields when
 * inject is called.
 */
package com.cyrotec.mutone.adminapprovalsearch.inject;

import com.cyrotec.mutone.adminapprovalsearch.AdminSearchActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AdminSearchModule.class)
public interface AdminSearchComponent {

    void inject(AdminSearchActivity adminSearchActivity);
}
