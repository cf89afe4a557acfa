package com.cyrotec.mutone.base.app;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application Context to the graph (ApiServiceModule's cache, preferences and interceptors).
 */
@Module
public class AppModule {

    private final Context mContext;

    public AppModule(Context context) {
        this.mContext = context;
    }

    /**
     * FTMutoneApplication passes itself, so this Context lives as long as the whole graph.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return mContext;
    }
}
