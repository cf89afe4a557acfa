package com.cyrotec.mutone.order_delivery.order_details.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class OrderDetailModule {

    /**
     * The one view instance returned for every request of the view. It lives as long as this
     * module.
     */
    private final OrderDetailContract.DetailView mView;

    public OrderDetailModule(OrderDetailContract.DetailView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public OrderDetailContract.DetailView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public OrderDeliveryApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(OrderDeliveryApiService.class);
    }
}
