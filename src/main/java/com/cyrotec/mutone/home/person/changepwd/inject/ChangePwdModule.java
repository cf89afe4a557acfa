package com.cyrotec.mutone.home.person.changepwd.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class ChangePwdModule {

    private final ChangePayPwdContract.ChangePayPwdView mView;

    /**
     * The view is stored without a check; a null fails only when a factory asks for it.
     */
    public ChangePwdModule(ChangePayPwdContract.ChangePayPwdView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public ChangePayPwdContract.ChangePayPwdView provideChangePwdContract() {
        return mView;
    }

    /**
     * Scoped, so one component reuses a single Retrofit proxy of the service.
     */
    @FragmentScoped
    @Provides
    public ChangePwdApiService providesChangePwdApiService(Retrofit retrofit) {
        return retrofit.create(ChangePwdApiService.class);
    }
}
