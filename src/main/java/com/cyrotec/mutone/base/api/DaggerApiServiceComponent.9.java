package com.cyrotec.mutone.base.api;
import com.cyrotec.mutone.contact.CommonlyContactActivity;
import com.cyrotec.mutone.contact.CommonlyContactActivity_MembersInjector;
import com.cyrotec.mutone.contact.ContactActivity;
import com.cyrotec.mutone.contact.ContactFragment;
import com.cyrotec.mutone.contact.ContactFragment_MembersInjector;
import com.cyrotec.mutone.contact.ContactNavFragment;
import com.cyrotec.mutone.contact.ContactNavFragment_MembersInjector;
import com.cyrotec.mutone.contact.SelectContactFragment;
import com.cyrotec.mutone.contact.SelectContactFragment_MembersInjector;
import com.cyrotec.mutone.contact.api.ContactApiService;
import com.cyrotec.mutone.contact.dagger.ContactComponent;
import com.cyrotec.mutone.contact.dagger.ContactFragmentModule;
import com.cyrotec.mutone.contact.dagger.ContactFragmentModule_ProvidesContactApiServiceFactory;
import com.cyrotec.mutone.contact.dagger.ContactFragmentModule_ProvidesContractIViewFactory;
import com.cyrotec.mutone.contact.dagger.ContactModule;
import com.cyrotec.mutone.contact.dagger.ContactModule_ProvidesArraysFactory;
import com.cyrotec.mutone.contact.dagger.ContactModule_ProvidesRealmFactory;
import com.cyrotec.mutone.contact.dagger.ContactModule_ProvidesStructIdFactory;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import com.cyrotec.mutone.contact.mvp.ContactPresenter;
import com.cyrotec.mutone.contact.mvp.ContactPresenter_Factory;
import com.cyrotec.mutone.contact.mvp.ContactPresenter_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripapply.TripApplyActivity;
import com.cyrotec.mutone.dynamic_news.tripapply.TripApplyActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripapply.api.TripApplyApiService;
import com.cyrotec.mutone.dynamic_news.tripapply.dagger.TripApplyComponent;
import com.cyrotec.mutone.dynamic_news.tripapply.dagger.TripApplyModule;
import com.cyrotec.mutone.dynamic_news.tripapply.dagger.TripApplyModule_ProvidesTripApplyApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.tripapply.dagger.TripApplyModule_ProvidesTripApplyIViewFactory;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyContract;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor_Factory;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.api.TripMsgDetailApiService;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.dagger.TripMsgDetailComponent;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.dagger.TripMsgDetailModule;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.dagger.TripMsgDetailModule_ProvidesTripApplyApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.dagger.TripMsgDetailModule_ProvidesTripApplyIViewFactory;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailContract;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailPresenter;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailPresenter_Factory;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.feedback.FeedBackNewActivity;
import com.cyrotec.mutone.home.person.feedback.FeedBackNewActivity_MembersInjector;
import com.cyrotec.mutone.home.person.feedback.api.FeedBackApiService;
import com.cyrotec.mutone.home.person.feedback.dagger.FeedBackComponent;
import com.cyrotec.mutone.home.person.feedback.dagger.FeedBackModule;
import com.cyrotec.mutone.home.person.feedback.dagger.FeedBackModule_ProvideFeedBackContractFactory;
import com.cyrotec.mutone.home.person.feedback.dagger.FeedBackModule_ProvidesFeedBackApiServiceFactory;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_Factory;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_MembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.DotFragment;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.DotFragment_MembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api.EmployeeApiService;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.dagger.EmployeeGuidanceComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.dagger.EmployeeGuidanceModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.dagger.EmployeeGuidanceModule_ProvideEmployeeApiServiceFactory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.dagger.EmployeeGuidanceModule_ProvideEmployeeContractFactory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceContract;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter_Factory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter_MembersInjector;
import com.cyrotec.mutone.mealsupplment.MealSupplmentActivity;
import com.cyrotec.mutone.mealsupplment.MealSupplmentActivity_MembersInjector;
import com.cyrotec.mutone.mealsupplment.api.MealApiService;
import com.cyrotec.mutone.mealsupplment.dagger.MealComponent;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidePayReqFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidePersisterFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvideRechargeApiServiceFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvideRequestWeiXinBeanFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidesMealApiServiceFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidesMealContractFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidesThirdApiServiceFactory;
import com.cyrotec.mutone.mealsupplment.mvp.MealContract;
import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter;
import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter_Factory;
import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter_MembersInjector;
import com.cyrotec.mutone.organiza.company.CompanyActivity;
import com.cyrotec.mutone.organiza.company.CompanyActivity_MembersInjector;
import com.cyrotec.mutone.organiza.company.api.CompanyApiService;
import com.cyrotec.mutone.organiza.company.dagger.CompanyComponent;
import com.cyrotec.mutone.organiza.company.dagger.CompanyModule;
import com.cyrotec.mutone.organiza.company.dagger.CompanyModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.organiza.company.dagger.CompanyModule_ProvidesContractIViewFactory;
import com.cyrotec.mutone.organiza.company.dagger.CompanyModule_ProvidesStructIdFactory;
import com.cyrotec.mutone.organiza.company.mvp.CompanyContract;
import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter;
import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter_Factory;
import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter_MembersInjector;
import com.cyrotec.mutone.organiza.dagger.OrganizaComponent;
import com.cyrotec.mutone.organiza.dagger.OrganizaModule;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.search.SearchContactActivity;
import com.cyrotec.mutone.search.SearchContactActivity_MembersInjector;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.tencent.mm.sdk.modelpay.PayReq;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.r;

