package com.cyrotec.mutone.base.api;
import com.cyrotec.mutone.contactdetails.ContactDetailsActivity;
import com.cyrotec.mutone.contactdetails.ContactDetailsActivity_MembersInjector;
import com.cyrotec.mutone.contactdetails.api.ContactDetailsApiService;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsApiServiceFactory;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsComponent;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsContractFactory;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsEeiidFactory;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsModule;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsRealmFactory;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsContract;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter_Factory;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.PayFragmentCustom;
import com.cyrotec.mutone.home.pay.PayItemNewFragment;
import com.cyrotec.mutone.home.pay.PayItemNewFragmentMembersInjector;
import com.cyrotec.mutone.home.pay.di.PayFourComponent;
import com.cyrotec.mutone.home.pay.di.PayFourModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.TotalBalanceActivity;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.TotalBalanceActivity_MembersInjector;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.api.TotalBalanceApiService;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceComponent;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalanceContract.IView;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter_Factory;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.inner.balanceticket.BalanceTicketActivity;
import com.cyrotec.mutone.home.pay.inner.balanceticket.BalanceTicketActivity_MembersInjector;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceComponent;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalanceContract;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter_Factory;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter_MembersInjector;
import com.cyrotec.mutone.order_delivery.OrderDeliveryActivity;
import com.cyrotec.mutone.order_delivery.di.OrderDeliveryComponent;
import com.cyrotec.mutone.order_delivery.di.OrderDeliveryModule;
import com.cyrotec.mutone.recharge.recharge.RechargeActivity;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.recharge.recharge.di.PayReqFactory;
import com.cyrotec.mutone.recharge.recharge.di.PersisterFactory;
import com.cyrotec.mutone.recharge.recharge.di.RechargeApiServiceFactory;
import com.cyrotec.mutone.recharge.recharge.di.RechargeComponent;
import com.cyrotec.mutone.recharge.recharge.di.RechargeIViewFactory;
import com.cyrotec.mutone.recharge.recharge.di.RechargeModule;
import com.cyrotec.mutone.recharge.recharge.di.RechargeThirdApiFactory;
import com.cyrotec.mutone.recharge.recharge.di.RequestWeiXinBeanFactory;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeContract.RechargeContractIView;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenter;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenterFactory;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenterMembersInjector;
import com.cyrotec.mutone.staffsend.staffapprove.StaffApproveActivity;
import com.cyrotec.mutone.staffsend.staffapprove.StaffApproveActivity_MembersInjector;
import com.cyrotec.mutone.staffsend.staffapprove.api.StaffApproveApiService;
import com.cyrotec.mutone.staffsend.staffapprove.di.StaffApproveApiServiceFactory;
import com.cyrotec.mutone.staffsend.staffapprove.di.StaffApproveComponent;
import com.cyrotec.mutone.staffsend.staffapprove.di.StaffApproveContractFactory;
import com.cyrotec.mutone.staffsend.staffapprove.di.StaffApproveModule;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveContract.StaffApproveContractIView;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenter;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenterFactory;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenter_MembersInjector;
import com.cyrotec.mutone.staffsend.staffdetail.StaffDetailActivity;
import com.cyrotec.mutone.staffsend.staffdetail.StaffDetailActivity_MembersInjector;
import com.cyrotec.mutone.staffsend.staffdetail.api.StaffDetailApiService;
import com.cyrotec.mutone.staffsend.staffdetail.di.StaffDetailApiServiceFactory;
import com.cyrotec.mutone.staffsend.staffdetail.di.StaffDetailComponent;
import com.cyrotec.mutone.staffsend.staffdetail.di.StaffDetailContractFactory;
import com.cyrotec.mutone.staffsend.staffdetail.di.StaffDetailModule;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailContract;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenter;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenterFactory;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenter_MembersInjector;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.tencent.mm.sdk.modelpay.PayReq;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import org.c.a.b.dm;

import retrofit2.Retrofit;

