/*
 * Dagger module built for each screen from its view and a structure id. It provides those two
 * values, builds ContactApiService from the provided Retrofit and opens the default Realm. Each
 * binding is @FragmentScoped, so one component instance makes each at most once.
 */
package com.cyrotec.mutone.contact.module;

import android.support.annotation.Nullable;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.contact.api.ContactApiService;
import com.cyrotec.mutone.contact.mvp.ContactContract;

import dagger.Module;
import dagger.Provides;
import io.realm.Realm;
import retrofit2.Retrofit;

/**
 * The contact screen's view, the structure id its lists start from, the API service and the
 * local database.
 */
@Module
public class ContactFragmentModule {

    private final ContactContract.ContactView view;
    private final String structId;

    /**
     * Neither argument is checked. A null view fails only when the view factory runs, while a null
     * structId is allowed.
     */
    public ContactFragmentModule(ContactContract.ContactView view, String structId) {
        this.view = view;
        this.structId = structId;
    }

    @FragmentScoped
    @Provides
    public ContactContract.ContactView providesContractIView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public ContactApiService providesContactApiService(Retrofit retrofit) {
        return retrofit.create(ContactApiService.class);
    }

    @Nullable
    @FragmentScoped
    @Provides
    public String providesStructId() {
        return structId;
    }

    @FragmentScoped
    @Provides
    public Realm providesRealm() {
        // The returned Realm stays open until whoever receives it closes it.
        return Realm.getDefaultInstance();
    }
}
