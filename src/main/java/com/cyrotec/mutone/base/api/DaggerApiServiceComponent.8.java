package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.dynamic_news.mutonpay.MutonePayActivity;
import com.cyrotec.mutone.dynamic_news.mutonpay.MutonePayActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonpay.api.MutonePayApiService;
import com.cyrotec.mutone.dynamic_news.mutonpay.inject.MutonePayComponent;
import com.cyrotec.mutone.dynamic_news.mutonpay.inject.MutonePayModule;
import com.cyrotec.mutone.dynamic_news.mutonpay.inject.MutonePayModule_ProvideIViewFactory;
import com.cyrotec.mutone.dynamic_news.mutonpay.inject.MutonePayModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayContract;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter_Factory;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter_MembersInjector;
import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity;
import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.teamdetail.api.TeamDetailApiService;
import com.cyrotec.mutone.dynamic_news.teamdetail.inject.TeamDetailComponent;
import com.cyrotec.mutone.dynamic_news.teamdetail.inject.TeamDetailModule;
import com.cyrotec.mutone.dynamic_news.teamdetail.inject.TeamDetailModule_ProvideIViewFactory;
import com.cyrotec.mutone.dynamic_news.teamdetail.inject.TeamDetailModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailContract;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl_Factory;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl_MembersInjector;
import com.cyrotec.mutone.home.person.carstop.CarStopActivity;
import com.cyrotec.mutone.home.person.carstop.CarStopActivity_MembersInjector;
import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopComponent;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopModule;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopModule_ProvidePayReqFactory;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopModule_ProvidePersisterFactory;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopModule_ProvideRequestWeiXinBeanFactory;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopModule_ProvidesCarStopApiServiceFactory;
import com.cyrotec.mutone.home.person.carstop.inject.CarStopModule_ProvidesThirdApiServiceFactory;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopContract;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter_Factory;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.changeusermsg.UserChangeActivity;
import com.cyrotec.mutone.home.person.changeusermsg.UserChangeActivity_MembersInjector;
import com.cyrotec.mutone.home.person.changeusermsg.api.UserChangeApiService;
import com.cyrotec.mutone.home.person.changeusermsg.inject.UserChangeComponent;
import com.cyrotec.mutone.home.person.changeusermsg.inject.UserChangeModule;
import com.cyrotec.mutone.home.person.changeusermsg.inject.UserChangeModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.changeusermsg.inject.UserChangeModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.home.person.changeusermsg.presenter.UserChangeContract;
import com.cyrotec.mutone.home.person.changeusermsg.presenter.UserChangePresenter;
import com.cyrotec.mutone.home.person.changeusermsg.presenter.UserChangePresenter_Factory;
import com.cyrotec.mutone.home.person.changeusermsg.presenter.UserChangePresenter_MembersInjector;
import com.cyrotec.mutone.home.person.user.UserActivity;
import com.cyrotec.mutone.home.person.user.UserActivity_MembersInjector;
import com.cyrotec.mutone.home.person.user.api.UserApiService;
import com.cyrotec.mutone.home.person.user.inject.UserComponent;
import com.cyrotec.mutone.home.person.user.inject.UserModule;
import com.cyrotec.mutone.home.person.user.inject.UserModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.user.inject.UserModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.home.person.user.mvp.UserContract;
import com.cyrotec.mutone.home.person.user.mvp.UserPresenter;
import com.cyrotec.mutone.home.person.user.mvp.UserPresenter_Factory;
import com.cyrotec.mutone.home.person.user.mvp.UserPresenter_MembersInjector;
import com.cyrotec.mutone.limitapply.LimitApplyActivity;
import com.cyrotec.mutone.limitapply.LimitApplyActivity_MembersInjector;
import com.cyrotec.mutone.limitapply.api.LimitApplyApiService;
import com.cyrotec.mutone.limitapply.inject.LimitApplyComponent;
import com.cyrotec.mutone.limitapply.inject.LimitApplyModule;
import com.cyrotec.mutone.limitapply.inject.LimitApplyModule_ProvideIViewFactory;
import com.cyrotec.mutone.limitapply.inject.LimitApplyModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyContract;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter_Factory;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter_MembersInjector;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity_MembersInjector;
import com.cyrotec.mutone.limitdetail.api.LimitDetailApiService;
import com.cyrotec.mutone.limitdetail.inject.LimitDetailComponent;
import com.cyrotec.mutone.limitdetail.inject.LimitDetailModule;
import com.cyrotec.mutone.limitdetail.inject.LimitDetailModule_ProvideContractFactory;
import com.cyrotec.mutone.limitdetail.inject.LimitDetailModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailContract;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter_Factory;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter_MembersInjector;
import com.cyrotec.mutone.map.AttendanceMapActivity;
import com.cyrotec.mutone.map.AttendanceMapActivity_MembersInjector;
import com.cyrotec.mutone.map.api.AttendanceMapApiService;
import com.cyrotec.mutone.map.inject.AttendanceMapComponent;
import com.cyrotec.mutone.map.inject.AttendanceMapModule;
import com.cyrotec.mutone.map.inject.AttendanceMapModule_ProvideContractFactory;
import com.cyrotec.mutone.map.inject.AttendanceMapModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.map.mvp.AttendanceMapContract;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter_Factory;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter_MembersInjector;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.order_delivery.order_details.OrderDeliveryDetailActivity;
import com.cyrotec.mutone.order_delivery.order_details.OrderDeliveryDetailActivity_MembersInjector;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailComponent;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule_ProvideContractFactory;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailContract;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter_Factory;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter_MembersInjector;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.c.a.b.dm;

