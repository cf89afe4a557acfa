package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.adminapproval_select.dagger.AdminSelectComponent;
import com.cyrotec.mutone.adminapproval_select.dagger.AdminSelectModule;
import com.cyrotec.mutone.adminapprovalsearch.dagger.AdminSearchComponent;
import com.cyrotec.mutone.adminapprovalsearch.dagger.AdminSearchModule;
import com.cyrotec.mutone.approvaltome_search.net.dagger.NetComponent;
import com.cyrotec.mutone.approvaltome_search.net.dagger.NetModule;
import com.cyrotec.mutone.assetrecognition.dagger.AssetRecognitionComponent;
import com.cyrotec.mutone.assetrecognition.dagger.AssetRecognitionModule;
import com.cyrotec.mutone.assetrecognitionadd.dagger.AssetRecognitionAddComponent;
import com.cyrotec.mutone.assetrecognitionadd.dagger.AssetRecognitionAddModule;
import com.cyrotec.mutone.assetrecognitiondetail.dagger.AssetRecognitionDetailComponent;
import com.cyrotec.mutone.assetrecognitiondetail.dagger.AssetRecognitionDetailModule;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.dagger.BenefitFoodBuyModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.dagger.BenefitOrderDetailComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.dagger.BenefitOrderDetailModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.dagger.BenefitFoodOrderComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.dagger.BenefitFoodOrderModule;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.dagger.BenefitFoodSendComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.dagger.BenefitFoodSendModule;
import com.cyrotec.mutone.buffet.BuffetTabFragment;
import com.cyrotec.mutone.buffet.BuffetTabFragment_MembersInjector;
import com.cyrotec.mutone.buffet.api.BuffetApiService;
import com.cyrotec.mutone.buffet.dagger.BuffetComponent;
import com.cyrotec.mutone.buffet.dagger.BuffetModule;
import com.cyrotec.mutone.buffet.dagger.BuffetModule_ProvidesBuffetApiServiceFactory;
import com.cyrotec.mutone.buffet.dagger.BuffetModule_ProvidesBuffetIViewFactory;
import com.cyrotec.mutone.buffet.mvp.BuffetContract;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter_Factory;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter_MembersInjector;
import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter_Factory;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter_MembersInjector;
import com.cyrotec.mutone.home.attendance.statistics.StatisticsFragment;
import com.cyrotec.mutone.home.attendance.statistics.StatisticsFragment_MembersInjector;
import com.cyrotec.mutone.home.attendance.statistics.dagger.StatisticsComponent;
import com.cyrotec.mutone.home.attendance.statistics.dagger.StatisticsModule;
import com.cyrotec.mutone.home.attendance.statistics.dagger.StatisticsModule_ProvidesAttendanceApiServiceFactory;
import com.cyrotec.mutone.home.attendance.statistics.dagger.StatisticsModule_ProvidesAttendanceContractFactory;
import com.cyrotec.mutone.home.pay.inner.benefitfood.dagger.BenefitFoodComponent;
import com.cyrotec.mutone.home.pay.inner.benefitfood.dagger.BenefitFoodModule;
import com.cyrotec.mutone.home.person.carpay.dagger.CarPayComponent;
import com.cyrotec.mutone.home.person.carpay.dagger.CarPayModule;
import com.cyrotec.mutone.home.person.carpayrecord.dagger.CarPayRecordComponent;
import com.cyrotec.mutone.home.person.carpayrecord.dagger.CarPayRecordModule;
import com.cyrotec.mutone.homecard.cardActivation.dagger.CardActivateInfoComponent;
import com.cyrotec.mutone.homecard.cardActivation.dagger.CardActivationModule;
import com.cyrotec.mutone.homecard.homecarddetail.dagger.CardDetailsComponent;
import com.cyrotec.mutone.homecard.homecarddetail.dagger.CardDetailsModule;
import com.cyrotec.mutone.homecard.homecardlist.dagger.CardActivateListComponent;
import com.cyrotec.mutone.homecard.homecardlist.dagger.CardActivateListModule;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity_MembersInjector;
import com.cyrotec.mutone.homecard.marketCardList.api.CardListApiService;
import com.cyrotec.mutone.homecard.marketCardList.dagger.CardListComponent;
import com.cyrotec.mutone.homecard.marketCardList.dagger.CardListModule;
import com.cyrotec.mutone.homecard.marketCardList.dagger.CardListModule_ProvidesCardActivateListContractIViewFactory;
import com.cyrotec.mutone.homecard.marketCardList.dagger.CardListModule_ProvidesCardActivateListServiceFactory;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListContract;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter_Factory;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter_MembersInjector;
import com.cyrotec.mutone.meetingroomapplydetail.dagger.MeetingRoomApplyDetailComponent;
import com.cyrotec.mutone.meetingroomapplydetail.dagger.MeetingRoomApplyDetailModule;
import com.cyrotec.mutone.meetroom.dagger.MeetRoomComponent;
import com.cyrotec.mutone.meetroom.dagger.MeetRoomModule;
import com.cyrotec.mutone.qc.no_limit.dagger.NoLimitComponent;
import com.cyrotec.mutone.qc.no_limit.dagger.NoLimitModule;
import com.cyrotec.mutone.qc.zxing.dagger.ScanComponent;
import com.cyrotec.mutone.qc.zxing.dagger.ScanModule;
import com.cyrotec.mutone.recharge.record.dagger.RechargeRecordComponent;
import com.cyrotec.mutone.recharge.record.dagger.RechargeRecordModule;
import com.cyrotec.mutone.socket_pay.dagger.ServiceComponent;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity_MembersInjector;
import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;
import com.cyrotec.mutone.specialcoupons.activate.dagger.ActivateCouponsComponent;
import com.cyrotec.mutone.specialcoupons.activate.dagger.ActivateCouponsModule;
import com.cyrotec.mutone.specialcoupons.activate.dagger.ActivateCouponsModule_ProvideActivateCouponsApiServiceFactory;
import com.cyrotec.mutone.specialcoupons.activate.dagger.ActivateCouponsModule_ProvideBenefitFoodBuyIViewFactory;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsContract;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_Factory;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_MembersInjector;
import com.cyrotec.mutone.specialcoupons.ticketlist.TicketListActivity;
import com.cyrotec.mutone.specialcoupons.ticketlist.TicketListActivity_MembersInjector;
import com.cyrotec.mutone.specialcoupons.ticketlist.api.TicketListApiService;
import com.cyrotec.mutone.specialcoupons.ticketlist.dagger.TicketListComponent;
import com.cyrotec.mutone.specialcoupons.ticketlist.dagger.TicketListModule;
import com.cyrotec.mutone.specialcoupons.ticketlist.dagger.TicketListModule_ProvidesCardActivateListContractIViewFactory;
import com.cyrotec.mutone.specialcoupons.ticketlist.dagger.TicketListModule_ProvidesCardActivateListServiceFactory;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListContract;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter_Factory;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter_MembersInjector;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.MeetingDetails.dagger.MeetingDetailsComponent;
import com.cyrotec.mutone.zone.MeetingDetails.dagger.MeetingDetailsModule;
import com.cyrotec.mutone.zone.MeetingList.dagger.MeetingListComponent;
import com.cyrotec.mutone.zone.MeetingList.dagger.MeetingListModule;
import com.cyrotec.mutone.zone.MeetingSummary.dagger.MeetingSummaryComponent;
import com.cyrotec.mutone.zone.MeetingSummary.dagger.MeetingSummaryModule;
import com.cyrotec.mutone.zone.comment.dagger.CommentComponent;
import com.cyrotec.mutone.zone.comment.dagger.CommentModule;
import com.cyrotec.mutone.zone.dynamicdetails.dagger.DynamicDetailComponent;
import com.cyrotec.mutone.zone.dynamicdetails.dagger.DynamicDetailModule;
import com.cyrotec.mutone.zone.imagewallActivity.dagger.ImageWallComponent;
import com.cyrotec.mutone.zone.imagewallActivity.dagger.ImageWallModule;
import com.cyrotec.mutone.zone.keynotespeech.dagger.KeynoteComponent;
import com.cyrotec.mutone.zone.keynotespeech.dagger.KeynoteModule;
import com.cyrotec.mutone.zone.markesearch.dagger.MarkeSearchComponent;
import com.cyrotec.mutone.zone.markesearch.dagger.MarkeSearchModule;
import com.cyrotec.mutone.zone.more.dagger.ZoneMoreComponent;
import com.cyrotec.mutone.zone.more.dagger.ZoneMoreModule;
import com.cyrotec.mutone.zone.transmit.dagger.TransmitComponent;
import com.cyrotec.mutone.zone.transmit.dagger.TransmitModule;
import com.cyrotec.mutone.zone.voteaward.dagger.VoteAwardComponent;
import com.cyrotec.mutone.zone.voteaward.dagger.VoteAwardModule;
import com.cyrotec.mutone.zone.votecase.dagger.VoteCaseComponent;
import com.cyrotec.mutone.zone.votecase.dagger.VoteCaseModule;
import com.cyrotec.mutone.zone.votecasemultile.dagger.VoteCaseMultileComponent;
import com.cyrotec.mutone.zone.votecasemultile.dagger.VoteCaseMultileModule;
import com.cyrotec.mutone.zone.writingmessage.dagger.WritingMessageComponent;
import com.cyrotec.mutone.zone.writingmessage.dagger.WritingMessageModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApiServiceComponent. Each factory method below builds a fresh subcomponent, so
 * objects scoped to a subcomponent are shared within that one instance and never across two calls.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Read by subcomponent initialize() methods at the moment they are built. It must already hold
   * its final value before any subcomponent that depends on it is created, or that subcomponent
   * keeps the earlier value.
   */
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * Used by every shown subcomponent that builds an API service. The same timing rule applies: it
   * must be set before such a subcomponent is constructed.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Every call returns a new instance that is not cached. Two calls with the same module still
   * give two independent object graphs.
   */
  @Override
  public VoteAwardComponent voteAwardComponent(VoteAwardModule module) {
    return new VoteAwardComponentImpl(module);
  }

  @Override
  public WritingMessageComponent writingMessageComponent(WritingMessageModule module) {
    return new WritingMessageComponentImpl(module);
  }

  @Override
  public TransmitComponent transmitComponent(TransmitModule module) {
    return new TransmitComponentImpl(module);
  }

  @Override
  public RechargeRecordComponent rechargeRecordComponent(RechargeRecordModule module) {
    return new RechargeRecordComponentImpl(module);
  }

  @Override
  public CommentComponent commentComponent(CommentModule module) {
    return new CommentComponentImpl(module);
  }

  @Override
  public MarkeSearchComponent markeSearchComponent(MarkeSearchModule module) {
    return new MarkeSearchComponentImpl(module);
  }

  @Override
  public ZoneMoreComponent zoneMoreComponent(ZoneMoreModule module) {
    return new ZoneMoreComponentImpl(module);
  }

  @Override
  public DynamicDetailComponent dynamicDetailComponent(DynamicDetailModule module) {
    return new DynamicDetailComponentImpl(module);
  }

  @Override
  public KeynoteComponent keynoteComponent(KeynoteModule module) {
    return new KeynoteComponentImpl(module);
  }

  @Override
  public VoteCaseMultileComponent voteCaseMultileComponent(VoteCaseMultileModule module) {
    return new VoteCaseMultileComponentImpl(module);
  }

  @Override
  public ImageWallComponent imageWallComponent(ImageWallModule module) {
    return new ImageWallComponentImpl(module);
  }

  @Override
  public ScanComponent scanComponent(ScanModule module) {
    return new ScanComponentImpl(module);
  }

  @Override
  public CarPayComponent carPayComponent(CarPayModule module) {
    return new CarPayComponentImpl(module);
  }

  @Override
  public CarPayRecordComponent carPayRecordComponent(CarPayRecordModule module) {
    return new CarPayRecordComponentImpl(module);
  }

  @Override
  public NoLimitComponent noLimitComponent(NoLimitModule module) {
    return new NoLimitComponentImpl(module);
  }

  @Override
  public VoteCaseComponent voteCaseComponent(VoteCaseModule module) {
    return new VoteCaseComponentImpl(module);
  }

  @Override
  public MeetingRoomApplyDetailComponent meetingroomapplydetailComponent(
      MeetingRoomApplyDetailModule module) {
    return new MeetingRoomApplyDetailComponentImpl(module);
  }

  @Override
  public MeetRoomComponent meetRoomComponent(MeetRoomModule module) {
    return new MeetRoomComponentImpl(module);
  }

  @Override
  public NetComponent netComponent(NetModule module) {
    return new NetComponentImpl(module);
  }

  @Override
  public AdminSelectComponent adminSelectComponent(AdminSelectModule module) {
    return new AdminSelectComponentImpl(module);
  }

  @Override
  public AdminSearchComponent adminSearchComponent(AdminSearchModule module) {
    return new AdminSearchComponentImpl(module);
  }

  @Override
  public ServiceComponent serviceComponent(ServiceModule module) {
    return new ServiceComponentImpl(module);
  }

  @Override
  public MeetingListComponent meetinglistComponent(MeetingListModule module) {
    return new MeetingListComponentImpl(module);
  }

  @Override
  public MeetingDetailsComponent meetingdetailsComponent(MeetingDetailsModule module) {
    return new MeetingDetailComponentImpl(module);
  }

  @Override
  public MeetingSummaryComponent meetingsummaryComponent(MeetingSummaryModule module) {
    return new MeetingSummaryComponentImpl(module);
  }

  @Override
  public BenefitFoodBuyComponent benefitFoodBuyComponent(BenefitFoodBuyModule module) {
    return new BenefitFoodBuyComponentImpl(module);
  }

  @Override
  public BenefitFoodSendComponent benefitFoodSendComponent(BenefitFoodSendModule module) {
    return new BenefitFoodSendComponentImpl(module);
  }

  @Override
  public BenefitFoodOrderComponent benefitFoodOrderComponent(BenefitFoodOrderModule module) {
    return new BenefitFoodOrderComponentImpl(module);
  }

  @Override
  public BenefitFoodComponent benefitFoodComponent(BenefitFoodModule module) {
    return new BenefitFoodComponentImpl(module);
  }

  @Override
  public BenefitOrderDetailComponent benefitOrderDetailComponent(BenefitOrderDetailModule module) {
    return new BenefitOrderDetailComponentImpl(module);
  }

  @Override
  public AssetRecognitionComponent assetRecognitionComponent(AssetRecognitionModule module) {
    return new AssetRecognitionComponentImpl(module);
  }

  @Override
  public AssetRecognitionDetailComponent assetRecognitionDetailComponent(
      AssetRecognitionDetailModule module) {
    return new AssetRecognitionDetailComponentImpl(module);
  }

  @Override
  public AssetRecognitionAddComponent assetRecognitionAddComponent(AssetRecognitionAddModule module) {
    return new AssetRecognitionAddComponentImpl(module);
  }

  @Override
  public CardActivateInfoComponent cardActivateInfoComponent(CardActivationModule module) {
    return new CardActivationComponentImpl(module);
  }

  @Override
  public CardDetailsComponent cardDetailsComponent(CardDetailsModule module) {
    return new CardDetailsComponentImpl(module);
  }

  @Override
  public CardActivateListComponent cardActivateListComponent(CardActivateListModule module) {
    return new HomeCardListComponentImpl(module);
  }

  @Override
  public CardListComponent cardListComponent(CardListModule module) {
    return new CardListComponentImpl(module);
  }

  @Override
  public TicketListComponent ticketListComponent(TicketListModule module) {
    return new TicketListComponentImpl(module);
  }

  @Override
  public ActivateCouponsComponent activateCouponsComponent(ActivateCouponsModule module) {
    return new ActivateCouponsComponentImpl(module);
  }

  /**
   * Builds a new Buffet graph on each call. The presenter it yields depends on this module's view
   * and on the outer Retrofit provider.
   */
  @Override
  public BuffetComponent buffetConponent(BuffetModule module) {
    return new BuffetConponentImpl(module);
  }

  /**
   * Inner, non-static class, so initialize() can read the outer Retrofit provider directly. Its
   * view and API service are singletons for the life of this instance.
   */
  private final class BuffetConponentImpl implements BuffetComponent {
    /**
     * Kept only so the module factories created in initialize() can read from it. It is never
     * null, because the constructor rejects null.
     */
    private final BuffetModule buffetModule;

    private Provider<BuffetContract.IView> providesBuffetIViewProvider;

    private Provider<BuffetApiService> providesBuffetApiServiceProvider;

    private MembersInjector<BuffetPresenter> buffetPresenterMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new BuffetPresenter. The view and API
     * service inside it are still the shared instances.
     */
    private Provider<BuffetPresenter> buffetPresenterProvider;

    private MembersInjector<BuffetTabFragment> buffetTabFragmentMembersInjector;

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module before any provider
     * is wired. A half-initialized component therefore never exists.
     */
    private BuffetConponentImpl(BuffetModule buffetModule) {
      this.buffetModule = Preconditions.checkNotNull(buffetModule);
      initialize();
    }

    /**
     * Order matters. Each line captures the fields assigned above it, so moving the presenter or
     * injector line up would hand null providers to their factories.
     */
    private void initialize() {
      this.buffetPresenterMembersInjector = BuffetPresenter_MembersInjector.create();
      // DoubleCheck memoizes the result, so every presenter from this component sees the same view
      // instance.
      this.providesBuffetIViewProvider = DoubleCheck.provider(BuffetModule_ProvidesBuffetIViewFactory.create(buffetModule));
      // Captures providesRetrofitProvider as it is right now. A later change to the outer field
      // does not reach this component.
      this.providesBuffetApiServiceProvider = DoubleCheck.provider(BuffetModule_ProvidesBuffetApiServiceFactory.create(buffetModule, providesRetrofitProvider));
      // Needs its members injector and both providers already assigned. It runs members injection
      // on each presenter it creates.
      this.buffetPresenterProvider = BuffetPresenter_Factory.create(buffetPresenterMembersInjector, providesBuffetIViewProvider, providesBuffetApiServiceProvider);
      // Last step, because the fragment injector pulls a presenter from the provider built on the
      // previous line.
      this.buffetTabFragmentMembersInjector = BuffetTabFragment_MembersInjector.create(buffetPresenterProvider);
    }

    @Override
    public void inject(BuffetTabFragment buffetTabFragment) {
      buffetTabFragmentMembersInjector.injectMembers(buffetTabFragment);
    }
  }

  /**
   * Same shape as the other subcomponents, but its API service is built from the
   * SharedPreferencesUtils provider, not from Retrofit.
   */
  private final class StatisticsComponentImpl implements StatisticsComponent {
    private final StatisticsModule statisticsModule;

    private Provider<AttendanceContract.IView> providesAttendanceContractProvider;

    private Provider<AttendanceApiService> providesAttendanceApiServiceProvider;

    private MembersInjector<AttendancePresenter> attendancePresenterMembersInjector;

    private Provider<AttendancePresenter> attendancePresenterProvider;

    private MembersInjector<StatisticsFragment> statisticsFragmentMembersInjector;

    private StatisticsComponentImpl(StatisticsModule statisticsModule) {
      // Throws NullPointerException for a null module, so statisticsModule is always non-null
      // inside initialize().
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      initialize();
    }

    /**
     * Same ordering rule: the presenter provider and the fragment injector each depend on fields
     * assigned on earlier lines.
     */
    private void initialize() {
      this.attendancePresenterMembersInjector = AttendancePresenter_MembersInjector.create();
      this.providesAttendanceContractProvider = DoubleCheck.provider(StatisticsModule_ProvidesAttendanceContractFactory.create(statisticsModule));
      // Reads providesSharedPreferencesUtilsProvider at construction time, so that provider has to
      // be set before this component is built.
      this.providesAttendanceApiServiceProvider = DoubleCheck.provider(StatisticsModule_ProvidesAttendanceApiServiceFactory.create(statisticsModule, providesSharedPreferencesUtilsProvider));
      // Unscoped, so each injection gets a new AttendancePresenter sharing the memoized view and
      // service.
      this.attendancePresenterProvider = AttendancePresenter_Factory.create(attendancePresenterMembersInjector, providesAttendanceContractProvider, providesAttendanceApiServiceProvider);
      this.statisticsFragmentMembersInjector = StatisticsFragment_MembersInjector.create(attendancePresenterProvider);
    }

    @Override
    public void inject(StatisticsFragment messageDetailFragment) {
      statisticsFragmentMembersInjector.injectMembers(messageDetailFragment);
    }
  }

  /**
   * The view provider is named for BenefitFoodBuy but typed as ActivateCouponsContract.IView. The
   * type is what decides what gets bound.
   */
  private final class ActivateCouponsComponentImpl implements ActivateCouponsComponent {
    private final ActivateCouponsModule activateCouponsModule;

    private Provider<ActivateCouponsContract.IView> provideBenefitFoodBuyIViewProvider;

    private Provider<ActivateCouponsApiService> provideActivateCouponsApiServiceProvider;

    private MembersInjector<ActivateCouponsPresenter> activateCouponsPresenterMembersInjector;

    private Provider<ActivateCouponsPresenter> activateCouponsPresenterProvider;

    private MembersInjector<ActivateCouponsActivity> activateCouponsActivityMembersInjector;

    private ActivateCouponsComponentImpl(ActivateCouponsModule activateCouponsModule) {
      // A null module throws NullPointerException here, before initialize() runs.
      this.activateCouponsModule = Preconditions.checkNotNull(activateCouponsModule);
      initialize();
    }

    /**
     * Assignment order follows dependencies: injector, then view, then service, then presenter,
     * then activity injector.
     */
    private void initialize() {
      this.activateCouponsPresenterMembersInjector = ActivateCouponsPresenter_MembersInjector.create();
      this.provideBenefitFoodBuyIViewProvider = DoubleCheck.provider(ActivateCouponsModule_ProvideBenefitFoodBuyIViewFactory.create(activateCouponsModule));
      // The coupons API service is memoized per component and built from the Retrofit provider as
      // it is at this moment.
      this.provideActivateCouponsApiServiceProvider = DoubleCheck.provider(ActivateCouponsModule_ProvideActivateCouponsApiServiceFactory.create(activateCouponsModule, providesRetrofitProvider));
      // Builds a new presenter on each get(), injecting it through the members injector assigned
      // above.
      this.activateCouponsPresenterProvider = ActivateCouponsPresenter_Factory.create(activateCouponsPresenterMembersInjector, provideBenefitFoodBuyIViewProvider, provideActivateCouponsApiServiceProvider);
      this.activateCouponsActivityMembersInjector = ActivateCouponsActivity_MembersInjector.create(activateCouponsPresenterProvider);
    }

    @Override
    public void inject(ActivateCouponsActivity activateCouponsActivity) {
      activateCouponsActivityMembersInjector.injectMembers(activateCouponsActivity);
    }
  }

  /**
   * The provider fields carry CardActivateList names but are typed for TicketList. Renaming them
   * does not change the bindings.
   */
  private final class TicketListComponentImpl implements TicketListComponent {
    private final TicketListModule ticketListModule;

    private Provider<TicketListContract.IView> providesCardActivateListContractIViewProvider;

    private Provider<TicketListApiService> providesCardActivateListServiceProvider;

    private MembersInjector<TicketListPresenter> ticketListPresenterMembersInjector;

    private Provider<TicketListPresenter> ticketListPresenterProvider;

    private MembersInjector<TicketListActivity> ticketListActivityMembersInjector;

    private TicketListComponentImpl(TicketListModule ticketListModule) {
      // A null module throws NullPointerException, so no TicketList graph is built without a
      // module.
      this.ticketListModule = Preconditions.checkNotNull(ticketListModule);
      initialize();
    }

    /**
     * Each factory captures only fields assigned before it. Keep this order when adding bindings.
     */
    private void initialize() {
      this.ticketListPresenterMembersInjector = TicketListPresenter_MembersInjector.create();
      this.providesCardActivateListContractIViewProvider = DoubleCheck.provider(TicketListModule_ProvidesCardActivateListContractIViewFactory.create(ticketListModule));
      // The service depends on the outer Retrofit provider and is created at most once for this
      // component.
      this.providesCardActivateListServiceProvider = DoubleCheck.provider(TicketListModule_ProvidesCardActivateListServiceFactory.create(ticketListModule, providesRetrofitProvider));
      this.ticketListPresenterProvider = TicketListPresenter_Factory.create(ticketListPresenterMembersInjector, providesCardActivateListContractIViewProvider, providesCardActivateListServiceProvider);
      // The activity injector depends on the presenter provider, so it has to be assigned last.
      this.ticketListActivityMembersInjector = TicketListActivity_MembersInjector.create(ticketListPresenterProvider);
    }

    @Override
    public void inject(TicketListActivity ticketListActivity) {
      ticketListActivityMembersInjector.injectMembers(ticketListActivity);
    }
  }

  /**
   * Mirrors TicketListComponentImpl with CardList types. The providers and the presenter have the
   * same scoping.
   */
  private final class CardListComponentImpl implements CardListComponent {
    private final CardListModule cardListModule;

    private Provider<CardListContract.IView> providesCardActivateListContractIViewProvider;

    private Provider<CardListApiService> providesCardActivateListServiceProvider;

    private MembersInjector<CardListPresenter> cardListPresenterMembersInjector;

    private Provider<CardListPresenter> cardListPresenterProvider;

    private MembersInjector<CardListActivity> cardListActivityMembersInjector;

    private CardListComponentImpl(CardListModule cardListModule) {
      // Throws NullPointerException on a null module before anything is wired.
      this.cardListModule = Preconditions.checkNotNull(cardListModule);
      initialize();
    }

    /**
     * Order matters for the same reason as in the other initialize() methods: later factories
     * capture earlier fields.
     */
    private void initialize() {
      this.cardListPresenterMembersInjector = CardListPresenter_MembersInjector.create();
      this.providesCardActivateListContractIViewProvider = DoubleCheck.provider(CardListModule_ProvidesCardActivateListContractIViewFactory.create(cardListModule));
      // Memoized per component, so all presenters from this component share one CardListApiService
      // built from Retrofit.
      this.providesCardActivateListServiceProvider = DoubleCheck.provider(CardListModule_ProvidesCardActivateListServiceFactory.create(cardListModule, providesRetrofitProvider));
      // Unscoped, so every injection into a CardListActivity gets its own presenter.
      this.cardListPresenterProvider = CardListPresenter_Factory.create(cardListPresenterMembersInjector, providesCardActivateListContractIViewProvider, providesCardActivateListServiceProvider);
      this.cardListActivityMembersInjector = CardListActivity_MembersInjector.create(cardListPresenterProvider);
    }

    @Override
    public void inject(CardListActivity cardListActivity) {
      cardListActivityMembersInjector.injectMembers(cardListActivity);
    }
  }
}
