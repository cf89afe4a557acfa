package com.cyrotec.mutone.base.api;

import com.cyrotec.mutone.aFourRequest.di.AFourRequestComponent;
import com.cyrotec.mutone.aFourRequest.di.AFourRequestModule;
import com.cyrotec.mutone.adminapproval.di.AdminApprovalComponent;
import com.cyrotec.mutone.adminapproval.di.AdminApprovalModule;
import com.cyrotec.mutone.adminapproval_select.di.AdminSelectComponent;
import com.cyrotec.mutone.adminapproval_select.di.AdminSelectModule;
import com.cyrotec.mutone.adminapprovaldetail.di.AdminApprovalDetailComponent;
import com.cyrotec.mutone.adminapprovaldetail.di.AdminApprovalDetailModule;
import com.cyrotec.mutone.adminapprovalsearch.di.AdminSearchComponent;
import com.cyrotec.mutone.adminapprovalsearch.di.AdminSearchModule;
import com.cyrotec.mutone.afourdetails.di.AFourDetailComponent;
import com.cyrotec.mutone.afourdetails.di.AFourDetailModule;
import com.cyrotec.mutone.appassets.di.AppAssetsComponent;
import com.cyrotec.mutone.appassets.di.AppAssetsModule;
import com.cyrotec.mutone.appleave.di.AppLeaveComponent;
import com.cyrotec.mutone.appleave.di.AppleaveModule;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailComponent;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailModule;
import com.cyrotec.mutone.approvalfromme.di.ApprovalFromMeComponent;
import com.cyrotec.mutone.approvalfromme.di.ApprovalFromMeModule;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalComponent;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalModule;
import com.cyrotec.mutone.approvaltome.notapproval.di.NotApprovalComponent;
import com.cyrotec.mutone.approvaltome.notapproval.di.NotApprovalModule;
import com.cyrotec.mutone.approvaltome_search.net.di.NetComponent;
import com.cyrotec.mutone.approvaltome_search.net.di.NetModule;
import com.cyrotec.mutone.apptrip.di.AppTripComponent;
import com.cyrotec.mutone.apptrip.di.AppTripListComponent;
import com.cyrotec.mutone.apptrip.di.AppTripListModule;
import com.cyrotec.mutone.apptrip.di.AppTripModule;
import com.cyrotec.mutone.apptripdetail.di.AppTripDetailComponent;
import com.cyrotec.mutone.apptripdetail.di.AppTripDetailModule;
import com.cyrotec.mutone.assetrecognition.di.AssetRecognitionComponent;
import com.cyrotec.mutone.assetrecognition.di.AssetRecognitionModule;
import com.cyrotec.mutone.assetrecognitionadd.di.AssetRecognitionAddComponent;
import com.cyrotec.mutone.assetrecognitionadd.di.AssetRecognitionAddModule;
import com.cyrotec.mutone.assetrecognitiondetail.di.AssetRecognitionDetailComponent;
import com.cyrotec.mutone.assetrecognitiondetail.di.AssetRecognitionDetailModule;
import com.cyrotec.mutone.assetsfeedback.di.AssetsFeedbackComponent;
import com.cyrotec.mutone.assetsfeedback.di.AssetsFeedbackModule;
import com.cyrotec.mutone.base.app.AppModule;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.di.BenefitFoodBuyComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.di.BenefitFoodBuyModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.di.BenefitFoodOrderComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.di.BenefitFoodOrderModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.di.BenefitOrderDetailComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.di.BenefitOrderDetailModule;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.di.BenefitFoodSendComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.di.BenefitFoodSendModule;
import com.cyrotec.mutone.bills.di.BillsComponent;
import com.cyrotec.mutone.bills.di.BillsModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurentMonthModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthBillModule;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemComponent;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemModule;
import com.cyrotec.mutone.buffet.di.BuffetComponent;
import com.cyrotec.mutone.buffet.di.BuffetModule;
import com.cyrotec.mutone.contact.di.ContactComponent;
import com.cyrotec.mutone.contact.di.ContactFragmentModule;
import com.cyrotec.mutone.contact.di.ContactModule;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsComponent;
import com.cyrotec.mutone.contactdetails.di.ContactDetailsModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailComponent;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.mutone.dynamic_news.mutonpay.di.MutonePayComponent;
import com.cyrotec.mutone.dynamic_news.mutonpay.di.MutonePayModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.di.CustomerServiceComponent;
import com.cyrotec.mutone.dynamic_news.mutonservice.di.CustomerServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.di.MutoneTeamComponent;
import com.cyrotec.mutone.dynamic_news.mutonteam.di.MutoneTeamModule;
import com.cyrotec.mutone.dynamic_news.teamdetail.di.TeamDetailComponent;
import com.cyrotec.mutone.dynamic_news.teamdetail.di.TeamDetailModule;
import com.cyrotec.mutone.dynamic_news.tripapply.di.TripApplyComponent;
import com.cyrotec.mutone.dynamic_news.tripapply.di.TripApplyModule;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.di.TripMsgDetailComponent;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.di.TripMsgDetailModule;
import com.cyrotec.mutone.home.approval.di.ApprovalComponent;
import com.cyrotec.mutone.home.approval.di.ApprovalModule;
import com.cyrotec.mutone.home.attendance.di.AttendanceComponent;
import com.cyrotec.mutone.home.attendance.di.AttendanceModule;
import com.cyrotec.mutone.home.dynamic.di.DynamicComponent;
import com.cyrotec.mutone.home.dynamic.di.DynamicModule;
import com.cyrotec.mutone.home.func.di.FuncComponent;
import com.cyrotec.mutone.home.func.di.FuncModule;
import com.cyrotec.mutone.home.managetone.managetone.di.ManageToneComponent;
import com.cyrotec.mutone.home.managetone.managetone.di.ManageToneModule;
import com.cyrotec.mutone.home.pay.di.PayFourComponent;
import com.cyrotec.mutone.home.pay.di.PayFourModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceComponent;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceModule;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceComponent;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule;
import com.cyrotec.mutone.home.pay.inner.benefitfood.di.BenefitFoodComponent;
import com.cyrotec.mutone.home.pay.inner.benefitfood.di.BenefitFoodModule;
import com.cyrotec.mutone.home.person.aboutmt.di.AboutMTComponent;
import com.cyrotec.mutone.home.person.aboutmt.di.AboutMTModule;
import com.cyrotec.mutone.home.person.carpay.di.CarPayComponent;
import com.cyrotec.mutone.home.person.carpay.di.CarPayModule;
import com.cyrotec.mutone.home.person.carpayrecord.di.CarPayRecordComponent;
import com.cyrotec.mutone.home.person.carpayrecord.di.CarPayRecordModule;
import com.cyrotec.mutone.home.person.carstop.di.CarStopComponent;
import com.cyrotec.mutone.home.person.carstop.di.CarStopModule;
import com.cyrotec.mutone.home.person.changepwd.di.ChangePwdComponent;
import com.cyrotec.mutone.home.person.changepwd.di.ChangePwdModule;
import com.cyrotec.mutone.home.person.changeusermsg.di.UserChangeComponent;
import com.cyrotec.mutone.home.person.changeusermsg.di.UserChangeModule;
import com.cyrotec.mutone.home.person.feedback.di.FeedBackComponent;
import com.cyrotec.mutone.home.person.feedback.di.FeedBackModule;
import com.cyrotec.mutone.home.person.login.di.LoginComponent;
import com.cyrotec.mutone.home.person.login.di.LoginModule;
import com.cyrotec.mutone.home.person.notificationsetting.di.NotificationSettingComponent;
import com.cyrotec.mutone.home.person.notificationsetting.di.NotificationSettingModule;
import com.cyrotec.mutone.home.person.paysetting.di.PaySettingComponent;
import com.cyrotec.mutone.home.person.paysetting.di.PaySettingModule;
import com.cyrotec.mutone.home.person.person.di.PersonComponent;
import com.cyrotec.mutone.home.person.person.di.PersonModule;
import com.cyrotec.mutone.home.person.resetpaypwd.di.ResetPayPwdComponent;
import com.cyrotec.mutone.home.person.resetpaypwd.di.ResetPayPwdModule;
import com.cyrotec.mutone.home.person.user.di.UserComponent;
import com.cyrotec.mutone.home.person.user.di.UserModule;
import com.cyrotec.mutone.home.person.userimage.di.UploadImgComponent;
import com.cyrotec.mutone.home.person.userimage.di.UploadImgModule;
import com.cyrotec.mutone.homecard.cardActivation.di.CardActivateInfoComponent;
import com.cyrotec.mutone.homecard.cardActivation.di.CardActivationModule;
import com.cyrotec.mutone.homecard.homecarddetail.di.CardDetailsComponent;
import com.cyrotec.mutone.homecard.homecarddetail.di.CardDetailsModule;
import com.cyrotec.mutone.homecard.homecardlist.di.CardActivateListComponent;
import com.cyrotec.mutone.homecard.homecardlist.di.CardActivateListModule;
import com.cyrotec.mutone.homecard.marketCardList.di.CardListComponent;
import com.cyrotec.mutone.homecard.marketCardList.di.CardListModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.di.EmployeeEntryComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.di.EmployeeEntryModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.di.EmployeeGuidanceComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.di.EmployeeGuidanceModule;
import com.cyrotec.mutone.knowledge.invoice.di.InvoiceComponent;
import com.cyrotec.mutone.knowledge.invoice.di.InvoiceModule;
import com.cyrotec.mutone.knowledge.trippath.di.TripPathComponent;
import com.cyrotec.mutone.knowledge.trippath.di.TripPathModule;
import com.cyrotec.mutone.limitapply.di.LimitApplyComponent;
import com.cyrotec.mutone.limitapply.di.LimitApplyModule;
import com.cyrotec.mutone.limitdetail.di.LimitDetailComponent;
import com.cyrotec.mutone.limitdetail.di.LimitDetailModule;
import com.cyrotec.mutone.map.di.AttendanceMapComponent;
import com.cyrotec.mutone.map.di.AttendanceMapModule;
import com.cyrotec.mutone.meetingroomapplydetail.di.MeetingRoomApplyDetailComponent;
import com.cyrotec.mutone.meetingroomapplydetail.di.MeetingRoomApplyDetailModule;
import com.cyrotec.mutone.meetroom.di.MeetRoomComponent;
import com.cyrotec.mutone.meetroom.di.MeetRoomModule;
import com.cyrotec.mutone.mealsupplment.dagger.MealComponent;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule;
import com.cyrotec.mutone.order_delivery.di.OrderDeliveryComponent;
import com.cyrotec.mutone.order_delivery.di.OrderDeliveryModule;
import com.cyrotec.mutone.order_delivery.order_details.di.OrderDetailComponent;
import com.cyrotec.mutone.order_delivery.order_details.di.OrderDetailModule;
import com.cyrotec.mutone.orderticket.di.OrderTicketComponent;
import com.cyrotec.mutone.orderticket.di.OrderTicketModule;
import com.cyrotec.mutone.organiza.di.OrganizaComponent;
import com.cyrotec.mutone.organiza.di.OrganizaModule;
import com.cyrotec.mutone.overworkapply.di.OverWorkApplyComponent;
import com.cyrotec.mutone.overworkapply.di.OverWorkApplyModule;
import com.cyrotec.mutone.overworkapplydetail.di.OverWorkApplyDetailComponent;
import com.cyrotec.mutone.overworkapplydetail.di.OverWorkApplyDetailModule;
import com.cyrotec.mutone.photoupload.di.PictureUploadComponent;
import com.cyrotec.mutone.photoupload.di.PictureUploadModule;
import com.cyrotec.mutone.punchcard.di.PunchcardComponent;
import com.cyrotec.mutone.punchcard.di.PunchcardFragmentModule;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailComponent;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailFragmentModule;
import com.cyrotec.mutone.qc.no_limit.di.NoLimitComponent;
import com.cyrotec.mutone.qc.no_limit.di.NoLimitModule;
import com.cyrotec.mutone.qc.zxing.di.ScanComponent;
import com.cyrotec.mutone.qc.zxing.di.ScanModule;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceComponent;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceModule;
import com.cyrotec.mutone.recharge.recharge.di.RechargeComponent;
import com.cyrotec.mutone.recharge.recharge.di.RechargeModule;
import com.cyrotec.mutone.recharge.record.di.RechargeRecordComponent;
import com.cyrotec.mutone.recharge.record.di.RechargeRecordModule;
import com.cyrotec.mutone.resetpassword.di.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.di.ResetPasswordComponent;
import com.cyrotec.mutone.socket_pay.dagger.ServiceComponent;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule;
import com.cyrotec.mutone.specialcoupons.activate.di.ActivateCouponsComponent;
import com.cyrotec.mutone.specialcoupons.activate.di.ActivateCouponsModule;
import com.cyrotec.mutone.specialcoupons.ticketlist.di.TicketListComponent;
import com.cyrotec.mutone.specialcoupons.ticketlist.di.TicketListModule;
import com.cyrotec.mutone.staffsend.staffapprove.di.StaffApproveComponent;
import com.cyrotec.mutone.staffsend.staffapprove.di.StaffApproveModule;
import com.cyrotec.mutone.staffsend.staffdetail.di.StaffDetailComponent;
import com.cyrotec.mutone.staffsend.staffdetail.di.StaffDetailModule;
import com.cyrotec.mutone.start.di.StartApiService;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.MeetingDetails.di.MeetingDetailsComponent;
import com.cyrotec.mutone.zone.MeetingDetails.di.MeetingDetailsModule;
import com.cyrotec.mutone.zone.MeetingList.di.MeetingListComponent;
import com.cyrotec.mutone.zone.MeetingList.di.MeetingListModule;
import com.cyrotec.mutone.zone.MeetingSummary.di.MeetingSummaryComponent;
import com.cyrotec.mutone.zone.MeetingSummary.di.MeetingSummaryModule;
import com.cyrotec.mutone.zone.comment.di.CommentComponent;
import com.cyrotec.mutone.zone.comment.di.CommentModule;
import com.cyrotec.mutone.zone.dynamicdetails.di.DynamicDetailComponent;
import com.cyrotec.mutone.zone.dynamicdetails.di.DynamicDetailModule;
import com.cyrotec.mutone.zone.imagewallActivity.di.ImageWallComponent;
import com.cyrotec.mutone.zone.imagewallActivity.di.ImageWallModule;
import com.cyrotec.mutone.zone.keynotespeech.di.KeynoteComponent;
import com.cyrotec.mutone.zone.keynotespeech.di.KeynoteModule;
import com.cyrotec.mutone.zone.markesearch.di.MarkeSearchComponent;
import com.cyrotec.mutone.zone.markesearch.di.MarkeSearchModule;
import com.cyrotec.mutone.zone.more.di.ZoneMoreComponent;
import com.cyrotec.mutone.zone.more.di.ZoneMoreModule;
import com.cyrotec.mutone.zone.transmit.di.TransmitComponent;
import com.cyrotec.mutone.zone.transmit.di.TransmitModule;
import com.cyrotec.mutone.zone.voteaward.di.VoteAwardComponent;
import com.cyrotec.mutone.zone.voteaward.di.VoteAwardModule;
import com.cyrotec.mutone.zone.votecase.di.VoteCaseComponent;
import com.cyrotec.mutone.zone.votecase.di.VoteCaseModule;
import com.cyrotec.mutone.zone.votecasemultile.di.VoteCaseMultileComponent;
import com.cyrotec.mutone.zone.votecasemultile.di.VoteCaseMultileModule;
import com.cyrotec.mutone.zone.writingmessage.di.WritingMessageComponent;
import com.cyrotec.mutone.zone.writingmessage.di.WritingMessageModule;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * 应用级的 Dagger 组件，提供 Retrofit、SharedPreferencesUtils 以及各页面的子组件
 */
