/*
 * Holds the view and eeiid given at construction and exposes them as FragmentScoped bindings,
 * together with an API service that Retrofit builds and the default Realm, so within one component
 * each is created once.
 */
package com.cyrotec.mutone.contactdetails.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.contactdetails.api.ContactDetailsApiService;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsContract;

import dagger.Module;
import dagger.Provides;
import io.realm.Realm;
import retrofit2.Retrofit;

/**
 * The contact details screen's view, the contact's user id, the API service and the local
 * database.
 */
@Module
public class ContactDetailsModule {

    private final ContactDetailsContract.ContactDetailsContractIView view;
    private final String eeiid;

    public ContactDetailsModule(ContactDetailsContract.ContactDetailsContractIView view, String eeiid) {
        this.view = view;
        this.eeiid = eeiid;
    }

    @FragmentScoped
    @Provides
    public ContactDetailsContract.ContactDetailsContractIView providesContactDetailsContractIView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public ContactDetailsApiService providesContactDetailsApiService(Retrofit retrofit) {
        // Retrofit.create turns the annotated interface into a working client; the Retrofit
        // instance supplies the base URL and converters.
        return retrofit.create(ContactDetailsApiService.class);
    }

    @FragmentScoped
    @Provides
    public String providesEeiid() {
        return eeiid;
    }

    @FragmentScoped
    @Provides
    public Realm providesRealm() {
        // Realm.getDefaultInstance opens a reference-counted instance on the calling thread, which
        // has to be closed once the screen ends so the count can drop.
        return Realm.getDefaultInstance();
    }
}
