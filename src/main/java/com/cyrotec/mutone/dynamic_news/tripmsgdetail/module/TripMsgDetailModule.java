/*
 * Keeps the view it was given at construction for the view binding. For each request it turns the
 * parent component's Retrofit into a TripMsgDetailApiService, and the two factories below call
 * these methods.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.module;

import com.cyrotec.mutone.dynamic_news.tripmsgdetail.api.TripMsgDetailApiService;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the trip message detail's view and its Retrofit API service to the presenter.
 */
@Module
public class TripMsgDetailModule {
    /**
     * The only source of the view binding: whatever the constructor receives, even null, is handed
     * on, and the factory's null check rejects it at get().
     */
    private final TripMsgDetailContract.TripMsgDetailView mView;

    public TripMsgDetailModule(TripMsgDetailContract.TripMsgDetailView view) {
        this.mView = view;
    }

    @Provides
    TripMsgDetailContract.TripMsgDetailView providesTripApplyIView() {
        return mView;
    }

    @Provides
    TripMsgDetailApiService providesTripApplyApiService(Retrofit retrofit) {
        // Retrofit.create builds a proxy from the interface's annotations; the method has no
        // scope, so each request builds a new one.
        return retrofit.create(TripMsgDetailApiService.class);
    }
}