@Singleton
@Component(modules = {AppModule.class, ApiServiceModule.class})
public interface ApiServiceComponent {

    // Exposes the unqualified Retrofit from ApiServiceModule, not the @Named("retrofit2") one.
    // Dependent components and injected classes that need the second instance must ask for it by
    // name.
    Retrofit getRetrofit();

    // This is the same singleton instance that UpdateTokenInterceptor receives, so anything read
    // or written through it is shared with the token handling on every request.
    SharedPreferencesUtils getSharedPreferencesUtils();

    // This is a provision method, not a subcomponent factory. StartApiService must have a binding
    // in AppModule or ApiServiceModule, or the graph will not compile.
    StartApiService welcomeComponent();

    // Each method below that takes a module is a subcomponent factory. The caller passes a freshly
    // built module, and the child component can use every binding of this singleton graph,
    // including Retrofit, OkHttpClient and SharedPreferencesUtils. Calling a method twice gives
    // two independent child components.
    LoginComponent loginComponent(LoginModule loginModule);
    // Like the other factories, the argument is the child's own module instance. Dagger's
    // generated code rejects a null module instead of building a child without it.
    PersonComponent personComponent(PersonModule personModule);
    // The method names are used as they are spelled. Renaming one changes the generated accessor
    // that callers invoke.
    AttendanceComponent attendanceComponet(AttendanceModule attendanceModule);
    FuncComponent funcComponet(FuncModule funcModule);
    ManageToneComponent mangetoneComponent(ManageToneModule manageToneModule);
    ApprovalComponent approvalComponent(ApprovalModule approvalModule);
    ApprovalFromMeComponent approvalfrommeComponent(ApprovalFromMeModule approvalFromMeModule);
    //组织架构
    OrganizaComponent organizaComponent(OrganizaModule organizaModule);
    //动态新闻
    DynamicComponent dynamicComponent(DynamicModule dynamicModule);
    //私圈
    MeetingSummaryComponent meetingsummaryComponent(MeetingSummaryModule meetingSummaryModule);
    // The MeetingSummary, MeetingList and MeetingDetails children all share the parent's one
    // Retrofit instance, so requests from them pass through the same interceptor chain and HTTP
    // cache.
    MeetingListComponent meetinglistComponent(MeetingListModule meetingListModule);
    MeetingDetailsComponent meetingdetailsComponent(MeetingDetailsModule meetingDetailsModule);
    // Child components created here live only as long as the caller keeps a reference. Scoped
    // bindings inside them are not shared between two calls.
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
    // The details child is created separately from the contact child. Nothing bound in
    // ContactModule is visible here unless ContactDetailsModule provides it again.
    ContactDetailsComponent contactDetailsComponent(ContactDetailsModule contactDetailsModule);
    //个人中心
    ChangePwdComponent changePwdComponent(ChangePwdModule changePwdModule);
    UserComponent userComponent(UserModule userModule);
    PaySettingComponent paySettingComponent(PaySettingModule paySettingModule);
    NotificationSettingComponent notificationSettingComponent(NotificationSettingModule notificationSettingModule);
    BillsComponent billsComponent(BillsModule billsModule);
    CurrentMonthBillModule curentMonthComponent(CurentMonthModule curentMonthModule);
    // The bill item child takes only its own module. Shared state with the bills list must come
    // from the parent graph or be passed in through the module.
    BillItemComponent billItemComponent(BillItemModule billItemModule);
    CarPayComponent carPayComponent(CarPayModule carPayModule);
    CarPayRecordComponent carPayRecordComponent(CarPayRecordModule carPayRecordModule);
    CarStopComponent carStopComponent(CarStopModule carStopModule);
    UserChangeComponent userChangeComponent(UserChangeModule userChangeModule);
    FeedBackComponent feedBackComponent(FeedBackModule feedBackModule);
    AboutMTComponent aboutMTComponent(AboutMTModule aboutMTModule);
    //卡券相关
    CardListComponent cardListComponent(CardListModule cardListModule);
    OrderTicketComponent orderticketComponent(OrderTicketModule orderTicketModule);

