package com.cyrotec.mutone.homecard.cardActivation.injection;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.homecard.cardActivation.api.CardActivationService;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class CardActivationModule {

    private final CardActivationContract.CardActivationView mView;

    /**
     * Every injection from this module's component receives this view, so the module must be built
     * with the live screen.
     */
    public CardActivationModule(CardActivationContract.CardActivationView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public CardActivationContract.CardActivationView providesCardActivateInfoContractIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public CardActivationService providesCardActivateInfoService(Retrofit retrofit) {
        // Retrofit builds the service from the interface annotations. The fragment scope keeps one
        // instance per component.
        return retrofit.create(CardActivationService.class);
    }
}
