package com.cyrotec.mutone.orderticket.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.orderticket.api.OrderTicketApiService;
import com.cyrotec.mutone.orderticket.mvp.contract.ReturnTicketContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class OrderTicketModule {

    /**
     * Held for the module's life and returned for every request of the view.
     */
    private final ReturnTicketContract.View mView;

    public OrderTicketModule(ReturnTicketContract.View view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public ReturnTicketContract.View provideReturnTicketIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public OrderTicketApiService provideOrderTicketApiService(Retrofit retrofit) {
        return retrofit.create(OrderTicketApiService.class);
    }
}
