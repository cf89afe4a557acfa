package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.adminapproval.api.AdminApprovalApi;
import com.cyrotec.mutone.adminapproval_select.AdminApprovalSelectActivity;
import com.cyrotec.mutone.adminapproval_select.AdminApprovalSelectActivity_MembersInjector;
import com.cyrotec.mutone.adminapproval_select.api.AdminSelectApi;
import com.cyrotec.mutone.adminapproval_select.dagger.AdminSelectComponent;
import com.cyrotec.mutone.adminapproval_select.dagger.AdminSelectModule;
import com.cyrotec.mutone.adminapproval_select.dagger.AdminSelectModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.adminapproval_select.dagger.AdminSelectModule_ProvideIViewFactory;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectContract;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter_Factory;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter_MembersInjector;
import com.cyrotec.mutone.adminapprovalsearch.AdminSearchActivity;
import com.cyrotec.mutone.adminapprovalsearch.AdminSearchActivity_MembersInjector;
import com.cyrotec.mutone.adminapprovalsearch.dagger.AdminSearchComponent;
import com.cyrotec.mutone.adminapprovalsearch.dagger.AdminSearchModule;
import com.cyrotec.mutone.adminapprovalsearch.dagger.AdminSearchModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.adminapprovalsearch.dagger.AdminSearchModule_ProvideContractIViewFactory;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchContract;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter_Factory;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.api.BenefitFoodBuyApi;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule_ProvideIViewFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule_ProvidePayReqFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule_ProvidePersisterFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule_ProvideRequestWeiXinBeanFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule_ProvidesThirdApiFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyContract;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendActivity_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.dagger.BenefitFoodSendComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.dagger.BenefitFoodSendModule;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.dagger.BenefitFoodSendModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.dagger.BenefitFoodSendModule_ProvidesContractFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_MembersInjector;
import com.cyrotec.mutone.socket_pay.SocketPayActivity;
import com.cyrotec.mutone.socket_pay.SocketPayActivity_MembersInjector;
import com.cyrotec.mutone.socket_pay.api.ServiceTimeApi;
import com.cyrotec.mutone.socket_pay.dagger.ServiceComponent;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule_ProvidesServiceContractFactory;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule_ProvidesServiceTimeApiFactory;
import com.cyrotec.mutone.socket_pay.mvp.ServiceContract;
import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter;
import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter_Factory;
import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter_MembersInjector;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailFragment;
import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailFragment_MembersInjector;
import com.cyrotec.mutone.zone.MeetingDetails.api.MeetingDetailApi;
import com.cyrotec.mutone.zone.MeetingDetails.dagger.MeetingDetailModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.zone.MeetingDetails.dagger.MeetingDetailModule_ProvideContractFactory;
import com.cyrotec.mutone.zone.MeetingDetails.dagger.MeetingDetailsComponent;
import com.cyrotec.mutone.zone.MeetingDetails.dagger.MeetingDetailsModule;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter_Factory;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter_MembersInjector;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsContract;
import com.cyrotec.mutone.zone.MeetingList.MeetingListActivity;
import com.cyrotec.mutone.zone.MeetingList.MeetingListActivity_MembersInjector;
import com.cyrotec.mutone.zone.MeetingList.api.MeetingListApi;
import com.cyrotec.mutone.zone.MeetingList.dagger.MeetingListComponent;
import com.cyrotec.mutone.zone.MeetingList.dagger.MeetingListModule;
import com.cyrotec.mutone.zone.MeetingList.dagger.MeetingListModule_ProvideContractFactory;
import com.cyrotec.mutone.zone.MeetingList.dagger.MeetingListModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListContract;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter_Factory;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter_MembersInjector;
import com.cyrotec.mutone.zone.MeetingSummary.MeetingSummaryActivity;
import com.cyrotec.mutone.zone.MeetingSummary.MeetingSummaryActivity_MembersInjector;
import com.cyrotec.mutone.zone.MeetingSummary.api.MeetingSummaryApi;
import com.cyrotec.mutone.zone.MeetingSummary.dagger.MeetingSummaryComponent;
import com.cyrotec.mutone.zone.MeetingSummary.dagger.MeetingSummaryModule;
import com.cyrotec.mutone.zone.MeetingSummary.dagger.MeetingSummaryModule_ProvideContractFactory;
import com.cyrotec.mutone.zone.MeetingSummary.dagger.MeetingSummaryModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryContract;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter_Factory;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter_MembersInjector;
import com.tencent.mm.sdk.modelpay.PayReq;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;