import java.util.ArrayList;

import javax.inject.Provider;

import org.c.a.b.dm;

import retrofit2.Retrofit;

/**
 * Root graph that hands the shared Retrofit and SharedPreferencesUtils providers down to each
 * feature subcomponent. Both are referenced through the outer instance, so every subcomponent sees
 * the same provider objects and whatever scoping they carry.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Read by the contact and company presenter member injectors. It must be assigned before those
   * subcomponents are built, because their initialize() copies the field value at construction
   * time.
   */
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * Passed into every feature module's api-service factory. If a subcomponent is built while this
   * is still null, its factory keeps that null provider.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Contact subcomponent. One presenter provider feeds five different screens, but the presenter
   * provider itself is not DoubleCheck-wrapped. Each inject call therefore gets a fresh
   * ContactPresenter, while the view, api service, struct id, realm and array list are shared once
   * per component instance.
   */
  private final class ContactComponentImpl implements ContactComponent {
    /**
     * Both module parameters are used by initialize(). The realm and struct id factories are built
     * from this module, not from the ContactModule field, so changing which module is passed
     * changes where those bindings come from.
     */
    private final ContactFragmentModule contactPresenterModule;

    /**
     * Only the array list factory reads this module. The realm factory and struct id factory take
     * contactPresenterModule, even though they are ContactModule factories.
     */
    private final ContactModule otherContactPresenterModule;

    private Provider<r> providesRealmProvider;

    private Provider<ArrayList<ContactParcelable>> providesArraysProvider;

    private MembersInjector<ContactPresenter> contactPresenterMembersInjector;

    private Provider<ContactContract.ContactView> providesContactContractIViewProvider;

    private Provider<ContactApiService> providesContactApiServiceProvider;

    private Provider<String> providesStructIdProvider;

    private Provider<ContactPresenter> contactPresenterProvider;

    private MembersInjector<ContactFragment> contactFragmentMembersInjector;

    private MembersInjector<ContactNavFragment> contactNavFragmentMembersInjector;

    private MembersInjector<SelectContactFragment> selectContactFragmentMembersInjector;

    private MembersInjector<SearchContactActivity> searchContactActivityMembersInjector;

    private MembersInjector<CommonlyContactActivity> commonlyContactActivityMembersInjector;

    /**
     * Both modules are null-checked before initialize() runs. A null argument fails here, not
     * later at injection time.
     */
    private ContactComponentImpl(
        ContactFragmentModule contactPresenterModuleParam, ContactModule otherContactPresenterModuleParam) {
      this.contactPresenterModule = Preconditions.checkNotNull(contactPresenterModuleParam);
      this.otherContactPresenterModule = Preconditions.checkNotNull(otherContactPresenterModuleParam);
      initialize();
    }

    /**
     * Order matters. Each provider must be assigned before a later factory captures it, because
     * the factories take the provider references as they stand at create() time. Swapping the
     * presenter factory above its inputs would hand it nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached with DoubleCheck, so one realm instance is reused for the life of this component.
      this.providesRealmProvider =
          DoubleCheck.provider(ContactModule_ProvidesRealmFactory.create(contactPresenterModule));

      // One list instance per component. Every presenter built here shares and mutates the same
      // ArrayList.
      this.providesArraysProvider =
          DoubleCheck.provider(
              ContactModule_ProvidesArraysFactory.create(otherContactPresenterModule));

      // Field injection for the presenter runs after its constructor. It supplies preferences,
      // realm and the shared list.
      this.contactPresenterMembersInjector =
          ContactPresenter_MembersInjector.create(
              DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider,
              providesRealmProvider,
              providesArraysProvider);

      this.providesContactContractIViewProvider =
          DoubleCheck.provider(
              ContactFragmentModule_ProvidesContractIViewFactory.create(
                  contactPresenterModule));

      this.providesContactApiServiceProvider =
          DoubleCheck.provider(
              ContactFragmentModule_ProvidesContactApiServiceFactory.create(
                  contactPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      this.providesStructIdProvider =
          DoubleCheck.provider(
              ContactModule_ProvidesStructIdFactory.create(contactPresenterModule));

      // Not cached. Each get() builds a new presenter that runs the member injector above, while
      // the view, api service and struct id stay per-component singletons.
      this.contactPresenterProvider =
          ContactPresenter_Factory.create(
              contactPresenterMembersInjector,
              providesContactContractIViewProvider,
              providesContactApiServiceProvider,
              providesStructIdProvider);

      this.contactFragmentMembersInjector =
          ContactFragment_MembersInjector.create(contactPresenterProvider);

      this.contactNavFragmentMembersInjector =
          ContactNavFragment_MembersInjector.create(contactPresenterProvider);

      this.selectContactFragmentMembersInjector =
          SelectContactFragment_MembersInjector.create(contactPresenterProvider);

      this.searchContactActivityMembersInjector =
          SearchContactActivity_MembersInjector.create(contactPresenterProvider);

      this.commonlyContactActivityMembersInjector =
          CommonlyContactActivity_MembersInjector.create(contactPresenterProvider);
    }

    /**
     * This screen has no injected members, so the no-op injector leaves the object unchanged.
     */
    @Override
    public void inject(ContactActivity contactActivity) {
      MembersInjectors.<ContactActivity>noOp().injectMembers(contactActivity);
    }

    @Override
    public void inject(ContactFragment contactFragment) {
      contactFragmentMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(ContactNavFragment contactFragment) {
      contactNavFragmentMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(SelectContactFragment contactFragment) {
      selectContactFragmentMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(SearchContactActivity contactFragment) {
      searchContactActivityMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(CommonlyContactActivity contactFragment) {
      commonlyContactActivityMembersInjector.injectMembers(contactFragment);
    }
  }

  /**
   * The module is only null-checked and stored here. Its value is never read by the code shown.
   */
  private final class OrganizaComponentImpl implements OrganizaComponent {
    private final OrganizaModule organizaPresenterModule;

    private OrganizaComponentImpl(OrganizaModule organizaPresenterModuleParam) {
      this.organizaPresenterModule = Preconditions.checkNotNull(organizaPresenterModuleParam);
    }

    /**
     * Each call creates a new company subcomponent with its own cached providers. Nothing is
     * shared between calls except the outer preferences and Retrofit providers.
     */
    @Override
    public CompanyComponent companyComponent(CompanyModule companyModule) {
      return new CompanyComponentImpl(companyModule);
    }

    /**
     * Inner class of OrganizaComponentImpl, so it reaches the root providers through
     * DaggerApiServiceComponent.this.
     */
    private final class CompanyComponentImpl implements CompanyComponent {
      private final CompanyModule companyPresenterModule;

      private MembersInjector<CompanyPresenter> companyPresenterMembersInjector;

      private Provider<CompanyContract.CompanyView> providesCompanyContractIViewProvider;

      private Provider<CompanyApiService> providesCompanyApiServiceProvider;

      private Provider<String> providesStructIdProvider;

      private Provider<CompanyPresenter> companyPresenterProvider;

      private MembersInjector<CompanyActivity> companyActivityMembersInjector;

      private CompanyComponentImpl(CompanyModule companyPresenterModuleParam) {
        // A null module fails here, before initialize() captures it in the factories.
        this.companyPresenterModule = Preconditions.checkNotNull(companyPresenterModuleParam);
        initialize();
      }

      /**
       * The four inputs are built before the presenter factory, because that factory stores the
       * provider references it receives.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.companyPresenterMembersInjector =
            CompanyPresenter_MembersInjector.create(
                DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

        this.providesCompanyContractIViewProvider =
            DoubleCheck.provider(
                CompanyModule_ProvidesContractIViewFactory.create(companyPresenterModule));

        this.providesCompanyApiServiceProvider =
            DoubleCheck.provider(
                CompanyModule_ProvidesApiServiceFactory.create(
                    companyPresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));

        this.providesStructIdProvider =
            DoubleCheck.provider(
                CompanyModule_ProvidesStructIdFactory.create(companyPresenterModule));

        // This presenter provider is not cached, so each activity injection gets a new presenter
        // sharing the cached view, service and struct id.
        this.companyPresenterProvider =
            CompanyPresenter_Factory.create(
                companyPresenterMembersInjector,
                providesCompanyContractIViewProvider,
                providesCompanyApiServiceProvider,
                providesStructIdProvider);

        this.companyActivityMembersInjector =
            CompanyActivity_MembersInjector.create(companyPresenterProvider);
      }

      @Override
      public void inject(CompanyActivity companyActivity) {
        companyActivityMembersInjector.injectMembers(companyActivity);
      }
    }
  }

  /**
   * The presenter type here is TripApplyInteractor, although the fields are named as presenter.
   */
  private final class TripApplyComponentImpl implements TripApplyComponent {
    private final TripApplyModule tripApplyModule;

    private MembersInjector<TripApplyInteractor> tripApplyPresenterMembersInjector;

    private Provider<TripApplyContract.TripApplyView> provideTripApplyIViewProvider;

    private Provider<TripApplyApiService> provideTripApplyApiServiceProvider;

    private Provider<TripApplyInteractor> tripApplyPresenterProvider;

    private MembersInjector<TripApplyActivity> tripApplyActivityMembersInjector;

    private TripApplyComponentImpl(TripApplyModule tripApplyModuleParam) {
      this.tripApplyModule = Preconditions.checkNotNull(tripApplyModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The member injector is created with no arguments, so it has no dependencies to fill in.
      this.tripApplyPresenterMembersInjector = TripApplyInteractor_MembersInjector.create();

      this.provideTripApplyIViewProvider =
          DoubleCheck.provider(TripApplyModule_ProvidesTripApplyIViewFactory.create(tripApplyModule));

      this.provideTripApplyApiServiceProvider =
          DoubleCheck.provider(
              TripApplyModule_ProvidesTripApplyApiServiceFactory.create(
                  tripApplyModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The interactor is not cached. Only the view and api service are shared within one
      // component.
      this.tripApplyPresenterProvider =
          TripApplyInteractor_Factory.create(
              tripApplyPresenterMembersInjector,
              provideTripApplyIViewProvider,
              provideTripApplyApiServiceProvider);

      this.tripApplyActivityMembersInjector =
          TripApplyActivity_MembersInjector.create(tripApplyPresenterProvider);
    }

    @Override
    public void inject(TripApplyActivity tripApplyActivity) {
      tripApplyActivityMembersInjector.injectMembers(tripApplyActivity);
    }
  }

  /**
   * The field names reuse the trip-apply wording, but the types bind TripMsgDetail view and
   * service.
   */
  private final class TripMsgDetailComponentImpl implements TripMsgDetailComponent {
    private final TripMsgDetailModule tripMsgDetailModule;

    private MembersInjector<TripMsgDetailPresenter> tripMsgDetailPresenterMembersInjector;

    private Provider<TripMsgDetailContract.TripMsgDetailView> provideTripApplyIViewProvider;

    private Provider<TripMsgDetailApiService> provideTripApplyApiServiceProvider;

    private Provider<TripMsgDetailPresenter> tripMsgDetailPresenterProvider;

    private MembersInjector<TripMsgDetailActivity> tripMsgDetailActivityMembersInjector;

    private TripMsgDetailComponentImpl(TripMsgDetailModule tripMsgDetailModuleParam) {
      this.tripMsgDetailModule = Preconditions.checkNotNull(tripMsgDetailModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.tripMsgDetailPresenterMembersInjector = TripMsgDetailPresenter_MembersInjector.create();

      this.provideTripApplyIViewProvider =
          DoubleCheck.provider(
              TripMsgDetailModule_ProvidesTripApplyIViewFactory.create(tripMsgDetailModule));

      this.provideTripApplyApiServiceProvider =
          DoubleCheck.provider(
              TripMsgDetailModule_ProvidesTripApplyApiServiceFactory.create(
                  tripMsgDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Each get() builds a new presenter, while the view and api service are cached per
      // component.
      this.tripMsgDetailPresenterProvider =
          TripMsgDetailPresenter_Factory.create(
              tripMsgDetailPresenterMembersInjector,
              provideTripApplyIViewProvider,
              provideTripApplyApiServiceProvider);

      this.tripMsgDetailActivityMembersInjector =
          TripMsgDetailActivity_MembersInjector.create(tripMsgDetailPresenterProvider);
    }

    @Override
    public void inject(TripMsgDetailActivity tripMsgDetailActivity) {
      tripMsgDetailActivityMembersInjector.injectMembers(tripMsgDetailActivity);
    }
  }

  /**
   * The feedback graph has the same shape: a cached view and service, and a new presenter on each
   * injection.
   */
  private final class FeedBackComponentImpl implements FeedBackComponent {
    private final FeedBackModule feedBackModule;

    private MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

    private Provider<FeedBackContract.FeedBackContractView> provideFeedBackContractProvider;

    private Provider<FeedBackApiService> providesFeedBackApiServiceProvider;

    private Provider<FeedBackPresenter> feedBackPresenterProvider;

    private MembersInjector<FeedBackNewActivity> feedBackNewActivityMembersInjector;

    private FeedBackComponentImpl(FeedBackModule feedBackModuleParam) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.feedBackPresenterMembersInjector = FeedBackPresenter_MembersInjector.create();

      this.provideFeedBackContractProvider =
          DoubleCheck.provider(
              FeedBackModule_ProvideFeedBackContractFactory.create(feedBackModule));

      this.providesFeedBackApiServiceProvider =
          DoubleCheck.provider(
              FeedBackModule_ProvidesFeedBackApiServiceFactory.create(
                  feedBackModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers must be assigned above this line, since the factory stores
      // them as given.
      this.feedBackPresenterProvider =
          FeedBackPresenter_Factory.create(
              feedBackPresenterMembersInjector,
              provideFeedBackContractProvider,
              providesFeedBackApiServiceProvider);

      this.feedBackNewActivityMembersInjector =
          FeedBackNewActivity_MembersInjector.create(feedBackPresenterProvider);
    }

    @Override
    public void inject(FeedBackNewActivity feedBackNewActivity) {
      feedBackNewActivityMembersInjector.injectMembers(feedBackNewActivity);
    }
  }

  /**
   * The guidance graph is used only to inject DotFragment.
   */
  private final class EmployeeGuidanceComponentImpl implements EmployeeGuidanceComponent {
    private final EmployeeGuidanceModule employeeGuidanceModule;

    private MembersInjector<EmployeeGuidancePresenter> employeeGuidancePresenterMembersInjector;

    private Provider<EmployeeGuidanceContract.View2> provideEmployeeContractProvider;

    /**
     * This field name has a doubled letter, and the same name is used wherever it is assigned and
     * read.
     */
    private Provider<EmployeeApiService> pprovideEmployeeApiServiceProvider;

    private Provider<EmployeeGuidancePresenter> employeeGuidancePresenterProvider;

    private MembersInjector<DotFragment> dotFragmentMembersInjector;

    private EmployeeGuidanceComponentImpl(EmployeeGuidanceModule employeeGuidanceModuleParam) {
      this.employeeGuidanceModule = Preconditions.checkNotNull(employeeGuidanceModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.employeeGuidancePresenterMembersInjector = EmployeeGuidancePresenter_MembersInjector.create();

      this.provideEmployeeContractProvider =
          DoubleCheck.provider(
              EmployeeGuidanceModule_ProvideEmployeeContractFactory.create(employeeGuidanceModule));

      this.pprovideEmployeeApiServiceProvider =
          DoubleCheck.provider(
              EmployeeGuidanceModule_ProvideEmployeeApiServiceFactory.create(
                  employeeGuidanceModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Not cached. Each DotFragment injection gets its own presenter over the shared view and
      // service.
      this.employeeGuidancePresenterProvider =
          EmployeeGuidancePresenter_Factory.create(
              employeeGuidancePresenterMembersInjector,
              provideEmployeeContractProvider,
              pprovideEmployeeApiServiceProvider);

      this.dotFragmentMembersInjector =
          DotFragment_MembersInjector.create(employeeGuidancePresenterProvider);
    }

    @Override
    public void inject(DotFragment fragment) {
      dotFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * The meal graph combines three api services built from the same Retrofit provider with
   * payment-related objects.
   */
  private final class MealComponentImpl implements MealComponent {
    private final MealPresenterModule mealPresenterModule;

    private MembersInjector<MealPresenter> mealPresenterMembersInjector;

    private Provider<MealContract.MCIView> providesMealContractProvider;

    private Provider<MealApiService> providesMealApiServiceProvider;

    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;

    private Provider<RechargeApiService> provideRechargeApiServiceProvider;

    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;

    private Provider<dm> providePersisterProvider;

    private Provider<PayReq> providePayReqProvider;

    private Provider<MealPresenter> mealPresenterProvider;

    private MembersInjector<MealSupplmentActivity> mealSupplmentActivityMembersInjector;

    private MealComponentImpl(MealPresenterModule mealPresenterModuleParam) {
      this.mealPresenterModule = Preconditions.checkNotNull(mealPresenterModuleParam);
      initialize();
    }

    /**
     * All seven inputs are DoubleCheck-cached and assigned before the presenter factory. The
     * argument order in MealPresenter_Factory.create must match its parameter order.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.mealPresenterMembersInjector = MealPresenter_MembersInjector.create();

      this.providesMealContractProvider =
          DoubleCheck.provider(MealPresenterModule_ProvidesMealContractFactory.create(mealPresenterModule));

      this.providesMealApiServiceProvider =
          DoubleCheck.provider(
              MealPresenterModule_ProvidesMealApiServiceFactory.create(
                  mealPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              MealPresenterModule_ProvidesThirdApiServiceFactory.create(
                  mealPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      this.provideRechargeApiServiceProvider =
          DoubleCheck.provider(
              MealPresenterModule_ProvideRechargeApiServiceFactory.create(
                  mealPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // One RequestWeiXinBean, persister and PayReq per component. Presenters built from the same
      // component share and can overwrite these instances.
      this.provideRequestWeiXinBeanProvider = DoubleCheck.provider(MealPresenterModule_ProvideRequestWeiXinBeanFactory.create(mealPresenterModule));

      this.providePersisterProvider = DoubleCheck.provider(MealPresenterModule_ProvidePersisterFactory.create(mealPresenterModule));

      this.providePayReqProvider = DoubleCheck.provider(MealPresenterModule_ProvidePayReqFactory.create(mealPresenterModule));

      // Not cached. A new presenter is made on each injection, holding the shared cached inputs.
      this.mealPresenterProvider =
          MealPresenter_Factory.create(
              mealPresenterMembersInjector,
              providesMealContractProvider,
              providesMealApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRechargeApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);

      this.mealSupplmentActivityMembersInjector =
          MealSupplmentActivity_MembersInjector.create(mealPresenterProvider);
    }

    @Override
    public void inject(MealSupplmentActivity mealSupplmentActivity) {
      mealSupplmentActivityMembersInjector.injectMembers(mealSupplmentActivity);
    }
  }

}
