package com.cyrotec.mutone.base.api;
import com.cyrotec.mutone.approvaltome_search.ApprovalSearchActivity;
import com.cyrotec.mutone.approvaltome_search.ApprovalSearchActivity_MembersInjector;
import com.cyrotec.mutone.home.person.carpay.CarPayActivity;
import com.cyrotec.mutone.home.person.carpay.CarPayActivity_MembersInjector;
import com.cyrotec.mutone.home.person.carpayrecord.CarPayRecordActivity;
import com.cyrotec.mutone.home.person.carpayrecord.CarPayRecordActivity_MembersInjector;
import com.cyrotec.mutone.meetingroomapplydetail.MeetingRoomApplyDeatilActivity;
import com.cyrotec.mutone.meetingroomapplydetail.MeetingRoomApplyDeatilActivity_MembersInjector;
import com.cyrotec.mutone.meetroom.MeetRoomActivity;
import com.cyrotec.mutone.meetroom.MeetRoomActivity_MembersInjector;
import com.cyrotec.mutone.qc.ScanQcActivity;
import com.cyrotec.mutone.qc.ScanQcActivity_MembersInjector;
import com.cyrotec.mutone.qc.no_limit.NoLimitActivity;
import com.cyrotec.mutone.qc.no_limit.NoLimitActivity_MembersInjector;
import com.cyrotec.mutone.zone.imagewallActivity.ImageWallActivity;
import com.cyrotec.mutone.zone.imagewallActivity.ImageWallActivity_MembersInjector;
import com.cyrotec.mutone.zone.votecase.VoteCaseActivity;
import com.cyrotec.mutone.zone.votecase.VoteCaseActivity_MembersInjector;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseFragment;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseFragment_MembersInjector;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseMultileFragment;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseMultileFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 由Dagger2自动生成
 * 这里只写大层的Component即可，各个层级的Component作为类被自动生成
 *
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Shared Retrofit provider read by every nested component below. Each initialize() copies this
   * field's current value into its API-service factory when the component is built, so it must be
   * assigned before any nested component is created; reassigning it later does not reach
   * components that already exist.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Per-screen component for ApprovalSearchActivity. It wires a view and an API service, both
   * scoped to this instance, into a presenter that is built again for each injection.
   */
  private final class NetComponentImpl implements com.cyrotec.mutone.approvaltome_search.net.di.NetComponent {
    private final com.cyrotec.mutone.approvaltome_search.net.di.NetModule netPresenterModule;

    private Provider<com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract.ApprovalSearchView> provideNetIViewProvider;

    private Provider<com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService> provideNotApprovalApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchNetPresenter> netPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchNetPresenter> netPresenterProvider;

    private MembersInjector<ApprovalSearchActivity> approvalSearchActivityMembersInjector;

    /**
     * Fails fast on a null module, because every provider in initialize() reads from it.
     * initialize() runs once here, so all providers are fixed for the life of the component.
     */
    private NetComponentImpl(com.cyrotec.mutone.approvaltome_search.net.di.NetModule netModule) {
      // A null module would otherwise fail later inside a factory, so this check moves the failure
      // to component creation.
      this.netPresenterModule = Preconditions.checkNotNull(netModule);
      initialize();
    }

    private void initialize() {

      // This has no dependencies, so it can be created before anything else. The presenter factory
      // below needs it to inject members after construction.
      this.netPresenterMembersInjector =
              com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchNetPresenter_MembersInjector.create();

      // DoubleCheck caches the view from the module, so every presenter this component builds gets
      // the same view object.
      this.provideNetIViewProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.approvaltome_search.net.di.ApprovalSearchNetViewModule_ProvideNetIViewFactory.create(
                              netPresenterModule));

      // The API service is built from the Retrofit provider above. DoubleCheck means the service
      // is created on first use only and then reused for the life of this component instance. A
      // new NetComponentImpl gets its own service.
      this.provideNotApprovalApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.approvaltome_search.net.di.ApprovalSearchNetApiModule_ProvideNotApprovalApiServiceFactory.create(
                              netPresenterModule, providesRetrofitProvider));

      // The presenter provider is not wrapped in DoubleCheck, so each get() builds a new
      // presenter. The view and API service inside it are still the single cached instances. This
      // step must come after both providers it reads are assigned; run earlier, the factory would
      // capture null fields.
      this.netPresenterProvider =
              com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchNetPresenter_Factory.create(
                      netPresenterMembersInjector,
                      provideNetIViewProvider,provideNotApprovalApiServiceProvider);

      // This must come last in initialize(), because it captures netPresenterProvider, which is
      // only set in the step above.
      this.approvalSearchActivityMembersInjector =
              ApprovalSearchActivity_MembersInjector.create(
                      netPresenterProvider);
    }

    /**
     * Sets the activity's injected fields through the presenter provider. Each call gets a fresh
     * presenter, so injecting the same activity twice replaces its presenter with a new instance.
     */
    @Override
    public void inject(ApprovalSearchActivity approvalSearchActivity) {
      approvalSearchActivityMembersInjector.injectMembers(approvalSearchActivity);
    }
  }

  /**
   * Component for MeetingRoomApplyDeatilActivity, keeping the activity class name as spelled. It
   * is wired like the other screen components.
   */
  private final class MeetingRoomApplyDetailComponentImpl implements com.cyrotec.mutone.meetingroomapplydetail.di.MeetingRoomApplyDetailComponent {
    private final com.cyrotec.mutone.meetingroomapplydetail.di.MeetingRoomApplyDetailModule meetingRoomApplyDetailModule;

    private MembersInjector<com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter> meetingRoomApplyDetailPresentMembersInjector;

    private Provider<com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailContract.View2> provideMeetingRoomApplyDetailIViewProvider;

    private Provider<com.cyrotec.mutone.meetingroomapplydetail.api.MeetingRoomApplyDetailApiService> provideMeetingRoomApplyDetailApiServiceProvider;

    private Provider<com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter> meetingRoomApplyDetailPresentProvider;

    private MembersInjector<MeetingRoomApplyDeatilActivity> meetingRoomApplyDeatilActivityMembersInjector;

    private MeetingRoomApplyDetailComponentImpl(com.cyrotec.mutone.meetingroomapplydetail.di.MeetingRoomApplyDetailModule meetingRoomApplyDetailModuleParam) {
      this.meetingRoomApplyDetailModule = Preconditions.checkNotNull(meetingRoomApplyDetailModuleParam);
      initialize();
    }

    /**
     * The order of steps matters. Each provider is assigned before any later factory captures it.
     */
    private void initialize() {

      this.meetingRoomApplyDetailPresentMembersInjector =
              com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter_MembersInjector.create();

      this.provideMeetingRoomApplyDetailIViewProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.meetingroomapplydetail.di.MeetingRoomApplyDetailViewModule_ProvideMeetingRoomApplyDetailIViewFactory.create(
                              meetingRoomApplyDetailModule));

      // Built once per component from the module and the Retrofit provider, then reused by every
      // presenter this component creates.
      this.provideMeetingRoomApplyDetailApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.meetingroomapplydetail.di.MeetingRoomApplyDetailApiModule_ProvideMeetingRoomApplyDetailApiServiceFactory.create(
                              meetingRoomApplyDetailModule, providesRetrofitProvider));

      // Not cached, so a new presenter is built on every get(). It must come after the view and
      // API providers are assigned.
      this.meetingRoomApplyDetailPresentProvider =
              com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter_Factory.create(
                      meetingRoomApplyDetailPresentMembersInjector,
                      provideMeetingRoomApplyDetailIViewProvider,provideMeetingRoomApplyDetailApiServiceProvider);

      this.meetingRoomApplyDeatilActivityMembersInjector =
              MeetingRoomApplyDeatilActivity_MembersInjector.create(
                      meetingRoomApplyDetailPresentProvider);
    }

    @Override
    public void inject(MeetingRoomApplyDeatilActivity meetingRoomApplyDeatilActivity) {
      meetingRoomApplyDeatilActivityMembersInjector.injectMembers(meetingRoomApplyDeatilActivity);
    }
  }

  /**
   * Meeting-room list component. It keeps the same order: presenter members injector, cached view,
   * cached API, presenter factory, activity injector.
   */
  private final class MeetRoomComponentImpl implements com.cyrotec.mutone.meetroom.di.MeetRoomComponent {
    private final com.cyrotec.mutone.meetroom.di.MeetRoomModule meetRoomModule;

    private Provider<com.cyrotec.mutone.meetroom.mvp.MeetRoomContract.MeetRoomView> providesMeetRoomContractProvider;

    private Provider<com.cyrotec.mutone.meetroom.api.MeetRoomApiService> providesMeetRoomApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter> meetRoomPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter> meetRoomPresenterProvider;

    private MembersInjector<MeetRoomActivity> meetRoomActivityMembersInjector;

    private MeetRoomComponentImpl(com.cyrotec.mutone.meetroom.di.MeetRoomModule meetRoomModuleParam) {
      this.meetRoomModule = Preconditions.checkNotNull(meetRoomModuleParam);
      initialize();
    }

    private void initialize() {

      this.meetRoomPresenterMembersInjector =
              com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter_MembersInjector.create();

      this.providesMeetRoomContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.meetroom.di.MeetRoomViewModule_ProvidesMeetRoomContractFactory.create(
                              meetRoomModule));

      this.providesMeetRoomApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.meetroom.di.MeetRoomApiModule_ProvidesMeetRoomApiServiceFactory.create(
                              meetRoomModule, providesRetrofitProvider));

      // Reads the two cached providers assigned just above, so they must stay before it.
      this.meetRoomPresenterProvider =
              com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter_Factory.create(
                      meetRoomPresenterMembersInjector,
                      providesMeetRoomContractProvider,providesMeetRoomApiServiceProvider);

      this.meetRoomActivityMembersInjector =
              MeetRoomActivity_MembersInjector.create(
                      meetRoomPresenterProvider);
    }

    @Override
    public void inject(MeetRoomActivity meetRoomActivity) {
      meetRoomActivityMembersInjector.injectMembers(meetRoomActivity);
    }
  }

  /**
   * Vote-case component for VoteCaseActivity, with one cached view and API service per instance.
   */
  private final class VoteCaseComponentImpl implements com.cyrotec.mutone.zone.votecase.di.VoteCaseComponent {
    private final com.cyrotec.mutone.zone.votecase.di.VoteCaseModule voteCaseModule;

    private Provider<com.cyrotec.mutone.zone.votecase.mvp.VoteCaseContract.VoteCaseView> provideVoteCaseContractProvider;

    private Provider<com.cyrotec.mutone.zone.votecase.api.VoteCaseApiService> providesVoteCaseApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter> voteCasePresenterMembersInjector;

    private Provider<com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter> voteCasePresenterProvider;

    private MembersInjector<VoteCaseActivity> voteCaseActivityMembersInjector;

    private VoteCaseComponentImpl(com.cyrotec.mutone.zone.votecase.di.VoteCaseModule voteCaseModuleParam) {
      this.voteCaseModule = Preconditions.checkNotNull(voteCaseModuleParam);
      initialize();
    }

    private void initialize() {

      this.voteCasePresenterMembersInjector =
              com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter_MembersInjector.create();

      this.provideVoteCaseContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecase.di.VoteCaseViewModule_ProvideVoteCaseContractFactory.create(
                              voteCaseModule));

      this.providesVoteCaseApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecase.di.VoteCaseApiModule_ProvidesVoteCaseApiServiceFactory.create(
                              voteCaseModule, providesRetrofitProvider));

      // Each get() returns a new presenter that shares the cached view and service.
      this.voteCasePresenterProvider =
              com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter_Factory.create(
                      voteCasePresenterMembersInjector,
                      provideVoteCaseContractProvider,providesVoteCaseApiServiceProvider);

      this.voteCaseActivityMembersInjector =
              VoteCaseActivity_MembersInjector.create(
                      voteCasePresenterProvider);
    }

    @Override
    public void inject(VoteCaseActivity voteCaseActivity) {
      voteCaseActivityMembersInjector.injectMembers(voteCaseActivity);
    }
  }

  /**
   * NoLimit component. Its API provider yields ScanPayApi, the same interface type the scan
   * component uses. Each component caches its own instance, so the two screens do not share one.
   */
  private final class NoLimitComponentImpl implements com.cyrotec.mutone.qc.no_limit.di.NoLimitComponent {
    private final com.cyrotec.mutone.qc.no_limit.di.NoLimitModule noLimitPresenterModule;

    private Provider<com.cyrotec.mutone.qc.no_limit.mvp.NoLimitContract.NoLimitView> providesNoLimitContractProvider;

    private Provider<com.cyrotec.mutone.qc.zxing.api.ScanPayApi> providesScanApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter> noLimitPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter> noLimitPresenterProvider;

    private MembersInjector<NoLimitActivity> noLimitActivityMembersInjector;

    private NoLimitComponentImpl(com.cyrotec.mutone.qc.no_limit.di.NoLimitModule noLimitModule) {
      this.noLimitPresenterModule = Preconditions.checkNotNull(noLimitModule);
      initialize();
    }

    private void initialize() {

      this.noLimitPresenterMembersInjector =
              com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter_MembersInjector.create();

      this.providesNoLimitContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.qc.no_limit.di.NoLimitViewModule_ProvidesNoLimitContractFactory.create(
                              noLimitPresenterModule));

      // Cached per NoLimitComponentImpl instance. It is built from the NoLimit module and the
      // shared Retrofit provider.
      this.providesScanApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.qc.no_limit.di.NoLimitApiModule_ProvidesScanApiServiceFactory.create(
                              noLimitPresenterModule, providesRetrofitProvider));

      this.noLimitPresenterProvider =
              com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter_Factory.create(
                      noLimitPresenterMembersInjector,
                      providesNoLimitContractProvider,providesScanApiServiceProvider);

      this.noLimitActivityMembersInjector =
              NoLimitActivity_MembersInjector.create(
                      noLimitPresenterProvider);
    }

    @Override
    public void inject(NoLimitActivity noLimitActivity) {
      noLimitActivityMembersInjector.injectMembers(noLimitActivity);
    }
  }

  /**
   * Car-pay record component. It is wired the same way, with the module checked for null before
   * initialize() reads it.
   */
  private final class CarPayRecordComponentImpl implements com.cyrotec.mutone.home.person.carpayrecord.di.CarPayRecordComponent {
    private final com.cyrotec.mutone.home.person.carpayrecord.di.CarPayRecordModule carPayRecordModule;

    private Provider<com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordContract.CarPayRecordView> provideCarPayRecordContractProvider;

    private Provider<com.cyrotec.mutone.home.person.carpayrecord.api.CarPayRecordApiService> providesCarPayRecordApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter> carPayRecordPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter> carPayRecordPresenterProvider;

    private MembersInjector<CarPayRecordActivity> carPayRecordActivityMembersInjector;

    private CarPayRecordComponentImpl(com.cyrotec.mutone.home.person.carpayrecord.di.CarPayRecordModule carPayRecordModuleParam) {
      this.carPayRecordModule = Preconditions.checkNotNull(carPayRecordModuleParam);
      initialize();
    }

    private void initialize() {

      this.carPayRecordPresenterMembersInjector =
              com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter_MembersInjector.create();

      this.provideCarPayRecordContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpayrecord.di.CarPayRecordViewModule_ProvideCarPayRecordContractFactory.create(
                              carPayRecordModule));

      this.providesCarPayRecordApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpayrecord.di.CarPayRecordApiModule_ProvidesCarPayRecordApiServiceFactory.create(
                              carPayRecordModule, providesRetrofitProvider));

      // The presenter is not cached. The view and API providers it reads must already be assigned.
      this.carPayRecordPresenterProvider =
              com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter_Factory.create(
                      carPayRecordPresenterMembersInjector,
                      provideCarPayRecordContractProvider,providesCarPayRecordApiServiceProvider);

      this.carPayRecordActivityMembersInjector =
              CarPayRecordActivity_MembersInjector.create(
                      carPayRecordPresenterProvider);
    }

    @Override
    public void inject(CarPayRecordActivity carPayRecordActivity) {
      carPayRecordActivityMembersInjector.injectMembers(carPayRecordActivity);
    }
  }

  /**
   * Car-pay component, wired the same way as the other screen components.
   */
  private final class CarPayComponentImpl implements com.cyrotec.mutone.home.person.carpay.di.CarPayComponent {
    private final com.cyrotec.mutone.home.person.carpay.di.CarPayModule carPayModule;

    private Provider<com.cyrotec.mutone.home.person.carpay.mvp.CarPayContract.CarPayContractView> provideCarPayContractProvider;

    private Provider<com.cyrotec.mutone.home.person.carpay.api.CarPayApiService> provideCarPayApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.home.person.carpay.mvp.CarPayPresenter> carPayPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.home.person.carpay.mvp.CarPayPresenter> carPayPresenterProvider;

    private MembersInjector<CarPayActivity> carPayActivityMembersInjector;

    private CarPayComponentImpl(com.cyrotec.mutone.home.person.carpay.di.CarPayModule carPayModuleParam) {
      this.carPayModule = Preconditions.checkNotNull(carPayModuleParam);
      initialize();
    }

    private void initialize() {

      this.carPayPresenterMembersInjector =
              com.cyrotec.mutone.home.person.carpay.mvp.CarPayPresenter_MembersInjector.create();

      this.provideCarPayContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpay.di.CarPayViewModule_ProvideCarPayContractFactory.create(
                              carPayModule));

      this.provideCarPayApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpay.di.CarPayApiModule_ProvideCarPayApiServiceFactory.create(
                              carPayModule, providesRetrofitProvider));

      // The presenter factory depends on the two cached providers above, so keep this step after
      // them.
      this.carPayPresenterProvider =
              com.cyrotec.mutone.home.person.carpay.mvp.CarPayPresenter_Factory.create(
                      carPayPresenterMembersInjector,
                      provideCarPayContractProvider,provideCarPayApiServiceProvider);

      this.carPayActivityMembersInjector =
              CarPayActivity_MembersInjector.create(
                      carPayPresenterProvider);
    }

    @Override
    public void inject(CarPayActivity carPayActivity) {
      carPayActivityMembersInjector.injectMembers(carPayActivity);
    }
  }

  /**
   * Scan component for ScanQcActivity, with the same wiring order as the others: members injector,
   * cached view, cached API service, uncached presenter, then the activity injector.
   */
  private final class ScanComponentImpl implements com.cyrotec.mutone.qc.zxing.di.ScanComponent {
    private final com.cyrotec.mutone.qc.zxing.di.ScanModule scanPresenterModule;

    private Provider<com.cyrotec.mutone.qc.zxing.mvp.ScanContract.ScanView> providesScanContractProvider;

    private Provider<com.cyrotec.mutone.qc.zxing.api.ScanPayApi> providesScanApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter> scanPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter> scanPresenterProvider;

    private MembersInjector<ScanQcActivity> scanQcActivityMembersInjector;

    private ScanComponentImpl(com.cyrotec.mutone.qc.zxing.di.ScanModule scanModule) {
      this.scanPresenterModule = Preconditions.checkNotNull(scanModule);
      // initialize() runs once, after the null check, so every provider reads a module that is not
      // null.
      initialize();
    }

    private void initialize() {

      this.scanPresenterMembersInjector =
              com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter_MembersInjector.create();

      this.providesScanContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.qc.zxing.di.ScanViewModule_ProvidesScanContractFactory.create(
                              scanPresenterModule));

      // Its ScanPayApi instance is separate from the one cached in NoLimitComponentImpl, even
      // though the type is the same.
      this.providesScanApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.qc.zxing.di.ScanApiModule_ProvidesScanApiServiceFactory.create(
                              scanPresenterModule, providesRetrofitProvider));

      this.scanPresenterProvider =
              com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter_Factory.create(
                      scanPresenterMembersInjector,
                      providesScanContractProvider,providesScanApiServiceProvider);

      this.scanQcActivityMembersInjector =
              ScanQcActivity_MembersInjector.create(
                      scanPresenterProvider);
    }

    @Override
    public void inject(ScanQcActivity scanQcActivity) {
      scanQcActivityMembersInjector.injectMembers(scanQcActivity);
    }
  }

  /**
   * Image-wall component. The provider fields use Keynote names but return ImageWall view and API
   * types.
   */
  private final class ImageWallComponentImpl implements com.cyrotec.mutone.zone.imagewallActivity.di.ImageWallComponent {
    private final com.cyrotec.mutone.zone.imagewallActivity.di.ImageWallModule imageWallModule;

    private Provider<com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallContract.View2> provideKeynoteContractProvider;

    private Provider<com.cyrotec.mutone.zone.imagewallActivity.api.ImageWallApiService> providesKeynoteApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter> imageWallPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter> imageWallPresenterProvider;

    private MembersInjector<ImageWallActivity> imageWallActivityMembersInjector;

    private ImageWallComponentImpl(com.cyrotec.mutone.zone.imagewallActivity.di.ImageWallModule imageWallModuleParam) {
      this.imageWallModule = Preconditions.checkNotNull(imageWallModuleParam);
      initialize();
    }

    private void initialize() {

      this.imageWallPresenterMembersInjector =
              com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter_MembersInjector.create();

      this.provideKeynoteContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.imagewallActivity.di.ImageWallViewModule_ProvideKeynoteContractFactory.create(
                              imageWallModule));

      this.providesKeynoteApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.imagewallActivity.di.ImageWallApiModule_ProvidesKeynoteApiServiceFactory.create(
                              imageWallModule, providesRetrofitProvider));

      // A new presenter is built on each injection. The view and API service are the single cached
      // instances from this component.
      this.imageWallPresenterProvider =
              com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter_Factory.create(
                      imageWallPresenterMembersInjector,
                      provideKeynoteContractProvider,providesKeynoteApiServiceProvider);

      this.imageWallActivityMembersInjector =
              ImageWallActivity_MembersInjector.create(
                      imageWallPresenterProvider);
    }

    @Override
    public void inject(ImageWallActivity imageWallActivity) {
      imageWallActivityMembersInjector.injectMembers(imageWallActivity);
    }
  }

  /**
   * Component shared by two fragment types. Both injectors read the same presenter provider, which
   * is not cached, so each fragment gets its own presenter. Because the view and API providers are
   * cached, those presenters share one view and one API service from this component.
   */
  private final class VoteCaseMultileComponentImpl implements com.cyrotec.mutone.zone.votecasemultile.di.VoteCaseMultileComponent {
    private final com.cyrotec.mutone.zone.votecasemultile.di.VoteCaseMultileModule voteCaseMultileModule;

    private Provider<com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultileContract.View2> provideVoteCaseContractProvider;

    private Provider<com.cyrotec.mutone.zone.votecasemultile.api.VoteCaseMultileApiService> providesVoteCaseMultileApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter> voteCaseMultilePresenterMembersInjector;

    private Provider<com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter> voteCaseMultilePresenterProvider;

    private MembersInjector<VoteCaseFragment> voteCaseFragmentMembersInjector;

    private MembersInjector<VoteCaseMultileFragment> voteCaseMultileFragmentMembersInjector;

    private VoteCaseMultileComponentImpl(com.cyrotec.mutone.zone.votecasemultile.di.VoteCaseMultileModule voteCaseMultileModuleParam) {
      this.voteCaseMultileModule = Preconditions.checkNotNull(voteCaseMultileModuleParam);
      initialize();
    }

    private void initialize() {

      this.voteCaseMultilePresenterMembersInjector =
              com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter_MembersInjector.create();

      this.provideVoteCaseContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecasemultile.di.VoteCaseMultileViewModule_ProvideVoteCaseContractFactory.create(
                              voteCaseMultileModule));

      this.providesVoteCaseMultileApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecasemultile.di.VoteCaseMultileApiModule_ProvidesVoteCaseMultileApiServiceFactory.create(
                              voteCaseMultileModule, providesRetrofitProvider));

      // This must follow the two DoubleCheck providers above and precede both fragment injectors,
      // which capture this provider.
      this.voteCaseMultilePresenterProvider =
              com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter_Factory.create(
                              voteCaseMultilePresenterMembersInjector,
                              provideVoteCaseContractProvider,providesVoteCaseMultileApiServiceProvider);

      // This fragment injector and the one below can be created in either order, but both must
      // follow the presenter provider.
      this.voteCaseFragmentMembersInjector =
              VoteCaseFragment_MembersInjector.create(voteCaseMultilePresenterProvider);

      this.voteCaseMultileFragmentMembersInjector =
              VoteCaseMultileFragment_MembersInjector.create(voteCaseMultilePresenterProvider);
    }

    /**
     * Injects a VoteCaseFragment. Its presenter is new, but it shares the view and service with
     * any VoteCaseMultileFragment injected by the same component.
     */
    @Override
    public void inject(VoteCaseFragment voteCaseFragment) {
      voteCaseFragmentMembersInjector.injectMembers(voteCaseFragment);
    }

    /**
     * Same pattern as the VoteCaseFragment overload, using the other members injector.
     */
    @Override
    public void inject(VoteCaseMultileFragment voteCaseMultileFragment) {
      voteCaseMultileFragmentMembersInjector.injectMembers(voteCaseMultileFragment);
    }
  }
}
