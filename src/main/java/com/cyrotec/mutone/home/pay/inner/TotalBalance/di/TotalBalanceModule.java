package com.cyrotec.mutone.home.pay.inner.TotalBalance.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.api.TotalBalanceApiService;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalanceContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class TotalBalanceModule {

    private final TotalBalanceContract.TotalBalanceContractIView mView;

    /**
     * The view is stored without a check. A null view passes here, and Dagger rejects it with a
     * NullPointerException once the view binding is requested.
     */
    public TotalBalanceModule(TotalBalanceContract.TotalBalanceContractIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public TotalBalanceContract.TotalBalanceContractIView providesTotalBalanceContract() {
        return mView;
    }

    /**
     * This binding is scoped, so one component instance builds the Retrofit proxy once and hands
     * the same service to every injection.
     */
    @FragmentScoped
    @Provides
    public TotalBalanceApiService providesTotalBalanceApiService(Retrofit retrofit) {
        return retrofit.create(TotalBalanceApiService.class);
    }
}
