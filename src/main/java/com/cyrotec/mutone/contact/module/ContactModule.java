package com.cyrotec.mutone.contact.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * The contacts handed to the screen (the recent contacts list shows them).
 */
@Module
public class ContactModule {

    private final ArrayList<ContactParcelable> contacts;

    /**
     * The list is kept as given, not copied. providesArrays must not return null, so pass an empty
     * list.
     */
    public ContactModule(ArrayList<ContactParcelable> contacts) {
        this.contacts = contacts;
    }

    @FragmentScoped
    @Provides
    public ArrayList<ContactParcelable> providesArrays() {
        return contacts;
    }
}
