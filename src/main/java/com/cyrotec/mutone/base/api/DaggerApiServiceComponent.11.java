package com.cyrotec.mutone.base.api;
import com.cyrotec.mutone.aFourRequest.AFourRequestActivity;
import com.cyrotec.mutone.aFourRequest.api.AFourRequestApiService;
import com.cyrotec.mutone.aFourRequest.inject.AFourRequestApiServiceModule;
import com.cyrotec.mutone.aFourRequest.inject.AFourRequestComponent;
import com.cyrotec.mutone.aFourRequest.inject.AFourRequestModule;
import com.cyrotec.mutone.aFourRequest.inject.AFourRequestViewModule;
import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestContract;
import com.cyrotec.mutone.afourdetails.AFourDetailActivity;
import com.cyrotec.mutone.afourdetails.api.AFourDetailApiService;
import com.cyrotec.mutone.afourdetails.inject.AFourDetailApiServiceModule;
import com.cyrotec.mutone.afourdetails.inject.AFourDetailComponent;
import com.cyrotec.mutone.afourdetails.inject.AFourDetailModule;
import com.cyrotec.mutone.afourdetails.inject.AFourDetailViewModule;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailContract;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent_Factory;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent_MembersInjector;
import com.cyrotec.mutone.appassets.AppAssetsActivity;
import com.cyrotec.mutone.appassets.api.AppAssetsApiService;
import com.cyrotec.mutone.appassets.inject.AppAssetsApiServiceModule;
import com.cyrotec.mutone.appassets.inject.AppAssetsComponent;
import com.cyrotec.mutone.appassets.inject.AppAssetsModule;
import com.cyrotec.mutone.appassets.inject.AppAssetsViewModule;
import com.cyrotec.mutone.appassets.mvp.AppAssetsContract;
import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent;
import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent_Factory;
import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent_MembersInjector;
import com.cyrotec.mutone.appleave.AppleaveActivity;
import com.cyrotec.mutone.appleave.api.AppleaveApiService;
import com.cyrotec.mutone.appleave.inject.AppLeaveComponent;
import com.cyrotec.mutone.appleave.inject.AppleaveApiServiceModule;
import com.cyrotec.mutone.appleave.inject.AppleaveModule;
import com.cyrotec.mutone.appleave.inject.AppleaveViewModule;
import com.cyrotec.mutone.appleave.mvp.AppleaveContract;
import com.cyrotec.mutone.appleave.mvp.AppleavePresent;
import com.cyrotec.mutone.appleave.mvp.AppleavePresent_Factory;
import com.cyrotec.mutone.appleave.mvp.AppleavePresent_MembersInjector;
import com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity;
import com.cyrotec.mutone.appleavedetail.api.AppLeaveDetailApiService;
import com.cyrotec.mutone.appleavedetail.inject.AppLeaveDetailApiServiceModule;
import com.cyrotec.mutone.appleavedetail.inject.AppLeaveDetailComponent;
import com.cyrotec.mutone.appleavedetail.inject.AppLeaveDetailModule;
import com.cyrotec.mutone.appleavedetail.inject.AppLeaveDetailViewModule;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailContract;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent_Factory;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent_MembersInjector;
import com.cyrotec.mutone.apptripdetail.AppTripDetailActivity;
import com.cyrotec.mutone.apptripdetail.api.AppTripDetailApiService;
import com.cyrotec.mutone.apptripdetail.inject.AppTripDetailApiServiceModule;
import com.cyrotec.mutone.apptripdetail.inject.AppTripDetailComponent;
import com.cyrotec.mutone.apptripdetail.inject.AppTripDetailModule;
import com.cyrotec.mutone.apptripdetail.inject.AppTripDetailViewModule;
import com.cyrotec.mutone.assetsfeedback.AssetsFeedbackActivity;
import com.cyrotec.mutone.assetsfeedback.api.AssetsFeedbackApiService;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackApiServiceModule;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackComponent;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackModule;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackViewModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.CustomerServiceFragment;
import com.cyrotec.mutone.dynamic_news.mutonservice.CustomerServiceFragment_MembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonservice.api.CustomerServiceApiService;
import com.cyrotec.mutone.dynamic_news.mutonservice.inject.CustomerServiceApiServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.inject.CustomerServiceComponent;
import com.cyrotec.mutone.dynamic_news.mutonservice.inject.CustomerServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.inject.CustomerServiceViewModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionContract;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter_Factory;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter_MembersInjector;
import com.cyrotec.mutone.photoupload.PictureUploadActivity;
import com.cyrotec.mutone.photoupload.api.PictureUploadApiService;
import com.cyrotec.mutone.photoupload.inject.PictureUploadApiServiceModule;
import com.cyrotec.mutone.photoupload.inject.PictureUploadComponent;
import com.cyrotec.mutone.photoupload.inject.PictureUploadModule;
import com.cyrotec.mutone.photoupload.inject.PictureUploadViewModule;
import com.cyrotec.mutone.photoupload.mvp.PictureUploadContract;
import com.cyrotec.mutone.photoupload.mvp.PictureUploadPresent;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Parent component for the screen subcomponents below. Every inner ComponentImpl reads
 * providesRetrofitProvider and, for two screens, providesSharedPreferencesUtilsProvider from this
 * instance when it is built. Both fields must therefore be assigned before any subcomponent is
 * constructed. A subcomponent made earlier would capture null and fail only when it first asks for
 * a Retrofit or SharedPreferencesUtils.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
    /**
     * Shared by every subcomponent. Each screen's api service provider is built on top of this one
     * Retrofit provider.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Used only by the AppAssets and AssetsFeedback presenter members injectors. The other
     * presenters get no members from the parent.
     */
    private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

    /**
     * Wires AppAssetsActivity. One instance holds one view and one api service. Each presenter the
     * activity receives is built from those two plus the shared preferences utilities.
     */
    private final class AppAssetsComponentImpl implements AppAssetsComponent {
        private final AppAssetsModule appAssetsModule;

        private MembersInjector<AppAssetsActivity> appAssetsActivityMembersInjector;

        private Provider<AppAssetsPresent> appAssetsPresentProvider;

        private MembersInjector<AppAssetsPresent> appAssetsPresentMembersInjector;

        private Provider<AppAssetsContract.AppAssetsView> provideAssetsIViewProvider;

        private Provider<AppAssetsApiService> provideAssetsApiServiceProvider;

        private AppAssetsComponentImpl(AppAssetsModule appAssetsModule) {
            // A null module throws NullPointerException here, before any provider is built. This
            // keeps initialize from capturing a missing module.
            this.appAssetsModule = Preconditions.checkNotNull(appAssetsModule);
            initialize();
        }

        /**
         * The order of assignments matters. Each create call captures the provider field values as
         * they stand at that moment. The presenter factory must come after the members injector,
         * view and api providers, and the activity injector must come after the presenter factory.
         * Moving a line earlier would hand a null provider to the factory.
         */
        private void initialize() {
            this.appAssetsPresentMembersInjector =
                    AppAssetsPresent_MembersInjector.create(
                            DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);
            // DoubleCheck memoizes. The first get calls provideView on the module, and every later
            // get from this subcomponent returns that same view, even across threads.
            this.provideAssetsIViewProvider =
                    DoubleCheck.provider(AppAssetsViewModule.provideView(appAssetsModule));
            // Also memoized, so all presenters made by this subcomponent share one api service
            // built from the parent Retrofit.
            this.provideAssetsApiServiceProvider =
                    DoubleCheck.provider(
                            AppAssetsApiServiceModule.provideApiService(
                                    appAssetsModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Not wrapped in DoubleCheck. Every get builds a new AppAssetsPresent, then runs its
            // members injector on it. Two injections of the activity therefore produce two
            // presenters sharing one view and api service.
            this.appAssetsPresentProvider =
                    AppAssetsPresent_Factory.create(
                            appAssetsPresentMembersInjector,
                            provideAssetsIViewProvider,
                            provideAssetsApiServiceProvider);
            this.appAssetsActivityMembersInjector =
                    com.cyrotec.mutone.appassets.AppAssetsActivity_MembersInjector.create(appAssetsPresentProvider);
        }

        @Override
        public void inject(AppAssetsActivity appAssetsActivity) {
            // Fills the activity's injected members. Calling it again replaces the presenter with
            // a fresh one from the unscoped factory.
            appAssetsActivityMembersInjector.injectMembers(appAssetsActivity);
        }
    }

    /**
     * Wires AssetsFeedbackActivity in the same way as AppAssets. The view is memoized per
     * subcomponent, the api service comes from the parent Retrofit, and the presenter also
     * receives the shared preferences utilities.
     */
    private final class AssetsFeedbackComponentImpl implements AssetsFeedbackComponent {
        private final AssetsFeedbackModule assetsFeedbackModule;

        private MembersInjector<AssetsFeedbackActivity> assetsFeedbackActivityMembersInjector;

        private Provider<com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackPresent> assetsFeedbackPresentProvider;

        private MembersInjector<com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackPresent> assetsFeedbackPresentMembersInjector;

        private Provider<com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackContract.View2> provideAssetsIViewProvider;

        private Provider<AssetsFeedbackApiService> provideAssetsApiServiceProvider;

        private AssetsFeedbackComponentImpl(AssetsFeedbackModule assetsFeedbackModule) {
            // Rejects a null module immediately with NullPointerException.
            this.assetsFeedbackModule = Preconditions.checkNotNull(assetsFeedbackModule);
            initialize();
        }

        /**
         * Same ordering rule as the other initialize methods. Providers are captured by value at
         * create time, so dependencies are assigned before the factories that use them.
         */
        private void initialize() {
            this.assetsFeedbackPresentMembersInjector =
                    com.cyrotec.mutone.assetsfeedback.mvp
                            .AssetsFeedbackPresent_MembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);
            this.provideAssetsIViewProvider =
                    DoubleCheck.provider(
                            AssetsFeedbackViewModule.provideView(assetsFeedbackModule));
            this.provideAssetsApiServiceProvider =
                    DoubleCheck.provider(
                            AssetsFeedbackApiServiceModule.provideApiService(
                                    assetsFeedbackModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Unscoped, so each request yields a new presenter over the single memoized view and
            // api service.
            this.assetsFeedbackPresentProvider =
                    com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackPresent_Factory.create(
                            assetsFeedbackPresentMembersInjector,
                            provideAssetsIViewProvider,
                            provideAssetsApiServiceProvider);
            this.assetsFeedbackActivityMembersInjector =
                    com.cyrotec.mutone.assetsfeedback.AssetsFeedbackActivity_MembersInjector.create(assetsFeedbackPresentProvider);
        }

        @Override
        public void inject(AssetsFeedbackActivity assetsFeedbackActivity) {
            assetsFeedbackActivityMembersInjector.injectMembers(assetsFeedbackActivity);
        }
    }

    /**
     * Wires AppTripDetailActivity. Its presenter members injector takes no parent dependencies, so
     * only Retrofit is drawn from the parent.
     */
    private final class AppTripDetailComponentImpl implements AppTripDetailComponent {
        private final AppTripDetailModule appTripDetailModule;

        private MembersInjector<AppTripDetailActivity> appTripDetailActivityMembersInjector;

        private Provider<com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailPresent> appTripDetailPresentProvider;

        private MembersInjector<com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailPresent> appTripDetailPresentMembersInjector;

        private Provider<com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailContract.AppTripDetailView> provideAppTripDetailContractProvider;

        private Provider<AppTripDetailApiService> providesAppLeaveDetailApiServiceProvider;

        private AppTripDetailComponentImpl(AppTripDetailModule appTripDetailModule) {
            // Null module fails here rather than later inside a provider.
            this.appTripDetailModule = Preconditions.checkNotNull(appTripDetailModule);
            initialize();
        }

        private void initialize() {
            // Created with no arguments, so the presenter gets no shared preferences from the
            // parent.
            this.appTripDetailPresentMembersInjector =
                    com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailPresent_MembersInjector.create();
            this.provideAppTripDetailContractProvider =
                    DoubleCheck.provider(AppTripDetailViewModule.provideView(appTripDetailModule));
            // Despite the field name, this holds the AppTripDetailApiService, memoized once per
            // subcomponent.
            this.providesAppLeaveDetailApiServiceProvider =
                    DoubleCheck.provider(
                            AppTripDetailApiServiceModule.provideApiService(
                                    appTripDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // A new presenter on every get. The view and api service behind it are the memoized
            // ones.
            this.appTripDetailPresentProvider =
                    com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailPresent_Factory.create(
                            appTripDetailPresentMembersInjector,
                            provideAppTripDetailContractProvider,
                            providesAppLeaveDetailApiServiceProvider);
            this.appTripDetailActivityMembersInjector =
                    com.cyrotec.mutone.apptripdetail.AppTripDetailActivity_MembersInjector.create(appTripDetailPresentProvider);
        }

        @Override
        public void inject(AppTripDetailActivity appTripDetailActivity) {
            appTripDetailActivityMembersInjector.injectMembers(appTripDetailActivity);
        }
    }

    /**
     * Wires AFourDetailActivity. It has the same shape as AppTripDetail: a memoized view and api
     * service, an unscoped presenter, and no preferences.
     */
    private final class AFourDetailComponentImpl implements AFourDetailComponent {
        private final AFourDetailModule aFourDetailModule;

        private MembersInjector<AFourDetailActivity> aFourDetailActivityMembersInjector;

        private Provider<AFourDetailPresent> aFourDetailPresentProvider;

        private MembersInjector<AFourDetailPresent> aFourDetailPresentMembersInjector;

        private Provider<AFourDetailContract.IView> provideAppTripDetailContractProvider;

        private Provider<AFourDetailApiService> providesAppLeaveDetailApiServiceProvider;

        private AFourDetailComponentImpl(AFourDetailModule aFourDetailModule) {
            // Null module throws NullPointerException before initialize runs.
            this.aFourDetailModule = Preconditions.checkNotNull(aFourDetailModule);
            initialize();
        }

        private void initialize() {
            this.aFourDetailPresentMembersInjector =
                    AFourDetailPresent_MembersInjector.create();
            // Field name aside, this is the AFourDetailContract.IView provider, memoized for this
            // subcomponent.
            this.provideAppTripDetailContractProvider =
                    DoubleCheck.provider(AFourDetailViewModule.provideView(aFourDetailModule));
            // Field name aside, this provides AFourDetailApiService from the parent Retrofit,
            // created once.
            this.providesAppLeaveDetailApiServiceProvider =
                    DoubleCheck.provider(
                            AFourDetailApiServiceModule.provideApiService(
                                    aFourDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Each get returns a fresh AFourDetailPresent.
            this.aFourDetailPresentProvider =
                    AFourDetailPresent_Factory.create(
                            aFourDetailPresentMembersInjector,
                            provideAppTripDetailContractProvider,
                            providesAppLeaveDetailApiServiceProvider);
            this.aFourDetailActivityMembersInjector =
                    com.cyrotec.mutone.afourdetails.AFourDetailActivity_MembersInjector.create(aFourDetailPresentProvider);
        }

        @Override
        public void inject(AFourDetailActivity aFourDetailActivity) {
            aFourDetailActivityMembersInjector.injectMembers(aFourDetailActivity);
        }
    }

    /**
     * Wires AFourRequestActivity. The view and api service are memoized per instance, and the
     * presenter is built anew per request.
     */
    private final class AFourRequestComponentImpl implements AFourRequestComponent {
        private final AFourRequestModule aFourRequestPresentModule;

        private MembersInjector<AFourRequestActivity> aFourRequestActivityMembersInjector;

        private Provider<com.cyrotec.mutone.aFourRequest.mvp.AFourRequestPresent> aFourRequestPresentProvider;

        private MembersInjector<com.cyrotec.mutone.aFourRequest.mvp.AFourRequestPresent> aFourRequestPresentMembersInjector;

        private Provider<AFourRequestContract.AFourRequestView> provideAppRequestContractProvider;

        private Provider<AFourRequestApiService> providesAppleaveApiServiceProvider;

        private AFourRequestComponentImpl(AFourRequestModule aFourRequestPresentModule) {
            // Null module is rejected here.
            this.aFourRequestPresentModule = Preconditions.checkNotNull(aFourRequestPresentModule);
            initialize();
        }

        private void initialize() {
            this.aFourRequestPresentMembersInjector =
                    com.cyrotec.mutone.aFourRequest.mvp.AFourRequestPresent_MembersInjector.create();
            this.provideAppRequestContractProvider =
                    DoubleCheck.provider(
                            AFourRequestViewModule.provideView(aFourRequestPresentModule));
            // Field name aside, this provides AFourRequestApiService, created once from the parent
            // Retrofit.
            this.providesAppleaveApiServiceProvider =
                    DoubleCheck.provider(
                            AFourRequestApiServiceModule.provideApiService(
                                    aFourRequestPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Must follow the three providers above, because their current values are captured.
            this.aFourRequestPresentProvider =
                    com.cyrotec.mutone.aFourRequest.mvp.AFourRequestPresent_Factory.create(
                            aFourRequestPresentMembersInjector,
                            provideAppRequestContractProvider,
                            providesAppleaveApiServiceProvider);
            this.aFourRequestActivityMembersInjector =
                    com.cyrotec.mutone.aFourRequest.AFourRequestActivity_MembersInjector.create(aFourRequestPresentProvider);
        }

        @Override
        public void inject(AFourRequestActivity aFourRequestActivity) {
            aFourRequestActivityMembersInjector.injectMembers(aFourRequestActivity);
        }
    }

    /**
     * Wires AppleaveActivity with a memoized LeaveView and api service and an unscoped presenter.
     */
    private final class AppleaveComponentImpl implements AppLeaveComponent {
        private final AppleaveModule appleavePresentModule;

        private MembersInjector<AppleaveActivity> appleaveActivityMembersInjector;

        private Provider<AppleavePresent> appleavePresentProvider;

        private MembersInjector<AppleavePresent> appleavePresentMembersInjector;

        private Provider<AppleaveContract.LeaveView> provideAppleaveContractProvider;

        private Provider<AppleaveApiService> providesAppleaveApiServiceProvider;

        private AppleaveComponentImpl(AppleaveModule appleavePresentModule) {
            // Null module throws NullPointerException here.
            this.appleavePresentModule = Preconditions.checkNotNull(appleavePresentModule);
            initialize();
        }

        private void initialize() {
            this.appleavePresentMembersInjector =
                    AppleavePresent_MembersInjector.create();
            this.provideAppleaveContractProvider =
                    DoubleCheck.provider(AppleaveViewModule.provideView(appleavePresentModule));
            this.providesAppleaveApiServiceProvider =
                    DoubleCheck.provider(
                            AppleaveApiServiceModule.provideApiService(
                                    appleavePresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // A new AppleavePresent per get, sharing the single view and api service.
            this.appleavePresentProvider =
                    AppleavePresent_Factory.create(
                            appleavePresentMembersInjector,
                            provideAppleaveContractProvider,
                            providesAppleaveApiServiceProvider);
            this.appleaveActivityMembersInjector =
                    com.cyrotec.mutone.appleave.AppleaveActivity_MembersInjector.create(appleavePresentProvider);
        }

        @Override
        public void inject(AppleaveActivity appleaveActivity) {
            appleaveActivityMembersInjector.injectMembers(appleaveActivity);
        }
    }

    /**
     * Wires AppLeaveDetailActivity with the same single-view, single-service, fresh-presenter
     * arrangement.
     */
    private final class AppLeaveDetailComponentImpl implements AppLeaveDetailComponent {
        private final AppLeaveDetailModule appLeaveDetailModule;

        private MembersInjector<AppLeaveDetailActivity> appLeaveDetailActivityMembersInjector;

        private Provider<AppLeaveDetailPresent> appLeaveDetailPresentProvider;

        private MembersInjector<AppLeaveDetailPresent> appLeaveDetailPresentMembersInjector;

        private Provider<AppLeaveDetailContract.AppLeaveDetailView> provideAppLeaveDetailContractProvider;

        private Provider<AppLeaveDetailApiService> providesAppLeaveDetailApiServiceProvider;

        private AppLeaveDetailComponentImpl(AppLeaveDetailModule appLeaveDetailModule) {
            // Null module is rejected before wiring.
            this.appLeaveDetailModule = Preconditions.checkNotNull(appLeaveDetailModule);
            initialize();
        }

        private void initialize() {
            this.appLeaveDetailPresentMembersInjector =
                    AppLeaveDetailPresent_MembersInjector.create();
            this.provideAppLeaveDetailContractProvider =
                    DoubleCheck.provider(AppLeaveDetailViewModule.provideView(appLeaveDetailModule));
            this.providesAppLeaveDetailApiServiceProvider =
                    DoubleCheck.provider(
                            AppLeaveDetailApiServiceModule.provideApiService(
                                    appLeaveDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Unscoped presenter factory built after its three dependencies.
            this.appLeaveDetailPresentProvider =
                    AppLeaveDetailPresent_Factory.create(
                            appLeaveDetailPresentMembersInjector,
                            provideAppLeaveDetailContractProvider,
                            providesAppLeaveDetailApiServiceProvider);
            this.appLeaveDetailActivityMembersInjector =
                    com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity_MembersInjector.create(appLeaveDetailPresentProvider);
        }

        @Override
        public void inject(AppLeaveDetailActivity appLeaveDetailActivity) {
            appLeaveDetailActivityMembersInjector.injectMembers(appLeaveDetailActivity);
        }
    }

    /**
     * Wires PictureUploadActivity. The presenter takes no preferences, and the api service comes
     * from the parent Retrofit, created once.
     */
    private final class PictureUploadComponentImpl implements PictureUploadComponent {
        private final PictureUploadModule pictureUploadModule;

        private MembersInjector<PictureUploadActivity> pictureUploadActivityMembersInjector;

        private Provider<PictureUploadPresent> pictureUploadPresentProvider;

        private MembersInjector<PictureUploadPresent> pictureUploadPresentMembersInjector;

        private Provider<PictureUploadContract.PictureUploadView> providePictureUploadContractProvider;

        private Provider<PictureUploadApiService> providesPictureUploadApiServiceProvider;

        private PictureUploadComponentImpl(PictureUploadModule pictureUploadModule) {
            // Null module throws NullPointerException here.
            this.pictureUploadModule = Preconditions.checkNotNull(pictureUploadModule);
            initialize();
        }

        private void initialize() {
            this.pictureUploadPresentMembersInjector =
                    com.cyrotec.mutone.photoupload.mvp
                            .PictureUploadPresent_MembersInjector.create();
            this.providePictureUploadContractProvider =
                    DoubleCheck.provider(PictureUploadViewModule.provideView(pictureUploadModule));
            this.providesPictureUploadApiServiceProvider =
                    DoubleCheck.provider(
                            PictureUploadApiServiceModule.provideApiService(
                                    pictureUploadModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Each injection receives a new PictureUploadPresent over the memoized view and api
            // service.
            this.pictureUploadPresentProvider =
                    com.cyrotec.mutone.photoupload.mvp.PictureUploadPresent_Factory.create(
                            pictureUploadPresentMembersInjector,
                            providePictureUploadContractProvider,
                            providesPictureUploadApiServiceProvider);
            this.pictureUploadActivityMembersInjector =
                    com.cyrotec.mutone.photoupload.PictureUploadActivity_MembersInjector.create(pictureUploadPresentProvider);
        }

        @Override
        public void inject(PictureUploadActivity pictureUploadActivity) {
            pictureUploadActivityMembersInjector.injectMembers(pictureUploadActivity);
        }
    }

    /**
     * Wires CustomerServiceFragment rather than an activity. It is injected with a
     * QuestionPresenter whose view and api service come from CustomerServiceModule.
     */
    private final class CustomerServiceComponentImpl implements CustomerServiceComponent {
        private final CustomerServiceModule customerServiceModule;

        private MembersInjector<CustomerServiceFragment> customerServiceFragmentMembersInjector;

        private Provider<QuestionPresenter> questionPresenterProvider;

        private MembersInjector<QuestionPresenter> questionPresenterMembersInjector;

        private Provider<QuestionContract.QuestionView> provideCustomerServiceContractProvider;

        private Provider<CustomerServiceApiService> providesCustomerServiceApiServiceProvider;

        private CustomerServiceComponentImpl(CustomerServiceModule customerServiceModule) {
            // Null module is rejected before initialize captures it.
            this.customerServiceModule = Preconditions.checkNotNull(customerServiceModule);
            initialize();
        }

        private void initialize() {
            this.questionPresenterMembersInjector =
                    QuestionPresenter_MembersInjector.create();
            // The QuestionView is memoized, so every QuestionPresenter from this subcomponent
            // talks to the same view.
            this.provideCustomerServiceContractProvider =
                    DoubleCheck.provider(
                            CustomerServiceViewModule.provideView(customerServiceModule));
            this.providesCustomerServiceApiServiceProvider =
                    DoubleCheck.provider(
                            CustomerServiceApiServiceModule.provideApiService(
                                    customerServiceModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Unscoped, so repeated injection of the fragment creates a new QuestionPresenter each
            // time.
            this.questionPresenterProvider =
                    QuestionPresenter_Factory.create(
                            questionPresenterMembersInjector,
                            provideCustomerServiceContractProvider,
                            providesCustomerServiceApiServiceProvider);
            this.customerServiceFragmentMembersInjector =
                    CustomerServiceFragment_MembersInjector.create(questionPresenterProvider);
        }

        @Override
        public void inject(CustomerServiceFragment customerServiceFragment) {
            // Sets the fragment's injected presenter. Re-injecting replaces it with a new
            // instance.
            customerServiceFragmentMembersInjector.injectMembers(customerServiceFragment);
        }
    }
}
