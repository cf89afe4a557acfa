package com.cyrotec.mutone.resetpassword.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class GetPhoneNumberModule {

    private final ResetPasswordContract.GetVaiCodeView mView;

    public GetPhoneNumberModule(ResetPasswordContract.GetVaiCodeView view) {
        this.mView = view;
    }

    /**
     * Despite the method's name, this binds the GetVaiCodeView given to the constructor.
     */
    @FragmentScoped
    @Provides
    public ResetPasswordContract.GetVaiCodeView provideResetPasswordContract() {
        return mView;
    }

    /**
     * This module does not provide Retrofit, so an enclosing component must bind it.
     */
    @FragmentScoped
    @Provides
    public ResetPasswordApiService providesResetPasswordApiService(Retrofit retrofit) {
        return retrofit.create(ResetPasswordApiService.class);
    }
}
