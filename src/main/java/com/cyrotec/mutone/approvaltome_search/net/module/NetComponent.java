/*
 * Dagger subcomponent that builds the search screen's objects from NetModule and injects them into
 * ApprovalSearchActivity.
 */
package com.cyrotec.mutone.approvaltome_search.net.module;

import com.cyrotec.mutone.approvaltome_search.ApprovalSearchActivity;

import dagger.Subcomponent;

@Subcomponent(modules = NetModule.class)
public interface NetComponent {

    void inject(ApprovalSearchActivity approvalSearchActivity);
}
