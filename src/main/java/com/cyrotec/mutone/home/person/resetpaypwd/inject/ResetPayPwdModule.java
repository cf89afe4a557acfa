package com.cyrotec.mutone.home.person.resetpaypwd.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class ResetPayPwdModule {

    private final ResetPayPwdContract.ResetPayPwdIView mView;

    /**
     * The view given here is what the presenter receives; a null view fails when the contract
     * factory hands it out.
     */
    public ResetPayPwdModule(ResetPayPwdContract.ResetPayPwdIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public ResetPayPwdContract.ResetPayPwdIView provideResetPayPwdContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public ResetPayPwdApiService providesResetPayPwdApiService(Retrofit retrofit) {
        // Retrofit builds the service from the interface's annotations, and the scope keeps it to
        // one per component.
        return retrofit.create(ResetPayPwdApiService.class);
    }
}
