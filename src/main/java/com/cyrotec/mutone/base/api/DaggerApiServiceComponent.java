package com.cyrotec.mutone.base.api;

import android.content.Context;

import com.google.gson.Gson;
import com.cyrotec.mutone.aFourRequest.b.AFourRequestComponent;
import com.cyrotec.mutone.aFourRequest.b.AFourRequestModule;
import com.cyrotec.mutone.adminapproval.b.AdminApprovalComponent;
import com.cyrotec.mutone.adminapproval.b.AdminApprovalModule;
import com.cyrotec.mutone.adminapprovaldetail.b.AdminApprovalDetailComponent;
import com.cyrotec.mutone.adminapprovaldetail.b.AdminApprovalDetailModule;
import com.cyrotec.mutone.afourdetails.b.AFourDetailComponent;
import com.cyrotec.mutone.afourdetails.b.AFourDetailModule;
import com.cyrotec.mutone.appassets.c.AppAssetsComponent;
import com.cyrotec.mutone.appassets.c.AppAssetsModule;
import com.cyrotec.mutone.appleave.b.AppLeaveComponent;
import com.cyrotec.mutone.appleave.b.AppleaveModule;
import com.cyrotec.mutone.appleavedetail.b.AppLeaveDetailComponent;
import com.cyrotec.mutone.appleavedetail.b.AppLeaveDetailModule;
import com.cyrotec.mutone.approvalfromme.b.ApprovalFromMeComponent;
import com.cyrotec.mutone.approvalfromme.b.ApprovalFromMeModule;
import com.cyrotec.mutone.approvaltome.alreadyapproval.b.AlreadyApprovalComponent;
import com.cyrotec.mutone.approvaltome.alreadyapproval.b.AlreadyApprovalModule;
import com.cyrotec.mutone.approvaltome.notapproval.b.NotApprovalComponent;
import com.cyrotec.mutone.approvaltome.notapproval.b.NotApprovalModule;
import com.cyrotec.mutone.apptrip.b.AppTripComponent;
import com.cyrotec.mutone.apptrip.b.AppTripListComponent;
import com.cyrotec.mutone.apptrip.b.AppTripListModule;
import com.cyrotec.mutone.apptrip.b.AppTripModule;
import com.cyrotec.mutone.apptripdetail.b.AppTripDetailComponent;
import com.cyrotec.mutone.apptripdetail.b.AppTripDetailModule;
import com.cyrotec.mutone.assetsfeedback.b.AssetsFeedbackComponent;
import com.cyrotec.mutone.assetsfeedback.b.AssetsFeedbackModule;
import com.cyrotec.mutone.base.api.interceptor.CacheInterceptor;
import com.cyrotec.mutone.base.api.interceptor.HeadInterceptor;
import com.cyrotec.mutone.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.mutone.base.api.interceptor.UpdateTokenInterceptor;
import com.cyrotec.mutone.base.app.AppModule;
import com.cyrotec.mutone.base.app.AppModule_ProvideContextFactory;
import com.cyrotec.mutone.bills.b.BillsComponent;
import com.cyrotec.mutone.bills.b.BillsModule;
import com.cyrotec.mutone.bills.current_month_bill.b.CurentMonthModule;
import com.cyrotec.mutone.bills.current_month_bill.b.CurrentMonthBillModule;
import com.cyrotec.mutone.bills.itemdetails.a.BillItemComponent;
import com.cyrotec.mutone.bills.itemdetails.a.BillItemModule;
import com.cyrotec.mutone.contact.b.ContactComponent;
import com.cyrotec.mutone.contact.b.ContactFragmentModule;
import com.cyrotec.mutone.contact.b.ContactModule;
import com.cyrotec.mutone.contactdetails.b.ContactDetailsComponent;
import com.cyrotec.mutone.contactdetails.b.ContactDetailsModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.b.FeedBackDetailComponent;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.b.FeedBackDetailModule;
import com.cyrotec.mutone.dynamic_news.mutonpay.b.MutonePayComponent;
import com.cyrotec.mutone.dynamic_news.mutonpay.b.MutonePayModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.b.CustomerServiceComponent;
import com.cyrotec.mutone.dynamic_news.mutonteam.b.MutoneTeamComponent;
import com.cyrotec.mutone.dynamic_news.mutonteam.b.MutoneTeamModule;
import com.cyrotec.mutone.dynamic_news.teamdetail.b.TeamDetailComponent;
import com.cyrotec.mutone.dynamic_news.teamdetail.b.TeamDetailModule;
import com.cyrotec.mutone.dynamic_news.tripapply.b.TripApplyComponent;
import com.cyrotec.mutone.dynamic_news.tripapply.b.TripApplyModule;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.b.TripMsgDetailComponent;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.b.TripMsgDetailModule;
import com.cyrotec.mutone.home.approval.b.ApprovalComponent;
import com.cyrotec.mutone.home.approval.b.ApprovalModule;
import com.cyrotec.mutone.home.attendance.b.AttendanceComponent;
import com.cyrotec.mutone.home.attendance.b.AttendanceModule;
import com.cyrotec.mutone.home.dynamic.b.DynamicComponent;
import com.cyrotec.mutone.home.dynamic.b.DynamicModule;
import com.cyrotec.mutone.home.func.b.FuncComponent;
import com.cyrotec.mutone.home.func.b.FuncModule;
import com.cyrotec.mutone.home.managetone.managetone.b.ManageToneComponent;
import com.cyrotec.mutone.home.managetone.managetone.b.ManageToneModule;
import com.cyrotec.mutone.home.pay.b.PayFourComponent;
import com.cyrotec.mutone.home.pay.b.PayFourModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.b.TotalBalanceComponent;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.b.TotalBalanceModule;
import com.cyrotec.mutone.home.pay.inner.balanceticket.b.BalanceComponent;
import com.cyrotec.mutone.home.pay.inner.balanceticket.b.BalanceModule;
import com.cyrotec.mutone.home.person.aboutmt.b.AboutMTComponent;
import com.cyrotec.mutone.home.person.aboutmt.b.AboutMTModule;
import com.cyrotec.mutone.home.person.carstop.c.CarStopComponent;
import com.cyrotec.mutone.home.person.carstop.c.CarStopModule;
import com.cyrotec.mutone.home.person.changepwd.b.ChangePwdComponent;
import com.cyrotec.mutone.home.person.changepwd.b.ChangePwdModule;
import com.cyrotec.mutone.home.person.changeusermsg.b.UserChangeComponent;
import com.cyrotec.mutone.home.person.changeusermsg.b.UserChangeModule;
import com.cyrotec.mutone.home.person.feedback.b.FeedBackComponent;
import com.cyrotec.mutone.home.person.feedback.b.FeedBackModule;
import com.cyrotec.mutone.home.person.login.b.LoginComponent;
import com.cyrotec.mutone.home.person.login.b.LoginModule;
import com.cyrotec.mutone.home.person.notificationsetting.b.NotificationSettingComponent;
import com.cyrotec.mutone.home.person.notificationsetting.b.NotificationSettingModule;
import com.cyrotec.mutone.home.person.paysetting.b.PaySettingComponent;
import com.cyrotec.mutone.home.person.paysetting.b.PaySettingModule;
import com.cyrotec.mutone.home.person.person.b.PersonComponent;
import com.cyrotec.mutone.home.person.person.b.PersonModule;
import com.cyrotec.mutone.home.person.resetpaypwd.b.ResetPayPwdComponent;
import com.cyrotec.mutone.home.person.resetpaypwd.b.ResetPayPwdModule;
import com.cyrotec.mutone.home.person.user.b.UserComponent;
import com.cyrotec.mutone.home.person.user.b.UserModule;
import com.cyrotec.mutone.home.person.userimage.b.UploadImgComponent;
import com.cyrotec.mutone.home.person.userimage.b.UploadImgModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.b.EmployeeEntryComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.b.EmployeeEntryModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.b.EmployeeGuidanceComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.b.EmployeeGuidanceModule;
import com.cyrotec.mutone.knowledge.invoice.b.InvoiceComponent;
import com.cyrotec.mutone.knowledge.invoice.b.InvoiceModule;
import com.cyrotec.mutone.knowledge.trippath.b.TripPathComponent;
import com.cyrotec.mutone.knowledge.trippath.b.TripPathModule;
import com.cyrotec.mutone.limitapply.b.LimitApplyComponent;
import com.cyrotec.mutone.limitapply.b.LimitApplyModule;
import com.cyrotec.mutone.limitdetail.b.LimitDetailComponent;
import com.cyrotec.mutone.limitdetail.b.LimitDetailModule;
import com.cyrotec.mutone.map.b.AttendanceMapComponent;
import com.cyrotec.mutone.map.b.AttendanceMapModule;
import com.cyrotec.mutone.mealsupplment.dagger.MealComponent;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule;
import com.cyrotec.mutone.order_delivery.b.OrderDeliveryComponent;
import com.cyrotec.mutone.order_delivery.b.OrderDeliveryModule;
import com.cyrotec.mutone.order_delivery.order_details.a.OrderDetailComponent;
import com.cyrotec.mutone.order_delivery.order_details.a.OrderDetailModule;
import com.cyrotec.mutone.orderticket.b.OrderTicketComponent;
import com.cyrotec.mutone.orderticket.b.OrderTicketModule;
import com.cyrotec.mutone.organiza.a.OrganizaComponent;
import com.cyrotec.mutone.organiza.a.OrganizaModule;
import com.cyrotec.mutone.overworkapply.b.OverWorkApplyComponent;
import com.cyrotec.mutone.overworkapply.b.OverWorkApplyModule;
import com.cyrotec.mutone.overworkapplydetail.b.OverWorkApplyDetailComponent;
import com.cyrotec.mutone.overworkapplydetail.b.OverWorkApplyDetailModule;
import com.cyrotec.mutone.photoupload.c.PictureUploadComponent;
import com.cyrotec.mutone.photoupload.c.PictureUploadModule;
import com.cyrotec.mutone.punchcard.b.PunchcardComponent;
import com.cyrotec.mutone.punchcard.b.PunchcardFragmentModule;
import com.cyrotec.mutone.punchcarddetail.b.PunchcardDetailComponent;
import com.cyrotec.mutone.punchcarddetail.b.PunchcardDetailFragmentModule;
import com.cyrotec.mutone.queryattendance.b.QueryAttendanceComponent;
import com.cyrotec.mutone.queryattendance.b.QueryAttendanceModule;
import com.cyrotec.mutone.recharge.recharge.b.RechargeComponent;
import com.cyrotec.mutone.recharge.recharge.b.RechargeModule;
import com.cyrotec.mutone.resetpassword.b.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.b.ResetPasswordComponent;
import com.cyrotec.mutone.staffsend.staffapprove.b.StaffApproveComponent;
import com.cyrotec.mutone.staffsend.staffapprove.b.StaffApproveModule;
import com.cyrotec.mutone.staffsend.staffdetail.b.StaffDetailComponent;
import com.cyrotec.mutone.staffsend.staffdetail.b.StaffDetailModule;
import com.cyrotec.mutone.start.WelcomeActivity;
import com.cyrotec.mutone.start.WelcomeActivityMembersInjector;
import com.cyrotec.mutone.start.a.StartApiService;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

