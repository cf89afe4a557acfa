/*
 * Declares the app-wide Dagger graph. It combines AppModule and ApiServiceModule under @Singleton
 * scope, exposes the shared Retrofit and SharedPreferencesUtils directly, and is the parent from
 * which each feature screen's child graph is built. ApiServiceModule has no no-argument
 * constructor, so whoever builds this component must hand it an instance carrying the Context and
 * base URL. After that, a caller asks for a screen's graph by calling a factory such as
 * loginComponent with that screen's module. Each child created this way reads the same singleton
 * network objects, so all screens share one OkHttpClient, one Cache and one interceptor chain.
 */
package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.aFourRequest.module.AFourRequestComponent;
import com.cyrotec.mutone.aFourRequest.module.AFourRequestModule;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalComponent;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalModule;
import com.cyrotec.mutone.adminapproval_select.module.AdminSelectComponent;
import com.cyrotec.mutone.adminapproval_select.module.AdminSelectModule;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailComponent;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailModule;
import com.cyrotec.mutone.adminapprovalsearch.inject.AdminSearchComponent;
import com.cyrotec.mutone.adminapprovalsearch.inject.AdminSearchModule;
import com.cyrotec.mutone.afourdetails.module.AFourDetailComponent;
import com.cyrotec.mutone.afourdetails.module.AFourDetailModule;
import com.cyrotec.mutone.appassets.module.AppAssetsComponent;
import com.cyrotec.mutone.appassets.module.AppAssetsModule;
import com.cyrotec.mutone.appleave.inject.AppLeaveComponent;
import com.cyrotec.mutone.appleave.inject.AppleaveModule;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailComponent;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailModule;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeComponent;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeModule;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalComponent;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalModule;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalComponent;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalModule;
import com.cyrotec.mutone.approvaltome_search.net.module.NetComponent;
import com.cyrotec.mutone.approvaltome_search.net.module.NetModule;
import com.cyrotec.mutone.apptrip.module.AppTripComponent;
import com.cyrotec.mutone.apptrip.module.AppTripListComponent;
import com.cyrotec.mutone.apptrip.module.AppTripListModule;
import com.cyrotec.mutone.apptrip.module.AppTripModule;
import com.cyrotec.mutone.apptripdetail.module.AppTripDetailComponent;
import com.cyrotec.mutone.apptripdetail.module.AppTripDetailModule;
import com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionComponent;
import com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule;
import com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddComponent;
import com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddModule;
import com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailComponent;
import com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailModule;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackComponent;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackModule;
import com.cyrotec.mutone.base.app.AppModule;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.module.BenefitFoodOrderComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.module.BenefitFoodOrderModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module.BenefitOrderDetailComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module.BenefitOrderDetailModule;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.module.BenefitFoodSendComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.module.BenefitFoodSendModule;
import com.cyrotec.mutone.bills.di.BillsComponent;
import com.cyrotec.mutone.bills.di.BillsModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurentMonthModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthBillComponent;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemComponent;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemModule;
import com.cyrotec.mutone.buffet.module.BuffetComponent;
import com.cyrotec.mutone.buffet.module.BuffetModule;
import com.cyrotec.mutone.contact.di.ContactComponent;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsComponent;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailComponent;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.mutone.dynamic_news.mutonpay.dagger.MutonePayComponent;
import com.cyrotec.mutone.dynamic_news.mutonpay.dagger.MutonePayModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceComponent;
import com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.module.MutoneTeamComponent;
import com.cyrotec.mutone.dynamic_news.mutonteam.module.MutoneTeamModule;
import com.cyrotec.mutone.dynamic_news.teamdetail.module.TeamDetailComponent;
import com.cyrotec.mutone.dynamic_news.teamdetail.module.TeamDetailModule;
import com.cyrotec.mutone.dynamic_news.tripapply.module.TripApplyComponent;
import com.cyrotec.mutone.dynamic_news.tripapply.module.TripApplyModule;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.module.TripMsgDetailComponent;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.module.TripMsgDetailModule;
import com.cyrotec.mutone.home.approval.inject.ApprovalComponent;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule;
import com.cyrotec.mutone.home.attendance.di.AttendanceComponent;
import com.cyrotec.mutone.home.attendance.di.AttendanceModule;
import com.cyrotec.mutone.home.attendance.statistics.dagger.StatisticsComponent;
import com.cyrotec.mutone.home.attendance.statistics.dagger.StatisticsModule;
import com.cyrotec.mutone.home.dynamic.module.DynamicComponent;
import com.cyrotec.mutone.home.dynamic.module.DynamicModule;
import com.cyrotec.mutone.home.func.module.FuncComponent;
import com.cyrotec.mutone.home.func.module.FuncModule;
import com.cyrotec.mutone.home.managetone.managetone.module.ManageToneComponent;
import com.cyrotec.mutone.home.managetone.managetone.module.ManageToneModule;
import com.cyrotec.mutone.home.pay.module.PayFourComponent;
import com.cyrotec.mutone.home.pay.module.PayFourModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceComponent;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceModule;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceComponent;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule;
import com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodComponent;
import com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodModule;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTComponent;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTModule;
import com.cyrotec.mutone.home.person.carpay.module.CarPayComponent;
import com.cyrotec.mutone.home.person.carpay.module.CarPayModule;
import com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordComponent;
import com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordModule;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopComponent;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdComponent;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdModule;
import com.cyrotec.mutone.home.person.changeusermsg.module.UserChangeComponent;
import com.cyrotec.mutone.home.person.changeusermsg.module.UserChangeModule;
import com.cyrotec.mutone.home.person.feedback.module.FeedBackComponent;
import com.cyrotec.mutone.home.person.feedback.module.FeedBackModule;
import com.cyrotec.mutone.home.person.login.module.LoginComponent;
import com.cyrotec.mutone.home.person.login.module.LoginModule;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingComponent;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingModule;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingComponent;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingModule;
import com.cyrotec.mutone.home.person.person.module.PersonComponent;
import com.cyrotec.mutone.home.person.person.module.PersonModule;
import com.cyrotec.mutone.home.person.resetpaypwd.inject.ResetPayPwdComponent;
import com.cyrotec.mutone.home.person.resetpaypwd.inject.ResetPayPwdModule;
import com.cyrotec.mutone.home.person.user.module.UserComponent;
import com.cyrotec.mutone.home.person.user.module.UserModule;
import com.cyrotec.mutone.home.person.userimage.module.UploadImgComponent;
import com.cyrotec.mutone.home.person.userimage.module.UploadImgModule;
import com.cyrotec.mutone.homecard.cardActivation.injection.CardActivateInfoComponent;
import com.cyrotec.mutone.homecard.cardActivation.injection.CardActivationModule;
import com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailsComponent;
import com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailsModule;
import com.cyrotec.mutone.homecard.homecardlist.module.CardActivateListComponent;
import com.cyrotec.mutone.homecard.homecardlist.module.CardActivateListModule;
import com.cyrotec.mutone.homecard.marketCardList.module.CardListComponent;
import com.cyrotec.mutone.homecard.marketCardList.module.CardListModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module.EmployeeEntryComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module.EmployeeEntryModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module.EmployeeGuidanceComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module.EmployeeGuidanceModule;
import com.cyrotec.mutone.knowledge.invoice.module.InvoiceComponent;
import com.cyrotec.mutone.knowledge.invoice.module.InvoiceModule;
import com.cyrotec.mutone.knowledge.trippath.module.TripPathComponent;
import com.cyrotec.mutone.knowledge.trippath.module.TripPathModule;
import com.cyrotec.mutone.limitapply.module.LimitApplyComponent;
import com.cyrotec.mutone.limitapply.module.LimitApplyModule;
import com.cyrotec.mutone.limitdetail.module.LimitDetailComponent;
import com.cyrotec.mutone.limitdetail.module.LimitDetailModule;
import com.cyrotec.mutone.map.di.AttendanceMapComponent;
import com.cyrotec.mutone.map.di.AttendanceMapModule;
import com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailComponent;
import com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailModule;
import com.cyrotec.mutone.meetroom.module.MeetRoomComponent;
import com.cyrotec.mutone.meetroom.module.MeetRoomModule;
import com.cyrotec.mutone.mealsupplment.dagger.MealComponent;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule;
import com.cyrotec.mutone.order_delivery.module.OrderDeliveryComponent;
import com.cyrotec.mutone.order_delivery.module.OrderDeliveryModule;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailComponent;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule;
import com.cyrotec.mutone.orderticket.module.OrderTicketComponent;
import com.cyrotec.mutone.orderticket.module.OrderTicketModule;
import com.cyrotec.mutone.organiza.di.OrganizaComponent;
import com.cyrotec.mutone.organiza.di.OrganizaModule;
import com.cyrotec.mutone.overworkapply.module.OverWorkApplyComponent;
import com.cyrotec.mutone.overworkapply.module.OverWorkApplyModule;
import com.cyrotec.mutone.overworkapplydetail.inject.OverWorkApplyDetailComponent;
import com.cyrotec.mutone.overworkapplydetail.inject.OverWorkApplyDetailModule;
import com.cyrotec.mutone.photoupload.module.PictureUploadComponent;
import com.cyrotec.mutone.photoupload.module.PictureUploadModule;
import com.cyrotec.mutone.punchcard.di.PunchcardComponent;
import com.cyrotec.mutone.punchcard.di.PunchcardFragmentModule;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailComponent;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailFragmentModule;
import com.cyrotec.mutone.qc.no_limit.module.NoLimitComponent;
import com.cyrotec.mutone.qc.no_limit.module.NoLimitModule;
import com.cyrotec.mutone.qc.zxing.module.ScanComponent;
import com.cyrotec.mutone.qc.zxing.module.ScanModule;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceComponent;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceModule;
import com.cyrotec.mutone.recharge.recharge.module.RechargeComponent;
import com.cyrotec.mutone.recharge.recharge.module.RechargeModule;
import com.cyrotec.mutone.recharge.record.module.RechargeRecordComponent;
import com.cyrotec.mutone.recharge.record.module.RechargeRecordModule;
import com.cyrotec.mutone.resetpassword.module.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordComponent;
import com.cyrotec.mutone.socket_pay.dagger.ServiceComponent;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule;
import com.cyrotec.mutone.specialcoupons.activate.module.ActivateCouponsComponent;
import com.cyrotec.mutone.specialcoupons.activate.module.ActivateCouponsModule;
import com.cyrotec.mutone.specialcoupons.ticketlist.module.TicketListComponent;
import com.cyrotec.mutone.specialcoupons.ticketlist.module.TicketListModule;
import com.cyrotec.mutone.staffsend.staffapprove.module.StaffApproveComponent;
import com.cyrotec.mutone.staffsend.staffapprove.module.StaffApproveModule;
import com.cyrotec.mutone.staffsend.staffdetail.module.StaffDetailComponent;
import com.cyrotec.mutone.staffsend.staffdetail.module.StaffDetailModule;
import com.cyrotec.mutone.start.di.StartApiService;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.MeetingDetails.module.MeetingDetailsComponent;
import com.cyrotec.mutone.zone.MeetingDetails.module.MeetingDetailsModule;
import com.cyrotec.mutone.zone.MeetingList.module.MeetingListComponent;
import com.cyrotec.mutone.zone.MeetingList.module.MeetingListModule;
import com.cyrotec.mutone.zone.MeetingSummary.module.MeetingSummaryComponent;
import com.cyrotec.mutone.zone.MeetingSummary.module.MeetingSummaryModule;
import com.cyrotec.mutone.zone.comment.module.CommentComponent;
import com.cyrotec.mutone.zone.comment.module.CommentModule;
import com.cyrotec.mutone.zone.dynamicdetails.inject.DynamicDetailComponent;
import com.cyrotec.mutone.zone.dynamicdetails.inject.DynamicDetailModule;
import com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallComponent;
import com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallModule;
import com.cyrotec.mutone.zone.keynotespeech.module.KeynoteComponent;
import com.cyrotec.mutone.zone.keynotespeech.module.KeynoteModule;
import com.cyrotec.mutone.zone.markesearch.inject.MarkeSearchComponent;
import com.cyrotec.mutone.zone.markesearch.inject.MarkeSearchModule;
import com.cyrotec.mutone.zone.more.module.ZoneMoreComponent;
import com.cyrotec.mutone.zone.more.module.ZoneMoreModule;
import com.cyrotec.mutone.zone.transmit.inject.TransmitComponent;
import com.cyrotec.mutone.zone.transmit.inject.TransmitModule;
import com.cyrotec.mutone.zone.voteaward.inject.VoteAwardComponent;
import com.cyrotec.mutone.zone.voteaward.inject.VoteAwardModule;
import com.cyrotec.mutone.zone.votecase.module.VoteCaseComponent;
import com.cyrotec.mutone.zone.votecase.module.VoteCaseModule;
import com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileComponent;
import com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileModule;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageComponent;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageModule;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * 应用级的 Dagger 组件，提供 Retrofit、SharedPreferencesUtils 以及各页面的子组件
 */
