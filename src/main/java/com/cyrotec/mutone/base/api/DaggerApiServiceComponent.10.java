package com.cyrotec.mutone.base.api;
import com.cyrotec.mutone.apptrip.AppTripActivity;
import com.cyrotec.mutone.apptrip.AppTripListActivity;
import com.cyrotec.mutone.apptrip.di.AppTripApiServiceModule;
import com.cyrotec.mutone.apptrip.di.AppTripComponent;
import com.cyrotec.mutone.apptrip.di.AppTripContractModule;
import com.cyrotec.mutone.apptrip.di.AppTripListApiServiceModule;
import com.cyrotec.mutone.apptrip.di.AppTripListComponent;
import com.cyrotec.mutone.apptrip.di.AppTripListContractModule;
import com.cyrotec.mutone.apptrip.di.AppTripListModule;
import com.cyrotec.mutone.apptrip.di.AppTripModule;
import com.cyrotec.mutone.apptrip.mvp.AppTripContract;
import com.cyrotec.mutone.apptrip.mvp.AppTripListContract;
import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenter;
import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenterFactory;
import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenterMembersInjector;
import com.cyrotec.mutone.apptrip.mvp.AppTripPresenter;
import com.cyrotec.mutone.apptrip.mvp.AppTripPresenterFactory;
import com.cyrotec.mutone.apptrip.mvp.AppTripPresenterMembersInjector;
import com.cyrotec.mutone.bills.BillActivity;
import com.cyrotec.mutone.bills.BillsActivityMembersInjector;
import com.cyrotec.mutone.bills.current_month_bill.CurentMonthBillActivity;
import com.cyrotec.mutone.bills.current_month_bill.CurrentMonthBillActivityMembersInjector;
import com.cyrotec.mutone.bills.current_month_bill.di.CurentMonthModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthBillComponent;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthBillsApiModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthContractModule;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurrentMonthBillContract.CurrentMonthBillIView;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurrentMonthBillPresenter;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurrentMonthBillPresenterFactory;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurrentMonthBillPresenterMembersInjector;
import com.cyrotec.mutone.bills.di.BillsApiServiceModule;
import com.cyrotec.mutone.bills.di.BillsComponent;
import com.cyrotec.mutone.bills.di.BillsContractModule;
import com.cyrotec.mutone.bills.di.BillsModule;
import com.cyrotec.mutone.bills.itemdetails.BillItemActivity;
import com.cyrotec.mutone.bills.itemdetails.BillItemActivityMembersInjector;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemApiServiceModule;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemComponent;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemContractModule;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemModule;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemContract.BillItemContractView;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenterFactory;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenterMembersInjector;
import com.cyrotec.mutone.bills.mvp.BillsContract;
import com.cyrotec.mutone.bills.mvp.BillsPresenter;
import com.cyrotec.mutone.bills.mvp.BillsPresenter_Factory;
import com.cyrotec.mutone.bills.mvp.BillsPresenter_MembersInjector;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.FeedBackDetailActivityMembersInjector;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailApiServiceModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailComponent;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailIViewModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackContract;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenterFactory;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenterMembersInjector;
import com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdActivity;
import com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdActivityMembersInjector;
import com.cyrotec.mutone.home.person.resetpaypwd.di.ResetPayPwdApiServiceModule;
import com.cyrotec.mutone.home.person.resetpaypwd.di.ResetPayPwdComponent;
import com.cyrotec.mutone.home.person.resetpaypwd.di.ResetPayPwdContractModule;
import com.cyrotec.mutone.home.person.resetpaypwd.di.ResetPayPwdModule;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdContract.ResetPayPwdIView;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenter;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenterFactory;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenterMembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.EmployeeEntryActivity;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.EmployeeEntryActivityMembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.di.EmployeeEntryApiServiceModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.di.EmployeeEntryComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.di.EmployeeEntryIViewModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.di.EmployeeEntryModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenterFactory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenterMembersInjector;
import com.cyrotec.mutone.overworkapply.OverWorkApplyActivity;
import com.cyrotec.mutone.overworkapply.OverWorkApplyActivityMembersInjector;
import com.cyrotec.mutone.overworkapply.di.OverWorkApplyApiServiceModule;
import com.cyrotec.mutone.overworkapply.di.OverWorkApplyComponent;
import com.cyrotec.mutone.overworkapply.di.OverWorkApplyContractModule;
import com.cyrotec.mutone.overworkapply.di.OverWorkApplyModule;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyContract;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenterFactory;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenterMembersInjector;
import com.cyrotec.mutone.overworkapplydetail.OverWorkApplyDetailActivity;
import com.cyrotec.mutone.overworkapplydetail.OverWorkApplyDetailActivityMembersInjector;
import com.cyrotec.mutone.overworkapplydetail.di.OverWorkApplyDetailApiServiceModule;
import com.cyrotec.mutone.overworkapplydetail.di.OverWorkApplyDetailComponent;
import com.cyrotec.mutone.overworkapplydetail.di.OverWorkApplyDetailContractModule;
import com.cyrotec.mutone.overworkapplydetail.di.OverWorkApplyDetailModule;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailContract;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenter;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenterFactory;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component that owns the shared Retrofit provider and builds one subcomponent per screen.
 * Each subcomponent is an inner class so that it can read providesRetrofitProvider through
 * DaggerApiServiceComponent.this, which means the field must be assigned before any subcomponent
 * is constructed.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  // Shared by the subcomponents below to build their API services.
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Wires EmployeeEntryActivity. It builds a presenter from a view and an API service, and both of
   * those are cached once per subcomponent instance.
   */
  private final class EmployeeEntryComponentImpl implements EmployeeEntryComponent {
    private Provider<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api.EmployeeEntryApiService>
            provideEmployeeEntryApiServiceProvider;

    private Provider<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryContract.EmployeeEntryIView>
            provideEmployeeEntryIViewProvider;

    private MembersInjector<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenter>
            employeeEntryPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenter>
            employeeEntryPresenterProvider;

    private MembersInjector<EmployeeEntryActivity> employeeEntryActivityMembersInjector;

    private final EmployeeEntryModule employeeEntryModule;

    /**
     * The module is required. A null module fails at once in checkNotNull, not later when a
     * provider is first used.
     */
    private EmployeeEntryComponentImpl(EmployeeEntryModule employeeEntryModuleParam) {
      this.employeeEntryModule = Preconditions.checkNotNull(employeeEntryModuleParam);
      initialize();
    }

    /**
     * Field order matters. Each provider takes earlier fields as arguments, so moving an
     * assignment above the one it reads passes null into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.employeeEntryPresenterMembersInjector =
              EmployeeEntryPresenterMembersInjector.create();
      // DoubleCheck memoizes, so every presenter from this subcomponent shares the same view
      // instance.
      this.provideEmployeeEntryIViewProvider =
              DoubleCheck.provider(
                      EmployeeEntryIViewModule.create(employeeEntryModule));
      // The API service is created from the parent's Retrofit and then cached, so repeated
      // presenter builds reuse one service.
      this.provideEmployeeEntryApiServiceProvider =
              DoubleCheck.provider(
                      EmployeeEntryApiServiceModule.create(
                              employeeEntryModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This is not wrapped in DoubleCheck. Each get() creates a fresh presenter and runs its
      // members injector, while the view and the service stay shared.
      this.employeeEntryPresenterProvider =
              EmployeeEntryPresenterFactory.create(
                      employeeEntryPresenterMembersInjector,
                      provideEmployeeEntryIViewProvider,
                      provideEmployeeEntryApiServiceProvider);
      this.employeeEntryActivityMembersInjector =
              EmployeeEntryActivityMembersInjector.create(
                      employeeEntryPresenterProvider);
    }

    /**
     * Fills the activity's injected fields. The activity's own injector pulls a presenter from
     * employeeEntryPresenterProvider.
     */
    @Override
    public void inject(EmployeeEntryActivity activity) {
      employeeEntryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires CurentMonthBillActivity against BillsApiService. The module class name is spelled
   * CurentMonthModule, which differs from the component and contract names, so match it exactly
   * when referring to it.
   */
  private final class CurentMonthComponentImpl implements CurrentMonthBillComponent {
    private Provider<com.cyrotec.mutone.bills.api.BillsApiService> providesBillsApiServiceProvider;

    private Provider<CurrentMonthBillIView> providesCurentMonthContractProvider;

    private MembersInjector<CurrentMonthBillPresenter> curentMonthPresenterMembersInjector;

    private Provider<CurrentMonthBillPresenter> curentMonthPresenterProvider;

    private MembersInjector<CurentMonthBillActivity> curentMonthBillActivityMembersInjector;

    private final CurentMonthModule curentMonthBillModule;

    /**
     * A null module is rejected here, before initialize() reads it.
     */
    private CurentMonthComponentImpl(CurentMonthModule curentMonthBillModuleParam) {
      this.curentMonthBillModule = Preconditions.checkNotNull(curentMonthBillModuleParam);
      initialize();
    }

    /**
     * The contract and API providers must be assigned before the presenter factory, because the
     * factory captures the provider references as they are at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.curentMonthPresenterMembersInjector =
          CurrentMonthBillPresenterMembersInjector.create();
      this.providesCurentMonthContractProvider =
          DoubleCheck.provider(CurrentMonthContractModule.create(curentMonthBillModule));
      // The service type is the shared BillsApiService, but this subcomponent gets its own cached
      // instance. It is not shared with the bills or bill item screens.
      this.providesBillsApiServiceProvider =
          DoubleCheck.provider(
              CurrentMonthBillsApiModule.create(
                  curentMonthBillModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // A new presenter is created on every get(). Only the view and the service are memoized.
      this.curentMonthPresenterProvider =
          CurrentMonthBillPresenterFactory.create(
              curentMonthPresenterMembersInjector,
              providesCurentMonthContractProvider,
              providesBillsApiServiceProvider);
      this.curentMonthBillActivityMembersInjector =
          CurrentMonthBillActivityMembersInjector.create(curentMonthPresenterProvider);
    }

    @Override
    public void inject(CurentMonthBillActivity activity) {
      curentMonthBillActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BillItemActivity. It uses BillsApiService, just like the bills and current month
   * screens.
   */
  private final class BillItemComponentImpl implements BillItemComponent {
    private Provider<com.cyrotec.mutone.bills.api.BillsApiService> providesBillsApiServiceProvider;

    private Provider<BillItemContractView> providesBillItemContractProvider;

    private MembersInjector<com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenter>
        billItemPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenter>
        billItemPresenterProvider;

    private MembersInjector<BillItemActivity> billItemActivityMembersInjector;

    private final BillItemModule billItemModule;

    /**
     * The module must be non-null, and it is stored before initialize() uses it.
     */
    private BillItemComponentImpl(BillItemModule billItemModuleParam) {
      this.billItemModule = Preconditions.checkNotNull(billItemModuleParam);
      initialize();
    }

    /**
     * The order matters. The presenter factory reads the contract and service providers, so they
     * must already be set.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.billItemPresenterMembersInjector = BillItemPresenterMembersInjector.create();
      this.providesBillItemContractProvider =
          DoubleCheck.provider(BillItemContractModule.create(billItemModule));
      // This is a separate cached BillsApiService for this subcomponent, built from the parent's
      // Retrofit provider.
      this.providesBillsApiServiceProvider =
          DoubleCheck.provider(
              BillItemApiServiceModule.create(
                  billItemModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.billItemPresenterProvider =
          BillItemPresenterFactory.create(
              billItemPresenterMembersInjector,
              providesBillItemContractProvider,
              providesBillsApiServiceProvider);
      this.billItemActivityMembersInjector =
          BillItemActivityMembersInjector.create(billItemPresenterProvider);
    }

    @Override
    public void inject(BillItemActivity activity) {
      billItemActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BillActivity. Its generated helpers use the underscore naming (BillsPresenter_Factory
   * and BillsPresenter_MembersInjector), unlike the other screens, so keep those names when
   * editing.
   */
  private final class BillsComponentImpl implements BillsComponent {
    private Provider<com.cyrotec.mutone.bills.api.BillsApiService> providesBillsApiServiceProvider;

    private Provider<BillsContract.IView> providesBillsContractProvider;

    private MembersInjector<BillsPresenter> billsPresenterMembersInjector;

    private Provider<BillsPresenter> billsPresenterProvider;

    private MembersInjector<BillActivity> billActivityMembersInjector;

    /**
     * The module is named billsPresenterModule. It supplies both the view contract and the API
     * service.
     */
    private final BillsModule billsPresenterModule;

    private BillsComponentImpl(BillsModule billsPresenterModuleParam) {
      this.billsPresenterModule = Preconditions.checkNotNull(billsPresenterModuleParam);
      initialize();
    }

    /**
     * Providers are assigned in dependency order, with the view and service before the presenter
     * and the presenter before the activity injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.billsPresenterMembersInjector = BillsPresenter_MembersInjector.create();
      this.providesBillsContractProvider =
          DoubleCheck.provider(BillsContractModule.create(billsPresenterModule));
      // The service is cached per BillsComponentImpl instance. Two components give two services.
      this.providesBillsApiServiceProvider =
          DoubleCheck.provider(
              BillsApiServiceModule.create(
                  billsPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.billsPresenterProvider =
          BillsPresenter_Factory.create(
              billsPresenterMembersInjector,
              providesBillsContractProvider,
              providesBillsApiServiceProvider);
      // The activity injector draws a presenter from billsPresenterProvider each time it injects.
      this.billActivityMembersInjector =
          BillsActivityMembersInjector.create(billsPresenterProvider);
    }

    @Override
    public void inject(BillActivity activity) {
      billActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires ResetPayPwdActivity with its own ResetPayPwdApiService type.
   */
  private final class ResetPayPwdComponentImpl implements ResetPayPwdComponent {
    private Provider<com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService>
        providesResetPayPwdApiServiceProvider;

    private Provider<ResetPayPwdIView> provideResetPayPwdContractProvider;

    private MembersInjector<ResetPayPwdPresenter> resetPayPwdPresenterMembersInjector;

    private Provider<ResetPayPwdPresenter> resetPayPwdPresenterProvider;

    private MembersInjector<ResetPayPwdActivity> resetPayPwdActivityMembersInjector;

    private final ResetPayPwdModule resetPayPwdPresentModule;

    /**
     * Null modules are rejected up front by checkNotNull.
     */
    private ResetPayPwdComponentImpl(ResetPayPwdModule resetPayPwdPresentModuleParam) {
      this.resetPayPwdPresentModule = Preconditions.checkNotNull(resetPayPwdPresentModuleParam);
      initialize();
    }

    /**
     * The presenter factory below reads the contract and service providers, so they must be
     * assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.resetPayPwdPresenterMembersInjector = ResetPayPwdPresenterMembersInjector.create();
      this.provideResetPayPwdContractProvider =
          DoubleCheck.provider(ResetPayPwdContractModule.create(resetPayPwdPresentModule));
      // This is memoized, so one service instance is used per subcomponent.
      this.providesResetPayPwdApiServiceProvider =
          DoubleCheck.provider(
              ResetPayPwdApiServiceModule.create(
                  resetPayPwdPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This is not scoped, so each injection gets a new presenter that shares the cached view and
      // service.
      this.resetPayPwdPresenterProvider =
          ResetPayPwdPresenterFactory.create(
              resetPayPwdPresenterMembersInjector,
              provideResetPayPwdContractProvider,
              providesResetPayPwdApiServiceProvider);
      this.resetPayPwdActivityMembersInjector =
          ResetPayPwdActivityMembersInjector.create(resetPayPwdPresenterProvider);
    }

    @Override
    public void inject(ResetPayPwdActivity activity) {
      resetPayPwdActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AppTripActivity. The view provider field is named provideAppleaveContractProvider, but
   * it holds AppTripContract.AppTripIView.
   */
  private final class AppTripComponentImpl implements AppTripComponent {
    private Provider<com.cyrotec.mutone.apptrip.api.AppTripApiService>
            providesAppTripApiServiceProvider;

    private Provider<AppTripContract.AppTripIView> provideAppleaveContractProvider;

    private MembersInjector<AppTripPresenter>
            appTripPresentMembersInjector;

    private Provider<AppTripPresenter> appTripPresentProvider;

    private MembersInjector<AppTripActivity> appTripActivityMembersInjector;

    private final AppTripModule appTripPresentModule;

    /**
     * A null module fails here with checkNotNull.
     */
    private AppTripComponentImpl(AppTripModule appTripPresentModuleParam) {
      this.appTripPresentModule = Preconditions.checkNotNull(appTripPresentModuleParam);
      initialize();
    }

    /**
     * The order is the same as the other screens. The view and the service must be set before
     * AppTripPresenterFactory captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.appTripPresentMembersInjector =
              AppTripPresenterMembersInjector.create();
      this.provideAppleaveContractProvider =
              DoubleCheck.provider(AppTripContractModule.create(appTripPresentModule));
      // The cached AppTripApiService is built from the parent's Retrofit provider.
      this.providesAppTripApiServiceProvider =
              DoubleCheck.provider(AppTripApiServiceModule.create(appTripPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // A new presenter is created per get(), with the view and service passed in as shared
      // providers.
      this.appTripPresentProvider = AppTripPresenterFactory.create(appTripPresentMembersInjector,provideAppleaveContractProvider,providesAppTripApiServiceProvider);

      // The injector is referenced by its fully qualified name, which is needed because it is not
      // imported above.
      this.appTripActivityMembersInjector = com.cyrotec.mutone.apptrip.AppTripActivityMembersInjector.create(appTripPresentProvider);
    }

    @Override
    public void inject(AppTripActivity activity) {
      appTripActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AppTripListActivity. It reuses the AppTripApiService type but has its own module and its
   * own cached instance, so it is not shared with AppTripComponentImpl.
   */
  private final class AppTripListComponentImpl implements AppTripListComponent {
    private Provider<com.cyrotec.mutone.apptrip.api.AppTripApiService>
            providesAppTripApiServiceProvider;

    /**
     * The name says Appleave, but the type is AppTripListContract.AppTripListIView.
     */
    private Provider<AppTripListContract.AppTripListIView> provideAppleaveContractProvider;

    private MembersInjector<AppTripListPresenter>
            appTripListPresentMembersInjector;

    private Provider<AppTripListPresenter> appTripListPresentProvider;

    private MembersInjector<AppTripListActivity> appTripListActivityMembersInjector;

    private final AppTripListModule appTripListPresentModule;

    /**
     * The module is required to be non-null.
     */
    private AppTripListComponentImpl(AppTripListModule appTripListPresentModuleParam) {
      this.appTripListPresentModule = Preconditions.checkNotNull(appTripListPresentModuleParam);
      initialize();
    }

    /**
     * The presenter factory below depends on both providers assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.appTripListPresentMembersInjector =
              AppTripListPresenterMembersInjector.create();
      this.provideAppleaveContractProvider =
              DoubleCheck.provider(AppTripListContractModule.create(appTripListPresentModule));
      // The service comes from AppTripListApiServiceModule, not AppTripApiServiceModule, though
      // the resulting type is the same.
      this.providesAppTripApiServiceProvider =
              DoubleCheck.provider(AppTripListApiServiceModule.create(appTripListPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Each get() builds a new AppTripListPresenter.
      this.appTripListPresentProvider = AppTripListPresenterFactory.create(appTripListPresentMembersInjector,provideAppleaveContractProvider,providesAppTripApiServiceProvider);

      // This is fully qualified for the same reason as AppTripActivity's injector: it is not
      // imported.
      this.appTripListActivityMembersInjector = com.cyrotec.mutone.apptrip.AppTripListActivityMembersInjector.create(appTripListPresentProvider);
    }

    @Override
    public void inject(AppTripListActivity activity) {
      appTripListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires FeedBackDetailActivity. The fields named Invoice hold the feedback detail view and the
   * FeedBackDetailApiService.
   */
  private final class FeedBackDetailComponentImpl implements FeedBackDetailComponent {
    private Provider<com.cyrotec.mutone.dynamic_news.feedbackdetail.api.FeedBackDetailApiService>
            provideInvoiceApiServiceProvider;

    private Provider<FeedBackContract.FeedBackDetailIView> provideInvoiceIViewProvider;

    private MembersInjector<com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenter>
            feedBackDetailPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenter>
            feedBackDetailPresenterProvider;

    private MembersInjector<FeedBackDetailActivity> feedBackDetailActivityMembersInjector;

    private final FeedBackDetailModule feedBackDetailModule;

    /**
     * The module must be non-null before initialize() reads it.
     */
    private FeedBackDetailComponentImpl(FeedBackDetailModule feedBackDetailModuleParam) {
      this.feedBackDetailModule = Preconditions.checkNotNull(feedBackDetailModuleParam);
      initialize();
    }

    /**
     * Unlike the sibling classes, this method has no unchecked suppression. The assignment order
     * still matters, with the view and service coming before the presenter.
     */
    private void initialize() {
      this.feedBackDetailPresenterMembersInjector =
              FeedBackDetailPresenterMembersInjector.create();
      this.provideInvoiceIViewProvider =
              DoubleCheck.provider(FeedBackDetailIViewModule.create(feedBackDetailModule));
      // This is cached per subcomponent and built from the parent's Retrofit provider.
      this.provideInvoiceApiServiceProvider =
              DoubleCheck.provider(
                      FeedBackDetailApiServiceModule.create(
                              feedBackDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This presenter is not scoped, so a new one is made per injection.
      this.feedBackDetailPresenterProvider =
              FeedBackDetailPresenterFactory.create(
                      feedBackDetailPresenterMembersInjector,
                      provideInvoiceIViewProvider,
                      provideInvoiceApiServiceProvider);
      this.feedBackDetailActivityMembersInjector =
              FeedBackDetailActivityMembersInjector.create(feedBackDetailPresenterProvider);
    }

    @Override
    public void inject(FeedBackDetailActivity activity) {
      feedBackDetailActivityMembersInjector.injectMembers(activity);
    }
  }


  /**
   * Wires OverWorkApplyDetailActivity through its own detail API service.
   */
  private final class OverWorkApplyDetailComponentImpl implements OverWorkApplyDetailComponent {
    private Provider<com.cyrotec.mutone.overworkapplydetail.api.OverWorkApplyDetailApiService>
            providesOverWorkApplyDetailApiServiceProvider;

    private Provider<OverWorkApplyDetailContract.ContractView> provideOverWorkApplyDetailContractProvider;

    private MembersInjector<OverWorkApplyDetailPresenter>
            overWorkApplyDetailPresentMembersInjector;

    private Provider<OverWorkApplyDetailPresenter> overWorkApplyDetailPresentProvider;

    private MembersInjector<OverWorkApplyDetailActivity> overWorkApplyDetailActivityMembersInjector;

    private final OverWorkApplyDetailModule overWorkApplyDetailModule;

    /**
     * Null modules are rejected immediately.
     */
    private OverWorkApplyDetailComponentImpl(OverWorkApplyDetailModule overWorkApplyDetailModuleParam) {
      this.overWorkApplyDetailModule = Preconditions.checkNotNull(overWorkApplyDetailModuleParam);
      initialize();
    }

    /**
     * The contract and service providers must exist before
     * OverWorkApplyDetailPresenterFactory.create captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.overWorkApplyDetailPresentMembersInjector =
              OverWorkApplyDetailPresenterMembersInjector.create();
      this.provideOverWorkApplyDetailContractProvider =
              DoubleCheck.provider(OverWorkApplyDetailContractModule.create(overWorkApplyDetailModule));
      // The memoized service is shared by all presenters from this subcomponent.
      this.providesOverWorkApplyDetailApiServiceProvider =
              DoubleCheck.provider(
                      OverWorkApplyDetailApiServiceModule.create(
                              overWorkApplyDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Each get() returns a fresh presenter.
      this.overWorkApplyDetailPresentProvider =
              OverWorkApplyDetailPresenterFactory.create(
                      overWorkApplyDetailPresentMembersInjector,
                      provideOverWorkApplyDetailContractProvider,
                      providesOverWorkApplyDetailApiServiceProvider);
      this.overWorkApplyDetailActivityMembersInjector =
              OverWorkApplyDetailActivityMembersInjector.create(
                      overWorkApplyDetailPresentProvider);
    }

    @Override
    public void inject(OverWorkApplyDetailActivity activity) {
      overWorkApplyDetailActivityMembersInjector.injectMembers(activity);
    }
  }


  /**
   * Wires OverWorkApplyActivity. The view provider is named providePunchcardContractProvider, but
   * it holds OverWorkApplyContract.OverWorkApplyIView.
   */
  private final class OverWorkApplyComponentImpl implements OverWorkApplyComponent {
    private Provider<com.cyrotec.mutone.overworkapply.api.OverWorkApplyApiService>
            providesOverWorkApplyApiServiceProvider;

    private Provider<OverWorkApplyContract.OverWorkApplyIView> providePunchcardContractProvider;

    private MembersInjector<com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenter>
            overWorkApplyPresentMembersInjector;

    private Provider<com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenter> overWorkApplyPresentProvider;

    private MembersInjector<OverWorkApplyActivity> overWorkApplyActivityMembersInjector;

    private final OverWorkApplyModule overWorkApplyPresentModule;

    /**
     * A null module fails here.
     */
    private OverWorkApplyComponentImpl(OverWorkApplyModule overWorkApplyPresentModuleParam) {
      this.overWorkApplyPresentModule = Preconditions.checkNotNull(overWorkApplyPresentModuleParam);
      initialize();
    }

    /**
     * The presenter factory reads the two providers assigned before it, so keep this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.overWorkApplyPresentMembersInjector =
              OverWorkApplyPresenterMembersInjector.create();
      this.providePunchcardContractProvider =
              DoubleCheck.provider(OverWorkApplyContractModule.create(overWorkApplyPresentModule));
      // This is cached per subcomponent and built from the parent's Retrofit provider.
      this.providesOverWorkApplyApiServiceProvider =
              DoubleCheck.provider(
                      OverWorkApplyApiServiceModule.create(
                              overWorkApplyPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This is not scoped, so a new presenter is created per injection.
      this.overWorkApplyPresentProvider =
              OverWorkApplyPresenterFactory.create(
                      overWorkApplyPresentMembersInjector,
                      providePunchcardContractProvider,
                      providesOverWorkApplyApiServiceProvider);
      this.overWorkApplyActivityMembersInjector =
              OverWorkApplyActivityMembersInjector.create(overWorkApplyPresentProvider);
    }

    @Override
    public void inject(OverWorkApplyActivity activity) {
      overWorkApplyActivityMembersInjector.injectMembers(activity);
    }
  }
}
