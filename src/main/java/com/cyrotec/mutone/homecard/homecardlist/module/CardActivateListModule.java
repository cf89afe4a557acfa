package com.cyrotec.mutone.homecard.homecardlist.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.homecardlist.api.HomeCardListService;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class CardActivateListModule {

    /**
     * Returned as is by the provider. A null view fails at the factory's null check, not here.
     */
    private final CardListContract.CardListContractView mView;

    public CardActivateListModule(CardListContract.CardListContractView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public CardListContract.CardListContractView providesCardActivateListContractIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public HomeCardListService providesCardActivateListService(Retrofit retrofit) {
        // Retrofit builds the proxy from the interface annotations. Being scoped, one proxy serves
        // the whole component.
        return retrofit.create(HomeCardListService.class);
    }
}
