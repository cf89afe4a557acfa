package com.cyrotec.mutone.homecard.homecarddetail.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.homecarddetail.api.CardDetailApiService;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class CardDetailsModule {

    private final CardDetailContract.CardDetailView mView;

    /**
     * Every injection from this module's component receives this view, so the module must be built
     * with the live screen.
     */
    public CardDetailsModule(CardDetailContract.CardDetailView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public CardDetailContract.CardDetailView providesCardDetailContractIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public CardDetailApiService providesCardDetailApiService(Retrofit retrofit) {
        // Retrofit builds the service from the interface annotations. The fragment scope keeps one
        // instance per component.
        return retrofit.create(CardDetailApiService.class);
    }
}