@Singleton
@Component(modules = {AppModule.class, ApiServiceModule.class})
public interface ApiServiceComponent {

    // Provision method for the unqualified Retrofit from ApiServiceModule.providesRetrofit. That
    // binding and this component are both @Singleton, so repeated calls on one component instance
    // return the same object. The @Named("retrofit2") instance is not exposed here; it can only be
    // reached by injecting it with that qualifier, for example inside one of the child graphs
    // below.
    Retrofit getRetrofit();

    // Returns the singleton from providesSharedPreferencesUtils, which is also the instance handed
    // to UpdateTokenInterceptor, so callers and that interceptor share one object. Its Context
    // argument is not provided by ApiServiceModule, so it has to be bound by AppModule, the only
    // other module listed on this component.
    SharedPreferencesUtils getSharedPreferencesUtils();

    // Takes no module argument, so everything StartApiService needs must already be resolvable
    // from this component's bindings or from modules Dagger can construct on its own.
    StartApiService welcomeComponent();

    // A method that takes a module and returns a feature component is a subcomponent factory. Each
    // call builds a new child graph that uses the passed module instance for its own bindings. For
    // Retrofit, OkHttpClient, Gson, Cache, the interceptors and SharedPreferencesUtils, the child
    // falls back to this component. Passing a fresh module on each call keeps two instances of the
    // same screen independent of each other.
    LoginComponent loginComponent(LoginModule loginModule);
    // Only the method name and return type matter to callers. Dagger pairs the module argument
    // with the child's module list by its type, so the parameter name has no effect on the graph.
    PersonComponent personComponent(PersonModule personModule);
    // Renaming a factory such as attendanceComponet changes only how callers reach the child
    // graph, not the graph itself, and every call site has to change with it.
    AttendanceComponent attendanceComponet(AttendanceModule attendanceModule);
    FuncComponent funcComponet(FuncModule funcModule);
    ManageToneComponent mangetoneComponent(ManageToneModule manageToneModule);
    // None of these children can be annotated @Singleton themselves, because Dagger forbids a
    // subcomponent from reusing a scope already held by an ancestor. A child that needs its own
    // long-lived objects needs a different scope annotation.
    ApprovalComponent approvalComponent(ApprovalModule approvalModule);
    ApprovalFromMeComponent approvalfrommeComponent(ApprovalFromMeModule approvalFromMeModule);
    //组织架构
    OrganizaComponent organizaComponent(OrganizaModule organizaModule);
    //动态新闻
    DynamicComponent dynamicComponent(DynamicModule dynamicModule);
    //私圈
    MeetingSummaryComponent meetingsummaryComponent(MeetingSummaryModule meetingSummaryModule);
    // Each factory in this block takes exactly one module. If a child graph also lists another
    // module that has no no-argument constructor and is not a parameter here, Dagger cannot create
    // it and the build fails.
    MeetingListComponent meetinglistComponent(MeetingListModule meetingListModule);
    MeetingDetailsComponent meetingdetailsComponent(MeetingDetailsModule meetingDetailsModule);
    ImageWallComponent imageWallComponent(ImageWallModule imageWallModule);
    DynamicDetailComponent dynamicDetailComponent(DynamicDetailModule dynamicDetailModule);
    CommentComponent commentComponent(CommentModule commentModule);
    KeynoteComponent keynoteComponent(KeynoteModule keynoteModule);
    MarkeSearchComponent markeSearchComponent(MarkeSearchModule markeSearchModule);
    ZoneMoreComponent zoneMoreComponent(ZoneMoreModule zoneMoreModule);
    VoteAwardComponent voteAwardComponent(VoteAwardModule voteAwardModule);
    TransmitComponent transmitComponent(TransmitModule transmitModule);
    VoteCaseComponent voteCaseComponent(VoteCaseModule voteCaseModule);
    VoteCaseMultileComponent voteCaseMultileComponent(VoteCaseMultileModule voteCaseMultileModule);
    WritingMessageComponent writingMessageComponent(WritingMessageModule writingMessageModule);
    //通讯录
    ContactComponent contactComponent(ContactFragmentModule contactFragmentModule, ContactModule contactModule);
    // contactComponent just above is the only factory in this interface that takes two modules,
    // ContactFragmentModule and ContactModule. Both instances must be passed together, and Dagger
    // matches each by type, so their order in the parameter list does not matter to the graph.
    ContactDetailsComponent contactDetailsComponent(ContactDetailsModule contactDetailsModule);
    //个人中心
    ChangePwdComponent changePwdComponent(ChangePwdModule changePwdModule);
    UserComponent userComponent(UserModule userModule);
    PaySettingComponent paySettingComponent(PaySettingModule paySettingModule);
    NotificationSettingComponent notificationSettingComponent(NotificationSettingModule notificationSettingModule);
    BillsComponent billsComponent(BillsModule billsModule);
    // These children are siblings: objects bound inside the graph from billsComponent are not
    // visible to the ones from curentMonthComponent or billItemComponent. Sibling subcomponents
    // share only what this parent provides.
    CurrentMonthBillComponent curentMonthComponent(CurentMonthModule curentMonthModule);
    BillItemComponent billItemComponent(BillItemModule billItemModule);
    CarPayComponent carPayComponent(CarPayModule carPayModule);
    CarPayRecordComponent carPayRecordComponent(CarPayRecordModule carPayRecordModule);
    CarStopComponent carStopComponent(CarStopModule carStopModule);
    UserChangeComponent userChangeComponent(UserChangeModule userChangeModule);
    FeedBackComponent feedBackComponent(FeedBackModule feedBackModule);
    AboutMTComponent aboutMTComponent(AboutMTModule aboutMTModule);
    //卡券相关
    CardListComponent cardListComponent(CardListModule cardListModule);
    // A child built here can inject either Retrofit, the unqualified one or @Named("retrofit2").
    // Both are built from identically configured clients with the same base URL, so the choice
    // does not change where requests go or which interceptors run.
    StatisticsComponent statisticsComponent(StatisticsModule statisticsModule);
    OrderTicketComponent orderticketComponent(OrderTicketModule orderTicketModule);

