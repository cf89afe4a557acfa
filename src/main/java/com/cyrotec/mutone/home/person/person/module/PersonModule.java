package com.cyrotec.mutone.home.person.person.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.person.api.PersonApiService;
import com.cyrotec.mutone.home.person.person.mvp.PersonContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class PersonModule {

    private final PersonContract.PersonContractIView mView;

    /**
     * The view given here is what every request for the contract view receives; a null view fails
     * when its factory hands it out.
     */
    public PersonModule(PersonContract.PersonContractIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public PersonContract.PersonContractIView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public PersonApiService provideApiService(Retrofit retrofit) {
        // Retrofit builds the service from the interface's annotations, and the scope keeps it to
        // one per component.
        return retrofit.create(PersonApiService.class);
    }
}
