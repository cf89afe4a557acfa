package com.cyrotec.mutone.home.person.user.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.user.api.UserApiService;
import com.cyrotec.mutone.home.person.user.mvp.UserContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class UserModule {

    /**
     * Not checked here; a null view fails only when the presenter is injected.
     */
    private final UserContract.UserView mView;

    public UserModule(UserContract.UserView view) {
        this.mView = view;
    }

    /**
     * Scoped: the presenter and the screen share this one view per component.
     */
    @FragmentScoped
    @Provides
    public UserContract.UserView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public UserApiService providesApiService(Retrofit retrofit) {
        // Made once per component; every call on it goes through the shared Retrofit's base
        // address.
        return retrofit.create(UserApiService.class);
    }
}
