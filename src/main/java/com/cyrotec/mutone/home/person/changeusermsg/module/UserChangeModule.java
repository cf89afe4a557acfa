package com.cyrotec.mutone.home.person.changeusermsg.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.changeusermsg.api.UserChangeApiService;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangeContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class UserChangeModule {

    private final UserChangeContract.View2 mView;

    /**
     * The view is stored without a check; a null fails only when a factory asks for it.
     */
    public UserChangeModule(UserChangeContract.View2 view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public UserChangeContract.View2 provideContract() {
        return mView;
    }

    /**
     * Scoped, so one component reuses a single Retrofit proxy of the service.
     */
    @FragmentScoped
    @Provides
    public UserChangeApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(UserChangeApiService.class);
    }
}
