package com.cyrotec.mutone.bills.itemdetails.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.bills.api.BillsApiService;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BillItemModule {

    private final BillItemContract.BillItemContractView mView;

    public BillItemModule(BillItemContract.BillItemContractView view) {
        this.mView = view;
    }

    /**
     * FragmentScoped means one view and one service per BillItemComponent, shared by all
     * injections made through it.
     */
    @FragmentScoped
    @Provides
    public BillItemContract.BillItemContractView providesBillItemContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BillsApiService providesBillsApiService(Retrofit retrofit) {
        // The service is built from BillsApiService's annotations, against whatever Retrofit the
        // parent graph supplies.
        return retrofit.create(BillsApiService.class);
    }
}
