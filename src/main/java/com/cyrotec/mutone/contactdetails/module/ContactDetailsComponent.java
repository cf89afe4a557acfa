/*
 * A FragmentScoped Dagger subcomponent that builds its graph from ContactDetailsModule and injects
 * the fields of a ContactDetailsActivity.
 */
package com.cyrotec.mutone.contactdetails.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.contactdetails.ContactDetailsActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ContactDetailsModule.class)
public interface ContactDetailsComponent {
    void inject(ContactDetailsActivity activity);
}
