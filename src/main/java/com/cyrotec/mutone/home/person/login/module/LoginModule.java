/*
 * Supplies two things to the login component: the view given to the module's constructor, and a
 * LoginApiService built by Retrofit. Both bindings are scoped, so one component reuses the same
 * objects.
 */
package com.cyrotec.mutone.home.person.login.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.login.api.LoginApiService;
import com.cyrotec.mutone.home.person.login.mvp.LoginContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the login view (the LoginFragment) and the login interface to LoginPresenter.
 */
@Module
public class LoginModule {

    private final LoginContract.LoginContractIView mView;

    /**
     * The view is fixed when the module is created, so a new login screen needs a new module.
     */
    public LoginModule(LoginContract.LoginContractIView view) {
        mView = view;
    }

    @FragmentScoped
    @Provides
    public LoginContract.LoginContractIView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public LoginApiService provideApiService(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns each annotated method into an HTTP call.
        return retrofit.create(LoginApiService.class);
    }
}