    // Children read from this parent's @Singleton bindings, so requests from every screen in this
    // block use the same Cache directory and the same size limit. Changing either in
    // ApiServiceModule affects all of them at once.
    PayFourComponent payFourComponent(PayFourModule payFourModule);
    UploadImgComponent uploadImgComponent(UploadImgModule uploadImgModule);
    PictureUploadComponent pictureuploadComponent(PictureUploadModule pictureUploadModule);
    RechargeComponent rechargeComponent(RechargeModule rechargeModule);
    BalanceComponent balanceComponent(BalanceModule balanceModule);
    RechargeRecordComponent rechargeRecordComponent(RechargeRecordModule rechargeRecordModule);
    // Return type and module name need not share a stem, as with CardActivateInfoComponent built
    // from CardActivationModule. Dagger only checks that each argument type is one of the modules
    // the child declares.
    CardActivateInfoComponent cardActivateInfoComponent(CardActivationModule cardActivationModule);
    ResetPayPwdComponent resetPaypwdComponent(ResetPayPwdModule resetPayPwdModule);
    CardActivateListComponent cardActivateListComponent(CardActivateListModule cardActivateListModule);
    CardDetailsComponent cardDetailsComponent(CardDetailsModule cardDetailsModule);
    AppAssetsComponent appassetsComponent(AppAssetsModule assetsModule);
    AssetsFeedbackComponent assetsfeedbackComponent(AssetsFeedbackModule assetsFeedbackModule);
    TicketListComponent ticketListComponent(TicketListModule ticketListModule);
    ActivateCouponsComponent activateCouponsComponent(ActivateCouponsModule activateCouponsModule);

