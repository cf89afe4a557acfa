package com.cyrotec.mutone.homecard.marketCardList.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.marketCardList.api.CardListApiService;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class CardListModule {

    /**
     * Returned as is. A null view fails at the factory's null check.
     */
    private final CardListContract.CardListContractIView mView;

    public CardListModule(CardListContract.CardListContractIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public CardListContract.CardListContractIView providesCardActivateListContractIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public CardListApiService providesCardActivateListService(Retrofit retrofit) {
        // Retrofit builds the proxy from the interface annotations. Being scoped, one proxy serves
        // the component.
        return retrofit.create(CardListApiService.class);
    }
}
