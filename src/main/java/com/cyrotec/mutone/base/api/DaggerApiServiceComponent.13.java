package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.adminapproval.AdminApprovalActivity;
import com.cyrotec.mutone.adminapproval.AdminApprovalActivity_MembersInjector;
import com.cyrotec.mutone.adminapproval.api.AdminApprovalApi;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalApiServiceModule_ProvideAdminApprovalApiServiceFactory;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalComponent;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalModule;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalViewModule_ProvideAdiminApprovalIViewFactory;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalContract;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter_Factory;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.adminapprovaldetail.AdminApprovalDetailActivity;
import com.cyrotec.mutone.adminapprovaldetail.AdminApprovalDetailActivity_MembersInjector;
import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalDetailApiService;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailApiServiceModule_ProvidesAdminApprovalDetailApiServiceFactory;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailComponent;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailModule;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailViewModule_ProvideAdminApprovalDetailContractFactory;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailContract;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent_Factory;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent_MembersInjector;
import com.cyrotec.mutone.approval.ApprovalActivity;
import com.cyrotec.mutone.approval.ApprovalActivity_MembersInjector;
import com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity;
import com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity_MembersInjector;
import com.cyrotec.mutone.approvalfromme.api.ApprovalFromMeApiService;
import com.cyrotec.mutone.approvalfromme.inject.ApprovalFromMeApiServiceModule_ProvideApprovalFromMeApiServiceFactory;
import com.cyrotec.mutone.approvalfromme.inject.ApprovalFromMeComponent;
import com.cyrotec.mutone.approvalfromme.inject.ApprovalFromMeModule;
import com.cyrotec.mutone.approvalfromme.inject.ApprovalFromMeViewModule_ProvideApprovalFromMeIViewFactory;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeContract;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter_Factory;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter_MembersInjector;
import com.cyrotec.mutone.approvaltome.alreadyapproval.AlreadyApprovalFragment;
import com.cyrotec.mutone.approvaltome.alreadyapproval.AlreadyApprovalFragment_MembersInjector;
import com.cyrotec.mutone.approvaltome.alreadyapproval.api.AlreadyApprovalApiService;
import com.cyrotec.mutone.approvaltome.alreadyapproval.inject.AlreadyApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory;
import com.cyrotec.mutone.approvaltome.alreadyapproval.inject.AlreadyApprovalComponent;
import com.cyrotec.mutone.approvaltome.alreadyapproval.inject.AlreadyApprovalModule;
import com.cyrotec.mutone.approvaltome.alreadyapproval.inject.AlreadyApprovalViewModule_ProvideNotApprovalIViewFactory;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalContract;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter_Factory;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.approvaltome.notapproval.NotApprovalFragment;
import com.cyrotec.mutone.approvaltome.notapproval.NotApprovalFragment_MembersInjector;
import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalComponent;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalModule;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalViewModule_ProvideNotApprovalIViewFactory;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalContract;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter_Factory;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.aboutmt.AboutMTActivity;
import com.cyrotec.mutone.home.person.aboutmt.AboutMTActivity_MembersInjector;
import com.cyrotec.mutone.home.person.aboutmt.api.AboutMTApiService;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTApiServiceModule_ProvidesAboutApiServiceFactory;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTComponent;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTModule;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutViewModule_ProvideAboutContractFactory;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTContract;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter_Factory;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter_MembersInjector;
import com.cyrotec.mutone.knowledge.trippath.TripPathActivity;
import com.cyrotec.mutone.knowledge.trippath.TripPathActivity_MembersInjector;
import com.cyrotec.mutone.knowledge.trippath.api.TripPathApiService;
import com.cyrotec.mutone.knowledge.trippath.inject.TripPathApiServiceModule_ProvideTripPathApiServiceFactory;
import com.cyrotec.mutone.knowledge.trippath.inject.TripPathComponent;
import com.cyrotec.mutone.knowledge.trippath.inject.TripPathModule;
import com.cyrotec.mutone.knowledge.trippath.inject.TripPathViewModule_ProvideTripPathIViewFactory;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathContract;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter_Factory;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter_MembersInjector;
import com.cyrotec.mutone.orderticket.OrderTicketActivity;
import com.cyrotec.mutone.orderticket.OrderTicketActivity_MembersInjector;
import com.cyrotec.mutone.orderticket.api.OrderTicketApiService;
import com.cyrotec.mutone.orderticket.inject.OrderTicketApiServiceModule_ProvideOrderTicketApiServiceFactory;
import com.cyrotec.mutone.orderticket.inject.OrderTicketComponent;
import com.cyrotec.mutone.orderticket.inject.OrderTicketModule;
import com.cyrotec.mutone.orderticket.inject.ReturnTicketViewModule_ProvideReturnTicketIViewFactory;
import com.cyrotec.mutone.orderticket.mvp.returnticket.ReturnTicketContract;
import com.cyrotec.mutone.orderticket.mvp.returnticket.ReturnTicketPresenter;
import com.cyrotec.mutone.orderticket.mvp.returnticket.ReturnTicketPresenter_Factory;
import com.cyrotec.mutone.orderticket.mvp.returnticket.ReturnTicketPresenter_MembersInjector;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity_MembersInjector;
import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;
import com.cyrotec.mutone.queryattendance.inject.PicturePresenterModule_ProvidesPictureFactory;
import com.cyrotec.mutone.queryattendance.inject.PlayCardPresenterModule_ProvidesPlayCardFactory;
import com.cyrotec.mutone.queryattendance.inject.PositionPresenterModule_ProvidesPositionFactory;
import com.cyrotec.mutone.queryattendance.inject.QueryAttendanceApiServiceModule_ProvidesQueryAttendanceApiServiceFactory;
import com.cyrotec.mutone.queryattendance.inject.QueryAttendanceComponent;
import com.cyrotec.mutone.queryattendance.inject.QueryAttendanceModule;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component that owns the shared Retrofit provider and builds one subcomponent per screen.
 * Each nested implementation is an inner class, so every screen's API service is built from this
 * outer component's providesRetrofitProvider. That field must be assigned before any subcomponent
 * is constructed, because each subcomponent reads it during its own initialize().
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Read by every nested subcomponent through DaggerApiServiceComponent.this. If it is still null
   * when a subcomponent's initialize() runs, that subcomponent's API service factory receives
   * null. The failure would then show up later, at the first API call, not at wiring time.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Subcomponent for AboutMTActivity. It wires view, API service and presenter from a single
   * AboutMTModule instance.
   */
  private final class AboutMTComponentImpl implements AboutMTComponent {
    private Provider<AboutMTContract.AboutMTView> provideAboutContractProvider;

    private Provider<AboutMTApiService> providesAboutApiServiceProvider;

    private Provider<AboutMTPresenter> aboutPresenterProvider;

    private MembersInjector<AboutMTPresenter> aboutPresenterMembersInjector;

    private MembersInjector<AboutMTActivity> aboutMTActivityMembersInjector;

    private final AboutMTModule aboutPresentModule;

    /**
     * The module is checked for null before initialize() runs, so every factory created there
     * receives a non-null module. Passing null throws immediately, not when a provider is first
     * used.
     */
    private AboutMTComponentImpl(AboutMTModule aboutMTModule) {
      this.aboutPresentModule = Preconditions.checkNotNull(aboutMTModule);
      initialize();
    }

    /**
     * Wiring order matters. A provider field must be assigned before it is handed to a later
     * factory, or that factory captures null. The view and API service therefore come first, then
     * the presenter, then the activity injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // The presenter's members injector is created first because the presenter factory below
      // takes it as its first argument.
      this.aboutPresenterMembersInjector = AboutMTPresenter_MembersInjector.create();

      // DoubleCheck caches the first result. Within one component instance the view is created
      // once and reused, so every presenter built here talks to the same view.
      this.provideAboutContractProvider =
          DoubleCheck.provider(AboutViewModule_ProvideAboutContractFactory.create(aboutPresentModule));

      // Also cached by DoubleCheck, so one API service per component instance. It is built lazily
      // from the shared Retrofit provider on first get(), not here.
      this.providesAboutApiServiceProvider =
          DoubleCheck.provider(
              AboutMTApiServiceModule_ProvidesAboutApiServiceFactory.create(
                  aboutPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Not wrapped in DoubleCheck, so each get() builds a new presenter. With a single presenter
      // field per activity this happens once per inject call. Presenters built by one component
      // still share the cached view and API service.
      this.aboutPresenterProvider =
          AboutMTPresenter_Factory.create(
              aboutPresenterMembersInjector,
              provideAboutContractProvider,
              providesAboutApiServiceProvider);

      // Must come after the presenter provider, since the injector captures that provider
      // reference at creation time.
      this.aboutMTActivityMembersInjector =
          AboutMTActivity_MembersInjector.create(aboutPresenterProvider);
    }

    /**
     * Fills the activity's injected fields, creating a fresh presenter for it. Call it once per
     * activity instance; a second call replaces the presenter.
     */
    @Override
    public void inject(AboutMTActivity aboutMTActivity) {
      aboutMTActivityMembersInjector.injectMembers(aboutMTActivity);
    }
  }

  /**
   * Subcomponent for AdminApprovalActivity, with the same wiring shape as the other screen
   * subcomponents.
   */
  private final class AdminApprovalComponentImpl implements AdminApprovalComponent {
    private Provider<AdminApprovalContract.AdminApprovalView> provideAdiminApprovalIViewProvider;

    private Provider<AdminApprovalApi> provideAdminApprovalApiServiceProvider;

    private Provider<AdminApprovalPresenter> adminApprovalPresentProvider;

    private MembersInjector<AdminApprovalPresenter> adminApprovalPresentMembersInjector;

    private MembersInjector<AdminApprovalActivity> adminApprovalActivityMembersInjector;

    private final AdminApprovalModule adminApprovalModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private AdminApprovalComponentImpl(AdminApprovalModule adminApprovalModule) {
      this.adminApprovalModule = Preconditions.checkNotNull(adminApprovalModule);
      initialize();
    }

    /**
     * Assignment order follows the dependency order; see the presenter factory call below.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.adminApprovalPresentMembersInjector = AdminApprovalPresenter_MembersInjector.create();

      // Cached per component, so the presenter and any later presenters from this component share
      // one view.
      this.provideAdiminApprovalIViewProvider =
          DoubleCheck.provider(
              AdminApprovalViewModule_ProvideAdiminApprovalIViewFactory.create(adminApprovalModule));

      // One API service per component instance, created from the shared Retrofit on first use.
      this.provideAdminApprovalApiServiceProvider =
          DoubleCheck.provider(
              AdminApprovalApiServiceModule_ProvideAdminApprovalApiServiceFactory.create(
                  adminApprovalModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped: a new presenter on every get(), and therefore a new one on every inject call.
      this.adminApprovalPresentProvider =
          AdminApprovalPresenter_Factory.create(
              adminApprovalPresentMembersInjector,
              provideAdiminApprovalIViewProvider,
              provideAdminApprovalApiServiceProvider);

      // Captures the presenter provider, so it has to be assigned after it.
      this.adminApprovalActivityMembersInjector =
          AdminApprovalActivity_MembersInjector.create(adminApprovalPresentProvider);
    }

    @Override
    public void inject(AdminApprovalActivity adminApprovalActivity) {
      adminApprovalActivityMembersInjector.injectMembers(adminApprovalActivity);
    }
  }

  /**
   * Subcomponent for AlreadyApprovalFragment. Its provider fields and factories carry NotApproval
   * names, but every type they build is an AlreadyApproval type.
   */
  private final class AlreadyApprovalComponentImpl implements AlreadyApprovalComponent {
    private Provider<AlreadyApprovalContract.View2> provideNotApprovalIViewProvider;

    private Provider<AlreadyApprovalApiService> provideNotApprovalApiServiceProvider;

    private Provider<AlreadyApprovalPresenter> alreadyApprovalPresentProvider;

    private MembersInjector<AlreadyApprovalPresenter> alreadyApprovalPresentMembersInjector;

    private MembersInjector<AlreadyApprovalFragment> alreadyApprovalFragmentMembersInjector;

    private final AlreadyApprovalModule alreadyApprovalModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private AlreadyApprovalComponentImpl(AlreadyApprovalModule alreadyApprovalModule) {
      this.alreadyApprovalModule = Preconditions.checkNotNull(alreadyApprovalModule);
      initialize();
    }

    /**
     * Same order as the other subcomponents. Dependencies are assigned before the factories that
     * capture them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.alreadyApprovalPresentMembersInjector =
          AlreadyApprovalPresenter_MembersInjector.create();

      // Produces AlreadyApprovalContract.View2 despite its name, cached once per component.
      this.provideNotApprovalIViewProvider =
          DoubleCheck.provider(
              AlreadyApprovalViewModule_ProvideNotApprovalIViewFactory.create(alreadyApprovalModule));

      // Produces AlreadyApprovalApiService despite its name, cached once per component.
      this.provideNotApprovalApiServiceProvider =
          DoubleCheck.provider(
              AlreadyApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory.create(
                  alreadyApprovalModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so each fragment injection gets its own presenter.
      this.alreadyApprovalPresentProvider =
          AlreadyApprovalPresenter_Factory.create(
              alreadyApprovalPresentMembersInjector,
              provideNotApprovalIViewProvider,
              provideNotApprovalApiServiceProvider);

      this.alreadyApprovalFragmentMembersInjector =
          AlreadyApprovalFragment_MembersInjector.create(alreadyApprovalPresentProvider);
    }

    /**
     * Call once per fragment instance. Re-injecting after the fragment is recreated gives it a new
     * presenter but the same cached view from this component.
     */
    @Override
    public void inject(AlreadyApprovalFragment alreadyApprovalFragment) {
      alreadyApprovalFragmentMembersInjector.injectMembers(alreadyApprovalFragment);
    }
  }

  /**
   * Serves two targets, ApprovalFromMeActivity and ApprovalActivity. Both receive
   * ApprovalFromMePresenter instances from the same providers.
   */
  private final class ApprovalFromMeComponentImpl implements ApprovalFromMeComponent {
    private Provider<ApprovalFromMeContract.View2> provideApprovalFromMeIViewProvider;

    private Provider<ApprovalFromMeApiService> provideApprovalFromMeApiServiceProvider;

    private Provider<ApprovalFromMePresenter> approvalFromMePresentProvider;

    private MembersInjector<ApprovalFromMePresenter> approvalFromMePresentMembersInjector;

    private MembersInjector<ApprovalFromMeActivity> approvalFromMeActivityMembersInjector;

    /**
     * The second injector exists only for ApprovalActivity and reuses the ApprovalFromMe presenter
     * provider.
     */
    private MembersInjector<ApprovalActivity> approvalActivityMembersInjector;

    private final ApprovalFromMeModule approvalFromMeModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private ApprovalFromMeComponentImpl(ApprovalFromMeModule approvalFromMeModule) {
      this.approvalFromMeModule = Preconditions.checkNotNull(approvalFromMeModule);
      initialize();
    }

    /**
     * Both activity injectors are created last, after the presenter provider they capture.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.approvalFromMePresentMembersInjector = ApprovalFromMePresenter_MembersInjector.create();

      // Cached per component. If both activities are injected from the same component instance,
      // their presenters share this one view object.
      this.provideApprovalFromMeIViewProvider =
          DoubleCheck.provider(
              ApprovalFromMeViewModule_ProvideApprovalFromMeIViewFactory.create(
                  approvalFromMeModule));

      // Likewise shared: one API service per component instance for both activities.
      this.provideApprovalFromMeApiServiceProvider =
          DoubleCheck.provider(
              ApprovalFromMeApiServiceModule_ProvideApprovalFromMeApiServiceFactory.create(
                  approvalFromMeModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so the two activities never share a presenter, even when injected from one
      // component.
      this.approvalFromMePresentProvider =
          ApprovalFromMePresenter_Factory.create(
              approvalFromMePresentMembersInjector,
              provideApprovalFromMeIViewProvider,
              provideApprovalFromMeApiServiceProvider);

      this.approvalFromMeActivityMembersInjector =
          ApprovalFromMeActivity_MembersInjector.create(approvalFromMePresentProvider);

      // Wired from the same presenter provider as the line above, so ApprovalActivity gets an
      // ApprovalFromMePresenter.
      this.approvalActivityMembersInjector =
          ApprovalActivity_MembersInjector.create(approvalFromMePresentProvider);
    }

    @Override
    public void inject(ApprovalFromMeActivity approvalFromMeActivity) {
      approvalFromMeActivityMembersInjector.injectMembers(approvalFromMeActivity);
    }

    @Override
    public void inject(ApprovalActivity approvalActivity) {
      approvalActivityMembersInjector.injectMembers(approvalActivity);
    }
  }

  /**
   * Subcomponent for NotApprovalFragment.
   */
  private final class NotApprovalComponentImpl implements NotApprovalComponent {
    private Provider<NotApprovalContract.View2> provideNotApprovalIViewProvider;

    private Provider<NotApprovalApiService> provideNotApprovalApiServiceProvider;

    private Provider<NotApprovalPresenter> notApprovalPresentProvider;

    private MembersInjector<NotApprovalPresenter> notApprovalPresentMembersInjector;

    private MembersInjector<NotApprovalFragment> notApprovalFragmentMembersInjector;

    private final NotApprovalModule notApprovalModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private NotApprovalComponentImpl(NotApprovalModule notApprovalModule) {
      this.notApprovalModule = Preconditions.checkNotNull(notApprovalModule);
      initialize();
    }

    /**
     * Same dependency-first order as the sibling subcomponents.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.notApprovalPresentMembersInjector = NotApprovalPresenter_MembersInjector.create();

      // The view is cached once per component instance.
      this.provideNotApprovalIViewProvider =
          DoubleCheck.provider(
              NotApprovalViewModule_ProvideNotApprovalIViewFactory.create(notApprovalModule));

      // The API service is cached once per component and built lazily from the shared Retrofit.
      this.provideNotApprovalApiServiceProvider =
          DoubleCheck.provider(
              NotApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory.create(
                  notApprovalModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped: a new presenter for each injection.
      this.notApprovalPresentProvider =
          NotApprovalPresenter_Factory.create(
              notApprovalPresentMembersInjector,
              provideNotApprovalIViewProvider,
              provideNotApprovalApiServiceProvider);

      this.notApprovalFragmentMembersInjector =
          NotApprovalFragment_MembersInjector.create(notApprovalPresentProvider);
    }

    @Override
    public void inject(NotApprovalFragment notApprovalFragment) {
      notApprovalFragmentMembersInjector.injectMembers(notApprovalFragment);
    }
  }

  /**
   * Subcomponent for OrderTicketActivity. The activity is injected with a ReturnTicketPresenter,
   * and both the view and the API service come from OrderTicketModule.
   */
  private final class OrderTicketComponentImpl implements OrderTicketComponent {
    private Provider<ReturnTicketContract.ReturnTicketView> provideReturnTicketIViewProvider;

    private Provider<OrderTicketApiService> provideOrderTicketApiServiceProvider;

    private Provider<ReturnTicketPresenter> returnTicketPresentProvider;

    private MembersInjector<ReturnTicketPresenter> returnTicketPresentMembersInjector;

    private MembersInjector<OrderTicketActivity> orderTicketActivityMembersInjector;

    private final OrderTicketModule orderTicketModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private OrderTicketComponentImpl(OrderTicketModule orderTicketModule) {
      this.orderTicketModule = Preconditions.checkNotNull(orderTicketModule);
      initialize();
    }

    /**
     * Dependencies are assigned before the factories that capture them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.returnTicketPresentMembersInjector = ReturnTicketPresenter_MembersInjector.create();

      // Yields the ReturnTicket view, cached per component.
      this.provideReturnTicketIViewProvider =
          DoubleCheck.provider(
              ReturnTicketViewModule_ProvideReturnTicketIViewFactory.create(orderTicketModule));

      // The OrderTicket API service is cached per component and handed to the ReturnTicket
      // presenter.
      this.provideOrderTicketApiServiceProvider =
          DoubleCheck.provider(
              OrderTicketApiServiceModule_ProvideOrderTicketApiServiceFactory.create(
                  orderTicketModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so one presenter per inject call.
      this.returnTicketPresentProvider =
          ReturnTicketPresenter_Factory.create(
              returnTicketPresentMembersInjector,
              provideReturnTicketIViewProvider,
              provideOrderTicketApiServiceProvider);

      this.orderTicketActivityMembersInjector =
          OrderTicketActivity_MembersInjector.create(returnTicketPresentProvider);
    }

    @Override
    public void inject(OrderTicketActivity orderTicketActivity) {
      orderTicketActivityMembersInjector.injectMembers(orderTicketActivity);
    }
  }

  /**
   * Subcomponent for TripPathActivity.
   */
  private final class TripPathComponentImpl implements TripPathComponent {
    private Provider<TripPathContract.TripPathView> provideTripPathIViewProvider;

    private Provider<TripPathApiService> provideTripPathApiServiceProvider;

    private Provider<TripPathPresenter> tripPathPresenterProvider;

    private MembersInjector<TripPathPresenter> tripPathPresenterMembersInjector;

    private MembersInjector<TripPathActivity> tripPathActivityMembersInjector;

    private final TripPathModule tripPathModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private TripPathComponentImpl(TripPathModule tripPathModule) {
      this.tripPathModule = Preconditions.checkNotNull(tripPathModule);
      initialize();
    }

    /**
     * Same dependency-first order as the sibling subcomponents.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.tripPathPresenterMembersInjector = TripPathPresenter_MembersInjector.create();

      // The view is cached once per component.
      this.provideTripPathIViewProvider =
          DoubleCheck.provider(
              TripPathViewModule_ProvideTripPathIViewFactory.create(tripPathModule));

      // The API service is cached once per component.
      this.provideTripPathApiServiceProvider =
          DoubleCheck.provider(
              TripPathApiServiceModule_ProvideTripPathApiServiceFactory.create(
                  tripPathModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped: a new presenter per injection.
      this.tripPathPresenterProvider =
          TripPathPresenter_Factory.create(
              tripPathPresenterMembersInjector,
              provideTripPathIViewProvider,
              provideTripPathApiServiceProvider);

      this.tripPathActivityMembersInjector =
          TripPathActivity_MembersInjector.create(tripPathPresenterProvider);
    }

    @Override
    public void inject(TripPathActivity tripPathActivity) {
      tripPathActivityMembersInjector.injectMembers(tripPathActivity);
    }
  }

  /**
   * Subcomponent for QueryAttendanceActivity. It differs from the others: it has no view provider
   * and no presenter members injector. Three separately keyed QueryAttendancePresenter providers
   * are built from the module and one shared API service.
   */
  private final class QueryAttendanceComponentImpl implements QueryAttendanceComponent {
    private Provider<QueryAttendanceApiService> providesQueryAttendanceApiServiceProvider;

    /**
     * Three providers of the same type. Each comes from a different module factory, so they are
     * three distinct cached instances, not one.
     */
    private Provider<QueryAttendancePresenter> providesPlayCardProvider;

    private Provider<QueryAttendancePresenter> providesPositionProvider;

    private Provider<QueryAttendancePresenter> providesPictureProvider;

    private MembersInjector<QueryAttendanceActivity> queryAttendanceActivityMembersInjector;

    private final QueryAttendanceModule queryAttendanceModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private QueryAttendanceComponentImpl(QueryAttendanceModule queryAttendanceModule) {
      this.queryAttendanceModule = Preconditions.checkNotNull(queryAttendanceModule);
      initialize();
    }

    /**
     * The API service has to be assigned first, because all three presenter factories capture it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.providesQueryAttendanceApiServiceProvider =
          DoubleCheck.provider(
              QueryAttendanceApiServiceModule_ProvidesQueryAttendanceApiServiceFactory.create(
                  queryAttendanceModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Cached, unlike presenters in the other subcomponents. Repeated injections from one
      // component instance reuse the same presenter object.
      this.providesPlayCardProvider =
          DoubleCheck.provider(
              PlayCardPresenterModule_ProvidesPlayCardFactory.create(
                  queryAttendanceModule, providesQueryAttendanceApiServiceProvider));

      // Separate cached instance. It shares the API service with the other two presenters but not
      // their state.
      this.providesPositionProvider =
          DoubleCheck.provider(
              PositionPresenterModule_ProvidesPositionFactory.create(
                  queryAttendanceModule, providesQueryAttendanceApiServiceProvider));

      // Third cached instance, also on the shared API service.
      this.providesPictureProvider =
          DoubleCheck.provider(
              PicturePresenterModule_ProvidesPictureFactory.create(
                  queryAttendanceModule, providesQueryAttendanceApiServiceProvider));

      // Argument order matters: the injector maps play-card, position and picture to the
      // activity's fields in this order. Swapping them compiles, because the types are identical,
      // but puts the wrong presenter in each field.
      this.queryAttendanceActivityMembersInjector =
          QueryAttendanceActivity_MembersInjector.create(
              providesPlayCardProvider, providesPositionProvider, providesPictureProvider);
    }

    @Override
    public void inject(QueryAttendanceActivity queryAttendanceActivity) {
      queryAttendanceActivityMembersInjector.injectMembers(queryAttendanceActivity);
    }
  }

  /**
   * Subcomponent for AdminApprovalDetailActivity.
   */
  private final class AdminApprovalDetailComponentImpl implements AdminApprovalDetailComponent {
    private Provider<AdminApprovalDetailContract.IView> provideAdminApprovalDetailContractProvider;

    private Provider<AdminApprovalDetailApiService> providesAdminApprovalDetailApiServiceProvider;

    private Provider<AdminApprovalDetailPresent> adminApprovalDetailPresentProvider;

    private MembersInjector<AdminApprovalDetailPresent> adminApprovalDetailPresentMembersInjector;

    private MembersInjector<AdminApprovalDetailActivity>
        adminApprovalDetailActivityMembersInjector;

    private final AdminApprovalDetailModule adminApprovalDetailModule;

    /**
     * A null module fails here, before any provider is built.
     */
    private AdminApprovalDetailComponentImpl(AdminApprovalDetailModule adminApprovalDetailModule) {
      this.adminApprovalDetailModule = Preconditions.checkNotNull(adminApprovalDetailModule);
      initialize();
    }

    /**
     * Same dependency-first order as the sibling subcomponents.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.adminApprovalDetailPresentMembersInjector =
          AdminApprovalDetailPresent_MembersInjector.create();

      // The view contract is cached once per component.
      this.provideAdminApprovalDetailContractProvider =
          DoubleCheck.provider(
              AdminApprovalDetailViewModule_ProvideAdminApprovalDetailContractFactory.create(
                  adminApprovalDetailModule));

      // The detail API service is cached once per component and built lazily from the shared
      // Retrofit.
      this.providesAdminApprovalDetailApiServiceProvider =
          DoubleCheck.provider(
              AdminApprovalDetailApiServiceModule_ProvidesAdminApprovalDetailApiServiceFactory.create(
                  adminApprovalDetailModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped: a new presenter per injection.
      this.adminApprovalDetailPresentProvider =
          AdminApprovalDetailPresent_Factory.create(
              adminApprovalDetailPresentMembersInjector,
              provideAdminApprovalDetailContractProvider,
              providesAdminApprovalDetailApiServiceProvider);

      this.adminApprovalDetailActivityMembersInjector =
          AdminApprovalDetailActivity_MembersInjector.create(adminApprovalDetailPresentProvider);
    }

    @Override
    public void inject(AdminApprovalDetailActivity adminApprovalDetailActivity) {
      adminApprovalDetailActivityMembersInjector.injectMembers(adminApprovalDetailActivity);
    }
  }
}
