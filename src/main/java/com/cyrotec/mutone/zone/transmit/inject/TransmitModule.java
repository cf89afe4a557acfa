package com.cyrotec.mutone.zone.transmit.inject;

import com.cyrotec.mutone.zone.transmit.api.TransmitApiService;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class TransmitModule {

    /**
     * One module serves one screen: the view given here is returned by every request for it.
     */
    private final TransmitContract.TransmitView mView;

    public TransmitModule(TransmitContract.TransmitView view) {
        this.mView = view;
    }

    @Provides
    public TransmitContract.TransmitView transmitContract() {
        return mView;
    }

    /**
     * Each call makes a new Retrofit proxy; nothing here caches it.
     */
    @Provides
    public TransmitApiService transmitApiService(Retrofit retrofit) {
        return retrofit.create(TransmitApiService.class);
    }
}