// Dagger component that builds the API service graph and hands out the feature components.
public final class DaggerApiServiceComponent implements ApiServiceComponent {

  /**
   * Each field wraps one module binding. After initialize() runs, all of them are cached providers
   * and are never reassigned.
   */
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  private Provider<ParamsInterceptor> providesParamsInterceptorProvider;

  private Provider<HeadInterceptor> providesHeadInterceptorProvider;

  private Provider<CacheInterceptor> providesCacheInterceptorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Provider<UpdateTokenInterceptor> providesUpdateTokenInterceptorProvider;

  private Provider<Cache> providesCacheProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * The second client and second Retrofit form a parallel chain next to the first; they share
   * interceptors, Cache and Gson but are separate objects.
   */
  private Provider<OkHttpClient> providesOkHttpClient2Provider;

  private Provider<Retrofit> providesRetrofit2Provider;

  /**
   * The assert only runs when assertions are enabled; the non-null guarantee comes from build(),
   * the only caller.
   */
  private DaggerApiServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here to create the component. Both appModule and apiServiceModule must be supplied
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring order matters: each provider is passed to later factories as a field value, so a
   * provider must be assigned before any factory that takes it. Moving a line above the one that
   * creates its dependency would hand that factory a null provider, and it would fail only when
   * the graph is first used. Nothing is built here; every object is created lazily on the first
   * get() call.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first value its factory returns, so each binding below
    // yields one instance per component, created once even if several threads ask at the same
    // time.
    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesHttpLoggingInterceptorFactory.create(
                builder.apiServiceModule));

    this.providesParamsInterceptorProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesParamsInterceptorFactory.create(builder.apiServiceModule));

    this.providesHeadInterceptorProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesHeadInterceptorFactory.create(builder.apiServiceModule));

    this.providesCacheInterceptorProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesCacheInterceptorFactory.create(builder.apiServiceModule));

    // The Context comes from AppModule, not ApiServiceModule; this is why the Builder requires
    // both modules.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // The preferences helper depends on the Context from AppModule, so the context provider must
    // already be assigned. This cached helper instance is also the one given to the update-token
    // interceptor, to WelcomeActivity, and to getSharedPreferencesUtils().
    this.providesSharedPreferencesUtilsProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesSharedPreferencesUtilsFactory.create(
                builder.apiServiceModule, provideContextProvider));

    // The update-token interceptor is built from the shared preferences helper, so it sees the
    // same stored values as every other user of that helper.
    this.providesUpdateTokenInterceptorProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesUpdateTokenInterceptorFactory.create(
                builder.apiServiceModule, providesSharedPreferencesUtilsProvider));

    // A single cached Cache is shared by both clients below. Giving each client its own provider
    // here would create two Cache objects.
    this.providesCacheProvider =
        DoubleCheck.provider(ApiServiceModule_ProvidesCacheFactory.create(builder.apiServiceModule));

    // Both clients receive the same interceptor providers and the same Cache provider. Because
    // those providers are cached, the two clients share the same interceptor objects and the same
    // Cache, not copies.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesOkHttpClientFactory.create(
                builder.apiServiceModule,
                providesHttpLoggingInterceptorProvider,
                providesParamsInterceptorProvider,
                providesHeadInterceptorProvider,
                providesCacheInterceptorProvider,
                providesUpdateTokenInterceptorProvider,
                providesCacheProvider));

    this.providesGsonProvider =
        DoubleCheck.provider(ApiServiceModule_ProvidesGsonFactory.create(builder.apiServiceModule));

    this.providesRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesRetrofitFactory.create(
                builder.apiServiceModule, providesOkHttpClientProvider, providesGsonProvider));

    // The second client is built from exactly the same inputs as the first; any difference between
    // them lies in the module's provides method, not in this wiring.
    this.providesOkHttpClient2Provider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesOkHttpClient2Factory.create(
                builder.apiServiceModule,
                providesHttpLoggingInterceptorProvider,
                providesParamsInterceptorProvider,
                providesHeadInterceptorProvider,
                providesCacheInterceptorProvider,
                providesUpdateTokenInterceptorProvider,
                providesCacheProvider));

    // The second Retrofit shares the cached Gson with the first one but is bound to the second
    // client. Swapping the client argument here would silently route its calls through the other
    // client.
    this.providesRetrofit2Provider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesRetrofit2Factory.create(
                builder.apiServiceModule, providesOkHttpClient2Provider, providesGsonProvider));
  }

  @Override
  public Retrofit getRetrofit() {
    // Only the first Retrofit is exposed. Every call returns the same cached instance, built on
    // the first client.
    return providesRetrofitProvider.get();
  }

  @Override
  public SharedPreferencesUtils getSharedPreferencesUtils() {
    // This returns the same cached instance that the interceptors and WelcomeActivity use.
    return providesSharedPreferencesUtilsProvider.get();
  }

  @Override
  public StartApiService welcomeComponent() {
    // Each call builds a new, short-lived injector holder. It costs little, because the objects it
    // hands out come from the outer cached providers.
    return new WelcomeComponentImpl();
  }

  @Override
  public LoginComponent loginComponent(LoginModule loginModule) {
    // Each feature factory method returns a new subcomponent on every call and keeps the module it
    // is given. Callers that need one graph per screen must hold on to the result rather than
    // calling this again.
    return new LoginComponentImpl(loginModule);
  }

  @Override
  public ApprovalComponent approvalComponent(ApprovalModule approvalModule) {
    return new ApprovalComponentImpl(approvalModule);
  }

  /**
   * The subcomponent holds the module passed in, so a screen's module-level state lives only as
   * long as the returned object is kept.
   */
  @Override
  public FuncComponent funcComponet(FuncModule mFuncModule) {
    return new FuncComponentImpl(mFuncModule);
  }

  @Override
  public PersonComponent personComponent(PersonModule mPersonModule) {
    return new PersonComponentImpl(mPersonModule);
  }

  @Override
  public UploadImgComponent uploadImgComponent(UploadImgModule mUploadImgModule) {
    return new UploadImgComponentImpl(mUploadImgModule);
  }

  @Override
  public AttendanceComponent attendanceComponet(AttendanceModule mAttendanceModule) {
    return new AttendanceComponentImpl(mAttendanceModule);
  }

  @Override
  public InvoiceComponent invoiceComponent(InvoiceModule mInvoiceModule) {
    return new InvoiceComponentImpl(mInvoiceModule);
  }

  @Override
  public ApprovalFromMeComponent approvalfrommeComponent(ApprovalFromMeModule approvalFromMeModule) {
    return new ApprovalFromMeComponentImpl(approvalFromMeModule);
  }

  @Override
  public AdminApprovalComponent adminapprovalComponent(AdminApprovalModule adminApprovalModule) {
    return new AdminApprovalComponentImpl(adminApprovalModule);
  }

  @Override
  public AdminApprovalDetailComponent adminapprovaldetailComponent(AdminApprovalDetailModule adminApprovalDetailModule) {
    return new AdminApprovalDetailComponentImpl(adminApprovalDetailModule);
  }

  @Override
  public OrderTicketComponent orderticketComponent(OrderTicketModule orderTicketModule) {
    return new OrderTicketComponentImpl(orderTicketModule);
  }

  @Override
  public AlreadyApprovalComponent alreadyapprovalComponent(AlreadyApprovalModule alreadyApprovalModule) {
    return new AlreadyApprovalComponentImpl(alreadyApprovalModule);
  }

  @Override
  public NotApprovalComponent notApprovalComponent(NotApprovalModule notApprovalModule) {
    return new NotApprovalComponentImpl(notApprovalModule);
  }

  @Override
  public AboutMTComponent aboutMTComponent(AboutMTModule aboutMTModule) {
    return new AboutMTComponentImpl(aboutMTModule);
  }

  @Override
  public QueryAttendanceComponent queryAttendanceComponent(QueryAttendanceModule queryAttendanceModule){
    return new QueryAttendanceComponentImpl(queryAttendanceModule);
  }

  @Override
  public TripPathComponent tripPathComponent(TripPathModule tripPathModule) {
      return new TripPathComponentImpl(tripPathModule);
  }

  @Override
  public ChangePwdComponent changePwdComponent(ChangePwdModule changePwdModule) {
    return new ChangePwdComponentImpl(changePwdModule);
  }

  @Override
  public DynamicComponent dynamicComponent(DynamicModule dynamicModule) {
    return new DynamicComponentImpl(dynamicModule);
  }

  @Override
  public ManageToneComponent mangetoneComponent(ManageToneModule manageToneModule) {
    return new ManagetoneComponentImpl(manageToneModule);
  }

  @Override
  public PaySettingComponent paySettingComponent(PaySettingModule mPaySettingModule) {
    return new PaySettingComponentImpl(mPaySettingModule);
  }

  @Override
  public NotificationSettingComponent notificationSettingComponent(NotificationSettingModule notificationSettingModule) {
    return new NotificationSettingComponentImpl(notificationSettingModule);
  }

  @Override
  public MutoneTeamComponent mutoneTeamComponent(MutoneTeamModule mMutoneTeamModule){
    return new MutoneTeamComponentImpl(mMutoneTeamModule);
  }

  @Override
  public PunchcardComponent punchcardComponent(PunchcardFragmentModule punchcardFragmentModule) {
    return new PunchcardComponentImpl(punchcardFragmentModule);
  }

  @Override
  public PunchcardDetailComponent punchcardDetailComponent(PunchcardDetailFragmentModule punchcardDetailFragmentModule) {
    return new PunchcardDetailComponentImpl(punchcardDetailFragmentModule);
  }

  @Override
  public ResetPasswordComponent resetpasswordComponent(GetPhoneNumberModule getPhoneNumberModule) {
    // The module type and the component name differ here, so the matching pair must be kept when
    // changing either side.
    return new ResetPasswordComponentImpl(getPhoneNumberModule);
  }

  @Override
  public AppLeaveDetailComponent appleaveDetailComponent(AppLeaveDetailModule appLeaveDetailModule) {
      return new AppLeaveDetailComponentImpl(appLeaveDetailModule);
  }

  @Override
  public AppTripDetailComponent apptripdetailComponent(AppTripDetailModule appTripDetailModule) {
      return new AppTripDetailComponentImpl(appTripDetailModule);
  }

  @Override
  public AFourRequestComponent apprequestComponent(AFourRequestModule aFourRequestModule) {
      return new AFourRequestComponentImpl(aFourRequestModule);
  }

  @Override
  public AFourDetailComponent afourdetailComponent(AFourDetailModule aFourDetailModule) {
      return new AFourDetailComponentImpl(aFourDetailModule);
  }

  @Override
  public CustomerServiceComponent customerServiceComponent(com.cyrotec.mutone.dynamic_news.mutonservice.b.CustomerServiceModule customerServiceModule) {
      return new CustomerServiceComponentImpl(customerServiceModule);
  }

  @Override
  public AppLeaveComponent appleaveComponent(AppleaveModule appleaveModule) {
      return new AppleaveComponentImpl(appleaveModule);
  }

  @Override
  public PictureUploadComponent pictureuploadComponent(PictureUploadModule pictureUploadModule) {
      return new PictureUploadComponentImpl(pictureUploadModule);
  }

  @Override
  public AppAssetsComponent appassetsComponent(AppAssetsModule appAssetsModule) {
      return new AppAssetsComponentImpl(appAssetsModule);
  }

  @Override
  public AssetsFeedbackComponent assetsfeedbackComponent(AssetsFeedbackModule assetsFeedbackModule) {
      return new AssetsFeedbackComponentImpl(assetsFeedbackModule);
  }

  @Override
  public AppTripComponent apptripComponent(AppTripModule appTripModule) {
    return new AppTripComponentImpl(appTripModule);
  }

  @Override
  public AppTripListComponent apptriplistComponet(AppTripListModule appTripListModule) {
    return new AppTripListComponentImpl(appTripListModule);
  }

  @Override
  public FeedBackDetailComponent feedBackDeatailComponent(FeedBackDetailModule feedBackDetailModule) {
    return new FeedBackDetailComponentImpl(feedBackDetailModule);
  }

  @Override
  public OverWorkApplyComponent overworkapplycomponent(OverWorkApplyModule overWorkApplyModule) {
    return new OverWorkApplyComponentImpl(overWorkApplyModule);
  }

  @Override
  public OverWorkApplyDetailComponent overworkapplydetailcomponent(OverWorkApplyDetailModule overWorkApplyDetailModule) {
    return new OverWorkApplyDetailComponentImpl(overWorkApplyDetailModule);
  }

  @Override
  public BillItemComponent billItemComponent(BillItemModule billItemModule) {
    return new BillItemComponentImpl(billItemModule);
  }

  @Override
  public BillsComponent billsComponent(BillsModule billsModule) {
    return new BillsComponentImpl(billsModule);
  }

  @Override
  public ResetPayPwdComponent resetPaypwdComponent(ResetPayPwdModule resetPayPwdModule) {
    return new ResetPayPwdComponentImpl(resetPayPwdModule);
  }

  @Override
  public CurrentMonthBillModule curentMonthComponent(CurentMonthModule curentMonthModule) {
    // Like the others, this returns a new object on each call, built from the given module.
    return new CurentMonthComponentImpl(curentMonthModule);
  }

  @Override
  public EmployeeEntryComponent employeeEntryComponent(EmployeeEntryModule employeeEntryModule) {
    return new EmployeeEntryComponentImpl(employeeEntryModule);
  }

  @Override
  public EmployeeGuidanceComponent employeeGuidanceComponent(EmployeeGuidanceModule employeeGuidanceModule) {
    return new EmployeeGuidanceComponentImpl(employeeGuidanceModule);
  }

  @Override
  public FeedBackComponent feedBackComponent(FeedBackModule feedBackModule) {
    return new FeedBackComponentImpl(feedBackModule);
  }

  @Override
  public TripApplyComponent tripApplyComponent(TripApplyModule tripApplyModule) {
    return new TripApplyComponentImpl(tripApplyModule);
  }

  @Override
  public TripMsgDetailComponent tripMsgDetailComponent(TripMsgDetailModule tripMsgDetailModule) {
    return new TripMsgDetailComponentImpl(tripMsgDetailModule);
  }

  @Override
  public OrganizaComponent organizaComponent(OrganizaModule organizaModule) {
    return new OrganizaComponentImpl(organizaModule);
  }

  @Override
  public ContactComponent contactComponent(ContactFragmentModule contactFragmentModule, ContactModule contactModule) {
    // This is the only factory that takes two modules, and both go to the same subcomponent.
    return new ContactComponentImpl(contactFragmentModule, contactModule);
  }

  @Override
  public MealComponent mealComponent(MealPresenterModule mealPresenterModule) {
    return new MealComponentImpl(mealPresenterModule);
  }

  @Override
  public MutonePayComponent mutonePayComponent(MutonePayModule mutonePayModule) {
    return new MutonePayComponentImpl(mutonePayModule);
  }

  @Override
  public OrderDetailComponent orderDetailComponent(OrderDetailModule orderDetailModule) {
      return new OrderDetailComponentImpl(orderDetailModule);
  }

  @Override
  public TeamDetailComponent teamDetailComponent(TeamDetailModule teamDetailModule) {
    return new TeamDetailComponentImpl(teamDetailModule);
  }

  @Override
  public LimitApplyComponent limitApplyComponent(LimitApplyModule limitApplyModule) {
    return new LimitApplyComponentImpl(limitApplyModule);
  }

  @Override
  public AttendanceMapComponent atendanceMapComponent(AttendanceMapModule attendanceMapModule) {
    return new AttendanceMapComponentImpl(attendanceMapModule);
  }

  @Override
  public CarStopComponent carStopComponent(CarStopModule carStopModule) {
    return new CarStopComponentImpl(carStopModule);
  }

  @Override
  public UserComponent userComponent(UserModule userModule) {
    return new UserComponentImpl(userModule);
  }

  @Override
  public UserChangeComponent userChangeComponent(UserChangeModule userChangeModule) {
    return new UserChangeComponentImpl(userChangeModule);
  }

  @Override
  public LimitDetailComponent limitDetailComponent(LimitDetailModule limitDetailModule) {
    return new LimitDetailComponentImpl(limitDetailModule);
  }

  @Override
  public PayFourComponent payFourComponent(PayFourModule payFourModule) {
    return new PayFourComponentImpl(payFourModule);
  }

  @Override
  public OrderDeliveryComponent orderDeliveryComponent(OrderDeliveryModule orderDeliveryModule) {
      return new OrderDeliveryComponentImpl(orderDeliveryModule);
  }

  @Override
  public ContactDetailsComponent contactDetailsComponent(ContactDetailsModule detailsModule) {
    return new ContactDetailsComponentImpl(detailsModule);
  }

  @Override
  public StaffApproveComponent staffApproveConponent(StaffApproveModule staffApproveModule) {
    return new StaffApproveComponentImpl(staffApproveModule);
  }

  @Override
  public StaffDetailComponent staffDetailComponent(StaffDetailModule staffDetailModule) {
    return new StaffDetailComponentImpl(staffDetailModule);
  }

  @Override
  public RechargeComponent rechargeComponent(RechargeModule rechargeModule) {
    return new RechargeComponentImpl(rechargeModule);
  }

  @Override
  public BalanceComponent balanceComponent(BalanceModule balanceModule) {
    return new BalanceComponentImpl(balanceModule);
  }

  @Override
  public TotalBalanceComponent totalbalanceComponent(TotalBalanceModule totalBalanceModule) {
    return new TotalBalanceComponentImpl(totalBalanceModule);
  }

  /**
   * Non-static so it can read the outer component's cached providers. WelcomeActivity therefore
   * receives the same SharedPreferencesUtils as the rest of the graph.
   */
  private final class WelcomeComponentImpl implements StartApiService {
    private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

    private WelcomeComponentImpl() {
      initialize();
    }

    private void initialize() {
      // The injector holds the provider itself, not a value, so no object is built until
      // injectMembers runs.
      this.welcomeActivityMembersInjector =
          WelcomeActivityMembersInjector.create(providesSharedPreferencesUtilsProvider);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      // Fills WelcomeActivity's injected members from the outer component's bindings.
      welcomeActivityMembersInjector.injectMembers(welcomeActivity);
    }
  }

  /**
   * Each builder collects the modules for one component. It is created only through builder(),
   * since the constructor is private.
   */
  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * build() checks that both modules were set and throws IllegalStateException naming the
     * missing one. The check happens here, not later when a provider first runs.
     */
    public ApiServiceComponent build() {
      // The API module is checked first, so if both are missing, the message names
      // ApiServiceModule.
      if (apiServiceModule == null) {
        throw new IllegalStateException(ApiServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The constructor wires all providers at once, so calling build() twice gives two separate
      // components, each with its own cached clients, Gson and Retrofit instances.
      return new DaggerApiServiceComponent(this);
    }

    /**
     * A null module is rejected at once by checkNotNull, so build() only has to handle a module
     * that was never set. Calling this again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A null module fails here, not in build(). When set more than once, the last value wins.
     */
    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }
  }

}
