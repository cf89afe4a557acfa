package com.cyrotec.mutone.recharge.record.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class RechargeRecordModule {

    private final RechargeRecordContract.RechargeRecordView mView;

    /**
     * The view is kept as given; a null view fails only when it is first provided.
     */
    public RechargeRecordModule(RechargeRecordContract.RechargeRecordView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public RechargeRecordContract.RechargeRecordView provideInvoiceView() {
        return mView;
    }

    /**
     * This module does not provide Retrofit, so an enclosing component must bind it. Scoping keeps
     * one service proxy per component.
     */
    @FragmentScoped
    @Provides
    public RechargeRecordApiService provideInvoiceApiService(Retrofit retrofit) {
        return retrofit.create(RechargeRecordApiService.class);
    }
}
