package com.cyrotec.mutone.bills.current_month_bill.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.bills.api.BillsApiService;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentMonthContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class CurentMonthModule {

    private final CurentMonthContract.View mView;

    public CurentMonthModule(CurentMonthContract.View view) {
        this.mView = view;
    }

    /**
     * Both bindings are FragmentScoped. Within one CurrentMonthBillComponent, the view and the
     * service are each created once and shared.
     */
    @FragmentScoped
    @Provides
    public CurentMonthContract.View providesCurentMonthContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BillsApiService providesBillsApiService(Retrofit retrofit) {
        // The service is built from the annotations in BillsApiService, against the injected
        // Retrofit.
        return retrofit.create(BillsApiService.class);
    }
}
