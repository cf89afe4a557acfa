package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.base.app.AppModule;
import com.cyrotec.mutone.home.approval.ApprovalContentFragment;
import com.cyrotec.mutone.home.approval.ApprovalContentFragment_MembersInjector;
import com.cyrotec.mutone.home.approval.api.ApprovalApiService;
import com.cyrotec.mutone.home.approval.inject.ApprovalComponent;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule_ProvideContractFactory;
import com.cyrotec.mutone.home.approval.mvp.ApprovalContract;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter_Factory;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.home.attendance.AttendanceContentFragment;
import com.cyrotec.mutone.home.attendance.AttendanceContentFragment_MembersInjector;
import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;
import com.cyrotec.mutone.home.attendance.inject.AttendanceComponent;
import com.cyrotec.mutone.home.attendance.inject.AttendanceModule;
import com.cyrotec.mutone.home.attendance.inject.AttendanceModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.attendance.inject.AttendanceModule_ProvideContractFactory;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter_Factory;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter_MembersInjector;
import com.cyrotec.mutone.home.func.AuditingFragment;
import com.cyrotec.mutone.home.func.ContactMainActivity;
import com.cyrotec.mutone.home.func.FuncContentFragment;
import com.cyrotec.mutone.home.func.FuncContentFragment_MembersInjector;
import com.cyrotec.mutone.home.func.KnowledgeActivity;
import com.cyrotec.mutone.home.func.KnowledgeActivity_MembersInjector;
import com.cyrotec.mutone.home.func.MainNoticeActivity;
import com.cyrotec.mutone.home.func.MainNoticeActivity_MembersInjector;
import com.cyrotec.mutone.home.func.NoticeActivity;
import com.cyrotec.mutone.home.func.NoticeActivity_MembersInjector;
import com.cyrotec.mutone.home.func.api.FuncApiService;
import com.cyrotec.mutone.home.func.inject.FuncComponent;
import com.cyrotec.mutone.home.func.inject.FuncModule;
import com.cyrotec.mutone.home.func.inject.FuncModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.func.inject.FuncModule_ProvideAuditingContractFactory;
import com.cyrotec.mutone.home.func.inject.FuncModule_ProvideKnowledgeContractFactory;
import com.cyrotec.mutone.home.func.inject.FuncModule_ProvideNoticeContractFactory;
import com.cyrotec.mutone.home.func.inject.FuncModule_ProvideTokenFactory;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingContract;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingPresenter;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingPresenter_Factory;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingPresenter_MembersInjector;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgeContract;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgePresenter;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgePresenter_Factory;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgePresenter_MembersInjector;
import com.cyrotec.mutone.home.func.mvp.notice.NoticeContract;
import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter;
import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter_Factory;
import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter_MembersInjector;
import com.cyrotec.mutone.home.person.PersonContentFragment;
import com.cyrotec.mutone.home.person.PersonContentFragment_MembersInjector;
import com.cyrotec.mutone.home.person.login.LoginActivity;
import com.cyrotec.mutone.home.person.login.LoginActivity_MembersInjector;
import com.cyrotec.mutone.home.person.login.api.LoginApiService;
import com.cyrotec.mutone.home.person.login.inject.LoginComponent;
import com.cyrotec.mutone.home.person.login.inject.LoginModule;
import com.cyrotec.mutone.home.person.login.inject.LoginModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.person.login.inject.LoginModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.login.mvp.LoginContract;
import com.cyrotec.mutone.home.person.login.mvp.LoginPresenter;
import com.cyrotec.mutone.home.person.login.mvp.LoginPresenter_Factory;
import com.cyrotec.mutone.home.person.login.mvp.LoginPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.person.api.PersonApiService;
import com.cyrotec.mutone.home.person.person.inject.PersonComponent;
import com.cyrotec.mutone.home.person.person.inject.PersonModule;
import com.cyrotec.mutone.home.person.person.inject.PersonModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.person.person.inject.PersonModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.person.mvp.PersonContract;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter_Factory;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity_MembersInjector;
import com.cyrotec.mutone.home.person.userimage.api.UploadImgApiService;
import com.cyrotec.mutone.home.person.userimage.inject.UploadImgComponent;
import com.cyrotec.mutone.home.person.userimage.inject.UploadImgModule;
import com.cyrotec.mutone.home.person.userimage.inject.UploadImgModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.person.userimage.inject.UploadImgModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.userimage.presenter.UploadContract;
import com.cyrotec.mutone.home.person.userimage.presenter.UploadPresenter;
import com.cyrotec.mutone.home.person.userimage.presenter.UploadPresenter_Factory;
import com.cyrotec.mutone.home.person.userimage.presenter.UploadPresenter_MembersInjector;
import com.cyrotec.mutone.knowledge.invoice.InvoiceActivity;
import com.cyrotec.mutone.knowledge.invoice.InvoiceActivity_MembersInjector;
import com.cyrotec.mutone.knowledge.invoice.api.InvoiceApiService;
import com.cyrotec.mutone.knowledge.invoice.inject.InvoiceComponent;
import com.cyrotec.mutone.knowledge.invoice.inject.InvoiceModule;
import com.cyrotec.mutone.knowledge.invoice.inject.InvoiceModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.knowledge.invoice.inject.InvoiceModule_ProvideIViewFactory;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceContract;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter_Factory;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter_MembersInjector;
import com.cyrotec.mutone.start.WelcomeActivity;
import com.cyrotec.mutone.start.WelcomeActivityMembersInjector;
import com.cyrotec.mutone.start.api.StartApiService;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Generated-style component that wires each screen's presenter from a per-screen module plus the
 * shared Retrofit and SharedPreferencesUtils providers held here. Each nested *ComponentImpl is
 * built from its own module and reads these outer providers when it initializes.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Read by every nested component's initialize(), which passes the current reference into its
   * factories. It must already hold its provider before any nested component is constructed,
   * because a later reassignment is not seen by factories already created.
   */
  private Provider<Retrofit> providesRetrofitProvider;
  /**
   * Only WelcomeComponentImpl reads this, and it does so when it is constructed, like the Retrofit
   * provider above.
   */
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private final class InvoiceComponentImpl implements InvoiceComponent {
    private MembersInjector<InvoiceActivity> invoiceActivityMembersInjector;
    private MembersInjector<InvoicePresenter> invoicePresenterMembersInjector;
    private Provider<InvoicePresenter> invoicePresenterProvider;
    private Provider<InvoiceApiService> provideInvoiceApiServiceProvider;
    private Provider<InvoiceContract.IView> provideInvoiceIViewProvider;
    private final InvoiceModule invoiceModule;

    private InvoiceComponentImpl(InvoiceModule invoiceModule) {
      // A null module fails here, before initialize() runs, so no factory is ever built around a
      // null module.
      this.invoiceModule = Preconditions.checkNotNull(invoiceModule);
      initialize();
    }

    /**
     * Order matters: each factory receives the provider fields as they are at the moment of its
     * create call. Assigning the presenter factory before the IView and API providers would hand
     * it null references.
     */
    private void initialize() {
      this.invoicePresenterMembersInjector = InvoicePresenter_MembersInjector.create();

      // DoubleCheck caches the first result, so every presenter built by this component shares one
      // IView instance and one API service instance.
      this.provideInvoiceIViewProvider =
          DoubleCheck.provider(InvoiceModule_ProvideIViewFactory.create(invoiceModule));

      this.provideInvoiceApiServiceProvider =
          DoubleCheck.provider(
              InvoiceModule_ProvideApiServiceFactory.create(
                  invoiceModule, providesRetrofitProvider));

      // Not wrapped in DoubleCheck, so each injection gets a new presenter. That presenter still
      // shares the cached view and service from above.
      this.invoicePresenterProvider =
          InvoicePresenter_Factory.create(
              invoicePresenterMembersInjector,
              provideInvoiceIViewProvider,
              provideInvoiceApiServiceProvider);

      // Must come last, because it captures the presenter provider assigned just above.
      this.invoiceActivityMembersInjector =
          InvoiceActivity_MembersInjector.create(invoicePresenterProvider);
    }

    @Override
    public void inject(InvoiceActivity activity) {
      invoiceActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class WelcomeComponentImpl implements StartApiService {
    private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

    /**
     * Takes no module, so its only input is the outer preferences provider.
     */
    private WelcomeComponentImpl() {
      initialize();
    }

    private void initialize() {
      this.welcomeActivityMembersInjector =
          WelcomeActivityMembersInjector.create(providesSharedPreferencesUtilsProvider);
    }

    @Override
    public void inject(WelcomeActivity activity) {
      welcomeActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class AttendanceComponentImpl implements AttendanceComponent {
    private MembersInjector<AttendancePresenter> attendancePresenterMembersInjector;
    private MembersInjector<AttendanceContentFragment> attendanceContentFragmentMembersInjector;
    private Provider<AttendancePresenter> attendancePresenterProvider;
    private Provider<AttendanceContract.IView> providesAttendanceContractProvider;
    private Provider<AttendanceApiService> providesAttendanceApiServiceProvider;
    private final AttendanceModule attendancePresentModule;

    private AttendanceComponentImpl(AttendanceModule attendancePresentModule) {
      this.attendancePresentModule = Preconditions.checkNotNull(attendancePresentModule);
      initialize();
    }

    private void initialize() {
      this.attendancePresenterMembersInjector = AttendancePresenter_MembersInjector.create();

      // Cached per component instance, so the fragment and its presenter see the same view across
      // repeated injections through this component.
      this.providesAttendanceContractProvider =
          DoubleCheck.provider(
              AttendanceModule_ProvideContractFactory.create(attendancePresentModule));

      this.providesAttendanceApiServiceProvider =
          DoubleCheck.provider(
              AttendanceModule_ProvideApiServiceFactory.create(
                  attendancePresentModule, providesRetrofitProvider));

      // Unscoped, so each inject call builds a fresh AttendancePresenter.
      this.attendancePresenterProvider =
          AttendancePresenter_Factory.create(
              attendancePresenterMembersInjector,
              providesAttendanceContractProvider,
              providesAttendanceApiServiceProvider);

      this.attendanceContentFragmentMembersInjector =
          AttendanceContentFragment_MembersInjector.create(attendancePresenterProvider);
    }

    @Override
    public void inject(AttendanceContentFragment fragment) {
      attendanceContentFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class LoginComponentImpl implements LoginComponent {
    private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<LoginContract.IView> providesLoginContractIViewProvider;
    private Provider<LoginApiService> providesLoginApiServiceProvider;
    private final LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      initialize();
    }

    private void initialize() {
      this.loginPresenterMembersInjector = LoginPresenter_MembersInjector.create();

      // Same ordering rule as the other components: the view and service providers are assigned
      // before LoginPresenter_Factory captures them.
      this.providesLoginContractIViewProvider =
          DoubleCheck.provider(LoginModule_ProvideContractFactory.create(loginModule));

      this.providesLoginApiServiceProvider =
          DoubleCheck.provider(
              LoginModule_ProvideApiServiceFactory.create(loginModule, providesRetrofitProvider));

      this.loginPresenterProvider =
          LoginPresenter_Factory.create(
              loginPresenterMembersInjector,
              providesLoginContractIViewProvider,
              providesLoginApiServiceProvider);

      // Each LoginActivity injection receives a new presenter, while the view and service stay
      // cached for the life of this component.
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }
  }

  private final class PersonComponentImpl implements PersonComponent {
    private MembersInjector<PersonPresenter> personPresenterMembersInjector;
    private MembersInjector<PersonContentFragment> personContentFragmentMembersInjector;
    private Provider<PersonPresenter> personPresenterProvider;
    private Provider<PersonContract.IView> providePersonContractProvider;
    private Provider<PersonApiService> providesPersonApiServiceProvider;
    private final PersonModule personPresentModule;

    private PersonComponentImpl(PersonModule personPresentModule) {
      this.personPresentModule = Preconditions.checkNotNull(personPresentModule);
      initialize();
    }

    private void initialize() {
      this.personPresenterMembersInjector = PersonPresenter_MembersInjector.create();

      this.providePersonContractProvider =
          DoubleCheck.provider(PersonModule_ProvideContractFactory.create(personPresentModule));

      // One PersonApiService per component, created lazily on first use from the shared Retrofit
      // provider.
      this.providesPersonApiServiceProvider =
          DoubleCheck.provider(
              PersonModule_ProvideApiServiceFactory.create(personPresentModule, providesRetrofitProvider));

      this.personPresenterProvider =
          PersonPresenter_Factory.create(
              personPresenterMembersInjector,
              providePersonContractProvider,
              providesPersonApiServiceProvider);

      this.personContentFragmentMembersInjector =
          PersonContentFragment_MembersInjector.create(personPresenterProvider);
    }

    @Override
    public void inject(PersonContentFragment personContentFragment) {
      personContentFragmentMembersInjector.injectMembers(personContentFragment);
    }
  }

  private final class UploadImgComponentImpl implements UploadImgComponent {
    private MembersInjector<UploadPresenter> uploadPresenterMembersInjector;
    private MembersInjector<UserImageUploadActivity> userImageUploadActivityMembersInjector;
    private Provider<UploadPresenter> uploadPresenterProvider;
    private Provider<UploadContract.IView> provideUploadContractProvider;
    private Provider<UploadImgApiService> providesUploadImgApiServiceProvider;
    private final UploadImgModule uploadImgModule;

    private UploadImgComponentImpl(UploadImgModule uploadImgModule) {
      super();
      this.uploadImgModule = Preconditions.checkNotNull(uploadImgModule);
      initialize();
    }

    private void initialize() {
      this.uploadPresenterMembersInjector = UploadPresenter_MembersInjector.create();

      this.provideUploadContractProvider =
          DoubleCheck.provider(UploadImgModule_ProvideContractFactory.create(uploadImgModule));

      // The upload service is built lazily from Retrofit the first time a presenter asks for it,
      // then reused.
      this.providesUploadImgApiServiceProvider =
          DoubleCheck.provider(
              UploadImgModule_ProvideApiServiceFactory.create(
                  uploadImgModule, providesRetrofitProvider));

      this.uploadPresenterProvider =
          UploadPresenter_Factory.create(
              uploadPresenterMembersInjector,
              provideUploadContractProvider,
              providesUploadImgApiServiceProvider);

      this.userImageUploadActivityMembersInjector =
          UserImageUploadActivity_MembersInjector.create(uploadPresenterProvider);
    }

    @Override
    public void inject(UserImageUploadActivity userImageUploadActivity) {
      userImageUploadActivityMembersInjector.injectMembers(userImageUploadActivity);
    }
  }

  private final class ApprovalComponentImpl implements ApprovalComponent {
    private MembersInjector<ApprovalPresenter> approvalPresenterMembersInjector;
    private MembersInjector<ApprovalContentFragment> approvalContentFragmentMembersInjector;
    private Provider<ApprovalPresenter> approvalPresenterProvider;
    private Provider<ApprovalContract.IView> providesAttendanceContractProvider;
    private Provider<ApprovalApiService> providesApprovalApiServiceProvider;
    private final ApprovalModule approvalModule;

    private ApprovalComponentImpl(ApprovalModule approveModule) {
      super();
      this.approvalModule = Preconditions.checkNotNull(approveModule);
      initialize();
    }

    private void initialize() {
      this.approvalPresenterMembersInjector = ApprovalPresenter_MembersInjector.create();

      // This field holds the approval view provider, despite its name. The presenter factory below
      // is what consumes it.
      this.providesAttendanceContractProvider =
          DoubleCheck.provider(
              ApprovalModule_ProvideContractFactory.create(approvalModule));

      this.providesApprovalApiServiceProvider =
          DoubleCheck.provider(
              ApprovalModule_ProvideApiServiceFactory.create(
                  approvalModule, providesRetrofitProvider));

      this.approvalPresenterProvider =
          ApprovalPresenter_Factory.create(
              approvalPresenterMembersInjector,
              providesAttendanceContractProvider,
              providesApprovalApiServiceProvider);

      this.approvalContentFragmentMembersInjector =
          ApprovalContentFragment_MembersInjector.create(approvalPresenterProvider);
    }

    @Override
    public void inject(ApprovalContentFragment approvalContentFragment) {
      approvalContentFragmentMembersInjector.injectMembers(approvalContentFragment);
    }
  }

  /**
   * Serves several screens from one FuncModule. The notice, auditing and knowledge presenters
   * share one cached FuncApiService and, where they take it, one cached token.
   */
  private final class FuncComponentImpl implements FuncComponent {
    private MembersInjector<NoticePresenter> noticePresenterMembersInjector;
    private MembersInjector<FuncContentFragment> funcContentFragmentMembersInjector;
    private MembersInjector<AuditingPresenter> auditingPresenterMembersInjector;
    private MembersInjector<KnowledgePresenter> knowleagePresenterMembersInjector;
    private MembersInjector<NoticeActivity> noticeActivityMembersInjector;
    private MembersInjector<MainNoticeActivity> mainNoticeActivityMembersInjector;
    private MembersInjector<KnowledgeActivity> knowledgeActivityMembersInjector;
    private Provider<NoticePresenter> noticePresenterProvider;
    private Provider<AuditingPresenter> auditingPresenterProvider;
    private Provider<KnowledgePresenter> knowleagePresenterProvider;
    private Provider<NoticeContract.IView> provideNoticeContractProvider;
    private Provider<FuncApiService> providesFuncApiServiceProvider;
    private Provider<String> providesTokenProvider;
    private Provider<AuditingContract.IView> provideAuditingContractProvider;
    private Provider<KnowledgeContract.IView> provideKnowledgeContractProvider;
    private final FuncModule funcPresentModule;

    private FuncComponentImpl(FuncModule funcPresentModule) {
      super();
      this.funcPresentModule = Preconditions.checkNotNull(funcPresentModule);
      initialize();
    }

    /**
     * Shared providers (view providers, API service, token) are assigned before the presenter
     * factory that first uses them. The member injectors come last, after all three presenter
     * providers exist.
     */
    private void initialize() {
      this.noticePresenterMembersInjector = NoticePresenter_MembersInjector.create();

      this.provideNoticeContractProvider =
          DoubleCheck.provider(FuncModule_ProvideNoticeContractFactory.create(funcPresentModule));

      this.providesFuncApiServiceProvider =
          DoubleCheck.provider(
              FuncModule_ProvideApiServiceFactory.create(
                  funcPresentModule, providesRetrofitProvider));

      // Cached by DoubleCheck, so the token string is taken from the module once per component.
      // Later injections keep that first value even if the module would now return another.
      this.providesTokenProvider = DoubleCheck.provider(
          FuncModule_ProvideTokenFactory.create(funcPresentModule));

      // Notice presenters take the token, and so do the auditing presenters below. Knowledge
      // presenters take only the view and the service.
      this.noticePresenterProvider =
          NoticePresenter_Factory.create(
              noticePresenterMembersInjector,
              provideNoticeContractProvider,
              providesFuncApiServiceProvider,
              providesTokenProvider);

      this.auditingPresenterMembersInjector = AuditingPresenter_MembersInjector.create();

      this.provideAuditingContractProvider =
          DoubleCheck.provider(FuncModule_ProvideAuditingContractFactory.create(funcPresentModule));

      // Reuses the service and token providers created for the notice presenter, so both presenter
      // types talk through the same service instance.
      this.auditingPresenterProvider = AuditingPresenter_Factory.create(
              auditingPresenterMembersInjector,
              provideAuditingContractProvider,
          providesFuncApiServiceProvider,
          providesTokenProvider);

      this.knowleagePresenterMembersInjector = KnowledgePresenter_MembersInjector.create();

      this.provideKnowledgeContractProvider =
          DoubleCheck.provider(FuncModule_ProvideKnowledgeContractFactory.create(funcPresentModule));

      this.knowleagePresenterProvider = KnowledgePresenter_Factory.create(
          knowleagePresenterMembersInjector,
          provideKnowledgeContractProvider,
          providesFuncApiServiceProvider);

      // The fragment receives three separate presenter providers, each unscoped, so every
      // injection creates three new presenters.
      this.funcContentFragmentMembersInjector =
          FuncContentFragment_MembersInjector.create(noticePresenterProvider, auditingPresenterProvider, knowleagePresenterProvider);
      // NoticeActivity and MainNoticeActivity use the same unscoped provider. Each gets its own
      // presenter, but the view and service behind them are shared.
      this.noticeActivityMembersInjector = NoticeActivity_MembersInjector.create(noticePresenterProvider);
      this.mainNoticeActivityMembersInjector = MainNoticeActivity_MembersInjector.create(noticePresenterProvider);
      this.knowledgeActivityMembersInjector = KnowledgeActivity_MembersInjector.create(knowleagePresenterProvider);
    }

    @Override
    public void inject(FuncContentFragment fragment) {
      funcContentFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AuditingFragment auditingFragment) {
      // The no-op injector leaves the fragment untouched. The method exists only so the interface
      // can be called uniformly for this type.
      MembersInjectors.noOp().injectMembers(auditingFragment);
    }

    @Override
    public void inject(NoticeActivity noticeActivity) {
      noticeActivityMembersInjector.injectMembers(noticeActivity);
    }

    @Override
    public void inject(MainNoticeActivity noticeActivity) {
      mainNoticeActivityMembersInjector.injectMembers(noticeActivity);
    }

    @Override
    public void inject(KnowledgeActivity knowledgeActivity) {
      knowledgeActivityMembersInjector.injectMembers(knowledgeActivity);
    }

    @Override
    public void inject(ContactMainActivity contactMainActivity) {
      // Nothing is injected into ContactMainActivity. This call is a no-op, like the one for
      // AuditingFragment.
      MembersInjectors.noOp().injectMembers(contactMainActivity);
    }
  }

  public static final class Builder {
    private ApiServiceModule apiServiceModule;
    private AppModule appModule;

    private Builder() {}

    /**
     * Both modules are required. A missing one fails fast with the module's class name instead of
     * surfacing later as a null inside a factory.
     */
    public ApiServiceComponent build() {
      if (apiServiceModule == null) {
        throw new IllegalStateException(ApiServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApiServiceComponent(this);
    }

    public Builder appModule(AppModule module) {
      // A null module is rejected here at the setter, so build() only has to detect a module that
      // was never set. Calling the setter twice keeps the last module.
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule module) {
      this.apiServiceModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