import retrofit2.Retrofit;

/**
 * Component root: each inner class below is a per-screen subcomponent that shares this component's
 * Retrofit provider. Every screen is wired in the same order, members injector, view provider, API
 * service provider, presenter provider, then activity injector, because each step consumes the
 * providers built before it.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Read by every subcomponent's initialize() when it builds its API service factory. It must be
   * assigned before any subcomponent is constructed, or those factories capture a null provider
   * and fail on first use.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Wires MutonePayActivity: the presenter receives the module's View2 and a MutonePayApiService
   * built from the shared Retrofit.
   */
  private final class MutonePayComponentImpl implements MutonePayComponent {
    private MembersInjector<MutonePayActivity> mutonePayActivityMembersInjector;

    private Provider<MutonePayContract.View2> provideTripApplyIViewProvider;

    private Provider<MutonePayApiService> provideTripApplyApiServiceProvider;

    private MembersInjector<MutonePayPresenter> mutonePayPresenterMembersInjector;

    private Provider<MutonePayPresenter> mutonePayPresenterProvider;

    private final MutonePayModule mutonePayModule;

    /**
     * The module is checked for null here, so a missing module fails at construction rather than
     * later, when a provider is first asked for a value.
     */
    private MutonePayComponentImpl(
        MutonePayModule mutonePayModuleParam) {
      this.mutonePayModule = Preconditions.checkNotNull(mutonePayModuleParam);
      initialize();
    }

    /**
     * Order matters: the presenter factory takes the view and service providers as arguments, so
     * they must already be assigned, and the activity injector in turn needs the presenter
     * provider.
     */
    private void initialize() {
      this.mutonePayPresenterMembersInjector =
          MutonePayPresenter_MembersInjector.create();
      // DoubleCheck caches the first value, so every presenter made by this subcomponent sees the
      // same view instance for the subcomponent's lifetime.
      this.provideTripApplyIViewProvider =
          DoubleCheck.provider(MutonePayModule_ProvideIViewFactory.create(mutonePayModule));
      // Also cached by DoubleCheck: the service is created from Retrofit once per subcomponent,
      // not once per presenter.
      this.provideTripApplyApiServiceProvider =
          DoubleCheck.provider(
              MutonePayModule_ProvidesApiServiceFactory.create(
                  mutonePayModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new presenter. That presenter still
      // reuses the cached view and service above.
      this.mutonePayPresenterProvider =
          MutonePayPresenter_Factory.create(
              mutonePayPresenterMembersInjector,
              provideTripApplyIViewProvider,
              provideTripApplyApiServiceProvider);
      this.mutonePayActivityMembersInjector =
          MutonePayActivity_MembersInjector.create(mutonePayPresenterProvider);
    }

    /**
     * Fills the activity's injected fields, including a fresh presenter from the provider. Call
     * this once per activity instance.
     */
    @Override
    public void inject(MutonePayActivity mutonePayActivity) {
      mutonePayActivityMembersInjector.injectMembers(mutonePayActivity);
    }
  }

  /**
   * Wires OrderDeliveryDetailActivity with a DetailView and an OrderDeliveryApiService built on
   * the shared Retrofit.
   */
  private final class OrderDetailComponentImpl implements OrderDetailComponent {
    private Provider<OrderDetailContract.DetailView> providesOrderDetailContractProvider;

    private Provider<OrderDeliveryApiService> providesOrderApiServiceProvider;

    private MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private MembersInjector<OrderDeliveryDetailActivity> orderDeliveryDetailActivityMembersInjector;

    private final OrderDetailModule orderDetailModule;

    private OrderDetailComponentImpl(
        OrderDetailModule orderDetailModuleParam) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModuleParam);
      initialize();
    }

    /**
     * Same dependency order as the other subcomponents: providers first, then the presenter
     * factory, then the activity injector.
     */
    private void initialize() {
      this.orderDetailPresenterMembersInjector =
          OrderDetailPresenter_MembersInjector.create();
      this.providesOrderDetailContractProvider =
          DoubleCheck.provider(
              OrderDetailModule_ProvideContractFactory.create(orderDetailModule));
      // The service is cached per subcomponent, so a new OrderDetailComponentImpl creates a new
      // service instance.
      this.providesOrderApiServiceProvider =
          DoubleCheck.provider(
              OrderDetailModule_ProvidesApiServiceFactory.create(
                  orderDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Unscoped: each injection gets a new OrderDetailPresenter.
      this.orderDetailPresenterProvider =
          OrderDetailPresenter_Factory.create(
              orderDetailPresenterMembersInjector,
              providesOrderDetailContractProvider,
              providesOrderApiServiceProvider);
      this.orderDeliveryDetailActivityMembersInjector =
          OrderDeliveryDetailActivity_MembersInjector.create(orderDetailPresenterProvider);
    }

    @Override
    public void inject(OrderDeliveryDetailActivity orderDeliveryDetailActivity) {
      orderDeliveryDetailActivityMembersInjector.injectMembers(orderDeliveryDetailActivity);
    }
  }

  /**
   * Wires LimitApplyActivity with a LimitApplyIView and a LimitApplyApiService.
   */
  private final class LimitApplyComponentImpl implements LimitApplyComponent {
    private MembersInjector<LimitApplyActivity> limitApplyActivityMembersInjector;

    private Provider<LimitApplyContract.LimitApplyIView> provideLimitApplyIViewProvider;

    private Provider<LimitApplyApiService> provideLimitApplyApiServiceProvider;

    private MembersInjector<LimitApplyPresenter> limitApplyPresenterMembersInjector;

    private Provider<LimitApplyPresenter> limitApplyPresenterProvider;

    private final LimitApplyModule limitApplyModule;

    private LimitApplyComponentImpl(
        LimitApplyModule limitApplyModuleParam) {
      this.limitApplyModule = Preconditions.checkNotNull(limitApplyModuleParam);
      initialize();
    }

    /**
     * The view and service providers must be set before the presenter factory reads them.
     */
    private void initialize() {
      this.limitApplyPresenterMembersInjector =
          LimitApplyPresenter_MembersInjector.create();
      this.provideLimitApplyIViewProvider =
          DoubleCheck.provider(LimitApplyModule_ProvideIViewFactory.create(limitApplyModule));
      this.provideLimitApplyApiServiceProvider =
          DoubleCheck.provider(
              LimitApplyModule_ProvidesApiServiceFactory.create(
                  limitApplyModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Unscoped presenter: a new instance is made on each get(), while the view and service stay
      // shared.
      this.limitApplyPresenterProvider =
          LimitApplyPresenter_Factory.create(
              limitApplyPresenterMembersInjector,
              provideLimitApplyIViewProvider,
              provideLimitApplyApiServiceProvider);
      this.limitApplyActivityMembersInjector =
          LimitApplyActivity_MembersInjector.create(limitApplyPresenterProvider);
    }

    @Override
    public void inject(LimitApplyActivity limitApplyActivity) {
      limitApplyActivityMembersInjector.injectMembers(limitApplyActivity);
    }
  }

  /**
   * Wires LimitDetailActivity with a LimitDetailView and a LimitDetailApiService.
   */
  private final class LimitDetailComponentImpl implements LimitDetailComponent {
    private MembersInjector<LimitDetailActivity> limitDetailActivityMembersInjector;

    private Provider<LimitDetailContract.LimitDetailView> provideLimitDetailContractProvider;

    private Provider<LimitDetailApiService> providesLimitDetailApiServiceProvider;

    private MembersInjector<LimitDetailPresenter> limitDetailPresentMembersInjector;

    private Provider<LimitDetailPresenter> limitDetailPresentProvider;

    private final LimitDetailModule limitDetailModule;

    private LimitDetailComponentImpl(
        LimitDetailModule limitDetailModuleParam) {
      this.limitDetailModule = Preconditions.checkNotNull(limitDetailModuleParam);
      initialize();
    }

    /**
     * Follows the same build order as the other subcomponents; the presenter provider depends on
     * the two cached providers above it.
     */
    private void initialize() {
      this.limitDetailPresentMembersInjector =
          LimitDetailPresenter_MembersInjector.create();
      this.provideLimitDetailContractProvider =
          DoubleCheck.provider(LimitDetailModule_ProvideContractFactory.create(limitDetailModule));
      this.providesLimitDetailApiServiceProvider =
          DoubleCheck.provider(
              LimitDetailModule_ProvidesApiServiceFactory.create(
                  limitDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // A fresh LimitDetailPresenter is created per request.
      this.limitDetailPresentProvider =
          LimitDetailPresenter_Factory.create(
              limitDetailPresentMembersInjector,
              provideLimitDetailContractProvider,
              providesLimitDetailApiServiceProvider);
      this.limitDetailActivityMembersInjector =
          LimitDetailActivity_MembersInjector.create(limitDetailPresentProvider);
    }

    @Override
    public void inject(LimitDetailActivity limitDetailActivity) {
      limitDetailActivityMembersInjector.injectMembers(limitDetailActivity);
    }
  }

  /**
   * Wires AttendanceMapActivity with an AttendanceMapView and an AttendanceMapApiService.
   */
  private final class AttendanceMapComponentImpl implements AttendanceMapComponent {
    private MembersInjector<AttendanceMapActivity> attendanceMapActivityMembersInjector;

    private Provider<AttendanceMapContract.AttendanceMapView> provideAttendanceMapContractProvider;

    private Provider<AttendanceMapApiService> providesAttendanceMapApiServiceProvider;

    private MembersInjector<AttendanceMapPresenter> attendanceMapPresenterMembersInjector;

    private Provider<AttendanceMapPresenter> attendanceMapPresenterProvider;

    private final AttendanceMapModule attendanceMapModule;

    private AttendanceMapComponentImpl(
        AttendanceMapModule attendanceMapModuleParam) {
      this.attendanceMapModule = Preconditions.checkNotNull(attendanceMapModuleParam);
      initialize();
    }

    /**
     * The view and service are cached per subcomponent; the presenter is not.
     */
    private void initialize() {
      this.attendanceMapPresenterMembersInjector =
          AttendanceMapPresenter_MembersInjector.create();
      this.provideAttendanceMapContractProvider =
          DoubleCheck.provider(AttendanceMapModule_ProvideContractFactory.create(attendanceMapModule));
      this.providesAttendanceMapApiServiceProvider =
          DoubleCheck.provider(
              AttendanceMapModule_ProvidesApiServiceFactory.create(
                  attendanceMapModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.attendanceMapPresenterProvider =
          AttendanceMapPresenter_Factory.create(
              attendanceMapPresenterMembersInjector,
              provideAttendanceMapContractProvider,
              providesAttendanceMapApiServiceProvider);
      this.attendanceMapActivityMembersInjector =
          AttendanceMapActivity_MembersInjector.create(attendanceMapPresenterProvider);
    }

    @Override
    public void inject(AttendanceMapActivity attendanceMapActivity) {
      attendanceMapActivityMembersInjector.injectMembers(attendanceMapActivity);
    }
  }

  /**
   * Wires TeamDetailActivity to TeamDetailPresenterImpl, a concrete class, with a TeamDetailView
   * and a TeamDetailApiService.
   */
  private final class TeamDetailComponentImpl implements TeamDetailComponent {
    private MembersInjector<TeamDetailActivity> teamDetailActivityMembersInjector;

    private Provider<TeamDetailContract.TeamDetailView> provideTeamDetailIViewProvider;

    private Provider<TeamDetailApiService> provideTeamDetailApiServiceProvider;

    private MembersInjector<TeamDetailPresenterImpl> teamDetailPresenterMembersInjector;

    private Provider<TeamDetailPresenterImpl> teamDetailPresenterProvider;

    private final TeamDetailModule teamDetailModule;

    private TeamDetailComponentImpl(
        TeamDetailModule teamDetailModuleParam) {
      this.teamDetailModule = Preconditions.checkNotNull(teamDetailModuleParam);
      initialize();
    }

    /**
     * Build order: the injector, then the cached view and service, then the presenter factory,
     * then the activity injector.
     */
    private void initialize() {
      this.teamDetailPresenterMembersInjector =
          TeamDetailPresenterImpl_MembersInjector.create();
      this.provideTeamDetailIViewProvider =
          DoubleCheck.provider(TeamDetailModule_ProvideIViewFactory.create(teamDetailModule));
      this.provideTeamDetailApiServiceProvider =
          DoubleCheck.provider(
              TeamDetailModule_ProvidesApiServiceFactory.create(
                  teamDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.teamDetailPresenterProvider =
          TeamDetailPresenterImpl_Factory.create(
              teamDetailPresenterMembersInjector,
              provideTeamDetailIViewProvider,
              provideTeamDetailApiServiceProvider);
      this.teamDetailActivityMembersInjector =
          TeamDetailActivity_MembersInjector.create(teamDetailPresenterProvider);
    }

    @Override
    public void inject(TeamDetailActivity teamDetailActivity) {
      teamDetailActivityMembersInjector.injectMembers(teamDetailActivity);
    }
  }

  /**
   * The widest graph in this component. Besides its own service, the CarStop presenter also gets a
   * ThirdPaymentApiService, a RequestWeiXinBean, a dm and a PayReq, all from the module.
   */
  private final class CarStopComponentImpl implements CarStopComponent {
    private Provider<CarStopContract.CarStopView> provideCarStopContractProvider;

    private Provider<CarStopApiService> providesCarStopApiServiceProvider;

    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;

    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;

    private Provider<dm> providePersisterProvider;

    private Provider<PayReq> providePayReqProvider;

    private MembersInjector<CarStopPresenter> carStopPresenterMembersInjector;

    private Provider<CarStopPresenter> carStopPresenterProvider;

    private MembersInjector<CarStopActivity> carStopActivityMembersInjector;

    private final CarStopModule carStopModule;

    private CarStopComponentImpl(CarStopModule carStopModuleParam) {
      this.carStopModule = Preconditions.checkNotNull(carStopModuleParam);
      initialize();
    }

    /**
     * All six dependency providers must exist before CarStopPresenter_Factory.create reads them,
     * and the argument order must match the factory's parameter order.
     */
    private void initialize() {
      this.carStopPresenterMembersInjector =
          CarStopPresenter_MembersInjector.create();
      this.provideCarStopContractProvider =
          DoubleCheck.provider(CarStopModule_ProvideContractFactory.create(carStopModule));
      this.providesCarStopApiServiceProvider =
          DoubleCheck.provider(
              CarStopModule_ProvidesCarStopApiServiceFactory.create(
                  carStopModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This second service is built from the same shared Retrofit as the CarStop service, so both
      // use one configuration.
      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              CarStopModule_ProvidesThirdApiServiceFactory.create(
                  carStopModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // The bean, dm and PayReq are each cached per subcomponent. Every CarStopPresenter made here
      // shares one instance of each, so state one presenter writes into them is seen by later
      // presenters from the same subcomponent.
      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(CarStopModule_ProvideRequestWeiXinBeanFactory.create(carStopModule));
      this.providePersisterProvider =
          DoubleCheck.provider(CarStopModule_ProvidePersisterFactory.create(carStopModule));
      this.providePayReqProvider =
          DoubleCheck.provider(CarStopModule_ProvidePayReqFactory.create(carStopModule));
      // Unscoped: each get() returns a new presenter, wired to the shared cached dependencies.
      this.carStopPresenterProvider =
          CarStopPresenter_Factory.create(
              carStopPresenterMembersInjector,
              provideCarStopContractProvider,
              providesCarStopApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);
      this.carStopActivityMembersInjector =
          CarStopActivity_MembersInjector.create(carStopPresenterProvider);
    }

    @Override
    public void inject(CarStopActivity carStopActivity) {
      carStopActivityMembersInjector.injectMembers(carStopActivity);
    }
  }

  /**
   * Wires UserActivity with a UserView and a UserApiService.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<UserContract.UserView> provideUserContractProvider;

    private Provider<UserApiService> providesUserApiServiceProvider;

    private MembersInjector<UserPresenter> userPresenterMembersInjector;

    private Provider<UserPresenter> userPresenterProvider;

    private MembersInjector<UserActivity> userActivityMembersInjector;

    private final UserModule userModule;

    private UserComponentImpl(UserModule userModuleParam) {
      this.userModule = Preconditions.checkNotNull(userModuleParam);
      initialize();
    }

    /**
     * The view and service providers are set before the presenter factory that consumes them.
     */
    private void initialize() {
      this.userPresenterMembersInjector =
          UserPresenter_MembersInjector.create();
      this.provideUserContractProvider =
          DoubleCheck.provider(UserModule_ProvideContractFactory.create(userModule));
      this.providesUserApiServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesApiServiceFactory.create(
                  userModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.userPresenterProvider =
          UserPresenter_Factory.create(
              userPresenterMembersInjector,
              provideUserContractProvider,
              providesUserApiServiceProvider);
      this.userActivityMembersInjector = UserActivity_MembersInjector.create(userPresenterProvider);
    }

    @Override
    public void inject(UserActivity userActivity) {
      userActivityMembersInjector.injectMembers(userActivity);
    }
  }

  /**
   * Wires UserChangeActivity with the module's View2 and a UserChangeApiService.
   */
  private final class UserChangeComponentImpl implements UserChangeComponent {
    private Provider<UserChangeContract.View2> provideUserChangeContractProvider;

    private Provider<UserChangeApiService> providesUserChangeApiServiceProvider;

    private MembersInjector<UserChangePresenter> userChangePresenterMembersInjector;

    private Provider<UserChangePresenter> userChangePresenterProvider;

    private MembersInjector<UserChangeActivity> userChangeActivityMembersInjector;

    private final UserChangeModule userChangeModule;

    private UserChangeComponentImpl(
        UserChangeModule userChangeModuleParam) {
      this.userChangeModule = Preconditions.checkNotNull(userChangeModuleParam);
      initialize();
    }

    /**
     * Same order as the other subcomponents. The view and service are cached per subcomponent, and
     * a new presenter is made on each injection.
     */
    private void initialize() {
      this.userChangePresenterMembersInjector =
          UserChangePresenter_MembersInjector.create();
      this.provideUserChangeContractProvider =
          DoubleCheck.provider(UserChangeModule_ProvideContractFactory.create(userChangeModule));
      this.providesUserChangeApiServiceProvider =
          DoubleCheck.provider(
              UserChangeModule_ProvidesApiServiceFactory.create(
                  userChangeModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.userChangePresenterProvider =
          UserChangePresenter_Factory.create(
              userChangePresenterMembersInjector,
              provideUserChangeContractProvider,
              providesUserChangeApiServiceProvider);
      this.userChangeActivityMembersInjector =
          UserChangeActivity_MembersInjector.create(userChangePresenterProvider);
    }

    @Override
    public void inject(UserChangeActivity userChangeActivity) {
      userChangeActivityMembersInjector.injectMembers(userChangeActivity);
    }
  }
}
