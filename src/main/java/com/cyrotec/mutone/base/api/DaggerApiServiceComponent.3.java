package com.cyrotec.mutone.base.api;
import com.cyrotec.mutone.assetrecognition.AssetRecognitionActivity;
import com.cyrotec.mutone.assetrecognition.AssetRecognitionActivityMembersInjector;
import com.cyrotec.mutone.assetrecognition.api.AssetRecognitionApiService;
import com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionComponent;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionContract;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenter;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenterFactory;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenterMembersInjector;
import com.cyrotec.mutone.assetrecognitionadd.AssetRecognitionAddActivity;
import com.cyrotec.mutone.assetrecognitionadd.AssetRecognitionAddActivityMembersInjector;
import com.cyrotec.mutone.assetrecognitionadd.api.AssetRecognitionAddApiService;
import com.cyrotec.mutone.assetrecognitionadd.inject.AssetRecognitionAddComponent;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddContract;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenter;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenterFactory;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenterMembersInjector;
import com.cyrotec.mutone.assetrecognitiondetail.AssetRecognitionDetailActivity;
import com.cyrotec.mutone.assetrecognitiondetail.AssetRecognitionDetailActivityMembersInjector;
import com.cyrotec.mutone.assetrecognitiondetail.api.AssetRecognitionDetailApiService;
import com.cyrotec.mutone.assetrecognitiondetail.inject.AssetRecognitionDetailComponent;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailContract;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenter;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenterFactory;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenterMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.BenefitFoodOrderActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.BenefitFoodOrderActivityMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.api.BenefitFoodOrderApiService;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.BenefitOrderDetailActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.BenefitOrderDetailActivityMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api.BenefitOrderDetailApiService;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.inject.BenefitOrderDetailComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.inject.BenefitOrderDetailModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.inject.BenefitOrderDetailModule_ProvidesBenefitOrderDetailContractFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.inject.BenefitOrderDetailModule_ProvidesOrderDetailApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailContract;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenterFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenterMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.inject.BenefitFoodOrderComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.inject.BenefitFoodOrderModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.inject.BenefitFoodOrderModule_ProvidesBenefitFoodOrderApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.inject.BenefitFoodOrderModule_ProvidesBenefitFoodOrderContractFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderContract;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenterFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenterMembersInjector;
import com.cyrotec.mutone.home.pay.inner.benefitfood.BenefitFoodActivity;
import com.cyrotec.mutone.home.pay.inner.benefitfood.BenefitFoodActivityMembersInjector;
import com.cyrotec.mutone.home.pay.inner.benefitfood.api.BenefitFoodApiService;
import com.cyrotec.mutone.home.pay.inner.benefitfood.inject.BenefitFoodComponent;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodContract;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenter;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenterFactory;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenterMembersInjector;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationActivity;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationActivityMembersInjector;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationFragment;
import com.cyrotec.mutone.homecard.cardActivation.api.CardActivationService;
import com.cyrotec.mutone.homecard.cardActivation.inject.CardActivateInfoComponent;
import com.cyrotec.mutone.homecard.cardActivation.inject.CardActivationModule;
import com.cyrotec.mutone.homecard.cardActivation.inject.CardActivationModule_ProvidesCardActivateInfoContractIViewFactory;
import com.cyrotec.mutone.homecard.cardActivation.inject.CardActivationModule_ProvidesCardActivateInfoServiceFactory;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationContract;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenter;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenterFactory;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenterMembersInjector;
import com.cyrotec.mutone.homecard.homecarddetail.CardDetailActivityMembersInjector;
import com.cyrotec.mutone.homecard.homecarddetail.HomeCardDetailActivity;
import com.cyrotec.mutone.homecard.homecarddetail.api.CardDetailApiService;
import com.cyrotec.mutone.homecard.homecarddetail.inject.CardDetailModule_ProvidesCardDetailApiServiceFactory;
import com.cyrotec.mutone.homecard.homecarddetail.inject.CardDetailModule_ProvidesCardDetailContractIViewFactory;
import com.cyrotec.mutone.homecard.homecarddetail.inject.CardDetailsComponent;
import com.cyrotec.mutone.homecard.homecarddetail.inject.CardDetailsModule;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailContract;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenter;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenterFactory;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenterMembersInjector;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivity;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivityMembersInjector;
import com.cyrotec.mutone.homecard.homecardlist.api.HomeCardListService;
import com.cyrotec.mutone.homecard.homecardlist.inject.CardActivateListComponent;
import com.cyrotec.mutone.homecard.homecardlist.inject.CardActivateListModule;
import com.cyrotec.mutone.homecard.homecardlist.inject.HomeCardListModule_ProvidesCardActivateListContractIViewFactory;
import com.cyrotec.mutone.homecard.homecardlist.inject.HomeCardListModule_ProvidesCardActivateListServiceFactory;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListContract;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListPresenter;
import com.cyrotec.mutone.homecard.homecardlist.mvp.HomeCardListPresenterFactory;
import com.cyrotec.mutone.homecard.homecardlist.mvp.HomeCardListPresenterMembersInjector;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. It holds the Retrofit and SharedPreferencesUtils providers that every inner
 * component reads through DaggerApiServiceComponent.this, so both must be set before any inner
 * component is constructed.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * Wires HomeCardListActivity. The view and service live once per instance of this component, and
   * a presenter is built anew on each request.
   */
  private final class HomeCardListComponentImpl
      implements CardActivateListComponent {
    private Provider<CardListContract.CardListContractView>
        providesCardActivateListContractIViewProvider;

    private Provider<HomeCardListService> providesCardActivateListServiceProvider;

    private Provider<CardListPresenter> homeCardListPresenterProvider;

    private MembersInjector<CardListPresenter>
        homeCardListPresenterMembersInjector;

    private MembersInjector<HomeCardListActivity>
        homeCardListActivityMembersInjector;

    private final com.cyrotec.mutone.homecard.homecardlist.inject.CardActivateListModule homeCardListModule;

    private HomeCardListComponentImpl(
        final CardActivateListModule homeCardListModule) {

      // A null module throws NullPointerException here, before initialize() runs, so no partly
      // wired component is left behind.
      this.homeCardListModule = Preconditions.checkNotNull(homeCardListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The members injector is created first because the presenter factory below captures it.
      // Moving this assignment after the factory call would hand the factory a null injector.
      this.homeCardListPresenterMembersInjector =
          HomeCardListPresenterMembersInjector.create();

      // DoubleCheck memoizes per HomeCardListComponentImpl instance: the first get() calls the
      // module and every later get() on this component returns that same view. A new component
      // instance gives a new view, so each activity should get its own component.
      this.providesCardActivateListContractIViewProvider =
          DoubleCheck.provider(HomeCardListModule_ProvidesCardActivateListContractIViewFactory.create(homeCardListModule));

      // The Retrofit provider is read from the enclosing component at this moment, so the
      // enclosing component must have assigned it before any of its inner components is built. If
      // it were still null here, the factory would hold null and fail only later, when the service
      // is first requested.
      this.providesCardActivateListServiceProvider =
          DoubleCheck.provider(
              HomeCardListModule_ProvidesCardActivateListServiceFactory.create(
                  homeCardListModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // This provider is not wrapped in DoubleCheck, so each get() builds a new CardListPresenter.
      // It wires in the memoized view and service, plus the members injector. Its arguments must
      // already be assigned above, because the factory keeps the references it receives at this
      // call.
      this.homeCardListPresenterProvider =
          HomeCardListPresenterFactory.create(
              homeCardListPresenterMembersInjector,
              providesCardActivateListContractIViewProvider,
              providesCardActivateListServiceProvider);

      // This is the last step, because it needs the presenter provider from the step above. Each
      // injection of an activity asks that provider for a fresh presenter.
      this.homeCardListActivityMembersInjector =
          HomeCardListActivityMembersInjector.create(homeCardListPresenterProvider);
    }

    @Override
    public final void inject(HomeCardListActivity activity) {
      homeCardListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires CardActivationActivity with a presenter, and accepts CardActivationFragment without
   * injecting anything into it.
   */
  private final class CardActivationComponentImpl implements CardActivateInfoComponent {
    private Provider<CardActivationContract.CardActivationView>
        providesCardActivateInfoContractIViewProvider;

    private Provider<CardActivationService>
        providesCardActivateInfoServiceProvider;

    private Provider<CardActivationPresenter> cardActivationPresenterProvider;

    private MembersInjector<CardActivationPresenter>
        cardActivationPresenterMembersInjector;

    private MembersInjector<CardActivationActivity>
        cardActivationActivityMembersInjector;

    private final com.cyrotec.mutone.homecard.cardActivation.inject.CardActivationModule cardActivationApplyModule;

    private CardActivationComponentImpl(
        final CardActivationModule cardActivationApplyModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.cardActivationApplyModule =
          Preconditions.checkNotNull(cardActivationApplyModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.cardActivationPresenterMembersInjector =
          CardActivationPresenterMembersInjector.create();

      this.providesCardActivateInfoContractIViewProvider =
          DoubleCheck.provider(CardActivationModule_ProvidesCardActivateInfoContractIViewFactory.create(cardActivationApplyModule));

      this.providesCardActivateInfoServiceProvider =
          DoubleCheck.provider(
              CardActivationModule_ProvidesCardActivateInfoServiceFactory.create(
                  cardActivationApplyModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.cardActivationPresenterProvider =
          CardActivationPresenterFactory.create(
              cardActivationPresenterMembersInjector,
              providesCardActivateInfoContractIViewProvider,
              providesCardActivateInfoServiceProvider);

      this.cardActivationActivityMembersInjector =
          CardActivationActivityMembersInjector.create(cardActivationPresenterProvider);
    }

    @Override
    public final void inject(CardActivationFragment fragment) {
      // CardActivationFragment has no wiring in this component, so a no-op injector leaves the
      // fragment untouched. The method exists only to satisfy the interface.
      MembersInjectors.<CardActivationFragment>noOp().injectMembers(fragment);
    }

    @Override
    public final void inject(CardActivationActivity activity) {
      // Each call asks the presenter provider again, so every injected activity gets its own
      // presenter while sharing this component's view and service.
      cardActivationActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires HomeCardDetailActivity. Its presenter also receives SharedPreferencesUtils through
   * member injection.
   */
  private final class CardDetailsComponentImpl
      implements CardDetailsComponent {
    private Provider<CardDetailContract.CardDetailView> providesCardDetailContractIViewProvider;

    private Provider<CardDetailApiService> providesCardDetailApiServiceProvider;

    private Provider<CardDetailPresenter> cardDetailPresenterProvider;

    private MembersInjector<CardDetailPresenter>
        cardDetailPresenterMembersInjector;

    private MembersInjector<HomeCardDetailActivity>
        homeCardDetailActivityMembersInjector;

    private final com.cyrotec.mutone.homecard.homecarddetail.inject.CardDetailsModule cardDetailsPresentModule;

    private CardDetailsComponentImpl(
        final CardDetailsModule cardDetailsPresentModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.cardDetailsPresentModule =
          Preconditions.checkNotNull(cardDetailsPresentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Unlike the card-list and card-activation presenters, this presenter's members injector
      // takes the enclosing component's SharedPreferencesUtils provider. That provider must be
      // assigned in the enclosing component before this component is created.
      this.cardDetailPresenterMembersInjector =
          CardDetailPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      this.providesCardDetailContractIViewProvider =
          DoubleCheck.provider(CardDetailModule_ProvidesCardDetailContractIViewFactory.create(cardDetailsPresentModule));

      this.providesCardDetailApiServiceProvider =
          DoubleCheck.provider(
              CardDetailModule_ProvidesCardDetailApiServiceFactory.create(
                  cardDetailsPresentModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.cardDetailPresenterProvider =
          CardDetailPresenterFactory.create(
              cardDetailPresenterMembersInjector,
              providesCardDetailContractIViewProvider,
              providesCardDetailApiServiceProvider);

      this.homeCardDetailActivityMembersInjector =
          CardDetailActivityMembersInjector.create(cardDetailPresenterProvider);
    }

    @Override
    public final void inject(HomeCardDetailActivity activity) {
      homeCardDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AssetRecognitionActivity. The view and API service are memoized per instance, and the
   * presenter is fresh per request and injected with SharedPreferencesUtils.
   */
  private final class AssetRecognitionComponentImpl
          implements AssetRecognitionComponent {
    private Provider<AssetRecognitionContract.AssetRecognitionView> provideAssetsIViewProvider;
    private Provider<AssetRecognitionApiService> provideAssetsApiServiceProvider;
    private Provider<AssetRecognitionPresenter> assetRecognitionPresenterProvider;
    private MembersInjector<AssetRecognitionPresenter> assetRecognitionPresenterMembersInjector;
    private MembersInjector<AssetRecognitionActivity> assetRecognitionActivityMembersInjector;
    private final com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule assetRecognitionModule;

    private AssetRecognitionComponentImpl(
            final com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule assetRecognitionModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.assetRecognitionModule =
              Preconditions.checkNotNull(assetRecognitionModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The SharedPreferencesUtils provider comes from the enclosing component and is captured
      // here. It must be non-null at this point, or member injection of the presenter fails when a
      // presenter is built.
      this.assetRecognitionPresenterMembersInjector =
              AssetRecognitionPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      // The view is memoized per component instance, so every presenter this component builds
      // shares one view.
      this.provideAssetsIViewProvider =
              DoubleCheck.provider(com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule_ProvideAssetsIViewFactory.create(assetRecognitionModule));

      this.provideAssetsApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule_ProvideAssetsApiServiceFactory.create(
                              assetRecognitionModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // This presenter provider has no scope, so each get() makes a new presenter. Only the view
      // and the API service are shared within this component.
      this.assetRecognitionPresenterProvider =
              AssetRecognitionPresenterFactory.create(
                      assetRecognitionPresenterMembersInjector,
                      provideAssetsIViewProvider,
                      provideAssetsApiServiceProvider);

      this.assetRecognitionActivityMembersInjector =
              AssetRecognitionActivityMembersInjector.create(assetRecognitionPresenterProvider);
    }

    @Override
    public final void inject(AssetRecognitionActivity activity) {
      assetRecognitionActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AssetRecognitionDetailActivity, with the same shape as the asset-recognition component
   * but its own module and types.
   */
  private final class AssetRecognitionDetailComponentImpl
          implements AssetRecognitionDetailComponent {
    private Provider<AssetRecognitionDetailContract.AssetRecognitionDetailView> provideAssetsIViewProvider;
    private Provider<AssetRecognitionDetailApiService> provideAssetsApiServiceProvider;
    private Provider<AssetRecognitionDetailPresenter> assetRecognitionDetailPresenterProvider;
    private MembersInjector<AssetRecognitionDetailPresenter> assetRecognitionDetailPresenterMembersInjector;
    private MembersInjector<AssetRecognitionDetailActivity> assetRecognitionDetailActivityMembersInjector;
    private final com.cyrotec.mutone.assetrecognitiondetail.inject.AssetRecognitionDetailModule assetRecognitionDetailModule;

    private AssetRecognitionDetailComponentImpl(
            final com.cyrotec.mutone.assetrecognitiondetail.inject.AssetRecognitionDetailModule assetRecognitionDetailModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.assetRecognitionDetailModule =
              Preconditions.checkNotNull(assetRecognitionDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The enclosing component's SharedPreferencesUtils provider is captured at this call, so it
      // must already be set.
      this.assetRecognitionDetailPresenterMembersInjector =
              AssetRecognitionDetailPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      this.provideAssetsIViewProvider =
              DoubleCheck.provider(com.cyrotec.mutone.assetrecognitiondetail.inject.AssetRecognitionDetailModule_ProvideAssetsIViewFactory.create(assetRecognitionDetailModule));

      this.provideAssetsApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.assetrecognitiondetail.inject.AssetRecognitionDetailModule_ProvideAssetsApiServiceFactory.create(
                              assetRecognitionDetailModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.assetRecognitionDetailPresenterProvider =
              AssetRecognitionDetailPresenterFactory.create(
                      assetRecognitionDetailPresenterMembersInjector,
                      provideAssetsIViewProvider,
                      provideAssetsApiServiceProvider);

      this.assetRecognitionDetailActivityMembersInjector =
              AssetRecognitionDetailActivityMembersInjector.create(assetRecognitionDetailPresenterProvider);
    }

    @Override
    public final void inject(AssetRecognitionDetailActivity activity) {
      assetRecognitionDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AssetRecognitionAddActivity, with the same shape as the asset-recognition component but
   * its own module and types.
   */
  private final class AssetRecognitionAddComponentImpl
          implements AssetRecognitionAddComponent {
    private Provider<AssetRecognitionAddContract.AssetRecognitionAddView> provideAssetsIViewProvider;
    private Provider<AssetRecognitionAddApiService> provideAssetsApiServiceProvider;
    private Provider<AssetRecognitionAddPresenter> assetRecognitionAddPresenterProvider;
    private MembersInjector<AssetRecognitionAddPresenter> assetRecognitionAddPresenterMembersInjector;
    private MembersInjector<AssetRecognitionAddActivity> assetRecognitionAddActivityMembersInjector;
    private final com.cyrotec.mutone.assetrecognitionadd.inject.AssetRecognitionAddModule assetRecognitionAddModule;

    private AssetRecognitionAddComponentImpl(
            final com.cyrotec.mutone.assetrecognitionadd.inject.AssetRecognitionAddModule assetRecognitionAddModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.assetRecognitionAddModule =
              Preconditions.checkNotNull(assetRecognitionAddModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The enclosing component's SharedPreferencesUtils provider is captured at this call, so it
      // must already be set.
      this.assetRecognitionAddPresenterMembersInjector =
              AssetRecognitionAddPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      this.provideAssetsIViewProvider =
              DoubleCheck.provider(com.cyrotec.mutone.assetrecognitionadd.inject.AssetRecognitionAddModule_ProvideAssetsIViewFactory.create(assetRecognitionAddModule));

      this.provideAssetsApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.assetrecognitionadd.inject.AssetRecognitionAddModule_ProvideAssetsApiServiceFactory.create(
                              assetRecognitionAddModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.assetRecognitionAddPresenterProvider =
              AssetRecognitionAddPresenterFactory.create(
                      assetRecognitionAddPresenterMembersInjector,
                      provideAssetsIViewProvider,
                      provideAssetsApiServiceProvider);

      this.assetRecognitionAddActivityMembersInjector =
              AssetRecognitionAddActivityMembersInjector.create(assetRecognitionAddPresenterProvider);
    }

    @Override
    public final void inject(AssetRecognitionAddActivity activity) {
      assetRecognitionAddActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BenefitFoodActivity. The view and service are memoized per instance, and the presenter
   * is fresh per request.
   */
  private final class BenefitFoodComponentImpl
          implements BenefitFoodComponent {
    private Provider<BenefitFoodContract.BenefitFoodView> providesBenefitFoodContractProvider;

    private Provider<BenefitFoodApiService> providesBenefitFoodApiServiceProvider;

    private Provider<BenefitFoodPresenter> benefitFoodPresenterProvider;

    private MembersInjector<BenefitFoodPresenter>
            benefitFoodPresenterMembersInjector;

    private MembersInjector<BenefitFoodActivity>
            benefitFoodActivityMembersInjector;

    private final com.cyrotec.mutone.home.pay.inner.benefitfood.inject.BenefitFoodModule benefitFoodModule;

    private BenefitFoodComponentImpl(
            com.cyrotec.mutone.home.pay.inner.benefitfood.inject.BenefitFoodModule benefitFoodModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.benefitFoodModule = Preconditions.checkNotNull(benefitFoodModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // This presenter's members injector needs no outer dependencies, unlike the
      // asset-recognition presenters, which take SharedPreferencesUtils.
      this.benefitFoodPresenterMembersInjector =
              BenefitFoodPresenterMembersInjector.create();

      this.providesBenefitFoodContractProvider =
              DoubleCheck.provider(com.cyrotec.mutone.home.pay.inner.benefitfood.inject.BenefitFoodModule_ProvidesBenefitFoodContractFactory.create(benefitFoodModule));

      // The API service is created once per component on first use, from the module and the
      // enclosing component's Retrofit provider. That Retrofit provider must be assigned before
      // this component exists.
      this.providesBenefitFoodApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.pay.inner.benefitfood.inject.BenefitFoodModule_ProvidesBenefitFoodApiServiceFactory.create(
                              benefitFoodModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.benefitFoodPresenterProvider =
              BenefitFoodPresenterFactory.create(
                      benefitFoodPresenterMembersInjector,
                      providesBenefitFoodContractProvider,
                      providesBenefitFoodApiServiceProvider);

      this.benefitFoodActivityMembersInjector =
              BenefitFoodActivityMembersInjector.create(benefitFoodPresenterProvider);
    }

    @Override
    public final void inject(BenefitFoodActivity activity) {
      benefitFoodActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BenefitFoodOrderActivity. The view and service are memoized per instance, and the
   * presenter is fresh per request.
   */
  private final class BenefitFoodOrderComponentImpl
          implements BenefitFoodOrderComponent {
    private Provider<BenefitFoodOrderContract.BenefitFoodOrderView> providesBenefitFoodOrderContractProvider;

    private Provider<BenefitFoodOrderApiService> providesBenefitFoodOrderApiServiceProvider;

    private Provider<BenefitFoodOrderPresenter> benefitFoodOrderPresenterProvider;

    private MembersInjector<BenefitFoodOrderPresenter>
            benefitFoodOrderPresenterMembersInjector;

    private MembersInjector<BenefitFoodOrderActivity>
            benefitFoodOrderActivityMembersInjector;

    private final BenefitFoodOrderModule benefitFoodOrderModule;

    private BenefitFoodOrderComponentImpl(
            final BenefitFoodOrderModule benefitFoodOrderModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.benefitFoodOrderModule = Preconditions.checkNotNull(benefitFoodOrderModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.benefitFoodOrderPresenterMembersInjector =
              BenefitFoodOrderPresenterMembersInjector.create();

      this.providesBenefitFoodOrderContractProvider =
              DoubleCheck.provider(BenefitFoodOrderModule_ProvidesBenefitFoodOrderContractFactory.create(benefitFoodOrderModule));

      // The API service is created once per component on first use, from the module and the
      // enclosing component's Retrofit provider. That Retrofit provider must be assigned before
      // this component exists.
      this.providesBenefitFoodOrderApiServiceProvider =
              DoubleCheck.provider(
                      BenefitFoodOrderModule_ProvidesBenefitFoodOrderApiServiceFactory.create(
                              benefitFoodOrderModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.benefitFoodOrderPresenterProvider =
              BenefitFoodOrderPresenterFactory.create(
                      benefitFoodOrderPresenterMembersInjector,
                      providesBenefitFoodOrderContractProvider,
                      providesBenefitFoodOrderApiServiceProvider);

      this.benefitFoodOrderActivityMembersInjector =
              BenefitFoodOrderActivityMembersInjector.create(benefitFoodOrderPresenterProvider);
    }

    @Override
    public final void inject(BenefitFoodOrderActivity activity) {
      benefitFoodOrderActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BenefitOrderDetailActivity. The view and service are memoized per instance, and the
   * presenter is fresh per request.
   */
  private final class BenefitOrderDetailComponentImpl
          implements BenefitOrderDetailComponent {
    private Provider<BenefitOrderDetailContract.BenefitOrderDetailView> providesBenefitOrderDetailContractProvider;

    private Provider<BenefitOrderDetailApiService> providesOrderDetailApiServiceProvider;

    private Provider<BenefitOrderDetailPresenter> benefitOrderDetailPresenterProvider;

    private MembersInjector<BenefitOrderDetailPresenter>
            benefitOrderDetailPresenterMembersInjector;

    private MembersInjector<BenefitOrderDetailActivity>
            benefitOrderDetailActivityMembersInjector;

    private final BenefitOrderDetailModule benefitOrderDetailModule;

    private BenefitOrderDetailComponentImpl(
            final BenefitOrderDetailModule benefitOrderDetailModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.benefitOrderDetailModule = Preconditions.checkNotNull(benefitOrderDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.benefitOrderDetailPresenterMembersInjector =
              BenefitOrderDetailPresenterMembersInjector.create();

      this.providesBenefitOrderDetailContractProvider =
              DoubleCheck.provider(BenefitOrderDetailModule_ProvidesBenefitOrderDetailContractFactory.create(benefitOrderDetailModule));

      // The API service is created once per component on first use, from the module and the
      // enclosing component's Retrofit provider. That Retrofit provider must be assigned before
      // this component exists.
      this.providesOrderDetailApiServiceProvider =
              DoubleCheck.provider(
                      BenefitOrderDetailModule_ProvidesOrderDetailApiServiceFactory.create(
                              benefitOrderDetailModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.benefitOrderDetailPresenterProvider =
              BenefitOrderDetailPresenterFactory.create(
                      benefitOrderDetailPresenterMembersInjector,
                      providesBenefitOrderDetailContractProvider,
                      providesOrderDetailApiServiceProvider);

      this.benefitOrderDetailActivityMembersInjector =
              BenefitOrderDetailActivityMembersInjector.create(benefitOrderDetailPresenterProvider);
    }

    @Override
    public final void inject(BenefitOrderDetailActivity activity) {
      benefitOrderDetailActivityMembersInjector.injectMembers(activity);
    }
  }
}
