package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.recharge.record.RechargeRecordActivity;
import com.cyrotec.mutone.recharge.record.RechargeRecordActivity_MembersInjector;
import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;
import com.cyrotec.mutone.recharge.record.inject.RechargeRecordComponent;
import com.cyrotec.mutone.recharge.record.inject.RechargeRecordModule;
import com.cyrotec.mutone.recharge.record.inject.RechargeRecordModule_ProvideInvoiceApiServiceFactory;
import com.cyrotec.mutone.recharge.record.inject.RechargeRecordModule_ProvideInvoiceViewFactory;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordContract;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter_Factory;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter_MembersInjector;
import com.cyrotec.mutone.zone.comment.MessageCommentFragment;
import com.cyrotec.mutone.zone.comment.MessageCommentFragment_MembersInjector;
import com.cyrotec.mutone.zone.comment.api.CommentApiService;
import com.cyrotec.mutone.zone.comment.inject.CommentComponent;
import com.cyrotec.mutone.zone.comment.inject.CommentModule;
import com.cyrotec.mutone.zone.comment.inject.CommentModule_CommentApiServiceFactory;
import com.cyrotec.mutone.zone.comment.inject.CommentModule_CommentApiServiceRetrofit2Factory;
import com.cyrotec.mutone.zone.comment.inject.CommentModule_CommentContractFactory;
import com.cyrotec.mutone.zone.comment.mvp.CommentPresenter;
import com.cyrotec.mutone.zone.comment.mvp.CommentPresenter_Factory;
import com.cyrotec.mutone.zone.comment.mvp.CommentPresenter_MembersInjector;
import com.cyrotec.mutone.zone.comment.mvp.MessageCommentContract;
import com.cyrotec.mutone.zone.dynamicdetails.NewDynamicDetailFragment;
import com.cyrotec.mutone.zone.dynamicdetails.NewDynamicDetailFragment_MembersInjector;
import com.cyrotec.mutone.zone.dynamicdetails.api.DynamicDetailApiService;
import com.cyrotec.mutone.zone.dynamicdetails.inject.DynamicDetailComponent;
import com.cyrotec.mutone.zone.dynamicdetails.inject.DynamicDetailModule;
import com.cyrotec.mutone.zone.dynamicdetails.inject.DynamicDetailModule_ProvideDynamicDetailApiServiceFactory;
import com.cyrotec.mutone.zone.dynamicdetails.inject.DynamicDetailModule_ProvideDynamicDetailContractFactory;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailContract;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailPresenter;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailPresenter_Factory;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailPresenter_MembersInjector;
import com.cyrotec.mutone.zone.keynotespeech.KeynoteSpeechActivity;
import com.cyrotec.mutone.zone.keynotespeech.KeynoteSpeechActivity_MembersInjector;
import com.cyrotec.mutone.zone.keynotespeech.api.KeynoteSpeechApiService;
import com.cyrotec.mutone.zone.keynotespeech.inject.KeynoteComponent;
import com.cyrotec.mutone.zone.keynotespeech.inject.KeynoteModule;
import com.cyrotec.mutone.zone.keynotespeech.inject.KeynoteModule_ProvideKeynoteContractFactory;
import com.cyrotec.mutone.zone.keynotespeech.inject.KeynoteModule_ProvidesKeynoteApiServiceFactory;
import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechContract;
import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechPresenter;
import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechPresenter_Factory;
import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechPresenter_MembersInjector;
import com.cyrotec.mutone.zone.markesearch.MarkeSearchActivity;
import com.cyrotec.mutone.zone.markesearch.MarkeSearchActivity_MembersInjector;
import com.cyrotec.mutone.zone.markesearch.api.MarkeSearchApiService;
import com.cyrotec.mutone.zone.markesearch.inject.MarkeSearchComponent;
import com.cyrotec.mutone.zone.markesearch.inject.MarkeSearchModule;
import com.cyrotec.mutone.zone.markesearch.inject.MarkeSearchModule_MarkeSearchApiServiceFactory;
import com.cyrotec.mutone.zone.markesearch.inject.MarkeSearchModule_MarkeSearchContractFactory;
import com.cyrotec.mutone.zone.markesearch.presenter.MarkeSearchContract;
import com.cyrotec.mutone.zone.markesearch.presenter.MarkeSearchPresenter;
import com.cyrotec.mutone.zone.markesearch.presenter.MarkeSearchPresenter_Factory;
import com.cyrotec.mutone.zone.markesearch.presenter.MarkeSearchPresenter_MembersInjector;
import com.cyrotec.mutone.zone.more.ZoneMoreActivity;
import com.cyrotec.mutone.zone.more.ZoneMoreActivity_MembersInjector;
import com.cyrotec.mutone.zone.more.api.ZoneMoreApiService;
import com.cyrotec.mutone.zone.more.inject.ZoneMoreComponent;
import com.cyrotec.mutone.zone.more.inject.ZoneMoreModule;
import com.cyrotec.mutone.zone.more.inject.ZoneMoreModule_ProvideZoneMoreApiServiceFactory;
import com.cyrotec.mutone.zone.more.inject.ZoneMoreModule_ProvideZoneMoreViewFactory;
import com.cyrotec.mutone.zone.more.mvp.ZoneMoreContract;
import com.cyrotec.mutone.zone.more.mvp.ZoneMorePresenter;
import com.cyrotec.mutone.zone.more.mvp.ZoneMorePresenter_Factory;
import com.cyrotec.mutone.zone.more.mvp.ZoneMorePresenter_MembersInjector;
import com.cyrotec.mutone.zone.transmit.MessageTransmitFragment;
import com.cyrotec.mutone.zone.transmit.MessageTransmitFragment_MembersInjector;
import com.cyrotec.mutone.zone.transmit.api.TransmitApiService;
import com.cyrotec.mutone.zone.transmit.inject.TransmitComponent;
import com.cyrotec.mutone.zone.transmit.inject.TransmitModule;
import com.cyrotec.mutone.zone.transmit.inject.TransmitModule_TransmitApiServiceFactory;
import com.cyrotec.mutone.zone.transmit.inject.TransmitModule_TransmitContractFactory;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitContract;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitPresenter;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitPresenter_Factory;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitPresenter_MembersInjector;
import com.cyrotec.mutone.zone.voteaward.VoteAwardActivity;
import com.cyrotec.mutone.zone.voteaward.VoteAwardActivity_MembersInjector;
import com.cyrotec.mutone.zone.voteaward.api.VoteAwardApiService;
import com.cyrotec.mutone.zone.voteaward.inject.VoteAwardComponent;
import com.cyrotec.mutone.zone.voteaward.inject.VoteAwardModule;
import com.cyrotec.mutone.zone.voteaward.inject.VoteAwardModule_VoteAwardApiServiceFactory;
import com.cyrotec.mutone.zone.voteaward.inject.VoteAwardModule_VoteAwardContractFactory;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardContract;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardPresenter;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardPresenter_Factory;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardPresenter_MembersInjector;
import com.cyrotec.mutone.zone.writingmessage.WritingMessageFragment;
import com.cyrotec.mutone.zone.writingmessage.WritingMessageFragment_MembersInjector;
import com.cyrotec.mutone.zone.writingmessage.api.WritingMessageApiService;
import com.cyrotec.mutone.zone.writingmessage.inject.WritingMessageComponent;
import com.cyrotec.mutone.zone.writingmessage.inject.WritingMessageModule;
import com.cyrotec.mutone.zone.writingmessage.inject.WritingMessageModule_WritingMessageApiService2Factory;
import com.cyrotec.mutone.zone.writingmessage.inject.WritingMessageModule_WritingMessageApiServiceFactory;
import com.cyrotec.mutone.zone.writingmessage.inject.WritingMessageModule_WritingMessageContractFactory;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessageContract;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter_Factory;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component that owns the two Retrofit providers and hosts one inner component per screen.
 * Each inner component reads these providers when it is built, so both must already be assigned by
 * then; a provider that is still null at that point stays captured as null.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Second Retrofit source. Only the comment and writing-message graphs read it; every other graph
   * uses providesRetrofitProvider alone.
   */
  private Provider<Retrofit> providesRetrofit2Provider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Graph for KeynoteSpeechActivity. The view and API service are memoized once per component
   * instance, while each injection gets a new presenter.
   */
  private final class KeynoteComponentImpl implements KeynoteComponent {
    private MembersInjector<KeynoteSpeechActivity> keynoteSpeechActivityMembersInjector;

    private Provider<KeynoteSpeechApiService> providesKeynoteApiServiceProvider;

    private Provider<KeynoteSpeechContract.KeynoteSpeechView> provideKeynoteContractProvider;

    private Provider<KeynoteSpeechPresenter> keynotePresenterProvider;

    private MembersInjector<KeynoteSpeechPresenter> keynotePresenterMembersInjector;

    private final KeynoteModule keynoteModule;

    /**
     * A null module is rejected here, before any provider is built, so a missing module fails at
     * construction rather than on first injection.
     */
    private KeynoteComponentImpl(KeynoteModule keynoteModuleParam) {
      this.keynoteModule = Preconditions.checkNotNull(keynoteModuleParam);
      initialize();
    }

    /**
     * The order matters. Each factory keeps the provider references it is handed, so the members
     * injector, view provider and API service provider must be assigned before the presenter
     * factory is created. The activity injector comes last because it wraps the presenter
     * provider.
     */
    private void initialize() {
      this.keynotePresenterMembersInjector = KeynoteSpeechPresenter_MembersInjector.create();
      // DoubleCheck caches the first value, so every presenter from this component shares one view
      // instance.
      this.provideKeynoteContractProvider =
          DoubleCheck.provider(KeynoteModule_ProvideKeynoteContractFactory.create(keynoteModule));
      // The API service is built from the outer providesRetrofitProvider on the first request and
      // then reused for the lifetime of this component.
      this.providesKeynoteApiServiceProvider =
          DoubleCheck.provider(
              KeynoteModule_ProvidesKeynoteApiServiceFactory.create(
                  keynoteModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // This provider is not wrapped in DoubleCheck, so each get() builds a fresh presenter that
      // shares the cached view and service.
      this.keynotePresenterProvider =
          KeynoteSpeechPresenter_Factory.create(
              keynotePresenterMembersInjector,
              provideKeynoteContractProvider,
              providesKeynoteApiServiceProvider);

      this.keynoteSpeechActivityMembersInjector =
          KeynoteSpeechActivity_MembersInjector.create(keynotePresenterProvider);
    }

    /**
     * Fills the activity's injected fields. The activity must be non-null, and injecting it twice
     * assigns a second, distinct presenter.
     */
    @Override
    public void inject(KeynoteSpeechActivity keynoteSpeechActivity) {
      keynoteSpeechActivityMembersInjector.injectMembers(keynoteSpeechActivity);
    }
  }

  /**
   * Graph for NewDynamicDetailFragment, wired the same way as the keynote graph. The view and
   * service are cached per component, and the presenter is new per injection.
   */
  private final class DynamicDetailComponentImpl implements DynamicDetailComponent {
    private MembersInjector<NewDynamicDetailFragment> newDynamicDetailFragmentMembersInjector;

    private Provider<DynamicDetailApiService> provideDynamicDetailApiServiceProvider;

    private Provider<DynamicDetailContract.DynamicDetailView> provideDynamicDetailContractProvider;

    private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;

    private MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector;

    private final DynamicDetailModule dynamicDetailModule;

    /**
     * A null module is rejected before initialize() runs.
     */
    private DynamicDetailComponentImpl(DynamicDetailModule dynamicDetailModuleParam) {
      this.dynamicDetailModule = Preconditions.checkNotNull(dynamicDetailModuleParam);
      initialize();
    }

    /**
     * The dependencies must be assigned before the presenter factory that captures them, and the
     * presenter factory before the fragment injector.
     */
    private void initialize() {
      this.dynamicDetailPresenterMembersInjector = DynamicDetailPresenter_MembersInjector.create();
      this.provideDynamicDetailContractProvider =
          DoubleCheck.provider(
              DynamicDetailModule_ProvideDynamicDetailContractFactory.create(dynamicDetailModule));
      this.provideDynamicDetailApiServiceProvider =
          DoubleCheck.provider(
              DynamicDetailModule_ProvideDynamicDetailApiServiceFactory.create(
                  dynamicDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Not cached, so each injected fragment receives its own presenter.
      this.dynamicDetailPresenterProvider =
          DynamicDetailPresenter_Factory.create(
              dynamicDetailPresenterMembersInjector,
              provideDynamicDetailContractProvider,
              provideDynamicDetailApiServiceProvider);

      this.newDynamicDetailFragmentMembersInjector =
          NewDynamicDetailFragment_MembersInjector.create(dynamicDetailPresenterProvider);
    }

    @Override
    public void inject(NewDynamicDetailFragment newDynamicDetailFragment) {
      newDynamicDetailFragmentMembersInjector.injectMembers(newDynamicDetailFragment);
    }
  }

  /**
   * Graph for ZoneMoreActivity. The IView and API service are cached per component, and the
   * presenter is created per injection.
   */
  private final class ZoneMoreComponentImpl implements ZoneMoreComponent {
    private MembersInjector<ZoneMoreActivity> zoneMoreActivityMembersInjector;

    private Provider<ZoneMoreApiService> provideZoneMoreApiServiceProvider;

    private Provider<ZoneMoreContract.IView> provideZoneMoreIViewProvider;

    private Provider<ZoneMorePresenter> zoneMorePresenterProvider;

    private MembersInjector<ZoneMorePresenter> zoneMorePresenterMembersInjector;

    private final ZoneMoreModule zoneMoreModule;

    /**
     * A null module fails here rather than later inside a factory.
     */
    private ZoneMoreComponentImpl(ZoneMoreModule zoneMoreModuleParam) {
      this.zoneMoreModule = Preconditions.checkNotNull(zoneMoreModuleParam);
      initialize();
    }

    /**
     * The assignment order follows the dependency order. The presenter factory keeps these
     * provider references, so they must not be null when it is created.
     */
    private void initialize() {
      this.zoneMorePresenterMembersInjector = ZoneMorePresenter_MembersInjector.create();
      this.provideZoneMoreIViewProvider =
          DoubleCheck.provider(ZoneMoreModule_ProvideZoneMoreViewFactory.create(zoneMoreModule));
      this.provideZoneMoreApiServiceProvider =
          DoubleCheck.provider(
              ZoneMoreModule_ProvideZoneMoreApiServiceFactory.create(
                  zoneMoreModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // This provider is unscoped, so a new presenter is built on every get().
      this.zoneMorePresenterProvider =
          ZoneMorePresenter_Factory.create(
              zoneMorePresenterMembersInjector,
              provideZoneMoreIViewProvider,
              provideZoneMoreApiServiceProvider);

      this.zoneMoreActivityMembersInjector =
          ZoneMoreActivity_MembersInjector.create(zoneMorePresenterProvider);
    }

    @Override
    public void inject(ZoneMoreActivity zoneMoreActivity) {
      zoneMoreActivityMembersInjector.injectMembers(zoneMoreActivity);
    }
  }

  /**
   * Graph for MarkeSearchActivity. The contract view and search service are cached once per
   * component instance.
   */
  private final class MarkeSearchComponentImpl implements MarkeSearchComponent {
    private MembersInjector<MarkeSearchActivity> markeSearchActivityMembersInjector;

    private Provider<MarkeSearchApiService> providesMarkeSearchApiServiceProvider;

    private Provider<MarkeSearchContract.MarkeSearchContractView> provideMarkeSearchContractProvider;

    private Provider<MarkeSearchPresenter> markeSearchPresenterProvider;

    private MembersInjector<MarkeSearchPresenter> markeSearchPresenterMembersInjector;

    private final MarkeSearchModule markeSearchModule;

    /**
     * A null module is rejected before initialize() runs.
     */
    private MarkeSearchComponentImpl(MarkeSearchModule markeSearchModuleParam) {
      this.markeSearchModule = Preconditions.checkNotNull(markeSearchModuleParam);
      initialize();
    }

    /**
     * Providers are assigned leaf-first so that no factory captures a null reference.
     */
    private void initialize() {
      this.markeSearchPresenterMembersInjector = MarkeSearchPresenter_MembersInjector.create();
      this.provideMarkeSearchContractProvider =
          DoubleCheck.provider(
              MarkeSearchModule_MarkeSearchContractFactory.create(markeSearchModule));
      this.providesMarkeSearchApiServiceProvider =
          DoubleCheck.provider(
              MarkeSearchModule_MarkeSearchApiServiceFactory.create(
                  markeSearchModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Each get() yields a new presenter over the shared view and service.
      this.markeSearchPresenterProvider =
          MarkeSearchPresenter_Factory.create(
              markeSearchPresenterMembersInjector,
              provideMarkeSearchContractProvider,
              providesMarkeSearchApiServiceProvider);

      this.markeSearchActivityMembersInjector =
          MarkeSearchActivity_MembersInjector.create(markeSearchPresenterProvider);
    }

    @Override
    public void inject(MarkeSearchActivity markeSearchActivity) {
      markeSearchActivityMembersInjector.injectMembers(markeSearchActivity);
    }
  }

  /**
   * Graph for MessageCommentFragment. This is one of two graphs that take both Retrofit sources
   * and give the presenter two CommentApiService instances.
   */
  private final class CommentComponentImpl implements CommentComponent {
    private MembersInjector<MessageCommentFragment> messageCommentFragmentMembersInjector;

    /**
     * Holds the service built from providesRetrofitProvider, not from providesRetrofit2Provider,
     * despite the "2" in its name.
     */
    private Provider<CommentApiService> providesCommentApiService2Provider;

    /**
     * Holds the service built from providesRetrofit2Provider.
     */
    private Provider<CommentApiService> providesCommentApiServiceProvider;

    private Provider<MessageCommentContract.CommentView> provideCommentContractProvider;

    private Provider<CommentPresenter> commentPresenterProvider;

    private MembersInjector<CommentPresenter> commentPresenterMembersInjector;

    private final CommentModule commentModule;

    /**
     * A null module is rejected before initialize() runs.
     */
    private CommentComponentImpl(CommentModule commentModuleParam) {
      this.commentModule = Preconditions.checkNotNull(commentModuleParam);
      initialize();
    }

    /**
     * The view and both service providers must exist before the presenter factory captures them.
     */
    private void initialize() {
      this.commentPresenterMembersInjector = CommentPresenter_MembersInjector.create();
      this.provideCommentContractProvider =
          DoubleCheck.provider(CommentModule_CommentContractFactory.create(commentModule));
      // This service is bound to the outer providesRetrofitProvider and is cached after its first
      // creation.
      this.providesCommentApiService2Provider =
          DoubleCheck.provider(
              CommentModule_CommentApiServiceFactory.create(
                  commentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This service is bound to the outer providesRetrofit2Provider. The two services are
      // separate cached instances even though they share a type.
      this.providesCommentApiServiceProvider =
          DoubleCheck.provider(
              CommentModule_CommentApiServiceRetrofit2Factory.create(
                  commentModule, DaggerApiServiceComponent.this.providesRetrofit2Provider));

      // The argument order selects which service the presenter gets in each slot. The factory
      // receives the providesRetrofitProvider-based service first and the
      // providesRetrofit2Provider-based one second, so swapping them changes which backend each
      // call reaches.
      this.commentPresenterProvider =
          CommentPresenter_Factory.create(
              commentPresenterMembersInjector,
              provideCommentContractProvider,
              providesCommentApiService2Provider,
              providesCommentApiServiceProvider);

      this.messageCommentFragmentMembersInjector =
          MessageCommentFragment_MembersInjector.create(commentPresenterProvider);
    }

    @Override
    public void inject(MessageCommentFragment messageCommentFragment) {
      messageCommentFragmentMembersInjector.injectMembers(messageCommentFragment);
    }
  }

  /**
   * Graph for RechargeRecordActivity. The record view and API service are cached per component.
   */
  private final class RechargeRecordComponentImpl implements RechargeRecordComponent {
    private MembersInjector<RechargeRecordActivity> rechargeRecordActivityMembersInjector;

    private Provider<RechargeRecordApiService> provideInvoiceApiServiceProvider;

    private Provider<RechargeRecordContract.RechargeRecordView> provideInvoiceIViewProvider;

    private Provider<RechargeRecordPresenter> rechargeRecordPresenterProvider;

    private MembersInjector<RechargeRecordPresenter> rechargeRecordPresenterMembersInjector;

    private final RechargeRecordModule rechargeRecordModule;

    /**
     * A null module is rejected before initialize() runs.
     */
    private RechargeRecordComponentImpl(RechargeRecordModule rechargeRecordModuleParam) {
      this.rechargeRecordModule = Preconditions.checkNotNull(rechargeRecordModuleParam);
      initialize();
    }

    /**
     * Dependencies are assigned before the presenter factory that captures them.
     */
    private void initialize() {
      this.rechargeRecordPresenterMembersInjector = RechargeRecordPresenter_MembersInjector.create();
      this.provideInvoiceIViewProvider =
          DoubleCheck.provider(
              RechargeRecordModule_ProvideInvoiceViewFactory.create(rechargeRecordModule));
      this.provideInvoiceApiServiceProvider =
          DoubleCheck.provider(
              RechargeRecordModule_ProvideInvoiceApiServiceFactory.create(
                  rechargeRecordModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so every injection builds a new presenter.
      this.rechargeRecordPresenterProvider =
          RechargeRecordPresenter_Factory.create(
              rechargeRecordPresenterMembersInjector,
              provideInvoiceIViewProvider,
              provideInvoiceApiServiceProvider);

      this.rechargeRecordActivityMembersInjector =
          RechargeRecordActivity_MembersInjector.create(rechargeRecordPresenterProvider);
    }

    @Override
    public void inject(RechargeRecordActivity rechargeRecordActivity) {
      rechargeRecordActivityMembersInjector.injectMembers(rechargeRecordActivity);
    }
  }

  /**
   * Graph for MessageTransmitFragment, following the single-Retrofit pattern.
   */
  private final class TransmitComponentImpl implements TransmitComponent {
    private MembersInjector<MessageTransmitFragment> messageTransmitFragmentMembersInjector;

    private Provider<TransmitApiService> providesTransmitApiServiceProvider;

    private Provider<TransmitContract.TransmitView> provideTransmitContractProvider;

    private Provider<TransmitPresenter> transmitPresenterProvider;

    private MembersInjector<TransmitPresenter> transmitPresenterMembersInjector;

    private final TransmitModule transmitModule;

    /**
     * A null module is rejected before initialize() runs.
     */
    private TransmitComponentImpl(TransmitModule transmitModuleParam) {
      this.transmitModule = Preconditions.checkNotNull(transmitModuleParam);
      initialize();
    }

    /**
     * Leaf providers first, then the presenter factory, then the fragment injector.
     */
    private void initialize() {
      this.transmitPresenterMembersInjector = TransmitPresenter_MembersInjector.create();
      this.provideTransmitContractProvider =
          DoubleCheck.provider(TransmitModule_TransmitContractFactory.create(transmitModule));
      this.providesTransmitApiServiceProvider =
          DoubleCheck.provider(
              TransmitModule_TransmitApiServiceFactory.create(
                  transmitModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Each get() builds a new presenter sharing the cached view and service.
      this.transmitPresenterProvider =
          TransmitPresenter_Factory.create(
              transmitPresenterMembersInjector,
              provideTransmitContractProvider,
              providesTransmitApiServiceProvider);

      this.messageTransmitFragmentMembersInjector =
          MessageTransmitFragment_MembersInjector.create(transmitPresenterProvider);
    }

    @Override
    public void inject(MessageTransmitFragment messageTransmitFragment) {
      messageTransmitFragmentMembersInjector.injectMembers(messageTransmitFragment);
    }
  }

  /**
   * Graph for WritingMessageFragment. Like the comment graph, it feeds the presenter two services
   * of the same type from different Retrofit sources.
   */
  private final class WritingMessageComponentImpl implements WritingMessageComponent {
    private MembersInjector<WritingMessageFragment> writingMessageFragmentMembersInjector;

    /**
     * Built from providesRetrofitProvider, not from providesRetrofit2Provider.
     */
    private Provider<WritingMessageApiService> providesWritingMessageApiService2Provider;

    /**
     * Built from providesRetrofit2Provider.
     */
    private Provider<WritingMessageApiService> providesWritingMessageApiServiceProvider;

    private Provider<WritingMessageContract.WritingMessageView> provideWritingMessageContranctProvider;

    private Provider<WritingMessagePresenter> writingMessagePresenterProvider;

    private MembersInjector<WritingMessagePresenter> writingMessagePresenterMembersInjector;

    private final WritingMessageModule writingMessageModule;

    /**
     * A null module is rejected before initialize() runs.
     */
    private WritingMessageComponentImpl(WritingMessageModule writingMessageModuleParam) {
      this.writingMessageModule = Preconditions.checkNotNull(writingMessageModuleParam);
      initialize();
    }

    /**
     * All three dependency providers must be assigned before the presenter factory captures them.
     */
    private void initialize() {
      this.writingMessagePresenterMembersInjector = WritingMessagePresenter_MembersInjector.create();
      this.provideWritingMessageContranctProvider =
          DoubleCheck.provider(
              WritingMessageModule_WritingMessageContractFactory.create(writingMessageModule));
      // The service bound to the outer providesRetrofitProvider, cached per component.
      this.providesWritingMessageApiService2Provider =
          DoubleCheck.provider(
              WritingMessageModule_WritingMessageApiService2Factory.create(
                  writingMessageModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // The service bound to the outer providesRetrofit2Provider, cached separately from the one
      // above.
      this.providesWritingMessageApiServiceProvider =
          DoubleCheck.provider(
              WritingMessageModule_WritingMessageApiServiceFactory.create(
                  writingMessageModule, DaggerApiServiceComponent.this.providesRetrofit2Provider));

      // Argument order decides which service fills which presenter slot: the
      // providesRetrofitProvider-based service goes first, then the
      // providesRetrofit2Provider-based one.
      this.writingMessagePresenterProvider =
          WritingMessagePresenter_Factory.create(
              writingMessagePresenterMembersInjector,
              provideWritingMessageContranctProvider,
              providesWritingMessageApiService2Provider,
              providesWritingMessageApiServiceProvider);

      this.writingMessageFragmentMembersInjector =
          WritingMessageFragment_MembersInjector.create(writingMessagePresenterProvider);
    }

    @Override
    public void inject(WritingMessageFragment writingMessageFragment) {
      writingMessageFragmentMembersInjector.injectMembers(writingMessageFragment);
    }
  }

  /**
   * Graph for VoteAwardActivity, using the single-Retrofit pattern with the view and service
   * cached per component.
   */
  private final class VoteAwardComponentImpl implements VoteAwardComponent {
    private MembersInjector<VoteAwardActivity> voteAwardActivityMembersInjector;

    private Provider<VoteAwardApiService> providesVoteAwardApiServiceProvider;

    private Provider<VoteAwardContract.VoteAwardView> provideVoteAwardContranctProvider;

    private Provider<VoteAwardPresenter> voteAwardPresenterProvider;

    private MembersInjector<VoteAwardPresenter> voteAwardPresenterMembersInjector;

    private final VoteAwardModule voteAwardModule;

    /**
     * A null module is rejected before initialize() runs.
     */
    private VoteAwardComponentImpl(VoteAwardModule voteAwardModuleParam) {
      this.voteAwardModule = Preconditions.checkNotNull(voteAwardModuleParam);
      initialize();
    }

    /**
     * Leaf providers are assigned before the presenter factory that holds them.
     */
    private void initialize() {
      this.voteAwardPresenterMembersInjector = VoteAwardPresenter_MembersInjector.create();
      this.provideVoteAwardContranctProvider =
          DoubleCheck.provider(VoteAwardModule_VoteAwardContractFactory.create(voteAwardModule));
      this.providesVoteAwardApiServiceProvider =
          DoubleCheck.provider(
              VoteAwardModule_VoteAwardApiServiceFactory.create(
                  voteAwardModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so a new presenter is created for each injected activity.
      this.voteAwardPresenterProvider =
          VoteAwardPresenter_Factory.create(
              voteAwardPresenterMembersInjector,
              provideVoteAwardContranctProvider,
              providesVoteAwardApiServiceProvider);

      this.voteAwardActivityMembersInjector =
          VoteAwardActivity_MembersInjector.create(voteAwardPresenterProvider);
    }

    @Override
    public void inject(VoteAwardActivity voteAwardActivity) {
      voteAwardActivityMembersInjector.injectMembers(voteAwardActivity);
    }
  }
}