    // The method name apprequestComponent does not follow the component's name; callers must use
    // the name as written here.
    AFourRequestComponent apprequestComponent(AFourRequestModule afourrequestModule);
    AFourDetailComponent afourdetailComponent(AFourDetailModule aFourDetailModule);
    TotalBalanceComponent totalbalanceComponent(TotalBalanceModule totalBalanceModule);
    AppLeaveComponent appleaveComponent(AppleaveModule appleaveModule);
    AdminApprovalComponent adminapprovalComponent(AdminApprovalModule adminApprovalModule);
    AlreadyApprovalComponent alreadyapprovalComponent(AlreadyApprovalModule alreadyApprovalModule);
    AdminApprovalDetailComponent adminapprovaldetailComponent(AdminApprovalDetailModule adminApprovalDetailModule);
    NotApprovalComponent notApprovalComponent(NotApprovalModule notApprovalModule);
    AdminSelectComponent adminSelectComponent(AdminSelectModule adminSelectModule);
    AdminSearchComponent adminSearchComponent(AdminSearchModule adminSearchModule);
    OverWorkApplyComponent overworkapplycomponent(OverWorkApplyModule overWorkApplyModule);
    OverWorkApplyDetailComponent overworkapplydetailcomponent(OverWorkApplyDetailModule overWorkApplyDetailModule);
    LimitApplyComponent limitApplyComponent(LimitApplyModule limitApplyModule);
    LimitDetailComponent limitDetailComponent(LimitDetailModule limitDetailModule);
    NetComponent netComponent(NetModule netModule);
    // resetpasswordComponent takes GetPhoneNumberModule as its only argument, so that is the
    // single module instance the caller supplies for ResetPasswordComponent.
    ResetPasswordComponent resetpasswordComponent(GetPhoneNumberModule getPhoneNumberModule);

