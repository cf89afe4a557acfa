package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.dynamic_news.mutonteam.MutoneTeamActivity;
import com.cyrotec.mutone.home.dynamic.DynamicFragment;
import com.cyrotec.mutone.home.managetone.ManagetoneFragment;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManageContract;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter_Factory;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter_MembersInjector;
import com.cyrotec.mutone.home.person.changepwd.ChangePwdActivity;
import com.cyrotec.mutone.home.person.notificationsetting.NotificationSettingActivity;
import com.cyrotec.mutone.home.person.paysetting.PaySetingActivity;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment_MembersInjector;
import com.cyrotec.mutone.punchcard.PunchcardActivity;
import com.cyrotec.mutone.punchcarddetail.PunchcardDetailActivity;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailContract;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent_Factory;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent_MembersInjector;
import com.cyrotec.mutone.resetpassword.getphonenumber.GetPhoneNumberActivity;
import com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivity;
import com.cyrotec.mutone.resetpassword.setnewpassword.SetNewPasswordActivity;

import com.cyrotec.mutone.resetpassword.b.ResetPasswordComponent;
import com.cyrotec.mutone.resetpassword.b.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.b.ResetPasswordContractModule;
import com.cyrotec.mutone.resetpassword.b.ResetPasswordApiServiceModule;
import com.cyrotec.mutone.resetpassword.a.ResetPasswordApiService;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentFactory;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentMembersInjector;
import com.cyrotec.mutone.resetpassword.getphonenumber.GetPhoneNumberActivityMembersInjector;
import com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivityMembersInjector;
import com.cyrotec.mutone.resetpassword.setnewpassword.SetNewPasswordActivityMembersInjector;
import com.cyrotec.mutone.punchcarddetail.b.PunchcardDetailComponent;
import com.cyrotec.mutone.punchcarddetail.b.PunchcardDetailFragmentModule;
import com.cyrotec.mutone.punchcarddetail.b.PunchcardDetailContractModule;
import com.cyrotec.mutone.punchcarddetail.b.PunchcardDetailApiServiceModule;
import com.cyrotec.mutone.punchcarddetail.a.ApiService;
import com.cyrotec.mutone.punchcarddetail.PunchcardDetailActivityMembersInjector;
import com.cyrotec.mutone.punchcard.b.PunchcardComponent;
import com.cyrotec.mutone.punchcard.b.PunchcardFragmentModule;
import com.cyrotec.mutone.punchcard.b.PunchcardContractModule;
import com.cyrotec.mutone.punchcard.b.PunchcardApiServiceModule;
import com.cyrotec.mutone.punchcard.mvp.PunchcardContract;
import com.cyrotec.mutone.punchcard.a.PunchcardApiService;
import com.cyrotec.mutone.punchcard.PunchcardActivityMembersInjector;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresent;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresentFactory;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresentMembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonteam.b.MutoneTeamComponent;
import com.cyrotec.mutone.dynamic_news.mutonteam.b.MutoneTeamModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.b.MutoneTeamApiServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.b.MutoneTeamContractModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.a.MutoneTeamApiService;
import com.cyrotec.mutone.dynamic_news.mutonteam.MutoneTeamActivityMembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamContract;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresent;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresentFactory;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresentMembersInjector;
import com.cyrotec.mutone.home.person.notificationsetting.b.NotificationSettingComponent;
import com.cyrotec.mutone.home.person.notificationsetting.b.NotificationSettingModule;
import com.cyrotec.mutone.home.person.notificationsetting.b.NotificationSettingContractModule;
import com.cyrotec.mutone.home.person.notificationsetting.b.NotificationSettingApiServiceModule;
import com.cyrotec.mutone.home.person.notificationsetting.a.NotificationSettingApiService;
import com.cyrotec.mutone.home.person.notificationsetting.NotificationSettingActivityMembersInjector;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingContract;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresent;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresentFactory;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresentMembersInjector;
import com.cyrotec.mutone.home.person.paysetting.b.PaySettingComponent;
import com.cyrotec.mutone.home.person.paysetting.b.PaySettingModule;
import com.cyrotec.mutone.home.person.paysetting.b.PaySettingContractModule;
import com.cyrotec.mutone.home.person.paysetting.b.PaySettingApiServiceModule;
import com.cyrotec.mutone.home.person.paysetting.a.PaySettingApiService;
import com.cyrotec.mutone.home.person.paysetting.PaySettingActivityMembersInjector;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingContract;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresent;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresentFactory;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresentMembersInjector;
import com.cyrotec.mutone.home.managetone.managetone.b.ManageToneComponent;
import com.cyrotec.mutone.home.managetone.managetone.b.ManageToneModule;
import com.cyrotec.mutone.home.managetone.managetone.b.ManagetoneApiServiceModule;
import com.cyrotec.mutone.home.managetone.managetone.b.ManagetoneContractModule;
import com.cyrotec.mutone.home.managetone.managetone.a.ManageApiService;
import com.cyrotec.mutone.home.managetone.ManagetoneFragmentMembersInjector;
import com.cyrotec.mutone.home.dynamic.b.DynamicComponent;
import com.cyrotec.mutone.home.dynamic.b.DynamicModule;
import com.cyrotec.mutone.home.dynamic.b.DynamicZoneContractModule;
import com.cyrotec.mutone.home.dynamic.b.DynamicNewsContractModule;
import com.cyrotec.mutone.home.dynamic.b.DynamicApiServiceModule;
import com.cyrotec.mutone.home.dynamic.a.DynamicApiService;
import com.cyrotec.mutone.home.dynamic.DynamicFragmentMembersInjector;
import com.cyrotec.mutone.home.dynamic.mvp.zone.ZoneContract;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresent;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresentFactory;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresentMembersInjector;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsContract;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresent;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresentFactory;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresentMembersInjector;
import com.cyrotec.mutone.home.person.changepwd.b.ChangePwdComponent;
import com.cyrotec.mutone.home.person.changepwd.b.ChangePwdModule;
import com.cyrotec.mutone.home.person.changepwd.b.ChangePwdContractModule;
import com.cyrotec.mutone.home.person.changepwd.b.ChangePwdApiServiceModule;
import com.cyrotec.mutone.home.person.changepwd.a.ChangePwdApiService;
import com.cyrotec.mutone.home.person.changepwd.ChangePwdActivityMembersInjector;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdContract;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresent;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresentFactory;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root graph for the feature screens below. Each inner class is a child graph that is built with
 * its own module, reads the shared Retrofit provider from this outer instance, and injects one
 * screen or a small group of screens.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
    /**
     * Every inner component reads this field inside its initialize(), so it must be assigned
     * before any inner component is constructed. Java copies the field's current value into each
     * factory at that moment, so a later reassignment does not reach a child that already exists.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Wires PunchcardActivity. The view contract and the API service are each cached once per
     * instance of this component, and every request for the presenter builds a new presenter from
     * those two cached objects.
     */
    private final class PunchcardComponentImpl implements PunchcardComponent {
        private final PunchcardFragmentModule punchcardPresentModule;

        private Provider<PunchcardContract.PunchcardContractView> providePunchcardContractProvider;

        private Provider<PunchcardApiService> providesPunchcardApiServiceProvider;

        private MembersInjector<PunchcardPresent> punchcardPresentMembersInjector;

        private Provider<PunchcardPresent> punchcardPresentProvider;

        private MembersInjector<PunchcardActivity> punchcardActivityMembersInjector;

        /**
         * Throws NullPointerException when the module is null, so a child graph is never built
         * without its module. initialize() runs last because it reads the module field.
         */
        private PunchcardComponentImpl(PunchcardFragmentModule punchcardPresentModule) {
            this.punchcardPresentModule = Preconditions.checkNotNull(punchcardPresentModule);
            initialize();
        }

        /**
         * Keep this order. Each factory takes the provider fields as they stand when it is called,
         * so building the presenter factory before the two providers above it would pass it nulls,
         * and building the activity injector before the presenter factory would do the same.
         */
        private void initialize() {
            this.punchcardPresentMembersInjector =
                    PunchcardPresentMembersInjector.create();
            // DoubleCheck memoises the result, so every presenter made by this component sees the
            // same view object.
            this.providePunchcardContractProvider =
                    DoubleCheck.provider(
                            PunchcardContractModule.create(punchcardPresentModule));
            // The API service is also memoised, so one Retrofit-built service is shared by all
            // presenters made here.
            this.providesPunchcardApiServiceProvider =
                    DoubleCheck.provider(
                            PunchcardApiServiceModule.create(punchcardPresentModule, providesRetrofitProvider));
            // This provider is not wrapped in DoubleCheck, so each get() returns a new presenter.
            this.punchcardPresentProvider =
                    PunchcardPresentFactory.create(
                            punchcardPresentMembersInjector,
                            providePunchcardContractProvider,
                            providesPunchcardApiServiceProvider);
            this.punchcardActivityMembersInjector =
                    PunchcardActivityMembersInjector.create(punchcardPresentProvider);
        }

        /**
         * Fills the activity's injected fields. Calling it again on the same activity sets a new
         * presenter.
         */
        @Override
        public void inject(PunchcardActivity activity) {
            punchcardActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Wires PunchcardDetailActivity in the same way as the punch card graph: a cached view and a
     * cached service, and a new presenter on each request.
     */
    private final class PunchcardDetailComponentImpl implements PunchcardDetailComponent {
        private final PunchcardDetailFragmentModule punchcardDetailModule;

        private Provider<PunchcardDetailContract.IView> providePunchcardDetailContractProvider;

        private Provider<ApiService> providesPunchcardDetailApiServiceProvider;

        private MembersInjector<PunchcardDetailPresent> punchcardDetailPresentMembersInjector;

        private Provider<PunchcardDetailPresent> punchcardDetailPresentProvider;

        private MembersInjector<PunchcardDetailActivity> punchcardDetailActivityMembersInjector;

        private PunchcardDetailComponentImpl(PunchcardDetailFragmentModule punchcardDetailModule) {
            this.punchcardDetailModule = Preconditions.checkNotNull(punchcardDetailModule);
            initialize();
        }

        /**
         * Providers must exist before the factories that take them, because null fields would
         * otherwise be captured.
         */
        private void initialize() {
            this.punchcardDetailPresentMembersInjector =
                    PunchcardDetailPresent_MembersInjector.create();
            this.providePunchcardDetailContractProvider =
                    DoubleCheck.provider(
                            PunchcardDetailContractModule.create(punchcardDetailModule));
            this.providesPunchcardDetailApiServiceProvider =
                    DoubleCheck.provider(
                            PunchcardDetailApiServiceModule.create(punchcardDetailModule, providesRetrofitProvider));
            // Not memoised, so each injection gets its own presenter, while the view and the
            // service stay shared within this instance.
            this.punchcardDetailPresentProvider =
                    PunchcardDetailPresent_Factory.create(
                            punchcardDetailPresentMembersInjector,
                            providePunchcardDetailContractProvider,
                            providesPunchcardDetailApiServiceProvider);
            this.punchcardDetailActivityMembersInjector =
                    PunchcardDetailActivityMembersInjector.create(punchcardDetailPresentProvider);
        }

        @Override
        public void inject(PunchcardDetailActivity activity) {
            punchcardDetailActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * One graph serves the three password-reset screens. All three are injected from the same
     * presenter provider, so each activity gets its own GetPhoneNumberPresenter, but all of them
     * share the single cached view and API service held by this component instance.
     */
    private final class ResetPasswordComponentImpl implements ResetPasswordComponent {
        private final GetPhoneNumberModule resetPasswordPresentModule;

        /**
         * The view type is GetVaiCodeView even though the module is GetPhoneNumberModule and all
         * three screens use it. The view these presenters see is the one that module supplies,
         * whichever activity is being injected.
         */
        private Provider<ResetPasswordContract.GetVaiCodeView> providePunchcardContractProvider;

        private Provider<ResetPasswordApiService> providesPunchcardApiServiceProvider;

        private MembersInjector<GetPhoneNumberPresenter> resetPasswordPresentMembersInjector;

        private Provider<GetPhoneNumberPresenter> resetPasswordPresentProvider;

        private MembersInjector<SetNewPasswordActivity> setNewPasswordActivityMembersInjector;

        private MembersInjector<GetPhoneNumberActivity> getPhoneNumberActivityMembersInjector;

        private MembersInjector<GetVaiCodeActivity> getVaiCodeActivityMembersInjector;

        private ResetPasswordComponentImpl(GetPhoneNumberModule resetPasswordPresentModule) {
            this.resetPasswordPresentModule = Preconditions.checkNotNull(resetPasswordPresentModule);
            initialize();
        }

        /**
         * The presenter factory needs both cached providers to be assigned first, and the three
         * activity injectors need the presenter provider, so the assignments have to run in this
         * order.
         */
        private void initialize() {
            this.resetPasswordPresentMembersInjector =
                    ResetPasswordPresentMembersInjector.create();
            this.providePunchcardContractProvider =
                    DoubleCheck.provider(
                            ResetPasswordContractModule.create(resetPasswordPresentModule));
            this.providesPunchcardApiServiceProvider =
                    DoubleCheck.provider(
                            ResetPasswordApiServiceModule.create(
                                    resetPasswordPresentModule, providesRetrofitProvider));
            this.resetPasswordPresentProvider =
                    ResetPasswordPresentFactory.create(
                            resetPasswordPresentMembersInjector,
                            providePunchcardContractProvider,
                            providesPunchcardApiServiceProvider);
            // These three injectors share resetPasswordPresentProvider. Because that provider is
            // not cached, injecting two screens produces two separate presenters.
            this.setNewPasswordActivityMembersInjector =
                    SetNewPasswordActivityMembersInjector.create(resetPasswordPresentProvider);
            this.getPhoneNumberActivityMembersInjector =
                    GetPhoneNumberActivityMembersInjector.create(resetPasswordPresentProvider);
            this.getVaiCodeActivityMembersInjector =
                    GetVaiCodeActivityMembersInjector.create(resetPasswordPresentProvider);
        }

        @Override
        public void inject(SetNewPasswordActivity activity) {
            setNewPasswordActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(GetPhoneNumberActivity activity) {
            getPhoneNumberActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(GetVaiCodeActivity activity) {
            getVaiCodeActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Wires MutoneTeamActivity. The provider fields carry Invoice names, but they hold the
     * MutoneTeam view and the MutoneTeam service.
     */
    private final class MutoneTeamComponentImpl implements MutoneTeamComponent {
        private final MutoneTeamModule mutoneTeamModule;

        private Provider<MutoneTeamContract.MutoneTeamContractView> provideInvoiceIViewProvider;

        private Provider<MutoneTeamApiService> provideInvoiceApiServiceProvider;

        private MembersInjector<MutoneTeamPresent> mutoneTeamPresenterMembersInjector;

        private Provider<MutoneTeamPresent> mutoneTeamPresenterProvider;

        private MembersInjector<MutoneTeamActivity> mutoneTeamActivityMembersInjector;

        private MutoneTeamComponentImpl(MutoneTeamModule mutoneTeamModule) {
            this.mutoneTeamModule = Preconditions.checkNotNull(mutoneTeamModule);
            initialize();
        }

        /**
         * The cached providers are created before the presenter factory that captures them.
         */
        private void initialize() {
            this.mutoneTeamPresenterMembersInjector =
                    MutoneTeamPresentMembersInjector.create();
            this.provideInvoiceIViewProvider =
                    DoubleCheck.provider(MutoneTeamContractModule.create(mutoneTeamModule));
            this.provideInvoiceApiServiceProvider =
                    DoubleCheck.provider(
                            MutoneTeamApiServiceModule.create(mutoneTeamModule, providesRetrofitProvider));
            // A new presenter is made per get(), and it is built on the view and service cached
            // once for this instance.
            this.mutoneTeamPresenterProvider =
                    MutoneTeamPresentFactory.create(
                            mutoneTeamPresenterMembersInjector,
                            provideInvoiceIViewProvider,
                            provideInvoiceApiServiceProvider);
            this.mutoneTeamActivityMembersInjector =
                    MutoneTeamActivityMembersInjector.create(mutoneTeamPresenterProvider);
        }

        @Override
        public void inject(MutoneTeamActivity activity) {
            mutoneTeamActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Wires ChangePwdActivity. The view type comes from ChangePayPwdContract, while the presenter
     * is ChangePwdPresent.
     */
    private final class ChangePwdComponentImpl implements ChangePwdComponent {
        private final ChangePwdModule changePwdPresentModule;

        private Provider<ChangePayPwdContract.ChangePayPwdView> provideChangePwdContractProvider;

        private Provider<ChangePwdApiService> providesChangePwdApiServiceProvider;

        private MembersInjector<ChangePwdPresent> changePwdPresenterMembersInjector;

        private Provider<ChangePwdPresent> changePwdPresenterProvider;

        private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

        private ChangePwdComponentImpl(ChangePwdModule changePwdPresentModule) {
            this.changePwdPresentModule = Preconditions.checkNotNull(changePwdPresentModule);
            initialize();
        }

        /**
         * Same ordering rule as the other graphs: providers first, then the presenter factory,
         * then the activity injector.
         */
        private void initialize() {
            this.changePwdPresenterMembersInjector =
                    ChangePwdPresentMembersInjector.create();
            this.provideChangePwdContractProvider =
                    DoubleCheck.provider(
                            ChangePwdContractModule.create(changePwdPresentModule));
            this.providesChangePwdApiServiceProvider =
                    DoubleCheck.provider(
                            ChangePwdApiServiceModule.create(changePwdPresentModule, providesRetrofitProvider));
            this.changePwdPresenterProvider =
                    ChangePwdPresentFactory.create(
                            changePwdPresenterMembersInjector,
                            provideChangePwdContractProvider,
                            providesChangePwdApiServiceProvider);
            this.changePwdActivityMembersInjector =
                    ChangePwdActivityMembersInjector.create(changePwdPresenterProvider);
        }

        @Override
        public void inject(ChangePwdActivity activity) {
            changePwdActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Wires PaySetingActivity, whose name is spelled with one t. Its injector is created through
     * PaySettingActivityMembersInjector, spelled with two.
     */
    private final class PaySettingComponentImpl implements PaySettingComponent {
        private final PaySettingModule paySettingModule;

        private Provider<PaySettingContract.PaySettingContractView> providePersonContractProvider;

        private Provider<PaySettingApiService> providesPersonApiServiceProvider;

        private MembersInjector<PaySettingPresent> paySettingPresenterMembersInjector;

        private Provider<PaySettingPresent> paySettingPresenterProvider;

        private MembersInjector<PaySetingActivity> paySetingActivityMembersInjector;

        private PaySettingComponentImpl(PaySettingModule paySettingModule) {
            this.paySettingModule = Preconditions.checkNotNull(paySettingModule);
            initialize();
        }

        /**
         * The contract and service providers must be set before PaySettingPresentFactory.create
         * captures them.
         */
        private void initialize() {
            this.paySettingPresenterMembersInjector =
                    PaySettingPresentMembersInjector.create();
            this.providePersonContractProvider =
                    DoubleCheck.provider(PaySettingContractModule.create(paySettingModule));
            this.providesPersonApiServiceProvider =
                    DoubleCheck.provider(
                            PaySettingApiServiceModule.create(paySettingModule, providesRetrofitProvider));
            this.paySettingPresenterProvider =
                    PaySettingPresentFactory.create(
                            paySettingPresenterMembersInjector,
                            providePersonContractProvider,
                            providesPersonApiServiceProvider);
            this.paySetingActivityMembersInjector =
                    PaySettingActivityMembersInjector.create(paySettingPresenterProvider);
        }

        @Override
        public void inject(PaySetingActivity activity) {
            paySetingActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Wires NotificationSettingActivity. It has a cached view and a cached service, and a new
     * presenter is made on each request.
     */
    private final class NotificationSettingComponentImpl implements NotificationSettingComponent {
        private final NotificationSettingModule notificationSettingModule;

        private Provider<NotificationSettingContract.NotificationSettingContractView> provideNotificationSettingContractProvider;

        private Provider<NotificationSettingApiService> providesNotificationSettingApiServiceProvider;

        private MembersInjector<NotificationSettingPresent> notificationSettingPresenterMembersInjector;

        private Provider<NotificationSettingPresent> notificationSettingPresenterProvider;

        private MembersInjector<NotificationSettingActivity> notificationSettingActivityMembersInjector;

        private NotificationSettingComponentImpl(NotificationSettingModule notificationSettingModule) {
            this.notificationSettingModule = Preconditions.checkNotNull(notificationSettingModule);
            initialize();
        }

        /**
         * Providers first, then the presenter factory, then the activity injector. Reordering
         * would hand nulls to the factories.
         */
        private void initialize() {
            this.notificationSettingPresenterMembersInjector =
                    NotificationSettingPresentMembersInjector.create();
            this.provideNotificationSettingContractProvider =
                    DoubleCheck.provider(
                            NotificationSettingContractModule.create(notificationSettingModule));
            this.providesNotificationSettingApiServiceProvider =
                    DoubleCheck.provider(
                            NotificationSettingApiServiceModule.create(
                                    notificationSettingModule, providesRetrofitProvider));
            this.notificationSettingPresenterProvider =
                    NotificationSettingPresentFactory.create(
                            notificationSettingPresenterMembersInjector,
                            provideNotificationSettingContractProvider,
                            providesNotificationSettingApiServiceProvider);
            this.notificationSettingActivityMembersInjector =
                    NotificationSettingActivityMembersInjector.create(notificationSettingPresenterProvider);
        }

        @Override
        public void inject(NotificationSettingActivity activity) {
            notificationSettingActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * One presenter provider feeds both ManagetoneFragment and WebToneFragment. Each fragment gets
     * its own ManagePresenter, but both presenters share the one cached IView and ManageApiService
     * held by this instance.
     */
    private final class ManagetoneComponentImpl implements ManageToneComponent {
        private final ManageToneModule managetonePresentModule;

        private Provider<ManageContract.IView> providesManageContractProvider;

        private Provider<ManageApiService> providesManageApiServiceProvider;

        private MembersInjector<ManagePresenter> managePresenterMembersInjector;

        private Provider<ManagePresenter> managePresenterProvider;

        private MembersInjector<ManagetoneFragment> managetoneFragmentMembersInjector;

        private MembersInjector<WebToneFragment> webToneFragmentMembersInjector;

        private ManagetoneComponentImpl(ManageToneModule managetonePresentModule) {
            this.managetonePresentModule = Preconditions.checkNotNull(managetonePresentModule);
            initialize();
        }

        /**
         * All four later steps depend on earlier fields, so keep the creation order unchanged.
         */
        private void initialize() {
            this.managePresenterMembersInjector =
                    ManagePresenter_MembersInjector.create();
            this.providesManageContractProvider =
                    DoubleCheck.provider(
                            ManagetoneContractModule.create(managetonePresentModule));
            this.providesManageApiServiceProvider =
                    DoubleCheck.provider(
                            ManagetoneApiServiceModule.create(managetonePresentModule, providesRetrofitProvider));
            this.managePresenterProvider =
                    ManagePresenter_Factory.create(
                            managePresenterMembersInjector,
                            providesManageContractProvider,
                            providesManageApiServiceProvider);
            // Both fragment injectors take managePresenterProvider. Because it is not cached,
            // injecting the two fragments yields two presenters.
            this.managetoneFragmentMembersInjector =
                    ManagetoneFragmentMembersInjector.create(managePresenterProvider);
            this.webToneFragmentMembersInjector =
                    WebToneFragment_MembersInjector.create(managePresenterProvider);
        }

        @Override
        public void inject(ManagetoneFragment fragment) {
            managetoneFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(WebToneFragment fragment) {
            webToneFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Wires DynamicFragment with two presenters, news and zone. Each has its own cached view
     * contract, and both use the single cached DynamicApiService, so the two presenters talk
     * through one service object.
     */
    private final class DynamicComponentImpl implements DynamicComponent {
        private final DynamicModule dynamicPresentModule;

        private Provider<DynamicNewsContract.DynamicNewsContractView> provideNewsContractProvider;

        private Provider<DynamicApiService> providesDynamicApiServiceProvider;

        private MembersInjector<DynamicNewsPresent> newsPresenterMembersInjector;

        private Provider<DynamicNewsPresent> newsPresenterProvider;

        private Provider<ZoneContract.DynamicZoneContractView> provideDynamicContranctProvider;

        private MembersInjector<DynamicZonePresent> dynamicPresenterMembersInjector;

        private Provider<DynamicZonePresent> dynamicPresenterProvider;

        private MembersInjector<DynamicFragment> dynamicFragmentMembersInjector;

        private DynamicComponentImpl(DynamicModule dynamicPresentModule) {
            this.dynamicPresentModule = Preconditions.checkNotNull(dynamicPresentModule);
            initialize();
        }

        /**
         * The shared API service provider is assigned before both presenter factories, because
         * each factory captures it when it is created. Moving it below either factory would give
         * that presenter a null provider.
         */
        private void initialize() {
            this.newsPresenterMembersInjector =
                    DynamicNewsPresentMembersInjector.create();
            this.provideNewsContractProvider =
                    DoubleCheck.provider(DynamicNewsContractModule.create(dynamicPresentModule));
            this.providesDynamicApiServiceProvider =
                    DoubleCheck.provider(
                            DynamicApiServiceModule.create(dynamicPresentModule, providesRetrofitProvider));
            this.newsPresenterProvider =
                    DynamicNewsPresentFactory.create(
                            newsPresenterMembersInjector,
                            provideNewsContractProvider,
                            providesDynamicApiServiceProvider);
            // The zone half begins here. Its view provider must come before the zone presenter
            // factory, and the fragment injector must come last because it takes both presenter
            // providers.
            this.dynamicPresenterMembersInjector =
                    DynamicZonePresentMembersInjector.create();
            this.provideDynamicContranctProvider =
                    DoubleCheck.provider(DynamicZoneContractModule.create(dynamicPresentModule));
            this.dynamicPresenterProvider =
                    DynamicZonePresentFactory.create(
                            dynamicPresenterMembersInjector,
                            provideDynamicContranctProvider,
                            providesDynamicApiServiceProvider);
            // The first argument is the news presenter provider and the second is the zone
            // presenter provider. Swapping them would not compile unless the injector's parameter
            // types also changed.
            this.dynamicFragmentMembersInjector =
                    DynamicFragmentMembersInjector.create(newsPresenterProvider, dynamicPresenterProvider);
        }

        /**
         * Each call sets a new news presenter and a new zone presenter, both backed by the
         * services cached in this component.
         */
        @Override
        public void inject(DynamicFragment fragment) {
            dynamicFragmentMembersInjector.injectMembers(fragment);
        }
    }
}