// Holds the nested per-feature component implementations that wire presenters,
// API services and activities or fragments.
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Shared by every nested component below. Each one captures this provider inside initialize(),
   * so it must be assigned before any nested component is built.
   */
  private Provider<Retrofit> providesRetrofitProvider;
  /**
   * Used only by the contact details presenter's member injection.
   */
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * Wires TotalBalanceActivity: the module supplies the view and API service, and the presenter is
   * built from them.
   */
  private final class TotalBalanceComponentImpl implements TotalBalanceComponent {
    private final TotalBalanceModule totalBalancePresentModule;

    private Provider<IView> providesAttendanceContractProvider;
    private Provider<TotalBalanceApiService> providesAttendanceApiServiceProvider;
    private MembersInjector<TotalBalancePresenter> totalBalancePresenterMembersInjector;
    private Provider<TotalBalancePresenter> totalBalancePresenterProvider;
    private MembersInjector<TotalBalanceActivity> totalBalanceActivityMembersInjector;

    /**
     * A null module throws NullPointerException here, before initialize() can capture a null
     * module in the factories.
     */
    private TotalBalanceComponentImpl(TotalBalanceModule totalBalancePresentModule) {

      this.totalBalancePresentModule = Preconditions.checkNotNull(totalBalancePresentModule);
      initialize();
    }

    /**
     * Order matters. Each factory keeps the Provider reference it is given at create time. If a
     * provider is used before its field is assigned, the factory holds null and fails only when
     * the presenter is requested.
     */
    private void initialize() {

      this.totalBalancePresenterMembersInjector =
          TotalBalancePresenter_MembersInjector.create();

      // DoubleCheck memoizes the value, so every presenter from this component instance shares one
      // view. A new component instance gets a new one.
      this.providesAttendanceContractProvider =
          DoubleCheck.provider(
              com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceContractFactory.create(totalBalancePresentModule));

      // Built from the shared Retrofit. It is memoized per component like the view.
      this.providesAttendanceApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceApiServiceFactory.create(totalBalancePresentModule, providesRetrofitProvider));

      // Not wrapped in DoubleCheck. Every get() builds a fresh presenter and then runs its member
      // injection.
      this.totalBalancePresenterProvider =
          TotalBalancePresenter_Factory.create(
              totalBalancePresenterMembersInjector,
              providesAttendanceContractProvider,
              providesAttendanceApiServiceProvider);

      this.totalBalanceActivityMembersInjector =
          TotalBalanceActivity_MembersInjector.create(totalBalancePresenterProvider);
    }

    /**
     * Fills the activity's injected fields. Call it before the activity uses its presenter.
     */
    @Override
    public void inject(TotalBalanceActivity activity) {
      totalBalanceActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires ContactDetailsActivity. Besides the view and API service, the presenter also receives a
   * String and a Realm from the module.
   */
  private final class ContactDetailsComponentImpl implements ContactDetailsComponent {
    private final ContactDetailsModule contactDetailsPresenterModule;

    private Provider<ContactDetailsContract.ContactDetailsContractIView> providesContactDetailsContractIViewProvider;
    private Provider<ContactDetailsApiService> providesContactDetailsApiServiceProvider;
    private Provider<String> providesEeiidProvider;
    private Provider<Realm> providesRealmProvider;
    private MembersInjector<ContactDetailsPresenter> contactDetailsPresenterMembersInjector;
    private Provider<ContactDetailsPresenter> contactDetailsPresenterProvider;
    private MembersInjector<ContactDetailsActivity> contactDetailsActivityMembersInjector;

    private ContactDetailsComponentImpl(ContactDetailsModule contactDetailsPresenterModule) {

      this.contactDetailsPresenterModule = Preconditions.checkNotNull(contactDetailsPresenterModule);
      initialize();
    }

    /**
     * As in the other components, every provider is assigned before the presenter factory that
     * captures it.
     */
    private void initialize() {

      // Takes the outer preferences provider, so that provider must be set before this component
      // is built.
      this.contactDetailsPresenterMembersInjector =
          ContactDetailsPresenter_MembersInjector.create(providesSharedPreferencesUtilsProvider);

      this.providesContactDetailsContractIViewProvider =
          DoubleCheck.provider(
              ContactDetailsContractFactory.create(
                  contactDetailsPresenterModule));

      this.providesContactDetailsApiServiceProvider =
          DoubleCheck.provider(
              ContactDetailsApiServiceFactory.create(
                  contactDetailsPresenterModule, providesRetrofitProvider));

      // Memoized, so the String is read from the module once per component instance.
      this.providesEeiidProvider =
          DoubleCheck.provider(
              ContactDetailsEeiidFactory.create(contactDetailsPresenterModule));

      // Memoized, so all presenters from one component share a single Realm instance. The thread
      // that first calls get() is the thread that opens it.
      this.providesRealmProvider =
          DoubleCheck.provider(
              ContactDetailsRealmFactory.create(contactDetailsPresenterModule));

      // Unscoped, so each request creates a new presenter. The view, API service, String and Realm
      // it receives are still the shared memoized ones.
      this.contactDetailsPresenterProvider =
          ContactDetailsPresenter_Factory.create(
              contactDetailsPresenterMembersInjector,
              providesContactDetailsContractIViewProvider,
              providesContactDetailsApiServiceProvider,
              providesEeiidProvider,
              providesRealmProvider);

      this.contactDetailsActivityMembersInjector =
          ContactDetailsActivity_MembersInjector.create(contactDetailsPresenterProvider);
    }

    @Override
    public void inject(ContactDetailsActivity activity) {
      contactDetailsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BalanceTicketActivity with the same shape as the total balance component. The module
   * type is written in full to keep it apart from other Balance types.
   */
  private final class BalanceComponentImpl implements BalanceComponent {
    private final com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule balancePresentModule;

    private Provider<BalanceContract.IView> providesAttendanceContractProvider;
    private Provider<com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService> providesAttendanceApiServiceProvider;
    private MembersInjector<BalancePresenter> balancePresenterMembersInjector;
    private Provider<BalancePresenter> balancePresenterProvider;
    private MembersInjector<BalanceTicketActivity> balanceTicketActivityMembersInjector;

    private BalanceComponentImpl(com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule balancePresentModule) {

      this.balancePresentModule = Preconditions.checkNotNull(balancePresentModule);
      initialize();
    }

    /**
     * The injector and providers must be assigned before the presenter factory captures them.
     */
    private void initialize() {

      this.balancePresenterMembersInjector = BalancePresenter_MembersInjector.create();

      this.providesAttendanceContractProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceContractFactory.create(balancePresentModule));

      this.providesAttendanceApiServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceApiServiceFactory.create(balancePresentModule, providesRetrofitProvider));

      // A new presenter is created on each get(). The view and API service are shared per
      // component instance.
      this.balancePresenterProvider =
          BalancePresenter_Factory.create(
              balancePresenterMembersInjector,
              providesAttendanceContractProvider,
              providesAttendanceApiServiceProvider);

      this.balanceTicketActivityMembersInjector =
          BalanceTicketActivity_MembersInjector.create(balancePresenterProvider);
    }

    @Override
    public void inject(BalanceTicketActivity activity) {
      balanceTicketActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires RechargeActivity. The presenter takes six module-supplied values, covering the recharge
   * API, the third-party payment API and payment request objects.
   */
  private final class RechargeComponentImpl implements RechargeComponent {
    private final RechargeModule rechargeModule;

    private Provider<RechargeContractIView> provideRechargeIViewProvider;
    private Provider<RechargeApiService> provideRechargeApiServiceProvider;
    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;
    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;
    private Provider<dm> providePersisterProvider;
    private Provider<PayReq> providePayReqProvider;
    private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;
    private Provider<RechargePresenter> rechargePresenterProvider;
    private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

    private RechargeComponentImpl(RechargeModule rechargeModule) {

      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      initialize();
    }

    /**
     * Each provider is assigned before it is passed to the presenter factory below. Moving a step
     * after its use would hand the factory a null provider.
     */
    private void initialize() {
      this.rechargePresenterMembersInjector = RechargePresenterMembersInjector.create();

      this.provideRechargeIViewProvider =
          DoubleCheck.provider(RechargeIViewFactory.create(rechargeModule));

      this.provideRechargeApiServiceProvider =
          DoubleCheck.provider(
              RechargeApiServiceFactory.create(rechargeModule, providesRetrofitProvider));

      // Uses the same shared Retrofit as the recharge API service, so both talk through one client
      // configuration.
      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              RechargeThirdApiFactory.create(rechargeModule, providesRetrofitProvider));

      // The request bean and PayReq are memoized, so every presenter from one component instance
      // gets the same mutable objects.
      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(RequestWeiXinBeanFactory.create(rechargeModule));

      this.providePersisterProvider =
          DoubleCheck.provider(PersisterFactory.create(rechargeModule));

      this.providePayReqProvider = DoubleCheck.provider(PayReqFactory.create(rechargeModule));

      // The argument order must match the factory's parameter order. Several values come from the
      // same module, so a swap between two providers of the same type would not be caught at
      // compile time.
      this.rechargePresenterProvider =
          RechargePresenterFactory.create(
              rechargePresenterMembersInjector,
              provideRechargeIViewProvider,
              provideRechargeApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);

      this.rechargeActivityMembersInjector =
          com.cyrotec.mutone.recharge.recharge.RechargeActivityMembersInjector.create(
              rechargePresenterProvider);
    }

    @Override
    public void inject(RechargeActivity activity) {
      rechargeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires StaffDetailActivity from a view and an API service supplied by the module.
   */
  private final class StaffDetailComponentImpl implements StaffDetailComponent {

    private final StaffDetailModule staffDetailModule;

    private Provider<StaffDetailContract.StaffDetailContractIView> providePunchcardDetailContractProvider;
    private Provider<StaffDetailApiService> providesPunchcardDetailApiServiceProvider;
    private MembersInjector<StaffDetailPresenter> staffDetailPresentMembersInjector;
    private Provider<StaffDetailPresenter> staffDetailPresentProvider;
    private MembersInjector<StaffDetailActivity> staffDetailActivityMembersInjector;

    private StaffDetailComponentImpl(StaffDetailModule staffDetailModule) {
      this.staffDetailModule = Preconditions.checkNotNull(staffDetailModule);
      initialize();
    }

    /**
     * Assignment order follows dependency order. The presenter factory comes last among the
     * providers.
     */
    private void initialize() {
      this.staffDetailPresentMembersInjector = StaffDetailPresenter_MembersInjector.create();

      this.providePunchcardDetailContractProvider =
          DoubleCheck.provider(StaffDetailContractFactory.create(staffDetailModule));

      this.providesPunchcardDetailApiServiceProvider =
          DoubleCheck.provider(StaffDetailApiServiceFactory.create(staffDetailModule, providesRetrofitProvider));

      // Unscoped, so each activity injection gets its own presenter.
      this.staffDetailPresentProvider =
          StaffDetailPresenterFactory.create(
              staffDetailPresentMembersInjector,
              providePunchcardDetailContractProvider,
              providesPunchcardDetailApiServiceProvider);

      this.staffDetailActivityMembersInjector =
          StaffDetailActivity_MembersInjector.create(staffDetailPresentProvider);
    }

    @Override
    public void inject(StaffDetailActivity activity) {
      staffDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires StaffApproveActivity from a view and an API service supplied by the module.
   */
  private final class StaffApproveComponentImpl implements StaffApproveComponent {
    private final StaffApproveModule staffApproveModule;

    private Provider<StaffApproveContractIView> provideStaffApproveIViewProvider;
    private Provider<StaffApproveApiService> provideStaffApproveApiServiceProvider;
    private MembersInjector<StaffApprovePresenter> staffApprovePresenterMembersInjector;
    private Provider<StaffApprovePresenter> staffApprovePresenterProvider;
    private MembersInjector<StaffApproveActivity> staffApproveActivityMembersInjector;

    private StaffApproveComponentImpl(StaffApproveModule staffApproveModule) {

      this.staffApproveModule = Preconditions.checkNotNull(staffApproveModule);
      initialize();
    }

    /**
     * Each provider is assigned before the presenter factory captures it.
     */
    private void initialize() {
      this.staffApprovePresenterMembersInjector = StaffApprovePresenter_MembersInjector.create();

      this.provideStaffApproveIViewProvider =
          DoubleCheck.provider(StaffApproveContractFactory.create(staffApproveModule));

      this.provideStaffApproveApiServiceProvider =
          DoubleCheck.provider(StaffApproveApiServiceFactory.create(staffApproveModule, providesRetrofitProvider));

      // Unscoped, so each activity injection gets its own presenter.
      this.staffApprovePresenterProvider =
          StaffApprovePresenterFactory.create(
              staffApprovePresenterMembersInjector,
              provideStaffApproveIViewProvider,
              provideStaffApproveApiServiceProvider);

      this.staffApproveActivityMembersInjector =
          StaffApproveActivity_MembersInjector.create(staffApprovePresenterProvider);
    }

    @Override
    public void inject(StaffApproveActivity activity) {
      staffApproveActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires OrderDeliveryActivity. Its presenter takes the same kinds of payment values as the
   * recharge presenter, but they come from the order delivery module.
   */
  private final class OrderDeliveryComponentImpl implements OrderDeliveryComponent {
    private final OrderDeliveryModule orderDeliveryModule;

    /**
     * These fields shadow nothing in the recharge component. Each nested component keeps its own
     * memoized instances, so the two screens never share a bean or PayReq.
     */
    private Provider<com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryContract.OrderDeliveryContractIView> providesOrderDeliveryContractProvider;
    private Provider<com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService> providesOrderApiServiceProvider;
    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;
    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;
    private Provider<dm> providePersisterProvider;
    private Provider<PayReq> providePayReqProvider;
    private MembersInjector<com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector;
    private Provider<com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenter> orderDeliveryPresenterProvider;
    private MembersInjector<OrderDeliveryActivity> orderDeliveryActivityMembersInjector;

    private OrderDeliveryComponentImpl(OrderDeliveryModule orderDeliveryModule) {

      this.orderDeliveryModule = Preconditions.checkNotNull(orderDeliveryModule);
      initialize();
    }

    /**
     * As elsewhere, every provider must be assigned before the presenter factory captures it.
     */
    private void initialize() {
      this.orderDeliveryPresenterMembersInjector = com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenterMembersInjector.create();

      this.providesOrderDeliveryContractProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.di.OrderDeliveryContractFactory.create(orderDeliveryModule));

      this.providesOrderApiServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.di.OrderDeliveryApiServiceFactory.create(orderDeliveryModule, providesRetrofitProvider));

      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.di.OrderDeliveryThirdApiFactory.create(orderDeliveryModule, providesRetrofitProvider));

      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.di.OrderDeliveryRequestWeiXinBeanFactory.create(orderDeliveryModule));

      this.providePersisterProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.di.OrderDeliveryPersisterFactory.create(orderDeliveryModule));

      this.providePayReqProvider = DoubleCheck.provider(com.cyrotec.mutone.order_delivery.di.OrderDeliveryPayReqFactory.create(orderDeliveryModule));

      // The argument order must match the factory's parameters. The two Retrofit-backed services
      // and the two payment objects are easy to swap.
      this.orderDeliveryPresenterProvider =
          com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenterFactory.create(
              orderDeliveryPresenterMembersInjector,
              providesOrderDeliveryContractProvider,
              providesOrderApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);

      this.orderDeliveryActivityMembersInjector =
          com.cyrotec.mutone.order_delivery.OrderDeliveryActivityMembersInjector.create(orderDeliveryPresenterProvider);
    }

    @Override
    public void inject(OrderDeliveryActivity activity) {
      orderDeliveryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires the pay fragments. Only PayItemNewFragment receives a presenter.
   */
  private final class PayFourComponentImpl implements PayFourComponent {
    private final PayFourModule payFourModule;

    private Provider<com.cyrotec.mutone.home.pay.mvp.four.PayFourContract.PayFourView> providePayFourContractProvider;
    private Provider<com.cyrotec.mutone.home.pay.api.PayApi> providesPayFourServiceProvider;
    private MembersInjector<com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenter> payFourPresenterMembersInjector;
    private Provider<com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenter> payFourPresenterProvider;
    private MembersInjector<PayItemNewFragment> payItemNewFragmentMembersInjector;

    private PayFourComponentImpl(PayFourModule payFourModule) {

      this.payFourModule = Preconditions.checkNotNull(payFourModule);
      initialize();
    }

    /**
     * The providers are assigned in dependency order before the presenter factory.
     */
    private void initialize() {
      this.payFourPresenterMembersInjector = com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenterMembersInjector.create();

      this.providePayFourContractProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.di.PayFourContractFactory.create(payFourModule));

      this.providesPayFourServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.di.PayFourApiFactory.create(payFourModule, providesRetrofitProvider));

      // A fresh presenter is built per get(), sharing one memoized view and API per component
      // instance.
      this.payFourPresenterProvider =
          com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenterFactory.create(
              payFourPresenterMembersInjector,
              providePayFourContractProvider,
              providesPayFourServiceProvider);

      this.payItemNewFragmentMembersInjector = PayItemNewFragmentMembersInjector.create(payFourPresenterProvider);
    }

    /**
     * The no-op injector leaves every field of PayFragmentCustom untouched. The fragment gets
     * nothing from this component, and calling this is harmless.
     */
    @Override
    public void inject(PayFragmentCustom fragment) {
      MembersInjectors.<PayFragmentCustom>noOp().injectMembers(fragment);
    }

    /**
     * Each injection builds a new presenter through the unscoped provider.
     */
    @Override
    public void inject(PayItemNewFragment fragment) {
      payItemNewFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