    MeetRoomComponent meetRoomComponent(MeetRoomModule meetRoomModule);
    InvoiceComponent invoiceComponent(InvoiceModule invoiceModule);
    EmployeeEntryComponent employeeEntryComponent(EmployeeEntryModule employeeEntryModule);
    TripPathComponent tripPathComponent(TripPathModule tripPathModule);
    FeedBackDetailComponent feedBackDeatailComponent(FeedBackDetailModule feedBackDetailModule);
    MutonePayComponent mutonePayComponent(MutonePayModule mutonePayModule);
    CustomerServiceComponent customerServiceComponent(CustomerServiceModule customerServiceModule);
    MutoneTeamComponent mutoneTeamComponent(MutoneTeamModule mutoneTeamModule);
    TeamDetailComponent teamDetailComponent(TeamDetailModule teamDetailModule);
    TripMsgDetailComponent tripMsgDetailComponent(TripMsgDetailModule tripMsgDetailModule);
    TripApplyComponent tripApplyComponent(TripApplyModule tripApplyModule);
    //精准打卡
    PunchcardComponent punchcardComponent(PunchcardFragmentModule punchcardFragmentModule);
    // Child graphs are created on demand. Nothing in this list is built when the parent is built,
    // so a factory that is never called creates no objects at runtime.
    PunchcardDetailComponent punchcardDetailComponent(PunchcardDetailFragmentModule punchcardDetailFragmentModule);
    AttendanceMapComponent atendanceMapComponent(AttendanceMapModule attendanceMapModule);
    EmployeeGuidanceComponent employeeGuidanceComponent(EmployeeGuidanceModule employeeGuidanceModule);
    BuffetComponent buffetConponent(BuffetModule buffetModule);
    StaffApproveComponent staffApproveConponent(StaffApproveModule staffApproveModule);
    StaffDetailComponent staffDetailComponent(StaffDetailModule staffDetailModule);
    QueryAttendanceComponent queryAttendanceComponent(QueryAttendanceModule queryAttendanceModule);
    // Adding a screen means adding one line like these with its component and module types. Dagger
    // accepts a method here that takes a module and returns another type only as a subcomponent
    // factory, so the returned type must be declared as a subcomponent.
    MeetingRoomApplyDetailComponent meetingroomapplydetailComponent(MeetingRoomApplyDetailModule module);
    AppLeaveDetailComponent appleaveDetailComponent(AppLeaveDetailModule module);
    AppTripComponent apptripComponent(AppTripModule module);
    AppTripListComponent apptriplistComponet(AppTripListModule module);
    AppTripDetailComponent apptripdetailComponent(AppTripDetailModule module);