    // Payment-related children from here down reach the network through the same OkHttpClient, so
    // they inherit its timeouts of 15 s connect and 60 s read and write.
    PayFourComponent payFourComponent(PayFourModule payFourModule);
    UploadImgComponent uploadImgComponent(UploadImgModule uploadImgModule);
    PictureUploadComponent pictureuploadComponent(PictureUploadModule pictureUploadModule);
    RechargeComponent rechargeComponent(RechargeModule rechargeModule);
    BalanceComponent balanceComponent(BalanceModule balanceModule);
    RechargeRecordComponent rechargeRecordComponent(RechargeRecordModule rechargeRecordModule);
    // The module type and the component type have different base names here, so search for
    // CardActivationModule rather than CardActivateInfoModule.
    CardActivateInfoComponent cardActivateInfoComponent(CardActivationModule cardActivationModule);
    ResetPayPwdComponent resetPaypwdComponent(ResetPayPwdModule resetPayPwdModule);
    CardActivateListComponent cardActivateListComponent(CardActivateListModule cardActivateListModule);
    CardDetailsComponent cardDetailsComponent(CardDetailsModule cardDetailsModule);
    AppAssetsComponent appassetsComponent(AppAssetsModule assetsModule);
    AssetsFeedbackComponent assetsfeedbackComponent(AssetsFeedbackModule assetsFeedbackModule);
    TicketListComponent ticketListComponent(TicketListModule ticketListModule);
    ActivateCouponsComponent activateCouponsComponent(ActivateCouponsModule activateCouponsModule);

