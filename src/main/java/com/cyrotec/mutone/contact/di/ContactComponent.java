/*
 * Dagger subcomponent that injects the contact screens from ContactFragmentModule and
 * ContactModule. Because it is @FragmentScoped, each scoped binding is built once per component
 * instance, so screens injected through one instance share the same view, api service and Realm.
 * Each inject method fills the @Inject members of that screen type.
 */
package com.cyrotec.mutone.contact.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.contact.CommonlyContactActivity;
import com.cyrotec.mutone.contact.ContactActivity;
import com.cyrotec.mutone.contact.ContactFragment;
import com.cyrotec.mutone.contact.ContactNavFragment;
import com.cyrotec.mutone.contact.SelectContactFragment;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.search.SearchContactActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {ContactFragmentModule.class, ContactModule.class})
public interface ContactComponent {

    void inject(ContactActivity contactActivity);

    void inject(ContactFragment contactFragment);

    void inject(ContactNavFragment contactFragment);

    void inject(SelectContactFragment contactFragment);

    void inject(SearchContactActivity contactFragment);

    void inject(CommonlyContactActivity contactFragment);
}