    // A child returned by serviceComponent or the scanning factories below keeps a path to this
    // parent's singletons for as long as the child is held. A child stored in a long-lived object
    // therefore keeps the shared client and cache reachable too.
    ServiceComponent serviceComponent(ServiceModule serviceModule);
    ScanComponent scanComponent(ScanModule scanModule);
    NoLimitComponent noLimitComponent(NoLimitModule noLimitModule);

    /**资产识别*/
    AssetRecognitionAddComponent assetRecognitionAddComponent(AssetRecognitionAddModule module);
    // Each asset recognition screen gets its own factory, so the add, list and detail graphs hold
    // separate module instances and share only the parent's bindings.
    AssetRecognitionComponent assetRecognitionComponent(AssetRecognitionModule module);
    AssetRecognitionDetailComponent assetRecognitionDetailComponent(AssetRecognitionDetailModule module);

    /**食堂*/
    MealComponent mealComponent(MealPresenterModule module);

    // The order of factory methods has no effect, because Dagger resolves each one on its own.
    // Methods can be moved or regrouped between the commented blocks freely.
    OrderDetailComponent orderDetailComponent(OrderDetailModule module);

    /**外卖相关*/
    OrderDeliveryComponent orderDeliveryComponent(OrderDeliveryModule orderDeliveryModule);


    /**餐补相关*/
    BenefitFoodComponent benefitFoodComponent(BenefitFoodModule benefitFoodModule);
    // A module instance passed to one of these factories belongs to the child built from it.
    // Reusing the same instance for a second call makes both children read that module's fields.
    BenefitFoodBuyComponent benefitFoodBuyComponent(BenefitFoodBuyModule benefitFoodBuyModule);
    BenefitFoodSendComponent benefitFoodSendComponent(BenefitFoodSendModule benefitFoodSendModule);
    BenefitFoodOrderComponent benefitFoodOrderComponent(BenefitFoodOrderModule benefitFoodOrderModule);
    BenefitOrderDetailComponent benefitOrderDetailComponent(BenefitOrderDetailModule benefitOrderDetailModule );

}