    // The accessor name does not follow the type name. Callers use apprequestComponent to get an
    // AFourRequestComponent.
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
    // NetComponent and NetModule come from the approvaltome_search package. Other packages may
    // define types with the same simple names, so the import decides which one is meant.
    NetComponent netComponent(NetModule netModule);
    // The reset-password child is built from GetPhoneNumberModule. No module named after
    // ResetPassword is involved.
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
    PunchcardDetailComponent punchcardDetailComponent(PunchcardDetailFragmentModule punchcardDetailFragmentModule);
    AttendanceMapComponent atendanceMapComponent(AttendanceMapModule attendanceMapModule);
    EmployeeGuidanceComponent employeeGuidanceComponent(EmployeeGuidanceModule employeeGuidanceModule);
    BuffetComponent buffetConponent(BuffetModule buffetModule);
    StaffApproveComponent staffApproveConponent(StaffApproveModule staffApproveModule);
    StaffDetailComponent staffDetailComponent(StaffDetailModule staffDetailModule);
    QueryAttendanceComponent queryAttendanceComponent(QueryAttendanceModule queryAttendanceModule);
    // Parameters named module are plain names and have no effect on generation. Only the parameter
    // type tells Dagger which module to install.
    MeetingRoomApplyDetailComponent meetingroomapplydetailComponent(MeetingRoomApplyDetailModule module);
    AppLeaveDetailComponent appleaveDetailComponent(AppLeaveDetailModule module);
    AppTripComponent apptripComponent(AppTripModule module);
    AppTripListComponent apptriplistComponet(AppTripListModule module);
    AppTripDetailComponent apptripdetailComponent(AppTripDetailModule module);

