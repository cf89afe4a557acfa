package com.cyrotec.mutone.specialcoupons.ticketlist.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.specialcoupons.ticketlist.api.TicketListApiService;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class TicketListModule {

    private final TicketListContract.TicketListContractIView mView;

    /**
     * The view must not be null: the factory for providesCardActivateListContractIView throws a
     * NullPointerException when this method returns null.
     */
    public TicketListModule(TicketListContract.TicketListContractIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public TicketListContract.TicketListContractIView providesCardActivateListContractIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public TicketListApiService providesCardActivateListService(Retrofit retrofit) {
        // With @FragmentScoped, the service is created once per component instance.
        return retrofit.create(TicketListApiService.class);
    }
}