/**
 * Component that builds one subcomponent per screen, and every subcomponent shares the single
 * providesRetrofitProvider held here. A subcomponent only works if that field is set before its
 * initialize() runs, because each api provider captures the field's value at wiring time.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {

  /**
   * This is read by each inner Impl's initialize() through DaggerApiServiceComponent.this. If it
   * is still null at that moment, the api factories are built around a null provider, and the
   * failure only shows up when an api is first requested.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Wires BenefitFoodSendActivity. The contract view and the api service are scoped to this
   * component instance, while each presenter request builds a fresh presenter.
   */
  private final class BenefitFoodSendComponentImpl implements BenefitFoodSendComponent {
    private final BenefitFoodSendModule benefitFoodSendModule;

    private Provider<BenefitFoodSendContract.BenefitFoodSendContractView>
        providesBenefitFoodSendContractProvider;

    private Provider<BenefitFoodSendApi> providesBenefitFoodSendApiServiceProvider;

    private Provider<BenefitFoodSendPresenter> benefitFoodSendPresenterProvider;

    private MembersInjector<BenefitFoodSendPresenter> benefitFoodSendPresenterMembersInjector;

    private MembersInjector<BenefitFoodSendActivity> benefitFoodSendActivityMembersInjector;

    /**
     * A null module is rejected here by checkNotNull, before initialize() can build any factory
     * around it.
     */
    private BenefitFoodSendComponentImpl(BenefitFoodSendModule benefitFoodSendModule) {
      this.benefitFoodSendModule = Preconditions.checkNotNull(benefitFoodSendModule);
      initialize();
    }

    /**
     * The order matters because each provider must be assigned before a later line passes it on.
     * Moving a line above the provider it depends on hands a null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.benefitFoodSendPresenterMembersInjector =
          BenefitFoodSendPresenter_MembersInjector.create();
      // The DoubleCheck wrapper means the module's contract method runs at most once per component
      // instance. Every presenter built here then gets that same view object.
      this.providesBenefitFoodSendContractProvider =
          DoubleCheck.provider(
              BenefitFoodSendModule_ProvidesContractFactory.create(benefitFoodSendModule));
      // The api is built from the parent's shared Retrofit and is also memoized, so repeated
      // presenter requests reuse one api instance.
      this.providesBenefitFoodSendApiServiceProvider =
          DoubleCheck.provider(
              BenefitFoodSendModule_ProvidesApiServiceFactory.create(
                  benefitFoodSendModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This provider is left unscoped, so every get() builds a new presenter. The members
      // injector above is passed in so that each new presenter also gets its own fields filled.
      this.benefitFoodSendPresenterProvider =
          BenefitFoodSendPresenter_Factory.create(
              benefitFoodSendPresenterMembersInjector,
              providesBenefitFoodSendContractProvider,
              providesBenefitFoodSendApiServiceProvider);
      // The activity injector pulls from the presenter provider. Each injectMembers call therefore
      // gives the activity a newly built presenter.
      this.benefitFoodSendActivityMembersInjector =
          BenefitFoodSendActivity_MembersInjector.create(benefitFoodSendPresenterProvider);
    }

    /**
     * The activity must be created before this call, because injection fills its fields but does
     * not construct it. Calling this twice replaces the presenter with a new one.
     */
    @Override
    public void inject(BenefitFoodSendActivity benefitFoodSendActivity) {
      benefitFoodSendActivityMembersInjector.injectMembers(benefitFoodSendActivity);
    }
  }

  /**
   * Wires BenefitFoodBuyActivity. Besides its own api, the presenter takes a third-party payment
   * api, a RequestWeiXinBean, an XML Persister and a PayReq, and all of them are scoped to this
   * component instance.
   */
  private final class BenefitFoodBuyComponentImpl implements BenefitFoodBuyComponent {
    private final BenefitFoodBuyModule benefitFoodBuyModule;

    private Provider<BenefitFoodBuyContract.IView> provideBenefitFoodBuyIViewProvider;

    private Provider<BenefitFoodBuyApi> provideBenefitFoodBuyApiServiceProvider;

    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;

    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;

    private Provider<Persister> providePersisterProvider;

    private Provider<PayReq> providePayReqProvider;

    private Provider<BenefitFoodBuyPresenter> benefitFoodBuyPresenterProvider;

    private MembersInjector<BenefitFoodBuyPresenter> benefitFoodBuyPresenterMembersInjector;

    private MembersInjector<BenefitFoodBuyActivity> benefitFoodBuyActivityMembersInjector;

    private BenefitFoodBuyComponentImpl(BenefitFoodBuyModule benefitFoodBuyModule) {
      this.benefitFoodBuyModule = Preconditions.checkNotNull(benefitFoodBuyModule);
      initialize();
    }

    /**
     * The same ordering rule applies here: all six providers must be assigned before
     * benefitFoodBuyPresenterProvider is built from them, and that provider before the activity
     * injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.benefitFoodBuyPresenterMembersInjector = BenefitFoodBuyPresenter_MembersInjector.create();
      this.provideBenefitFoodBuyIViewProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvideIViewFactory.create(benefitFoodBuyModule));
      this.provideBenefitFoodBuyApiServiceProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvideApiServiceFactory.create(
                  benefitFoodBuyModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));
      // The third-party payment api is built from the same shared Retrofit as the screen api, so
      // it uses the same Retrofit setup.
      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvidesThirdApiFactory.create(
                  benefitFoodBuyModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));
      // These three values are memoized per component. The presenters made by one component share
      // a single RequestWeiXinBean, Persister and PayReq, and any state changed on one of them is
      // seen by the next presenter.
      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvideRequestWeiXinBeanFactory.create(benefitFoodBuyModule));
      this.providePersisterProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvidePersisterFactory.create(benefitFoodBuyModule));
      this.providePayReqProvider =
          DoubleCheck.provider(BenefitFoodBuyModule_ProvidePayReqFactory.create(benefitFoodBuyModule));
      // The argument order must match the generated factory's parameter order. Reordering
      // providers of different types fails to compile, but swapping two of the same type would not
      // be caught.
      this.benefitFoodBuyPresenterProvider =
          BenefitFoodBuyPresenter_Factory.create(
              benefitFoodBuyPresenterMembersInjector,
              provideBenefitFoodBuyIViewProvider,
              provideBenefitFoodBuyApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);
      this.benefitFoodBuyActivityMembersInjector =
          BenefitFoodBuyActivity_MembersInjector.create(benefitFoodBuyPresenterProvider);
    }

    @Override
    public void inject(BenefitFoodBuyActivity benefitFoodBuyActivity) {
      benefitFoodBuyActivityMembersInjector.injectMembers(benefitFoodBuyActivity);
    }
  }

  /**
   * Wires SocketPayActivity using ServiceModule. The service contract view and ServiceTimeApi are
   * scoped per component, and the presenter is rebuilt on each request.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceModule serviceModule;

    private Provider<ServiceContract.IView> providesServiceContractProvider;

    private Provider<ServiceTimeApi> providesServiceTimeApiProvider;

    private Provider<ServicePresenter> servicePresenterProvider;

    private MembersInjector<ServicePresenter> servicePresenterMembersInjector;

    private MembersInjector<SocketPayActivity> socketPayActivityMembersInjector;

    private ServiceComponentImpl(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.servicePresenterMembersInjector = ServicePresenter_MembersInjector.create();
      this.providesServiceContractProvider =
          DoubleCheck.provider(ServiceModule_ProvidesServiceContractFactory.create(serviceModule));
      // ServiceTimeApi is created from the parent's shared Retrofit and memoized, so it is created
      // at most once for each ServiceComponentImpl.
      this.providesServiceTimeApiProvider =
          DoubleCheck.provider(
              ServiceModule_ProvidesServiceTimeApiFactory.create(
                  serviceModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.servicePresenterProvider =
          ServicePresenter_Factory.create(
              servicePresenterMembersInjector,
              providesServiceContractProvider,
              providesServiceTimeApiProvider);
      this.socketPayActivityMembersInjector =
          SocketPayActivity_MembersInjector.create(servicePresenterProvider);
    }

    @Override
    public void inject(SocketPayActivity socketPayActivity) {
      socketPayActivityMembersInjector.injectMembers(socketPayActivity);
    }
  }

  /**
   * Wires MeetingListActivity. The view provider field is named
   * provideMarkeSearchContractProvider, but it holds a MeetingListContract.MeetingListView.
   */
  private final class MeetingListComponentImpl implements MeetingListComponent {
    private final MeetingListModule meetingListModule;

    private Provider<MeetingListContract.MeetingListView> provideMarkeSearchContractProvider;

    private Provider<MeetingListApi> providesMeetingListApiServiceProvider;

    private Provider<MeetingListPresenter> meetingListPresenterProvider;

    private MembersInjector<MeetingListPresenter> meetingListPresenterMembersInjector;

    private MembersInjector<MeetingListActivity> meetingListActivityMembersInjector;

    private MeetingListComponentImpl(MeetingListModule meetingListModule) {
      this.meetingListModule = Preconditions.checkNotNull(meetingListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.meetingListPresenterMembersInjector = MeetingListPresenter_MembersInjector.create();
      // The view is memoized per component, so every MeetingListPresenter built here shares one
      // MeetingListView.
      this.provideMarkeSearchContractProvider =
          DoubleCheck.provider(
              MeetingListModule_ProvideContractFactory.create(meetingListModule));
      this.providesMeetingListApiServiceProvider =
          DoubleCheck.provider(
              MeetingListModule_ProvidesApiServiceFactory.create(
                  meetingListModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.meetingListPresenterProvider =
          MeetingListPresenter_Factory.create(
              meetingListPresenterMembersInjector,
              provideMarkeSearchContractProvider,
              providesMeetingListApiServiceProvider);
      this.meetingListActivityMembersInjector =
          MeetingListActivity_MembersInjector.create(meetingListPresenterProvider);
    }

    @Override
    public void inject(MeetingListActivity meetingListActivity) {
      meetingListActivityMembersInjector.injectMembers(meetingListActivity);
    }
  }

  /**
   * Wires MeetingSummaryActivity. It follows the same layout as the other screens: a scoped view
   * and api, an unscoped presenter, and an activity injector.
   */
  private final class MeetingSummaryComponentImpl implements MeetingSummaryComponent {
    private final MeetingSummaryModule meetingSummaryModule;

    private Provider<MeetingSummaryContract.MeetingSummaryView>
        provideMeetingSummaryContractProvider;

    private Provider<MeetingSummaryApi> providesMeetingSummaryApiServiceProvider;

    private Provider<MeetingSummaryPresenter> meetingSummaryPresenterProvider;

    private MembersInjector<MeetingSummaryPresenter> meetingSummaryPresenterMembersInjector;

    private MembersInjector<MeetingSummaryActivity> meetingSummaryActivityMembersInjector;

    private MeetingSummaryComponentImpl(MeetingSummaryModule meetingSummaryModule) {
      this.meetingSummaryModule = Preconditions.checkNotNull(meetingSummaryModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.meetingSummaryPresenterMembersInjector = MeetingSummaryPresenter_MembersInjector.create();
      this.provideMeetingSummaryContractProvider =
          DoubleCheck.provider(
              MeetingSummaryModule_ProvideContractFactory.create(meetingSummaryModule));
      this.providesMeetingSummaryApiServiceProvider =
          DoubleCheck.provider(
              MeetingSummaryModule_ProvidesApiServiceFactory.create(
                  meetingSummaryModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.meetingSummaryPresenterProvider =
          MeetingSummaryPresenter_Factory.create(
              meetingSummaryPresenterMembersInjector,
              provideMeetingSummaryContractProvider,
              providesMeetingSummaryApiServiceProvider);
      this.meetingSummaryActivityMembersInjector =
          MeetingSummaryActivity_MembersInjector.create(meetingSummaryPresenterProvider);
    }

    @Override
    public void inject(MeetingSummaryActivity meetingSummaryActivity) {
      meetingSummaryActivityMembersInjector.injectMembers(meetingSummaryActivity);
    }
  }

  /**
   * This implements MeetingDetailsComponent for a Fragment rather than an Activity. The factories
   * come from MeetingDetailModule_* classes even though the stored module type is
   * MeetingDetailsModule.
   */
  private final class MeetingDetailComponentImpl implements MeetingDetailsComponent {
    private final MeetingDetailsModule meetingDetailModule;

    private Provider<MeetingDetailsContract.DetailView> provideMeetingDetailContractProvider;

    private Provider<MeetingDetailApi> provideMeetingDetailApiServiceProvider;

    private Provider<MeetingDetailPresenter> meetingDetailsPresenterProvider;

    private MembersInjector<MeetingDetailPresenter> meetingDetailsPresenterMembersInjector;

    private MembersInjector<MeetingDetailFragment> meetingDetailFragmentMembersInjector;

    private MeetingDetailComponentImpl(MeetingDetailsModule meetingDetailModule) {
      this.meetingDetailModule = Preconditions.checkNotNull(meetingDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.meetingDetailsPresenterMembersInjector = MeetingDetailPresenter_MembersInjector.create();
      // The view is memoized per component instance. Reusing one component for several fragments
      // would hand them all the same DetailView.
      this.provideMeetingDetailContractProvider =
          DoubleCheck.provider(
              MeetingDetailModule_ProvideContractFactory.create(meetingDetailModule));
      this.provideMeetingDetailApiServiceProvider =
          DoubleCheck.provider(
              MeetingDetailModule_ProvideApiServiceFactory.create(
                  meetingDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.meetingDetailsPresenterProvider =
          MeetingDetailPresenter_Factory.create(
              meetingDetailsPresenterMembersInjector,
              provideMeetingDetailContractProvider,
              provideMeetingDetailApiServiceProvider);
      this.meetingDetailFragmentMembersInjector =
          MeetingDetailFragment_MembersInjector.create(meetingDetailsPresenterProvider);
    }

    /**
     * Each call injects a newly built MeetingDetailPresenter into the given fragment.
     */
    @Override
    public void inject(MeetingDetailFragment meetingDetailFragment) {
      meetingDetailFragmentMembersInjector.injectMembers(meetingDetailFragment);
    }
  }

  /**
   * Wires AdminSearchActivity. The api type is AdminApprovalApi rather than an api specific to the
   * search screen.
   */
  private final class AdminSearchComponentImpl implements AdminSearchComponent {
    private final AdminSearchModule adminSearchModule;

    private Provider<AdminSearchContract.IView> provideAdminSearchContractIViewProvider;

    private Provider<AdminApprovalApi> provideAdminApprovalApiServiceProvider;

    private Provider<AdminSearchPresenter> adminSearchPresentProvider;

    private MembersInjector<AdminSearchPresenter> adminSearchPresentMembersInjector;

    private MembersInjector<AdminSearchActivity> adminSearchActivityMembersInjector;

    private AdminSearchComponentImpl(AdminSearchModule adminSearchModule) {
      this.adminSearchModule = Preconditions.checkNotNull(adminSearchModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.adminSearchPresentMembersInjector = AdminSearchPresenter_MembersInjector.create();
      this.provideAdminSearchContractIViewProvider =
          DoubleCheck.provider(
              AdminSearchModule_ProvideContractIViewFactory.create(adminSearchModule));
      // AdminApprovalApi is created through AdminSearchModule from the shared Retrofit and scoped
      // to this component. It is not shared with other components that might also use
      // AdminApprovalApi.
      this.provideAdminApprovalApiServiceProvider =
          DoubleCheck.provider(
              AdminSearchModule_ProvideApiServiceFactory.create(
                  adminSearchModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.adminSearchPresentProvider =
          AdminSearchPresenter_Factory.create(
              adminSearchPresentMembersInjector,
              provideAdminSearchContractIViewProvider,
              provideAdminApprovalApiServiceProvider);
      this.adminSearchActivityMembersInjector =
          AdminSearchActivity_MembersInjector.create(adminSearchPresentProvider);
    }

    @Override
    public void inject(AdminSearchActivity searchActivity) {
      adminSearchActivityMembersInjector.injectMembers(searchActivity);
    }
  }

  /**
   * Wires AdminApprovalSelectActivity through AdminSelectModule, following the same scoped view
   * and api, unscoped presenter pattern.
   */
  private final class AdminSelectComponentImpl implements AdminSelectComponent {
    private final AdminSelectModule adminSelectModule;

    private Provider<AdminSelectContract.View> provideAdiminSelectIViewProvider;

    private Provider<AdminSelectApi> provideAdminSelectApiServiceProvider;

    private Provider<AdminSelectPresenter> adminSelectPresentProvider;

    private MembersInjector<AdminSelectPresenter> adminSelectPresentMembersInjector;

    private MembersInjector<AdminApprovalSelectActivity> adminApprovalSelectActivityMembersInjector;

    private AdminSelectComponentImpl(AdminSelectModule adminSelectModule) {
      this.adminSelectModule = Preconditions.checkNotNull(adminSelectModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.adminSelectPresentMembersInjector = AdminSelectPresenter_MembersInjector.create();
      // The provider field name is spelled provideAdiminSelectIViewProvider. It holds the
      // AdminSelectContract.View and is memoized per component.
      this.provideAdiminSelectIViewProvider =
          DoubleCheck.provider(AdminSelectModule_ProvideIViewFactory.create(adminSelectModule));
      this.provideAdminSelectApiServiceProvider =
          DoubleCheck.provider(
              AdminSelectModule_ProvideApiServiceFactory.create(
                  adminSelectModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.adminSelectPresentProvider =
          AdminSelectPresenter_Factory.create(
              adminSelectPresentMembersInjector,
              provideAdiminSelectIViewProvider,
              provideAdminSelectApiServiceProvider);
      this.adminApprovalSelectActivityMembersInjector =
          AdminApprovalSelectActivity_MembersInjector.create(adminSelectPresentProvider);
    }

    /**
     * Every call builds a new AdminSelectPresenter with the same memoized view and api, and
     * injects it into the activity.
     */
    @Override
    public void inject(AdminApprovalSelectActivity approvalSelectActivity) {
      adminApprovalSelectActivityMembersInjector.injectMembers(approvalSelectActivity);
    }
  }
}