    // ServiceComponent belongs to the socket_pay package and is created through this graph like
    // the screen-level children.
    ServiceComponent serviceComponent(ServiceModule serviceModule);
    ScanComponent scanComponent(ScanModule scanModule);
    NoLimitComponent noLimitComponent(NoLimitModule noLimitModule);

    /**资产识别*/
    AssetRecognitionAddComponent assetRecognitionAddComponent(AssetRecognitionAddModule module);
    AssetRecognitionComponent assetRecognitionComponent(AssetRecognitionModule module);
    AssetRecognitionDetailComponent assetRecognitionDetailComponent(AssetRecognitionDetailModule module);

    /**食堂*/
    MealComponent mealComponent(MealPresenterModule module);

    OrderDetailComponent orderDetailComponent(OrderDetailModule module);

    /**外卖相关*/
    OrderDeliveryComponent orderDeliveryComponent(OrderDeliveryModule orderDeliveryModule);


    /**餐补相关*/
    BenefitFoodComponent benefitFoodComponent(BenefitFoodModule benefitFoodModule);
    BenefitFoodBuyComponent benefitFoodBuyComponent(BenefitFoodBuyModule benefitFoodBuyModule);
    BenefitFoodSendComponent benefitFoodSendComponent(BenefitFoodSendModule benefitFoodSendModule);
    BenefitFoodOrderComponent benefitFoodOrderComponent(BenefitFoodOrderModule benefitFoodOrderModule);
    // A new feature is added by declaring one more factory method here that returns its child
    // component and takes its module.
    BenefitOrderDetailComponent benefitOrderDetailComponent(BenefitOrderDetailModule benefitOrderDetailModule );

}
