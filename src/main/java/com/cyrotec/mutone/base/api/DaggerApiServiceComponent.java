package com.cyrotec.mutone.base.api;

import android.content.Context;

import com.cyrotec.mutone.aFourRequest.AFourRequestActivity;
import com.cyrotec.mutone.aFourRequest.api.AFourRequestApiService;
import com.cyrotec.mutone.aFourRequest.module.AFourRequestComponent;
import com.cyrotec.mutone.aFourRequest.module.AFourRequestModule;
import com.cyrotec.mutone.aFourRequest.module.AFourRequestApiServiceModule;
import com.cyrotec.mutone.aFourRequest.module.AFourRequestViewModule;
import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestContract;
import com.cyrotec.mutone.adminapproval.AdminApprovalActivity;
import com.cyrotec.mutone.adminapproval.AdminApprovalActivity_MembersInjector;
import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalComponent;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalModule;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalApiServiceModule_ProvideAdminApprovalApiServiceFactory;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalViewModule_ProvideAdiminApprovalIViewFactory;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalContract;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter_Factory;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.adminapproval_select.AdminApprovalSelectActivity;
import com.cyrotec.mutone.adminapproval_select.AdminApprovalSelectActivity_MembersInjector;
import com.cyrotec.mutone.adminapproval_select.api.AdminSelectApi;
import com.cyrotec.mutone.adminapproval_select.module.AdminSelectComponent;
import com.cyrotec.mutone.adminapproval_select.module.AdminSelectModule;
import com.cyrotec.mutone.adminapproval_select.module.AdminSelectModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.adminapproval_select.module.AdminSelectModule_ProvideIViewFactory;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectContract;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter_Factory;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter_MembersInjector;
import com.cyrotec.mutone.adminapprovaldetail.AdminApprovalDetailActivity;
import com.cyrotec.mutone.adminapprovaldetail.AdminApprovalDetailActivity_MembersInjector;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailComponent;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailModule;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailApiServiceModule_ProvidesAdminApprovalDetailApiServiceFactory;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailViewModule_ProvideAdminApprovalDetailContractFactory;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailContract;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent_Factory;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent_MembersInjector;
import com.cyrotec.mutone.adminapprovalsearch.AdminSearchActivity;
import com.cyrotec.mutone.adminapprovalsearch.AdminSearchActivity_MembersInjector;
import com.cyrotec.mutone.adminapprovalsearch.inject.AdminSearchComponent;
import com.cyrotec.mutone.adminapprovalsearch.inject.AdminSearchModule;
import com.cyrotec.mutone.adminapprovalsearch.inject.AdminSearchModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.adminapprovalsearch.inject.AdminSearchModule_ProvideContractIViewFactory;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchContract;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter_Factory;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter_MembersInjector;
import com.cyrotec.mutone.afourdetails.AFourDetailActivity;
import com.cyrotec.mutone.afourdetails.api.AFourDetailApiService;
import com.cyrotec.mutone.afourdetails.module.AFourDetailComponent;
import com.cyrotec.mutone.afourdetails.module.AFourDetailModule;
import com.cyrotec.mutone.afourdetails.module.AFourDetailApiServiceModule;
import com.cyrotec.mutone.afourdetails.module.AFourDetailViewModule;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailContract;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent_Factory;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent_MembersInjector;
import com.cyrotec.mutone.appassets.AppAssetsActivity;
import com.cyrotec.mutone.appassets.api.AppAssetsApiService;
import com.cyrotec.mutone.appassets.module.AppAssetsComponent;
import com.cyrotec.mutone.appassets.module.AppAssetsModule;
import com.cyrotec.mutone.appassets.module.AppAssetsApiServiceModule;
import com.cyrotec.mutone.appassets.module.AppAssetsViewModule;
import com.cyrotec.mutone.appassets.mvp.AppAssetsContract;
import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent;
import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent_Factory;
import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent_MembersInjector;
import com.cyrotec.mutone.appleave.AppleaveActivity;
import com.cyrotec.mutone.appleave.api.AppleaveApiService;
import com.cyrotec.mutone.appleave.inject.AppLeaveComponent;
import com.cyrotec.mutone.appleave.inject.AppleaveModule;
import com.cyrotec.mutone.appleave.inject.AppleaveApiServiceModule;
import com.cyrotec.mutone.appleave.inject.AppleaveViewModule;
import com.cyrotec.mutone.appleave.mvp.AppleaveContract;
import com.cyrotec.mutone.appleave.mvp.AppleavePresent;
import com.cyrotec.mutone.appleave.mvp.AppleavePresent_Factory;
import com.cyrotec.mutone.appleave.mvp.AppleavePresent_MembersInjector;
import com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity;
import com.cyrotec.mutone.appleavedetail.api.AppLeaveDetailApiService;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailComponent;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailModule;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailApiServiceModule;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailViewModule;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailContract;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent_Factory;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent_MembersInjector;
import com.cyrotec.mutone.approval.ApprovalActivity;
import com.cyrotec.mutone.approval.ApprovalActivity_MembersInjector;
import com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity;
import com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity_MembersInjector;
import com.cyrotec.mutone.approvalfromme.api.ApprovalFromMeApiService;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeComponent;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeModule;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeApiServiceModule_ProvideApprovalFromMeApiServiceFactory;
import com.cyrotec.mutone.approvalfromme.module.ApprovalFromMeViewModule_ProvideApprovalFromMeIViewFactory;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeContract;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter_Factory;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter_MembersInjector;
import com.cyrotec.mutone.approvaltome.alreadyapproval.AlreadyApprovalFragment;
import com.cyrotec.mutone.approvaltome.alreadyapproval.AlreadyApprovalFragment_MembersInjector;
import com.cyrotec.mutone.approvaltome.alreadyapproval.api.AlreadyApprovalApiService;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalComponent;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalModule;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalViewModule_ProvideNotApprovalIViewFactory;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalContract;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter_Factory;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.approvaltome.notapproval.NotApprovalFragment;
import com.cyrotec.mutone.approvaltome.notapproval.NotApprovalFragment_MembersInjector;
import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalComponent;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalModule;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory;
import com.cyrotec.mutone.approvaltome.notapproval.inject.NotApprovalViewModule_ProvideNotApprovalIViewFactory;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalContract;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter_Factory;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.approvaltome_search.ApprovalSearchActivity;
import com.cyrotec.mutone.approvaltome_search.ApprovalSearchActivity_MembersInjector;
import com.cyrotec.mutone.approvaltome_search.net.module.NetComponent;
import com.cyrotec.mutone.approvaltome_search.net.module.NetModule;
import com.cyrotec.mutone.apptrip.AppTripActivity;
import com.cyrotec.mutone.apptrip.AppTripListActivity;
import com.cyrotec.mutone.apptrip.module.AppTripComponent;
import com.cyrotec.mutone.apptrip.module.AppTripListComponent;
import com.cyrotec.mutone.apptrip.module.AppTripListModule;
import com.cyrotec.mutone.apptrip.module.AppTripModule;
import com.cyrotec.mutone.apptrip.module.AppTripApiServiceModule;
import com.cyrotec.mutone.apptrip.module.AppTripContractModule;
import com.cyrotec.mutone.apptrip.module.AppTripListApiServiceModule;
import com.cyrotec.mutone.apptrip.module.AppTripListContractModule;
import com.cyrotec.mutone.apptrip.mvp.AppTripContract;
import com.cyrotec.mutone.apptrip.mvp.AppTripListContract;
import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenter;
import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenterFactory;
import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenterMembersInjector;
import com.cyrotec.mutone.apptrip.mvp.AppTripPresenter;
import com.cyrotec.mutone.apptrip.mvp.AppTripPresenterFactory;
import com.cyrotec.mutone.apptrip.mvp.AppTripPresenterMembersInjector;
import com.cyrotec.mutone.apptripdetail.AppTripDetailActivity;
import com.cyrotec.mutone.apptripdetail.api.AppTripDetailApiService;
import com.cyrotec.mutone.apptripdetail.module.AppTripDetailComponent;
import com.cyrotec.mutone.apptripdetail.module.AppTripDetailModule;
import com.cyrotec.mutone.apptripdetail.module.AppTripDetailApiServiceModule;
import com.cyrotec.mutone.apptripdetail.module.AppTripDetailViewModule;
import com.cyrotec.mutone.assetrecognition.AssetRecognitionActivity;
import com.cyrotec.mutone.assetrecognition.AssetRecognitionActivityMembersInjector;
import com.cyrotec.mutone.assetrecognition.api.AssetRecognitionApiService;
import com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionComponent;
import com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionContract;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenter;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenterFactory;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenterMembersInjector;
import com.cyrotec.mutone.assetrecognitionadd.AssetRecognitionAddActivity;
import com.cyrotec.mutone.assetrecognitionadd.AssetRecognitionAddActivityMembersInjector;
import com.cyrotec.mutone.assetrecognitionadd.api.AssetRecognitionAddApiService;
import com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddComponent;
import com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddModule;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddContract;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenter;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenterFactory;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenterMembersInjector;
import com.cyrotec.mutone.assetrecognitiondetail.AssetRecognitionDetailActivity;
import com.cyrotec.mutone.assetrecognitiondetail.AssetRecognitionDetailActivityMembersInjector;
import com.cyrotec.mutone.assetrecognitiondetail.api.AssetRecognitionDetailApiService;
import com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailComponent;
import com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailModule;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailContract;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenter;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenterFactory;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenterMembersInjector;
import com.cyrotec.mutone.assetsfeedback.AssetsFeedbackActivity;
import com.cyrotec.mutone.assetsfeedback.api.AssetsFeedbackApiService;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackComponent;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackModule;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackApiServiceModule;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackViewModule;
import com.cyrotec.mutone.base.api.interceptor.CacheInterceptor;
import com.cyrotec.mutone.base.api.interceptor.HeadInterceptor;
import com.cyrotec.mutone.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.mutone.base.api.interceptor.UpdateTokenInterceptor;
import com.cyrotec.mutone.base.app.AppModule;
import com.cyrotec.mutone.base.app.AppModule_ProvideContextFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.api.BenefitFoodBuyApi;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule_ProvideIViewFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule_ProvidePayReqFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule_ProvidePersisterFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule_ProvideRequestWeiXinBeanFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule_ProvidesThirdApiFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyContract;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.BenefitFoodOrderActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.BenefitFoodOrderActivityMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.api.BenefitFoodOrderApiService;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.BenefitOrderDetailActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.BenefitOrderDetailActivityMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api.BenefitOrderDetailApiService;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module.BenefitOrderDetailComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module.BenefitOrderDetailModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module.BenefitOrderDetailModule_ProvidesBenefitOrderDetailContractFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module.BenefitOrderDetailModule_ProvidesOrderDetailApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailContract;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenterFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitOrderDetailPresenterMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.module.BenefitFoodOrderComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.module.BenefitFoodOrderModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.module.BenefitFoodOrderModule_ProvidesBenefitFoodOrderApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.module.BenefitFoodOrderModule_ProvidesBenefitFoodOrderContractFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderContract;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenterFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenterMembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendActivity_MembersInjector;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.module.BenefitFoodSendComponent;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.module.BenefitFoodSendModule;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.module.BenefitFoodSendModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.module.BenefitFoodSendModule_ProvidesContractFactory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_Factory;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter_MembersInjector;
import com.cyrotec.mutone.bills.BillActivity;
import com.cyrotec.mutone.bills.BillsActivityMembersInjector;
import com.cyrotec.mutone.bills.di.BillsComponent;
import com.cyrotec.mutone.bills.di.BillsModule;
import com.cyrotec.mutone.bills.current_month_bill.CurentMonthBillActivity;
import com.cyrotec.mutone.bills.current_month_bill.CurrentMonthBillActivityMembersInjector;
import com.cyrotec.mutone.bills.current_month_bill.di.CurentMonthModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthBillComponent;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthBillsApiModule;
import com.cyrotec.mutone.bills.current_month_bill.di.CurrentMonthContractModule;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentMonthContract;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentMonthBillPresenter;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurrentMonthBillPresenterFactory;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurrentMonthBillPresenterMembersInjector;
import com.cyrotec.mutone.bills.di.BillsApiServiceModule;
import com.cyrotec.mutone.bills.di.BillsContractModule;
import com.cyrotec.mutone.bills.itemdetails.BillItemActivity;
import com.cyrotec.mutone.bills.itemdetails.BillItemActivityMembersInjector;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemComponent;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemModule;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemApiServiceModule;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemContractModule;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemContract.BillItemContractView;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenterFactory;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenterMembersInjector;
import com.cyrotec.mutone.bills.mvp.BillsContract;
import com.cyrotec.mutone.bills.mvp.BillsPresenter;
import com.cyrotec.mutone.bills.mvp.BillsPresenter_Factory;
import com.cyrotec.mutone.bills.mvp.BillsPresenter_MembersInjector;
import com.cyrotec.mutone.buffet.BuffetTabFragment;
import com.cyrotec.mutone.buffet.BuffetTabFragment_MembersInjector;
import com.cyrotec.mutone.buffet.api.BuffetApiService;
import com.cyrotec.mutone.buffet.module.BuffetComponent;
import com.cyrotec.mutone.buffet.module.BuffetModule;
import com.cyrotec.mutone.buffet.module.BuffetModule_ProvidesBuffetApiServiceFactory;
import com.cyrotec.mutone.buffet.module.BuffetModule_ProvidesBuffetIViewFactory;
import com.cyrotec.mutone.buffet.mvp.BuffetContract;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter_Factory;
import com.cyrotec.mutone.buffet.mvp.BuffetPresenter_MembersInjector;
import com.cyrotec.mutone.contact.CommonlyContactActivity;
import com.cyrotec.mutone.contact.CommonlyContactActivity_MembersInjector;
import com.cyrotec.mutone.contact.ContactActivity;
import com.cyrotec.mutone.contact.ContactFragment;
import com.cyrotec.mutone.contact.ContactFragment_MembersInjector;
import com.cyrotec.mutone.contact.ContactNavFragment;
import com.cyrotec.mutone.contact.ContactNavFragment_MembersInjector;
import com.cyrotec.mutone.contact.SelectContactFragment;
import com.cyrotec.mutone.contact.SelectContactFragment_MembersInjector;
import com.cyrotec.mutone.contact.api.ContactApiService;
import com.cyrotec.mutone.contact.di.ContactComponent;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.contact.di.ContactFragmentModule_ProvidesContactApiServiceFactory;
import com.cyrotec.mutone.contact.di.ContactFragmentModule_ProvidesContractIViewFactory;
import com.cyrotec.mutone.contact.di.ContactModule_ProvidesArraysFactory;
import com.cyrotec.mutone.contact.di.ContactModule_ProvidesRealmFactory;
import com.cyrotec.mutone.contact.di.ContactModule_ProvidesStructIdFactory;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactContract;
import com.cyrotec.mutone.contact.mvp.ContactPresenter;
import com.cyrotec.mutone.contact.mvp.ContactPresenter_Factory;
import com.cyrotec.mutone.contact.mvp.ContactPresenter_MembersInjector;
import com.cyrotec.mutone.contactdetails.ContactDetailsActivity;
import com.cyrotec.mutone.contactdetails.ContactDetailsActivity_MembersInjector;
import com.cyrotec.mutone.contactdetails.api.ContactDetailsApiService;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsComponent;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsModule;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsApiServiceFactory;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsContractFactory;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsEeiidFactory;
import com.cyrotec.mutone.contactdetails.module.ContactDetailsRealmFactory;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsContract;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter_Factory;
import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter_MembersInjector;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.FeedBackDetailActivityMembersInjector;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailComponent;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailApiServiceModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.di.FeedBackDetailIViewModule;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenterFactory;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenterMembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonpay.MutonePayActivity;
import com.cyrotec.mutone.dynamic_news.mutonpay.MutonePayActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonpay.api.MutonePayApiService;
import com.cyrotec.mutone.dynamic_news.mutonpay.dagger.MutonePayComponent;
import com.cyrotec.mutone.dynamic_news.mutonpay.dagger.MutonePayModule;
import com.cyrotec.mutone.dynamic_news.mutonpay.dagger.MutonePayModule_ProvideIViewFactory;
import com.cyrotec.mutone.dynamic_news.mutonpay.dagger.MutonePayModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayContract;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter_Factory;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter_MembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonservice.CustomerServiceFragment;
import com.cyrotec.mutone.dynamic_news.mutonservice.CustomerServiceFragment_MembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonservice.api.CustomerServiceApiService;
import com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceComponent;
import com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceApiServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceViewModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionContract;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter_Factory;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter_MembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonteam.MutoneTeamActivity;
import com.cyrotec.mutone.dynamic_news.mutonteam.MutoneTeamActivityMembersInjector;
import com.cyrotec.mutone.dynamic_news.mutonteam.api.MutoneTeamApiService;
import com.cyrotec.mutone.dynamic_news.mutonteam.module.MutoneTeamApiServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.module.MutoneTeamComponent;
import com.cyrotec.mutone.dynamic_news.mutonteam.module.MutoneTeamContractModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.module.MutoneTeamModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamContract;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresent;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresentFactory;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresentMembersInjector;
import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity;
import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.teamdetail.api.TeamDetailApiService;
import com.cyrotec.mutone.dynamic_news.teamdetail.module.TeamDetailComponent;
import com.cyrotec.mutone.dynamic_news.teamdetail.module.TeamDetailModule;
import com.cyrotec.mutone.dynamic_news.teamdetail.module.TeamDetailModule_ProvideIViewFactory;
import com.cyrotec.mutone.dynamic_news.teamdetail.module.TeamDetailModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailContract;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl_Factory;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripapply.TripApplyActivity;
import com.cyrotec.mutone.dynamic_news.tripapply.TripApplyActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripapply.api.TripApplyApiService;
import com.cyrotec.mutone.dynamic_news.tripapply.module.TripApplyComponent;
import com.cyrotec.mutone.dynamic_news.tripapply.module.TripApplyModule;
import com.cyrotec.mutone.dynamic_news.tripapply.module.TripApplyModule_ProvidesTripApplyApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.tripapply.module.TripApplyModule_ProvidesTripApplyIViewFactory;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyContract;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor_Factory;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity_MembersInjector;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.api.TripMsgDetailApiService;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.module.TripMsgDetailComponent;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.module.TripMsgDetailModule;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.module.TripMsgDetailModule_ProvidesTripApplyApiServiceFactory;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.module.TripMsgDetailModule_ProvidesTripApplyIViewFactory;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailContract;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailInteractor;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailInteractor_Factory;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailInteractor_MembersInjector;
import com.cyrotec.mutone.home.approval.ApprovalContentFragment;
import com.cyrotec.mutone.home.approval.ApprovalContentFragment_MembersInjector;
import com.cyrotec.mutone.home.approval.api.ApprovalApiService;
import com.cyrotec.mutone.home.approval.inject.ApprovalComponent;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule_ProvideContractFactory;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalContractIView;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter_Factory;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter_MembersInjector;
import com.cyrotec.mutone.home.attendance.AttendanceContentFragment;
import com.cyrotec.mutone.home.attendance.AttendanceContentFragment_MembersInjector;
import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;
import com.cyrotec.mutone.home.attendance.di.AttendanceComponent;
import com.cyrotec.mutone.home.attendance.di.AttendanceModule;
import com.cyrotec.mutone.home.attendance.di.AttendanceModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.attendance.di.AttendanceModule_ProvideContractFactory;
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
import com.cyrotec.mutone.home.dynamic.DynamicFragment;
import com.cyrotec.mutone.home.dynamic.DynamicFragmentMembersInjector;
import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;
import com.cyrotec.mutone.home.dynamic.module.DynamicApiServiceModule;
import com.cyrotec.mutone.home.dynamic.module.DynamicComponent;
import com.cyrotec.mutone.home.dynamic.module.DynamicModule;
import com.cyrotec.mutone.home.dynamic.module.DynamicNewsContractModule;
import com.cyrotec.mutone.home.dynamic.module.DynamicZoneContractModule;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsContract;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresent;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresentFactory;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsPresentMembersInjector;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresent;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresentFactory;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresentMembersInjector;
import com.cyrotec.mutone.home.dynamic.mvp.zone.ZoneContract;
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
import com.cyrotec.mutone.home.func.module.FuncComponent;
import com.cyrotec.mutone.home.func.module.FuncModule;
import com.cyrotec.mutone.home.func.module.FuncModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.func.module.FuncModule_ProvideAuditingContractFactory;
import com.cyrotec.mutone.home.func.module.FuncModule_ProvideKnowledgeContractFactory;
import com.cyrotec.mutone.home.func.module.FuncModule_ProvideNoticeContractFactory;
import com.cyrotec.mutone.home.func.module.FuncModule_ProvideTokenFactory;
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
import com.cyrotec.mutone.home.managetone.ManagetoneFragment;
import com.cyrotec.mutone.home.managetone.ManagetoneFragmentMembersInjector;
import com.cyrotec.mutone.home.managetone.managetone.api.ManageApiService;
import com.cyrotec.mutone.home.managetone.managetone.module.ManageToneComponent;
import com.cyrotec.mutone.home.managetone.managetone.module.ManageToneModule;
import com.cyrotec.mutone.home.managetone.managetone.module.ManagetoneApiServiceModule;
import com.cyrotec.mutone.home.managetone.managetone.module.ManagetoneContractModule;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManageContract;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter_Factory;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.PayFragmentCustom;
import com.cyrotec.mutone.home.pay.PayItemNewFragment;
import com.cyrotec.mutone.home.pay.PayItemNewFragmentMembersInjector;
import com.cyrotec.mutone.home.pay.module.PayFourComponent;
import com.cyrotec.mutone.home.pay.module.PayFourModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.TotalBalanceActivity;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.TotalBalanceActivity_MembersInjector;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.api.TotalBalanceApiService;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceComponent;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalanceContract;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter_Factory;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.inner.balanceticket.BalanceTicketActivity;
import com.cyrotec.mutone.home.pay.inner.balanceticket.BalanceTicketActivity_MembersInjector;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceComponent;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalanceContract;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter_Factory;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter_MembersInjector;
import com.cyrotec.mutone.home.pay.inner.benefitfood.BenefitFoodActivity;
import com.cyrotec.mutone.home.pay.inner.benefitfood.BenefitFoodActivityMembersInjector;
import com.cyrotec.mutone.home.pay.inner.benefitfood.api.BenefitFoodApiService;
import com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodComponent;
import com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodModule;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodContract;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenter;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenterFactory;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenterMembersInjector;
import com.cyrotec.mutone.home.person.PersonContentFragment;
import com.cyrotec.mutone.home.person.PersonContentFragment_MembersInjector;
import com.cyrotec.mutone.home.person.aboutmt.AboutMTActivity;
import com.cyrotec.mutone.home.person.aboutmt.AboutMTActivity_MembersInjector;
import com.cyrotec.mutone.home.person.aboutmt.api.AboutMTApiService;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTComponent;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTModule;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTApiServiceModule_ProvidesAboutApiServiceFactory;
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutViewModule_ProvideAboutContractFactory;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTContract;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter_Factory;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.carpay.CarPayActivity;
import com.cyrotec.mutone.home.person.carpay.CarPayActivity_MembersInjector;
import com.cyrotec.mutone.home.person.carpay.module.CarPayComponent;
import com.cyrotec.mutone.home.person.carpay.module.CarPayModule;
import com.cyrotec.mutone.home.person.carpayrecord.CarPayRecordActivity;
import com.cyrotec.mutone.home.person.carpayrecord.CarPayRecordActivity_MembersInjector;
import com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordComponent;
import com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordModule;
import com.cyrotec.mutone.home.person.carstop.CarStopActivity;
import com.cyrotec.mutone.home.person.carstop.CarStopActivity_MembersInjector;
import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopComponent;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule_ProvidePayReqFactory;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule_ProvidePersisterFactory;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule_ProvideRequestWeiXinBeanFactory;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule_ProvidesCarStopApiServiceFactory;
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule_ProvidesThirdApiServiceFactory;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopContract;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter_Factory;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.changepwd.ChangePwdActivity;
import com.cyrotec.mutone.home.person.changepwd.ChangePwdActivityMembersInjector;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdApiService;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdApiServiceModule;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdComponent;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdContractModule;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdModule;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdContract;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresent;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresentFactory;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresentMembersInjector;
import com.cyrotec.mutone.home.person.changeusermsg.UserChangeActivity;
import com.cyrotec.mutone.home.person.changeusermsg.UserChangeActivity_MembersInjector;
import com.cyrotec.mutone.home.person.changeusermsg.api.UserChangeApiService;
import com.cyrotec.mutone.home.person.changeusermsg.module.UserChangeComponent;
import com.cyrotec.mutone.home.person.changeusermsg.module.UserChangeModule;
import com.cyrotec.mutone.home.person.changeusermsg.module.UserChangeModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.changeusermsg.module.UserChangeModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangeContract;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangePresenter;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangePresenter_Factory;
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangePresenter_MembersInjector;
import com.cyrotec.mutone.home.person.feedback.FeedBackNewActivity;
import com.cyrotec.mutone.home.person.feedback.FeedBackNewActivity_MembersInjector;
import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;
import com.cyrotec.mutone.home.person.feedback.module.FeedBackComponent;
import com.cyrotec.mutone.home.person.feedback.module.FeedBackModule;
import com.cyrotec.mutone.home.person.feedback.module.FeedBackModule_ProvideFeedBackContractFactory;
import com.cyrotec.mutone.home.person.feedback.module.FeedBackModule_ProvidesFeedBackApiServiceFactory;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_Factory;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.login.LoginActivity;
import com.cyrotec.mutone.home.person.login.LoginActivity_MembersInjector;
import com.cyrotec.mutone.home.person.login.api.LoginApiService;
import com.cyrotec.mutone.home.person.login.module.LoginComponent;
import com.cyrotec.mutone.home.person.login.module.LoginModule;
import com.cyrotec.mutone.home.person.login.module.LoginModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.person.login.module.LoginModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.login.mvp.LoginContract;
import com.cyrotec.mutone.home.person.login.mvp.LoginPresenter;
import com.cyrotec.mutone.home.person.login.mvp.LoginPresenter_Factory;
import com.cyrotec.mutone.home.person.login.mvp.LoginPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.notificationsetting.NotificationSettingActivity;
import com.cyrotec.mutone.home.person.notificationsetting.NotificationSettingActivityMembersInjector;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingApiService;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingApiServiceModule;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingComponent;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingContractModule;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingModule;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingContract;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresent;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresentFactory;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresentMembersInjector;
import com.cyrotec.mutone.home.person.paysetting.PaySetingActivity;
import com.cyrotec.mutone.home.person.paysetting.PaySettingActivityMembersInjector;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingApiService;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingApiServiceModule;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingComponent;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingContractModule;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingModule;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingContract;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresent;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresentFactory;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresentMembersInjector;
import com.cyrotec.mutone.home.person.person.api.PersonApiService;
import com.cyrotec.mutone.home.person.person.module.PersonComponent;
import com.cyrotec.mutone.home.person.person.module.PersonModule;
import com.cyrotec.mutone.home.person.person.module.PersonModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.person.person.module.PersonModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.person.mvp.PersonContract;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter_Factory;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdActivity;
import com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdActivityMembersInjector;
import com.cyrotec.mutone.home.person.resetpaypwd.inject.ResetPayPwdComponent;
import com.cyrotec.mutone.home.person.resetpaypwd.inject.ResetPayPwdModule;
import com.cyrotec.mutone.home.person.resetpaypwd.inject.ResetPayPwdApiServiceModule;
import com.cyrotec.mutone.home.person.resetpaypwd.inject.ResetPayPwdContractModule;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdContract.ResetPayPwdIView;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenter;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenterFactory;
import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenterMembersInjector;
import com.cyrotec.mutone.home.person.user.UserActivity;
import com.cyrotec.mutone.home.person.user.UserActivity_MembersInjector;
import com.cyrotec.mutone.home.person.user.api.UserApiService;
import com.cyrotec.mutone.home.person.user.module.UserComponent;
import com.cyrotec.mutone.home.person.user.module.UserModule;
import com.cyrotec.mutone.home.person.user.module.UserModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.user.module.UserModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.home.person.user.mvp.UserContract;
import com.cyrotec.mutone.home.person.user.mvp.UserPresenter;
import com.cyrotec.mutone.home.person.user.mvp.UserPresenter_Factory;
import com.cyrotec.mutone.home.person.user.mvp.UserPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity_MembersInjector;
import com.cyrotec.mutone.home.person.userimage.api.UploadImgApiService;
import com.cyrotec.mutone.home.person.userimage.module.UploadImgComponent;
import com.cyrotec.mutone.home.person.userimage.module.UploadImgModule;
import com.cyrotec.mutone.home.person.userimage.module.UploadImgModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.home.person.userimage.module.UploadImgModule_ProvideContractFactory;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadContract;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadPresenter;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadPresenter_Factory;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadPresenter_MembersInjector;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationActivity;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationActivityMembersInjector;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationFragment;
import com.cyrotec.mutone.homecard.cardActivation.api.CardActivationService;
import com.cyrotec.mutone.homecard.cardActivation.injection.CardActivateInfoComponent;
import com.cyrotec.mutone.homecard.cardActivation.injection.CardActivationModule;
import com.cyrotec.mutone.homecard.cardActivation.injection.CardActivationModule_ProvidesCardActivateInfoContractIViewFactory;
import com.cyrotec.mutone.homecard.cardActivation.injection.CardActivationModule_ProvidesCardActivateInfoServiceFactory;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationContract;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenter;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenterFactory;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenterMembersInjector;
import com.cyrotec.mutone.homecard.homecarddetail.CardDetailActivityMembersInjector;
import com.cyrotec.mutone.homecard.homecarddetail.HomeCardDetailActivity;
import com.cyrotec.mutone.homecard.homecarddetail.api.CardDetailApiService;
import com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailsComponent;
import com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailsModule;
import com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailModule_ProvidesCardDetailApiServiceFactory;
import com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailModule_ProvidesCardDetailContractIViewFactory;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailContract;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenter;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenterFactory;
import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenterMembersInjector;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivity;
import com.cyrotec.mutone.homecard.homecardlist.HomeCardListActivityMembersInjector;
import com.cyrotec.mutone.homecard.homecardlist.api.HomeCardListService;
import com.cyrotec.mutone.homecard.homecardlist.module.CardActivateListComponent;
import com.cyrotec.mutone.homecard.homecardlist.module.CardActivateListModule;
import com.cyrotec.mutone.homecard.homecardlist.module.HomeCardListModule_ProvidesCardActivateListContractIViewFactory;
import com.cyrotec.mutone.homecard.homecardlist.module.HomeCardListModule_ProvidesCardActivateListServiceFactory;
import com.cyrotec.mutone.homecard.homecardlist.mvp.HomeCardListPresenterFactory;
import com.cyrotec.mutone.homecard.homecardlist.mvp.HomeCardListPresenterMembersInjector;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity_MembersInjector;
import com.cyrotec.mutone.homecard.marketCardList.api.CardListApiService;
import com.cyrotec.mutone.homecard.marketCardList.module.CardListComponent;
import com.cyrotec.mutone.homecard.marketCardList.module.CardListModule;
import com.cyrotec.mutone.homecard.marketCardList.module.CardListModule_ProvidesCardActivateListContractIViewFactory;
import com.cyrotec.mutone.homecard.marketCardList.module.CardListModule_ProvidesCardActivateListServiceFactory;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListContract;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter_Factory;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter_MembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.EmployeeEntryActivity;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.EmployeeEntryActivityMembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module.EmployeeEntryComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module.EmployeeEntryModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module.EmployeeEntryApiServiceModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module.EmployeeEntryIViewModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenterFactory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenterMembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.DotFragment;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.DotFragment_MembersInjector;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api.EmployeeApiService;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module.EmployeeGuidanceComponent;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module.EmployeeGuidanceModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module.EmployeeGuidanceModule_ProvideEmployeeApiServiceFactory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module.EmployeeGuidanceModule_ProvideEmployeeContractFactory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceContract;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter_Factory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter_MembersInjector;
import com.cyrotec.mutone.knowledge.invoice.InvoiceActivity;
import com.cyrotec.mutone.knowledge.invoice.InvoiceActivity_MembersInjector;
import com.cyrotec.mutone.knowledge.invoice.api.InvoiceApiService;
import com.cyrotec.mutone.knowledge.invoice.module.InvoiceComponent;
import com.cyrotec.mutone.knowledge.invoice.module.InvoiceModule;
import com.cyrotec.mutone.knowledge.invoice.module.InvoiceModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.knowledge.invoice.module.InvoiceModule_ProvideIViewFactory;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceContract;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter_Factory;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter_MembersInjector;
import com.cyrotec.mutone.knowledge.trippath.TripPathActivity;
import com.cyrotec.mutone.knowledge.trippath.TripPathActivity_MembersInjector;
import com.cyrotec.mutone.knowledge.trippath.api.TripPathApiService;
import com.cyrotec.mutone.knowledge.trippath.module.TripPathComponent;
import com.cyrotec.mutone.knowledge.trippath.module.TripPathModule;
import com.cyrotec.mutone.knowledge.trippath.module.TripPathApiServiceModule_ProvideTripPathApiServiceFactory;
import com.cyrotec.mutone.knowledge.trippath.module.TripPathViewModule_ProvideTripPathIViewFactory;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathContract;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter_Factory;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter_MembersInjector;
import com.cyrotec.mutone.limitapply.LimitApplyActivity;
import com.cyrotec.mutone.limitapply.LimitApplyActivity_MembersInjector;
import com.cyrotec.mutone.limitapply.api.LimitApplyApiService;
import com.cyrotec.mutone.limitapply.module.LimitApplyComponent;
import com.cyrotec.mutone.limitapply.module.LimitApplyModule;
import com.cyrotec.mutone.limitapply.module.LimitApplyModule_ProvideIViewFactory;
import com.cyrotec.mutone.limitapply.module.LimitApplyModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyContract;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter_Factory;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter_MembersInjector;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity_MembersInjector;
import com.cyrotec.mutone.limitdetail.api.LimitDetailApiService;
import com.cyrotec.mutone.limitdetail.module.LimitDetailComponent;
import com.cyrotec.mutone.limitdetail.module.LimitDetailModule;
import com.cyrotec.mutone.limitdetail.module.LimitDetailModule_ProvideContractFactory;
import com.cyrotec.mutone.limitdetail.module.LimitDetailModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailContract;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter_Factory;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter_MembersInjector;
import com.cyrotec.mutone.map.AttendanceMapActivity;
import com.cyrotec.mutone.map.AttendanceMapActivity_MembersInjector;
import com.cyrotec.mutone.map.api.AttendanceMapApiService;
import com.cyrotec.mutone.map.di.AttendanceMapComponent;
import com.cyrotec.mutone.map.di.AttendanceMapModule;
import com.cyrotec.mutone.map.di.AttendanceMapModule_ProvideContractFactory;
import com.cyrotec.mutone.map.di.AttendanceMapModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.map.mvp.AttendanceMapContract;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter_Factory;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter_MembersInjector;
import com.cyrotec.mutone.mealsupplment.MealSupplmentActivity;
import com.cyrotec.mutone.mealsupplment.MealSupplmentActivity_MembersInjector;
import com.cyrotec.mutone.mealsupplment.api.MealApiService;
import com.cyrotec.mutone.mealsupplment.dagger.MealComponent;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidePayReqFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidePersisterFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvideRechargeApiServiceFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvideRequestWeiXinBeanFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidesMealApiServiceFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidesMealContractFactory;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule_ProvidesThirdApiServiceFactory;
import com.cyrotec.mutone.mealsupplment.mvp.MealContract;
import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter;
import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter_Factory;
import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter_MembersInjector;
import com.cyrotec.mutone.meetingroomapplydetail.MeetingRoomApplyDeatilActivity;
import com.cyrotec.mutone.meetingroomapplydetail.MeetingRoomApplyDeatilActivity_MembersInjector;
import com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailComponent;
import com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailModule;
import com.cyrotec.mutone.meetroom.MeetRoomActivity;
import com.cyrotec.mutone.meetroom.MeetRoomActivity_MembersInjector;
import com.cyrotec.mutone.meetroom.module.MeetRoomComponent;
import com.cyrotec.mutone.meetroom.module.MeetRoomModule;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment_MembersInjector;
import com.cyrotec.mutone.order_delivery.OrderDeliveryActivity;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.order_delivery.module.OrderDeliveryComponent;
import com.cyrotec.mutone.order_delivery.module.OrderDeliveryModule;
import com.cyrotec.mutone.order_delivery.order_details.OrderDeliveryDetailActivity;
import com.cyrotec.mutone.order_delivery.order_details.OrderDeliveryDetailActivity_MembersInjector;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailComponent;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule_ProvideContractFactory;
import com.cyrotec.mutone.order_delivery.order_details.inject.OrderDetailModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailContract;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter_Factory;
import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter_MembersInjector;
import com.cyrotec.mutone.orderticket.OrderTicketActivity;
import com.cyrotec.mutone.orderticket.OrderTicketActivity_MembersInjector;
import com.cyrotec.mutone.orderticket.api.OrderTicketApiService;
import com.cyrotec.mutone.orderticket.module.OrderTicketComponent;
import com.cyrotec.mutone.orderticket.module.OrderTicketModule;
import com.cyrotec.mutone.orderticket.module.OrderTicketApiServiceModule_ProvideOrderTicketApiServiceFactory;
import com.cyrotec.mutone.orderticket.module.ReturnTicketViewModule_ProvideReturnTicketIViewFactory;
import com.cyrotec.mutone.orderticket.mvp.contract.ReturnTicketContract;
import com.cyrotec.mutone.orderticket.mvp.presenter.ReturnTicketPresenter;
import com.cyrotec.mutone.orderticket.mvp.presenter.ReturnTicketPresenter_Factory;
import com.cyrotec.mutone.orderticket.mvp.presenter.ReturnTicketPresenter_MembersInjector;
import com.cyrotec.mutone.organiza.di.OrganizaComponent;
import com.cyrotec.mutone.organiza.di.OrganizaModule;
import com.cyrotec.mutone.organiza.company.CompanyActivity;
import com.cyrotec.mutone.organiza.company.CompanyActivity_MembersInjector;
import com.cyrotec.mutone.organiza.company.api.CompanyApiService;
import com.cyrotec.mutone.organiza.company.inject.CompanyComponent;
import com.cyrotec.mutone.organiza.company.inject.CompanyModule;
import com.cyrotec.mutone.organiza.company.inject.CompanyModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.organiza.company.inject.CompanyModule_ProvidesContractIViewFactory;
import com.cyrotec.mutone.organiza.company.inject.CompanyModule_ProvidesStructIdFactory;
import com.cyrotec.mutone.organiza.company.mvp.CompanyContract;
import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter;
import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter_Factory;
import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter_MembersInjector;
import com.cyrotec.mutone.overworkapply.OverWorkApplyActivity;
import com.cyrotec.mutone.overworkapply.OverWorkApplyActivityMembersInjector;
import com.cyrotec.mutone.overworkapply.module.OverWorkApplyComponent;
import com.cyrotec.mutone.overworkapply.module.OverWorkApplyModule;
import com.cyrotec.mutone.overworkapply.module.OverWorkApplyApiServiceModule;
import com.cyrotec.mutone.overworkapply.module.OverWorkApplyContractModule;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyContract;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenterFactory;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenterMembersInjector;
import com.cyrotec.mutone.overworkapplydetail.OverWorkApplyDetailActivity;
import com.cyrotec.mutone.overworkapplydetail.OverWorkApplyDetailActivityMembersInjector;
import com.cyrotec.mutone.overworkapplydetail.inject.OverWorkApplyDetailComponent;
import com.cyrotec.mutone.overworkapplydetail.inject.OverWorkApplyDetailModule;
import com.cyrotec.mutone.overworkapplydetail.inject.OverWorkApplyDetailApiServiceModule;
import com.cyrotec.mutone.overworkapplydetail.inject.OverWorkApplyDetailContractModule;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailContract;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenter;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenterFactory;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenterMembersInjector;
import com.cyrotec.mutone.photoupload.PictureUploadActivity;
import com.cyrotec.mutone.photoupload.api.PictureUploadApiService;
import com.cyrotec.mutone.photoupload.module.PictureUploadComponent;
import com.cyrotec.mutone.photoupload.module.PictureUploadModule;
import com.cyrotec.mutone.photoupload.module.PictureUploadApiServiceModule;
import com.cyrotec.mutone.photoupload.module.PictureUploadViewModule;
import com.cyrotec.mutone.photoupload.contract.PictureUploadContract;
import com.cyrotec.mutone.photoupload.presenter.PictureUploadPresent;
import com.cyrotec.mutone.punchcard.PunchcardActivity;
import com.cyrotec.mutone.punchcard.PunchcardActivityMembersInjector;
import com.cyrotec.mutone.punchcard.api.PunchcardApiService;
import com.cyrotec.mutone.punchcard.di.PunchcardApiServiceModule;
import com.cyrotec.mutone.punchcard.di.PunchcardComponent;
import com.cyrotec.mutone.punchcard.di.PunchcardContractModule;
import com.cyrotec.mutone.punchcard.di.PunchcardFragmentModule;
import com.cyrotec.mutone.punchcard.mvp.PunchcardContract;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresent;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresentFactory;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresentMembersInjector;
import com.cyrotec.mutone.punchcarddetail.PunchcardDetailActivity;
import com.cyrotec.mutone.punchcarddetail.PunchcardDetailActivityMembersInjector;
import com.cyrotec.mutone.punchcarddetail.api.ApiService;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailApiServiceModule;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailComponent;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailContractModule;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailFragmentModule;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailContract;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent_Factory;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent_MembersInjector;
import com.cyrotec.mutone.qc.ScanQcActivity;
import com.cyrotec.mutone.qc.ScanQcActivity_MembersInjector;
import com.cyrotec.mutone.qc.no_limit.NoLimitActivity;
import com.cyrotec.mutone.qc.no_limit.NoLimitActivity_MembersInjector;
import com.cyrotec.mutone.qc.no_limit.module.NoLimitComponent;
import com.cyrotec.mutone.qc.no_limit.module.NoLimitModule;
import com.cyrotec.mutone.qc.zxing.module.ScanComponent;
import com.cyrotec.mutone.qc.zxing.module.ScanModule;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity_MembersInjector;
import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceComponent;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceModule;
import com.cyrotec.mutone.queryattendance.di.PicturePresenterModule_ProvidesPictureFactory;
import com.cyrotec.mutone.queryattendance.di.PlayCardPresenterModule_ProvidesPlayCardFactory;
import com.cyrotec.mutone.queryattendance.di.PositionPresenterModule_ProvidesPositionFactory;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceApiServiceModule_ProvidesQueryAttendanceApiServiceFactory;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;
import com.cyrotec.mutone.recharge.recharge.RechargeActivity;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.recharge.recharge.module.RechargeComponent;
import com.cyrotec.mutone.recharge.recharge.module.RechargeModule;
import com.cyrotec.mutone.recharge.recharge.module.PayReqFactory;
import com.cyrotec.mutone.recharge.recharge.module.PersisterFactory;
import com.cyrotec.mutone.recharge.recharge.module.RechargeApiServiceFactory;
import com.cyrotec.mutone.recharge.recharge.module.RechargeIViewFactory;
import com.cyrotec.mutone.recharge.recharge.module.RechargeThirdApiFactory;
import com.cyrotec.mutone.recharge.recharge.module.RequestWeiXinBeanFactory;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeContract.RechargeContractIView;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenter;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenterFactory;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenterMembersInjector;
import com.cyrotec.mutone.recharge.record.RechargeRecordActivity;
import com.cyrotec.mutone.recharge.record.RechargeRecordActivity_MembersInjector;
import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;
import com.cyrotec.mutone.recharge.record.module.RechargeRecordComponent;
import com.cyrotec.mutone.recharge.record.module.RechargeRecordModule;
import com.cyrotec.mutone.recharge.record.module.RechargeRecordModule_ProvideInvoiceApiServiceFactory;
import com.cyrotec.mutone.recharge.record.module.RechargeRecordModule_ProvideInvoiceViewFactory;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordContract;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter_Factory;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter_MembersInjector;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordApiService;
import com.cyrotec.mutone.resetpassword.module.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordApiServiceModule;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordComponent;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordContractModule;
import com.cyrotec.mutone.resetpassword.getphonenumber.GetPhoneNumberActivity;
import com.cyrotec.mutone.resetpassword.getphonenumber.GetPhoneNumberActivityMembersInjector;
import com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivity;
import com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivityMembersInjector;
import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentFactory;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordPresentMembersInjector;
import com.cyrotec.mutone.resetpassword.setnewpassword.SetNewPasswordActivity;
import com.cyrotec.mutone.resetpassword.setnewpassword.SetNewPasswordActivityMembersInjector;
import com.cyrotec.mutone.search.SearchContactActivity;
import com.cyrotec.mutone.search.SearchContactActivity_MembersInjector;
import com.cyrotec.mutone.socket_pay.SocketPayActivity;
import com.cyrotec.mutone.socket_pay.SocketPayActivity_MembersInjector;
import com.cyrotec.mutone.socket_pay.api.ServiceTimeApi;
import com.cyrotec.mutone.socket_pay.dagger.ServiceComponent;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule_ProvidesServiceContractFactory;
import com.cyrotec.mutone.socket_pay.dagger.ServiceModule_ProvidesServiceTimeApiFactory;
import com.cyrotec.mutone.socket_pay.mvp.ServiceContract;
import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter;
import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter_Factory;
import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter_MembersInjector;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity_MembersInjector;
import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;
import com.cyrotec.mutone.specialcoupons.activate.module.ActivateCouponsComponent;
import com.cyrotec.mutone.specialcoupons.activate.module.ActivateCouponsModule;
import com.cyrotec.mutone.specialcoupons.activate.module.ActivateCouponsModule_ProvideActivateCouponsApiServiceFactory;
import com.cyrotec.mutone.specialcoupons.activate.module.ActivateCouponsModule_ProvideBenefitFoodBuyIViewFactory;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsContract;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_Factory;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_MembersInjector;
import com.cyrotec.mutone.specialcoupons.ticketlist.TicketListActivity;
import com.cyrotec.mutone.specialcoupons.ticketlist.TicketListActivity_MembersInjector;
import com.cyrotec.mutone.specialcoupons.ticketlist.api.TicketListApiService;
import com.cyrotec.mutone.specialcoupons.ticketlist.module.TicketListComponent;
import com.cyrotec.mutone.specialcoupons.ticketlist.module.TicketListModule;
import com.cyrotec.mutone.specialcoupons.ticketlist.module.TicketListModule_ProvidesCardActivateListContractIViewFactory;
import com.cyrotec.mutone.specialcoupons.ticketlist.module.TicketListModule_ProvidesCardActivateListServiceFactory;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListContract;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter_Factory;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter_MembersInjector;
import com.cyrotec.mutone.staffsend.staffapprove.StaffApproveActivity;
import com.cyrotec.mutone.staffsend.staffapprove.StaffApproveActivity_MembersInjector;
import com.cyrotec.mutone.staffsend.staffapprove.api.StaffApproveApiService;
import com.cyrotec.mutone.staffsend.staffapprove.module.StaffApproveComponent;
import com.cyrotec.mutone.staffsend.staffapprove.module.StaffApproveModule;
import com.cyrotec.mutone.staffsend.staffapprove.module.StaffApproveApiServiceFactory;
import com.cyrotec.mutone.staffsend.staffapprove.module.StaffApproveContractFactory;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveContract.StaffApproveContractIView;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenter;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenterFactory;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenter_MembersInjector;
import com.cyrotec.mutone.staffsend.staffdetail.StaffDetailActivity;
import com.cyrotec.mutone.staffsend.staffdetail.StaffDetailActivity_MembersInjector;
import com.cyrotec.mutone.staffsend.staffdetail.api.StaffDetailApiService;
import com.cyrotec.mutone.staffsend.staffdetail.module.StaffDetailComponent;
import com.cyrotec.mutone.staffsend.staffdetail.module.StaffDetailModule;
import com.cyrotec.mutone.staffsend.staffdetail.module.StaffDetailApiServiceFactory;
import com.cyrotec.mutone.staffsend.staffdetail.module.StaffDetailContractFactory;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailContract;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenter;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenterFactory;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenter_MembersInjector;
import com.cyrotec.mutone.start.WelcomeActivity;
import com.cyrotec.mutone.start.WelcomeActivityMembersInjector;
import com.cyrotec.mutone.start.di.StartApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailFragment;
import com.cyrotec.mutone.zone.MeetingDetails.MeetingDetailFragment_MembersInjector;
import com.cyrotec.mutone.zone.MeetingDetails.api.MeetingDetailApi;
import com.cyrotec.mutone.zone.MeetingDetails.module.MeetingDetailModule_ProvideApiServiceFactory;
import com.cyrotec.mutone.zone.MeetingDetails.module.MeetingDetailModule_ProvideContractFactory;
import com.cyrotec.mutone.zone.MeetingDetails.module.MeetingDetailsComponent;
import com.cyrotec.mutone.zone.MeetingDetails.module.MeetingDetailsModule;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter_Factory;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter_MembersInjector;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsContract;
import com.cyrotec.mutone.zone.MeetingList.MeetingListActivity;
import com.cyrotec.mutone.zone.MeetingList.MeetingListActivity_MembersInjector;
import com.cyrotec.mutone.zone.MeetingList.api.MeetingListApi;
import com.cyrotec.mutone.zone.MeetingList.module.MeetingListComponent;
import com.cyrotec.mutone.zone.MeetingList.module.MeetingListModule;
import com.cyrotec.mutone.zone.MeetingList.module.MeetingListModule_ProvideContractFactory;
import com.cyrotec.mutone.zone.MeetingList.module.MeetingListModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListContract;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter_Factory;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter_MembersInjector;
import com.cyrotec.mutone.zone.MeetingSummary.MeetingSummaryActivity;
import com.cyrotec.mutone.zone.MeetingSummary.MeetingSummaryActivity_MembersInjector;
import com.cyrotec.mutone.zone.MeetingSummary.api.MeetingSummaryApi;
import com.cyrotec.mutone.zone.MeetingSummary.module.MeetingSummaryComponent;
import com.cyrotec.mutone.zone.MeetingSummary.module.MeetingSummaryModule;
import com.cyrotec.mutone.zone.MeetingSummary.module.MeetingSummaryModule_ProvideContractFactory;
import com.cyrotec.mutone.zone.MeetingSummary.module.MeetingSummaryModule_ProvidesApiServiceFactory;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryContract;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter_Factory;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter_MembersInjector;
import com.cyrotec.mutone.zone.comment.MessageCommentFragment;
import com.cyrotec.mutone.zone.comment.MessageCommentFragment_MembersInjector;
import com.cyrotec.mutone.zone.comment.api.CommentApiService;
import com.cyrotec.mutone.zone.comment.module.CommentComponent;
import com.cyrotec.mutone.zone.comment.module.CommentModule;
import com.cyrotec.mutone.zone.comment.module.CommentModule_CommentApiServiceFactory;
import com.cyrotec.mutone.zone.comment.module.CommentModule_CommentApiServiceRetrofit2Factory;
import com.cyrotec.mutone.zone.comment.module.CommentModule_CommentContractFactory;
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
import com.cyrotec.mutone.zone.imagewallActivity.ImageWallActivity;
import com.cyrotec.mutone.zone.imagewallActivity.ImageWallActivity_MembersInjector;
import com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallComponent;
import com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallModule;
import com.cyrotec.mutone.zone.keynotespeech.KeynoteSpeechActivity;
import com.cyrotec.mutone.zone.keynotespeech.KeynoteSpeechActivity_MembersInjector;
import com.cyrotec.mutone.zone.keynotespeech.api.KeynoteSpeechApiService;
import com.cyrotec.mutone.zone.keynotespeech.module.KeynoteComponent;
import com.cyrotec.mutone.zone.keynotespeech.module.KeynoteModule;
import com.cyrotec.mutone.zone.keynotespeech.module.KeynoteModule_ProvideKeynoteContractFactory;
import com.cyrotec.mutone.zone.keynotespeech.module.KeynoteModule_ProvidesKeynoteApiServiceFactory;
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
import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchContract;
import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchPresenter;
import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchPresenter_Factory;
import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchPresenter_MembersInjector;
import com.cyrotec.mutone.zone.more.ZoneMoreActivity;
import com.cyrotec.mutone.zone.more.ZoneMoreActivity_MembersInjector;
import com.cyrotec.mutone.zone.more.api.ZoneMoreApiService;
import com.cyrotec.mutone.zone.more.module.ZoneMoreComponent;
import com.cyrotec.mutone.zone.more.module.ZoneMoreModule;
import com.cyrotec.mutone.zone.more.module.ZoneMoreModule_ProvideZoneMoreApiServiceFactory;
import com.cyrotec.mutone.zone.more.module.ZoneMoreModule_ProvideZoneMoreViewFactory;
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
import com.cyrotec.mutone.zone.votecase.VoteCaseActivity;
import com.cyrotec.mutone.zone.votecase.VoteCaseActivity_MembersInjector;
import com.cyrotec.mutone.zone.votecase.module.VoteCaseComponent;
import com.cyrotec.mutone.zone.votecase.module.VoteCaseModule;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseFragment;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseFragment_MembersInjector;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseMultileFragment;
import com.cyrotec.mutone.zone.votecasemultile.VoteCaseMultileFragment_MembersInjector;
import com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileComponent;
import com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileModule;
import com.cyrotec.mutone.zone.writingmessage.WritingMessageFragment;
import com.cyrotec.mutone.zone.writingmessage.WritingMessageFragment_MembersInjector;
import com.cyrotec.mutone.zone.writingmessage.api.WritingMessageApiService;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageComponent;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageModule;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageModule_WritingMessageApiService2Factory;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageModule_WritingMessageApiServiceFactory;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageModule_WritingMessageContractFactory;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessageContract;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter_Factory;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter_MembersInjector;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.core.Persister;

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
  public CustomerServiceComponent customerServiceComponent(com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceModule customerServiceModule) {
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
  public CurrentMonthBillComponent curentMonthComponent(CurentMonthModule curentMonthModule) {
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

  @Override
  public StatisticsComponent statisticsComponent(StatisticsModule module) {
    return new StatisticsComponentImpl(module);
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
      // Reads providesRetrofitProvider at construction time, so that provider has to be set before
      // this component is built.
      this.providesAttendanceApiServiceProvider = DoubleCheck.provider(StatisticsModule_ProvidesAttendanceApiServiceFactory.create(statisticsModule, providesRetrofitProvider));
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

    private Provider<ActivateCouponsContract.ActivateCouponsContractIView> provideBenefitFoodBuyIViewProvider;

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

    private Provider<TicketListContract.TicketListContractIView> providesCardActivateListContractIViewProvider;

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

    private Provider<CardListContract.CardListContractIView> providesCardActivateListContractIViewProvider;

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

  /**
   * Wires HomeCardListActivity. The view and service live once per instance of this component, and
   * a presenter is built anew on each request.
   */
  private final class HomeCardListComponentImpl
      implements CardActivateListComponent {
    private Provider<com.cyrotec.mutone.homecard.homecardlist.mvp.CardListContract.CardListContractView>
        providesCardActivateListContractIViewProvider;

    private Provider<HomeCardListService> providesCardActivateListServiceProvider;

    private Provider<com.cyrotec.mutone.homecard.homecardlist.mvp.CardListPresenter> homeCardListPresenterProvider;

    private MembersInjector<com.cyrotec.mutone.homecard.homecardlist.mvp.CardListPresenter>
        homeCardListPresenterMembersInjector;

    private MembersInjector<HomeCardListActivity>
        homeCardListActivityMembersInjector;

    private final com.cyrotec.mutone.homecard.homecardlist.module.CardActivateListModule homeCardListModule;

    private HomeCardListComponentImpl(
        final CardActivateListModule homeCardListModule) {

      // A null module throws NullPointerException here, before initialize() runs, so no partly
      // wired component is left behind.
      this.homeCardListModule = Preconditions.checkNotNull(homeCardListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The members injector is created first because the presenter factory below captures it.
      // Moving this assignment after the factory call would hand the factory a null injector.
      this.homeCardListPresenterMembersInjector =
          HomeCardListPresenterMembersInjector.create();

      // DoubleCheck memoizes per HomeCardListComponentImpl instance: the first get() calls the
      // module and every later get() on this component returns that same view. A new component
      // instance gives a new view, so each activity should get its own component.
      this.providesCardActivateListContractIViewProvider =
          DoubleCheck.provider(HomeCardListModule_ProvidesCardActivateListContractIViewFactory.create(homeCardListModule));

      // The Retrofit provider is read from the enclosing component at this moment, so the
      // enclosing component must have assigned it before any of its inner components is built. If
      // it were still null here, the factory would hold null and fail only later, when the service
      // is first requested.
      this.providesCardActivateListServiceProvider =
          DoubleCheck.provider(
              HomeCardListModule_ProvidesCardActivateListServiceFactory.create(
                  homeCardListModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // This provider is not wrapped in DoubleCheck, so each get() builds a new com.cyrotec.mutone.homecard.homecardlist.mvp.CardListPresenter.
      // It wires in the memoized view and service, plus the members injector. Its arguments must
      // already be assigned above, because the factory keeps the references it receives at this
      // call.
      this.homeCardListPresenterProvider =
          HomeCardListPresenterFactory.create(
              homeCardListPresenterMembersInjector,
              providesCardActivateListContractIViewProvider,
              providesCardActivateListServiceProvider);

      // This is the last step, because it needs the presenter provider from the step above. Each
      // injection of an activity asks that provider for a fresh presenter.
      this.homeCardListActivityMembersInjector =
          HomeCardListActivityMembersInjector.create(homeCardListPresenterProvider);
    }

    @Override
    public final void inject(HomeCardListActivity activity) {
      homeCardListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires CardActivationActivity with a presenter, and accepts CardActivationFragment without
   * injecting anything into it.
   */
  private final class CardActivationComponentImpl implements CardActivateInfoComponent {
    private Provider<CardActivationContract.CardActivationView>
        providesCardActivateInfoContractIViewProvider;

    private Provider<CardActivationService>
        providesCardActivateInfoServiceProvider;

    private Provider<CardActivationPresenter> cardActivationPresenterProvider;

    private MembersInjector<CardActivationPresenter>
        cardActivationPresenterMembersInjector;

    private MembersInjector<CardActivationActivity>
        cardActivationActivityMembersInjector;

    private final com.cyrotec.mutone.homecard.cardActivation.injection.CardActivationModule cardActivationApplyModule;

    private CardActivationComponentImpl(
        final CardActivationModule cardActivationApplyModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.cardActivationApplyModule =
          Preconditions.checkNotNull(cardActivationApplyModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.cardActivationPresenterMembersInjector =
          CardActivationPresenterMembersInjector.create();

      this.providesCardActivateInfoContractIViewProvider =
          DoubleCheck.provider(CardActivationModule_ProvidesCardActivateInfoContractIViewFactory.create(cardActivationApplyModule));

      this.providesCardActivateInfoServiceProvider =
          DoubleCheck.provider(
              CardActivationModule_ProvidesCardActivateInfoServiceFactory.create(
                  cardActivationApplyModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.cardActivationPresenterProvider =
          CardActivationPresenterFactory.create(
              cardActivationPresenterMembersInjector,
              providesCardActivateInfoContractIViewProvider,
              providesCardActivateInfoServiceProvider);

      this.cardActivationActivityMembersInjector =
          CardActivationActivityMembersInjector.create(cardActivationPresenterProvider);
    }

    @Override
    public final void inject(CardActivationFragment fragment) {
      // CardActivationFragment has no wiring in this component, so a no-op injector leaves the
      // fragment untouched. The method exists only to satisfy the interface.
      MembersInjectors.<CardActivationFragment>noOp().injectMembers(fragment);
    }

    @Override
    public final void inject(CardActivationActivity activity) {
      // Each call asks the presenter provider again, so every injected activity gets its own
      // presenter while sharing this component's view and service.
      cardActivationActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires HomeCardDetailActivity. Its presenter also receives SharedPreferencesUtils through
   * member injection.
   */
  private final class CardDetailsComponentImpl
      implements CardDetailsComponent {
    private Provider<CardDetailContract.CardDetailView> providesCardDetailContractIViewProvider;

    private Provider<CardDetailApiService> providesCardDetailApiServiceProvider;

    private Provider<CardDetailPresenter> cardDetailPresenterProvider;

    private MembersInjector<CardDetailPresenter>
        cardDetailPresenterMembersInjector;

    private MembersInjector<HomeCardDetailActivity>
        homeCardDetailActivityMembersInjector;

    private final com.cyrotec.mutone.homecard.homecarddetail.module.CardDetailsModule cardDetailsPresentModule;

    private CardDetailsComponentImpl(
        final CardDetailsModule cardDetailsPresentModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.cardDetailsPresentModule =
          Preconditions.checkNotNull(cardDetailsPresentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Unlike the card-list and card-activation presenters, this presenter's members injector
      // takes the enclosing component's SharedPreferencesUtils provider. That provider must be
      // assigned in the enclosing component before this component is created.
      this.cardDetailPresenterMembersInjector =
          CardDetailPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      this.providesCardDetailContractIViewProvider =
          DoubleCheck.provider(CardDetailModule_ProvidesCardDetailContractIViewFactory.create(cardDetailsPresentModule));

      this.providesCardDetailApiServiceProvider =
          DoubleCheck.provider(
              CardDetailModule_ProvidesCardDetailApiServiceFactory.create(
                  cardDetailsPresentModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.cardDetailPresenterProvider =
          CardDetailPresenterFactory.create(
              cardDetailPresenterMembersInjector,
              providesCardDetailContractIViewProvider,
              providesCardDetailApiServiceProvider);

      this.homeCardDetailActivityMembersInjector =
          CardDetailActivityMembersInjector.create(cardDetailPresenterProvider);
    }

    @Override
    public final void inject(HomeCardDetailActivity activity) {
      homeCardDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AssetRecognitionActivity. The view and API service are memoized per instance, and the
   * presenter is fresh per request and injected with SharedPreferencesUtils.
   */
  private final class AssetRecognitionComponentImpl
          implements AssetRecognitionComponent {
    private Provider<AssetRecognitionContract.AssetRecognitionView> provideAssetsIViewProvider;
    private Provider<AssetRecognitionApiService> provideAssetsApiServiceProvider;
    private Provider<AssetRecognitionPresenter> assetRecognitionPresenterProvider;
    private MembersInjector<AssetRecognitionPresenter> assetRecognitionPresenterMembersInjector;
    private MembersInjector<AssetRecognitionActivity> assetRecognitionActivityMembersInjector;
    private final com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule assetRecognitionModule;

    private AssetRecognitionComponentImpl(
            final com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule assetRecognitionModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.assetRecognitionModule =
              Preconditions.checkNotNull(assetRecognitionModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The SharedPreferencesUtils provider comes from the enclosing component and is captured
      // here. It must be non-null at this point, or member injection of the presenter fails when a
      // presenter is built.
      this.assetRecognitionPresenterMembersInjector =
              AssetRecognitionPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      // The view is memoized per component instance, so every presenter this component builds
      // shares one view.
      this.provideAssetsIViewProvider =
              DoubleCheck.provider(com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule_ProvideAssetsIViewFactory.create(assetRecognitionModule));

      this.provideAssetsApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule_ProvideAssetsApiServiceFactory.create(
                              assetRecognitionModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // This presenter provider has no scope, so each get() makes a new presenter. Only the view
      // and the API service are shared within this component.
      this.assetRecognitionPresenterProvider =
              AssetRecognitionPresenterFactory.create(
                      assetRecognitionPresenterMembersInjector,
                      provideAssetsIViewProvider,
                      provideAssetsApiServiceProvider);

      this.assetRecognitionActivityMembersInjector =
              AssetRecognitionActivityMembersInjector.create(assetRecognitionPresenterProvider);
    }

    @Override
    public final void inject(AssetRecognitionActivity activity) {
      assetRecognitionActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AssetRecognitionDetailActivity, with the same shape as the asset-recognition component
   * but its own module and types.
   */
  private final class AssetRecognitionDetailComponentImpl
          implements AssetRecognitionDetailComponent {
    private Provider<AssetRecognitionDetailContract.AssetRecognitionDetailView> provideAssetsIViewProvider;
    private Provider<AssetRecognitionDetailApiService> provideAssetsApiServiceProvider;
    private Provider<AssetRecognitionDetailPresenter> assetRecognitionDetailPresenterProvider;
    private MembersInjector<AssetRecognitionDetailPresenter> assetRecognitionDetailPresenterMembersInjector;
    private MembersInjector<AssetRecognitionDetailActivity> assetRecognitionDetailActivityMembersInjector;
    private final com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailModule assetRecognitionDetailModule;

    private AssetRecognitionDetailComponentImpl(
            final com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailModule assetRecognitionDetailModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.assetRecognitionDetailModule =
              Preconditions.checkNotNull(assetRecognitionDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The enclosing component's SharedPreferencesUtils provider is captured at this call, so it
      // must already be set.
      this.assetRecognitionDetailPresenterMembersInjector =
              AssetRecognitionDetailPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      this.provideAssetsIViewProvider =
              DoubleCheck.provider(com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailModule_ProvideAssetsIViewFactory.create(assetRecognitionDetailModule));

      this.provideAssetsApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailModule_ProvideAssetsApiServiceFactory.create(
                              assetRecognitionDetailModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.assetRecognitionDetailPresenterProvider =
              AssetRecognitionDetailPresenterFactory.create(
                      assetRecognitionDetailPresenterMembersInjector,
                      provideAssetsIViewProvider,
                      provideAssetsApiServiceProvider);

      this.assetRecognitionDetailActivityMembersInjector =
              AssetRecognitionDetailActivityMembersInjector.create(assetRecognitionDetailPresenterProvider);
    }

    @Override
    public final void inject(AssetRecognitionDetailActivity activity) {
      assetRecognitionDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AssetRecognitionAddActivity, with the same shape as the asset-recognition component but
   * its own module and types.
   */
  private final class AssetRecognitionAddComponentImpl
          implements AssetRecognitionAddComponent {
    private Provider<AssetRecognitionAddContract.AssetRecognitionAddView> provideAssetsIViewProvider;
    private Provider<AssetRecognitionAddApiService> provideAssetsApiServiceProvider;
    private Provider<AssetRecognitionAddPresenter> assetRecognitionAddPresenterProvider;
    private MembersInjector<AssetRecognitionAddPresenter> assetRecognitionAddPresenterMembersInjector;
    private MembersInjector<AssetRecognitionAddActivity> assetRecognitionAddActivityMembersInjector;
    private final com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddModule assetRecognitionAddModule;

    private AssetRecognitionAddComponentImpl(
            final com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddModule assetRecognitionAddModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.assetRecognitionAddModule =
              Preconditions.checkNotNull(assetRecognitionAddModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The enclosing component's SharedPreferencesUtils provider is captured at this call, so it
      // must already be set.
      this.assetRecognitionAddPresenterMembersInjector =
              AssetRecognitionAddPresenterMembersInjector.create(DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

      this.provideAssetsIViewProvider =
              DoubleCheck.provider(com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddModule_ProvideAssetsIViewFactory.create(assetRecognitionAddModule));

      this.provideAssetsApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddModule_ProvideAssetsApiServiceFactory.create(
                              assetRecognitionAddModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.assetRecognitionAddPresenterProvider =
              AssetRecognitionAddPresenterFactory.create(
                      assetRecognitionAddPresenterMembersInjector,
                      provideAssetsIViewProvider,
                      provideAssetsApiServiceProvider);

      this.assetRecognitionAddActivityMembersInjector =
              AssetRecognitionAddActivityMembersInjector.create(assetRecognitionAddPresenterProvider);
    }

    @Override
    public final void inject(AssetRecognitionAddActivity activity) {
      assetRecognitionAddActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BenefitFoodActivity. The view and service are memoized per instance, and the presenter
   * is fresh per request.
   */
  private final class BenefitFoodComponentImpl
          implements BenefitFoodComponent {
    private Provider<BenefitFoodContract.BenefitFoodView> providesBenefitFoodContractProvider;

    private Provider<BenefitFoodApiService> providesBenefitFoodApiServiceProvider;

    private Provider<BenefitFoodPresenter> benefitFoodPresenterProvider;

    private MembersInjector<BenefitFoodPresenter>
            benefitFoodPresenterMembersInjector;

    private MembersInjector<BenefitFoodActivity>
            benefitFoodActivityMembersInjector;

    private final com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodModule benefitFoodModule;

    private BenefitFoodComponentImpl(
            com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodModule benefitFoodModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.benefitFoodModule = Preconditions.checkNotNull(benefitFoodModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // This presenter's members injector needs no outer dependencies, unlike the
      // asset-recognition presenters, which take SharedPreferencesUtils.
      this.benefitFoodPresenterMembersInjector =
              BenefitFoodPresenterMembersInjector.create();

      this.providesBenefitFoodContractProvider =
              DoubleCheck.provider(com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodModule_ProvidesBenefitFoodContractFactory.create(benefitFoodModule));

      // The API service is created once per component on first use, from the module and the
      // enclosing component's Retrofit provider. That Retrofit provider must be assigned before
      // this component exists.
      this.providesBenefitFoodApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.pay.inner.benefitfood.module.BenefitFoodModule_ProvidesBenefitFoodApiServiceFactory.create(
                              benefitFoodModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.benefitFoodPresenterProvider =
              BenefitFoodPresenterFactory.create(
                      benefitFoodPresenterMembersInjector,
                      providesBenefitFoodContractProvider,
                      providesBenefitFoodApiServiceProvider);

      this.benefitFoodActivityMembersInjector =
              BenefitFoodActivityMembersInjector.create(benefitFoodPresenterProvider);
    }

    @Override
    public final void inject(BenefitFoodActivity activity) {
      benefitFoodActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BenefitFoodOrderActivity. The view and service are memoized per instance, and the
   * presenter is fresh per request.
   */
  private final class BenefitFoodOrderComponentImpl
          implements BenefitFoodOrderComponent {
    private Provider<BenefitFoodOrderContract.BenefitFoodOrderView> providesBenefitFoodOrderContractProvider;

    private Provider<BenefitFoodOrderApiService> providesBenefitFoodOrderApiServiceProvider;

    private Provider<BenefitFoodOrderPresenter> benefitFoodOrderPresenterProvider;

    private MembersInjector<BenefitFoodOrderPresenter>
            benefitFoodOrderPresenterMembersInjector;

    private MembersInjector<BenefitFoodOrderActivity>
            benefitFoodOrderActivityMembersInjector;

    private final BenefitFoodOrderModule benefitFoodOrderModule;

    private BenefitFoodOrderComponentImpl(
            final BenefitFoodOrderModule benefitFoodOrderModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.benefitFoodOrderModule = Preconditions.checkNotNull(benefitFoodOrderModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.benefitFoodOrderPresenterMembersInjector =
              BenefitFoodOrderPresenterMembersInjector.create();

      this.providesBenefitFoodOrderContractProvider =
              DoubleCheck.provider(BenefitFoodOrderModule_ProvidesBenefitFoodOrderContractFactory.create(benefitFoodOrderModule));

      // The API service is created once per component on first use, from the module and the
      // enclosing component's Retrofit provider. That Retrofit provider must be assigned before
      // this component exists.
      this.providesBenefitFoodOrderApiServiceProvider =
              DoubleCheck.provider(
                      BenefitFoodOrderModule_ProvidesBenefitFoodOrderApiServiceFactory.create(
                              benefitFoodOrderModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.benefitFoodOrderPresenterProvider =
              BenefitFoodOrderPresenterFactory.create(
                      benefitFoodOrderPresenterMembersInjector,
                      providesBenefitFoodOrderContractProvider,
                      providesBenefitFoodOrderApiServiceProvider);

      this.benefitFoodOrderActivityMembersInjector =
              BenefitFoodOrderActivityMembersInjector.create(benefitFoodOrderPresenterProvider);
    }

    @Override
    public final void inject(BenefitFoodOrderActivity activity) {
      benefitFoodOrderActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BenefitOrderDetailActivity. The view and service are memoized per instance, and the
   * presenter is fresh per request.
   */
  private final class BenefitOrderDetailComponentImpl
          implements BenefitOrderDetailComponent {
    private Provider<BenefitFoodOrderDetailContract.BenefitOrderDetailView> providesBenefitOrderDetailContractProvider;

    private Provider<BenefitOrderDetailApiService> providesOrderDetailApiServiceProvider;

    private Provider<BenefitOrderDetailPresenter> benefitOrderDetailPresenterProvider;

    private MembersInjector<BenefitOrderDetailPresenter>
            benefitOrderDetailPresenterMembersInjector;

    private MembersInjector<BenefitOrderDetailActivity>
            benefitOrderDetailActivityMembersInjector;

    private final BenefitOrderDetailModule benefitOrderDetailModule;

    private BenefitOrderDetailComponentImpl(
            final BenefitOrderDetailModule benefitOrderDetailModule) {

      // A null module throws NullPointerException here, before initialize() runs.
      this.benefitOrderDetailModule = Preconditions.checkNotNull(benefitOrderDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.benefitOrderDetailPresenterMembersInjector =
              BenefitOrderDetailPresenterMembersInjector.create();

      this.providesBenefitOrderDetailContractProvider =
              DoubleCheck.provider(BenefitOrderDetailModule_ProvidesBenefitOrderDetailContractFactory.create(benefitOrderDetailModule));

      // The API service is created once per component on first use, from the module and the
      // enclosing component's Retrofit provider. That Retrofit provider must be assigned before
      // this component exists.
      this.providesOrderDetailApiServiceProvider =
              DoubleCheck.provider(
                      BenefitOrderDetailModule_ProvidesOrderDetailApiServiceFactory.create(
                              benefitOrderDetailModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers are assigned above; reordering them after this call would
      // pass nulls to the factory.
      this.benefitOrderDetailPresenterProvider =
              BenefitOrderDetailPresenterFactory.create(
                      benefitOrderDetailPresenterMembersInjector,
                      providesBenefitOrderDetailContractProvider,
                      providesOrderDetailApiServiceProvider);

      this.benefitOrderDetailActivityMembersInjector =
              BenefitOrderDetailActivityMembersInjector.create(benefitOrderDetailPresenterProvider);
    }

    @Override
    public final void inject(BenefitOrderDetailActivity activity) {
      benefitOrderDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BenefitFoodSendActivity. The contract view and the api service are scoped to this
   * component instance, while each presenter request builds a fresh presenter.
   */
  private final class BenefitFoodSendComponentImpl implements BenefitFoodSendComponent {
    private final BenefitFoodSendModule benefitFoodSendModule;

    private Provider<BenefitFoodSendContract.BenefitFoodSendContractView>
        providesBenefitFoodSendContractProvider;

    private Provider<BenefitFoodSendApi> providesBenefitFoodSendApiServiceProvider;

    private Provider<BenefitFoodSendPresenter> benefitFoodSendPresenterProvider;

    private MembersInjector<BenefitFoodSendPresenter> benefitFoodSendPresenterMembersInjector;

    private MembersInjector<BenefitFoodSendActivity> benefitFoodSendActivityMembersInjector;

    /**
     * A null module is rejected here by checkNotNull, before initialize() can build any factory
     * around it.
     */
    private BenefitFoodSendComponentImpl(BenefitFoodSendModule benefitFoodSendModule) {
      this.benefitFoodSendModule = Preconditions.checkNotNull(benefitFoodSendModule);
      initialize();
    }

    /**
     * The order matters because each provider must be assigned before a later line passes it on.
     * Moving a line above the provider it depends on hands a null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.benefitFoodSendPresenterMembersInjector =
          BenefitFoodSendPresenter_MembersInjector.create();
      // The DoubleCheck wrapper means the module's contract method runs at most once per component
      // instance. Every presenter built here then gets that same view object.
      this.providesBenefitFoodSendContractProvider =
          DoubleCheck.provider(
              BenefitFoodSendModule_ProvidesContractFactory.create(benefitFoodSendModule));
      // The api is built from the parent's shared Retrofit and is also memoized, so repeated
      // presenter requests reuse one api instance.
      this.providesBenefitFoodSendApiServiceProvider =
          DoubleCheck.provider(
              BenefitFoodSendModule_ProvidesApiServiceFactory.create(
                  benefitFoodSendModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This provider is left unscoped, so every get() builds a new presenter. The members
      // injector above is passed in so that each new presenter also gets its own fields filled.
      this.benefitFoodSendPresenterProvider =
          BenefitFoodSendPresenter_Factory.create(
              benefitFoodSendPresenterMembersInjector,
              providesBenefitFoodSendContractProvider,
              providesBenefitFoodSendApiServiceProvider);
      // The activity injector pulls from the presenter provider. Each injectMembers call therefore
      // gives the activity a newly built presenter.
      this.benefitFoodSendActivityMembersInjector =
          BenefitFoodSendActivity_MembersInjector.create(benefitFoodSendPresenterProvider);
    }

    /**
     * The activity must be created before this call, because injection fills its fields but does
     * not construct it. Calling this twice replaces the presenter with a new one.
     */
    @Override
    public void inject(BenefitFoodSendActivity benefitFoodSendActivity) {
      benefitFoodSendActivityMembersInjector.injectMembers(benefitFoodSendActivity);
    }
  }

  /**
   * Wires BenefitFoodBuyActivity. Besides its own api, the presenter takes a third-party payment
   * api, a RequestWeiXinBean, an XML Persister and a PayReq, and all of them are scoped to this
   * component instance.
   */
  private final class BenefitFoodBuyComponentImpl implements BenefitFoodBuyComponent {
    private final BenefitFoodBuyModule benefitFoodBuyModule;

    private Provider<BenefitFoodBuyContract.BuyView> provideBenefitFoodBuyIViewProvider;

    private Provider<BenefitFoodBuyApi> provideBenefitFoodBuyApiServiceProvider;

    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;

    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;

    private Provider<Persister> providePersisterProvider;

    private Provider<PayReq> providePayReqProvider;

    private Provider<BenefitFoodBuyPresenter> benefitFoodBuyPresenterProvider;

    private MembersInjector<BenefitFoodBuyPresenter> benefitFoodBuyPresenterMembersInjector;

    private MembersInjector<BenefitFoodBuyActivity> benefitFoodBuyActivityMembersInjector;

    private BenefitFoodBuyComponentImpl(BenefitFoodBuyModule benefitFoodBuyModule) {
      this.benefitFoodBuyModule = Preconditions.checkNotNull(benefitFoodBuyModule);
      initialize();
    }

    /**
     * The same ordering rule applies here: all six providers must be assigned before
     * benefitFoodBuyPresenterProvider is built from them, and that provider before the activity
     * injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.benefitFoodBuyPresenterMembersInjector = BenefitFoodBuyPresenter_MembersInjector.create();
      this.provideBenefitFoodBuyIViewProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvideIViewFactory.create(benefitFoodBuyModule));
      this.provideBenefitFoodBuyApiServiceProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvideApiServiceFactory.create(
                  benefitFoodBuyModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));
      // The third-party payment api is built from the same shared Retrofit as the screen api, so
      // it uses the same Retrofit setup.
      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvidesThirdApiFactory.create(
                  benefitFoodBuyModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));
      // These three values are memoized per component. The presenters made by one component share
      // a single RequestWeiXinBean, Persister and PayReq, and any state changed on one of them is
      // seen by the next presenter.
      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvideRequestWeiXinBeanFactory.create(benefitFoodBuyModule));
      this.providePersisterProvider =
          DoubleCheck.provider(
              BenefitFoodBuyModule_ProvidePersisterFactory.create(benefitFoodBuyModule));
      this.providePayReqProvider =
          DoubleCheck.provider(BenefitFoodBuyModule_ProvidePayReqFactory.create(benefitFoodBuyModule));
      // The argument order must match the generated factory's parameter order. Reordering
      // providers of different types fails to compile, but swapping two of the same type would not
      // be caught.
      this.benefitFoodBuyPresenterProvider =
          BenefitFoodBuyPresenter_Factory.create(
              benefitFoodBuyPresenterMembersInjector,
              provideBenefitFoodBuyIViewProvider,
              provideBenefitFoodBuyApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);
      this.benefitFoodBuyActivityMembersInjector =
          BenefitFoodBuyActivity_MembersInjector.create(benefitFoodBuyPresenterProvider);
    }

    @Override
    public void inject(BenefitFoodBuyActivity benefitFoodBuyActivity) {
      benefitFoodBuyActivityMembersInjector.injectMembers(benefitFoodBuyActivity);
    }
  }

  /**
   * Wires SocketPayActivity using ServiceModule. The service contract view and ServiceTimeApi are
   * scoped per component, and the presenter is rebuilt on each request.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceModule serviceModule;

    private Provider<ServiceContract.IView> providesServiceContractProvider;

    private Provider<ServiceTimeApi> providesServiceTimeApiProvider;

    private Provider<ServicePresenter> servicePresenterProvider;

    private MembersInjector<ServicePresenter> servicePresenterMembersInjector;

    private MembersInjector<SocketPayActivity> socketPayActivityMembersInjector;

    private ServiceComponentImpl(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.servicePresenterMembersInjector = ServicePresenter_MembersInjector.create();
      this.providesServiceContractProvider =
          DoubleCheck.provider(ServiceModule_ProvidesServiceContractFactory.create(serviceModule));
      // ServiceTimeApi is created from the parent's shared Retrofit and memoized, so it is created
      // at most once for each ServiceComponentImpl.
      this.providesServiceTimeApiProvider =
          DoubleCheck.provider(
              ServiceModule_ProvidesServiceTimeApiFactory.create(
                  serviceModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.servicePresenterProvider =
          ServicePresenter_Factory.create(
              servicePresenterMembersInjector,
              providesServiceContractProvider,
              providesServiceTimeApiProvider);
      this.socketPayActivityMembersInjector =
          SocketPayActivity_MembersInjector.create(servicePresenterProvider);
    }

    @Override
    public void inject(SocketPayActivity socketPayActivity) {
      socketPayActivityMembersInjector.injectMembers(socketPayActivity);
    }
  }

  /**
   * Wires MeetingListActivity. The view provider field is named
   * provideMarkeSearchContractProvider, but it holds a MeetingListContract.View.
   */
  private final class MeetingListComponentImpl implements MeetingListComponent {
    private final MeetingListModule meetingListModule;

    private Provider<MeetingListContract.View> provideMarkeSearchContractProvider;

    private Provider<MeetingListApi> providesMeetingListApiServiceProvider;

    private Provider<MeetingListPresenter> meetingListPresenterProvider;

    private MembersInjector<MeetingListPresenter> meetingListPresenterMembersInjector;

    private MembersInjector<MeetingListActivity> meetingListActivityMembersInjector;

    private MeetingListComponentImpl(MeetingListModule meetingListModule) {
      this.meetingListModule = Preconditions.checkNotNull(meetingListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.meetingListPresenterMembersInjector = MeetingListPresenter_MembersInjector.create();
      // The view is memoized per component, so every MeetingListPresenter built here shares one
      // MeetingListView.
      this.provideMarkeSearchContractProvider =
          DoubleCheck.provider(
              MeetingListModule_ProvideContractFactory.create(meetingListModule));
      this.providesMeetingListApiServiceProvider =
          DoubleCheck.provider(
              MeetingListModule_ProvidesApiServiceFactory.create(
                  meetingListModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.meetingListPresenterProvider =
          MeetingListPresenter_Factory.create(
              meetingListPresenterMembersInjector,
              provideMarkeSearchContractProvider,
              providesMeetingListApiServiceProvider);
      this.meetingListActivityMembersInjector =
          MeetingListActivity_MembersInjector.create(meetingListPresenterProvider);
    }

    @Override
    public void inject(MeetingListActivity meetingListActivity) {
      meetingListActivityMembersInjector.injectMembers(meetingListActivity);
    }
  }

  /**
   * Wires MeetingSummaryActivity. It follows the same layout as the other screens: a scoped view
   * and api, an unscoped presenter, and an activity injector.
   */
  private final class MeetingSummaryComponentImpl implements MeetingSummaryComponent {
    private final MeetingSummaryModule meetingSummaryModule;

    private Provider<MeetingSummaryContract.MeetingSummaryView>
        provideMeetingSummaryContractProvider;

    private Provider<MeetingSummaryApi> providesMeetingSummaryApiServiceProvider;

    private Provider<MeetingSummaryPresenter> meetingSummaryPresenterProvider;

    private MembersInjector<MeetingSummaryPresenter> meetingSummaryPresenterMembersInjector;

    private MembersInjector<MeetingSummaryActivity> meetingSummaryActivityMembersInjector;

    private MeetingSummaryComponentImpl(MeetingSummaryModule meetingSummaryModule) {
      this.meetingSummaryModule = Preconditions.checkNotNull(meetingSummaryModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.meetingSummaryPresenterMembersInjector = MeetingSummaryPresenter_MembersInjector.create();
      this.provideMeetingSummaryContractProvider =
          DoubleCheck.provider(
              MeetingSummaryModule_ProvideContractFactory.create(meetingSummaryModule));
      this.providesMeetingSummaryApiServiceProvider =
          DoubleCheck.provider(
              MeetingSummaryModule_ProvidesApiServiceFactory.create(
                  meetingSummaryModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.meetingSummaryPresenterProvider =
          MeetingSummaryPresenter_Factory.create(
              meetingSummaryPresenterMembersInjector,
              provideMeetingSummaryContractProvider,
              providesMeetingSummaryApiServiceProvider);
      this.meetingSummaryActivityMembersInjector =
          MeetingSummaryActivity_MembersInjector.create(meetingSummaryPresenterProvider);
    }

    @Override
    public void inject(MeetingSummaryActivity meetingSummaryActivity) {
      meetingSummaryActivityMembersInjector.injectMembers(meetingSummaryActivity);
    }
  }

  /**
   * This implements MeetingDetailsComponent for a Fragment rather than an Activity. The factories
   * come from MeetingDetailModule_* classes even though the stored module type is
   * MeetingDetailsModule.
   */
  private final class MeetingDetailComponentImpl implements MeetingDetailsComponent {
    private final MeetingDetailsModule meetingDetailModule;

    private Provider<MeetingDetailsContract.DetailView> provideMeetingDetailContractProvider;

    private Provider<MeetingDetailApi> provideMeetingDetailApiServiceProvider;

    private Provider<MeetingDetailPresenter> meetingDetailsPresenterProvider;

    private MembersInjector<MeetingDetailPresenter> meetingDetailsPresenterMembersInjector;

    private MembersInjector<MeetingDetailFragment> meetingDetailFragmentMembersInjector;

    private MeetingDetailComponentImpl(MeetingDetailsModule meetingDetailModule) {
      this.meetingDetailModule = Preconditions.checkNotNull(meetingDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.meetingDetailsPresenterMembersInjector = MeetingDetailPresenter_MembersInjector.create();
      // The view is memoized per component instance. Reusing one component for several fragments
      // would hand them all the same DetailView.
      this.provideMeetingDetailContractProvider =
          DoubleCheck.provider(
              MeetingDetailModule_ProvideContractFactory.create(meetingDetailModule));
      this.provideMeetingDetailApiServiceProvider =
          DoubleCheck.provider(
              MeetingDetailModule_ProvideApiServiceFactory.create(
                  meetingDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.meetingDetailsPresenterProvider =
          MeetingDetailPresenter_Factory.create(
              meetingDetailsPresenterMembersInjector,
              provideMeetingDetailContractProvider,
              provideMeetingDetailApiServiceProvider);
      this.meetingDetailFragmentMembersInjector =
          MeetingDetailFragment_MembersInjector.create(meetingDetailsPresenterProvider);
    }

    /**
     * Each call injects a newly built MeetingDetailPresenter into the given fragment.
     */
    @Override
    public void inject(MeetingDetailFragment meetingDetailFragment) {
      meetingDetailFragmentMembersInjector.injectMembers(meetingDetailFragment);
    }
  }

  /**
   * Wires AdminSearchActivity. The api type is AdminApprovalApi rather than an api specific to the
   * search screen.
   */
  private final class AdminSearchComponentImpl implements AdminSearchComponent {
    private final AdminSearchModule adminSearchModule;

    private Provider<AdminSearchContract.View2> provideAdminSearchContractIViewProvider;

    private Provider<AdminApprovalApi> provideAdminApprovalApiServiceProvider;

    private Provider<AdminSearchPresenter> adminSearchPresentProvider;

    private MembersInjector<AdminSearchPresenter> adminSearchPresentMembersInjector;

    private MembersInjector<AdminSearchActivity> adminSearchActivityMembersInjector;

    private AdminSearchComponentImpl(AdminSearchModule adminSearchModule) {
      this.adminSearchModule = Preconditions.checkNotNull(adminSearchModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.adminSearchPresentMembersInjector = AdminSearchPresenter_MembersInjector.create();
      this.provideAdminSearchContractIViewProvider =
          DoubleCheck.provider(
              AdminSearchModule_ProvideContractIViewFactory.create(adminSearchModule));
      // AdminApprovalApi is created through AdminSearchModule from the shared Retrofit and scoped
      // to this component. It is not shared with other components that might also use
      // AdminApprovalApi.
      this.provideAdminApprovalApiServiceProvider =
          DoubleCheck.provider(
              AdminSearchModule_ProvideApiServiceFactory.create(
                  adminSearchModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.adminSearchPresentProvider =
          AdminSearchPresenter_Factory.create(
              adminSearchPresentMembersInjector,
              provideAdminSearchContractIViewProvider,
              provideAdminApprovalApiServiceProvider);
      this.adminSearchActivityMembersInjector =
          AdminSearchActivity_MembersInjector.create(adminSearchPresentProvider);
    }

    @Override
    public void inject(AdminSearchActivity searchActivity) {
      adminSearchActivityMembersInjector.injectMembers(searchActivity);
    }
  }

  /**
   * Wires AdminApprovalSelectActivity through AdminSelectModule, following the same scoped view
   * and api, unscoped presenter pattern.
   */
  private final class AdminSelectComponentImpl implements AdminSelectComponent {
    private final AdminSelectModule adminSelectModule;

    private Provider<AdminSelectContract.View> provideAdiminSelectIViewProvider;

    private Provider<AdminSelectApi> provideAdminSelectApiServiceProvider;

    private Provider<AdminSelectPresenter> adminSelectPresentProvider;

    private MembersInjector<AdminSelectPresenter> adminSelectPresentMembersInjector;

    private MembersInjector<AdminApprovalSelectActivity> adminApprovalSelectActivityMembersInjector;

    private AdminSelectComponentImpl(AdminSelectModule adminSelectModule) {
      this.adminSelectModule = Preconditions.checkNotNull(adminSelectModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.adminSelectPresentMembersInjector = AdminSelectPresenter_MembersInjector.create();
      // The provider field name is spelled provideAdiminSelectIViewProvider. It holds the
      // AdminSelectContract.View and is memoized per component.
      this.provideAdiminSelectIViewProvider =
          DoubleCheck.provider(AdminSelectModule_ProvideIViewFactory.create(adminSelectModule));
      this.provideAdminSelectApiServiceProvider =
          DoubleCheck.provider(
              AdminSelectModule_ProvideApiServiceFactory.create(
                  adminSelectModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.adminSelectPresentProvider =
          AdminSelectPresenter_Factory.create(
              adminSelectPresentMembersInjector,
              provideAdiminSelectIViewProvider,
              provideAdminSelectApiServiceProvider);
      this.adminApprovalSelectActivityMembersInjector =
          AdminApprovalSelectActivity_MembersInjector.create(adminSelectPresentProvider);
    }

    /**
     * Every call builds a new AdminSelectPresenter with the same memoized view and api, and
     * injects it into the activity.
     */
    @Override
    public void inject(AdminApprovalSelectActivity approvalSelectActivity) {
      adminApprovalSelectActivityMembersInjector.injectMembers(approvalSelectActivity);
    }
  }

  /**
   * Per-screen component for ApprovalSearchActivity. It wires a view and an API service, both
   * scoped to this instance, into a presenter that is built again for each injection.
   */
  private final class NetComponentImpl implements com.cyrotec.mutone.approvaltome_search.net.module.NetComponent {
    private final com.cyrotec.mutone.approvaltome_search.net.module.NetModule netPresenterModule;

    private Provider<com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract.ApprovalSearchView> provideNetIViewProvider;

    private Provider<com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService> provideNotApprovalApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.approvaltome_search.net.presenter.ApprovalSearchNetPresenter> netPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.approvaltome_search.net.presenter.ApprovalSearchNetPresenter> netPresenterProvider;

    private MembersInjector<ApprovalSearchActivity> approvalSearchActivityMembersInjector;

    /**
     * Fails fast on a null module, because every provider in initialize() reads from it.
     * initialize() runs once here, so all providers are fixed for the life of the component.
     */
    private NetComponentImpl(com.cyrotec.mutone.approvaltome_search.net.module.NetModule netModule) {
      // A null module would otherwise fail later inside a factory, so this check moves the failure
      // to component creation.
      this.netPresenterModule = Preconditions.checkNotNull(netModule);
      initialize();
    }

    private void initialize() {

      // This has no dependencies, so it can be created before anything else. The presenter factory
      // below needs it to inject members after construction.
      this.netPresenterMembersInjector =
              com.cyrotec.mutone.approvaltome_search.net.presenter.ApprovalSearchNetPresenter_MembersInjector.create();

      // DoubleCheck caches the view from the module, so every presenter this component builds gets
      // the same view object.
      this.provideNetIViewProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.approvaltome_search.net.module.ApprovalSearchNetViewModule_ProvideNetIViewFactory.create(
                              netPresenterModule));

      // The API service is built from the Retrofit provider above. DoubleCheck means the service
      // is created on first use only and then reused for the life of this component instance. A
      // new NetComponentImpl gets its own service.
      this.provideNotApprovalApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.approvaltome_search.net.module.ApprovalSearchNetApiModule_ProvideNotApprovalApiServiceFactory.create(
                              netPresenterModule, providesRetrofitProvider));

      // The presenter provider is not wrapped in DoubleCheck, so each get() builds a new
      // presenter. The view and API service inside it are still the single cached instances. This
      // step must come after both providers it reads are assigned; run earlier, the factory would
      // capture null fields.
      this.netPresenterProvider =
              com.cyrotec.mutone.approvaltome_search.net.presenter.ApprovalSearchNetPresenter_Factory.create(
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
  private final class MeetingRoomApplyDetailComponentImpl implements com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailComponent {
    private final com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailModule meetingRoomApplyDetailModule;

    private MembersInjector<com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter> meetingRoomApplyDetailPresentMembersInjector;

    private Provider<com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailContract.View2> provideMeetingRoomApplyDetailIViewProvider;

    private Provider<com.cyrotec.mutone.meetingroomapplydetail.api.MeetingRoomApplyDetailApiService> provideMeetingRoomApplyDetailApiServiceProvider;

    private Provider<com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter> meetingRoomApplyDetailPresentProvider;

    private MembersInjector<MeetingRoomApplyDeatilActivity> meetingRoomApplyDeatilActivityMembersInjector;

    private MeetingRoomApplyDetailComponentImpl(com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailModule meetingRoomApplyDetailModuleParam) {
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
                      com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailViewModule_ProvideMeetingRoomApplyDetailIViewFactory.create(
                              meetingRoomApplyDetailModule));

      // Built once per component from the module and the Retrofit provider, then reused by every
      // presenter this component creates.
      this.provideMeetingRoomApplyDetailApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailApiModule_ProvideMeetingRoomApplyDetailApiServiceFactory.create(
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
  private final class MeetRoomComponentImpl implements com.cyrotec.mutone.meetroom.module.MeetRoomComponent {
    private final com.cyrotec.mutone.meetroom.module.MeetRoomModule meetRoomModule;

    private Provider<com.cyrotec.mutone.meetroom.mvp.MeetRoomContract.MeetRoomView> providesMeetRoomContractProvider;

    private Provider<com.cyrotec.mutone.meetroom.api.MeetRoomApiService> providesMeetRoomApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter> meetRoomPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter> meetRoomPresenterProvider;

    private MembersInjector<MeetRoomActivity> meetRoomActivityMembersInjector;

    private MeetRoomComponentImpl(com.cyrotec.mutone.meetroom.module.MeetRoomModule meetRoomModuleParam) {
      this.meetRoomModule = Preconditions.checkNotNull(meetRoomModuleParam);
      initialize();
    }

    private void initialize() {

      this.meetRoomPresenterMembersInjector =
              com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter_MembersInjector.create();

      this.providesMeetRoomContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.meetroom.module.MeetRoomViewModule_ProvidesMeetRoomContractFactory.create(
                              meetRoomModule));

      this.providesMeetRoomApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.meetroom.module.MeetRoomApiModule_ProvidesMeetRoomApiServiceFactory.create(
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
  private final class VoteCaseComponentImpl implements com.cyrotec.mutone.zone.votecase.module.VoteCaseComponent {
    private final com.cyrotec.mutone.zone.votecase.module.VoteCaseModule voteCaseModule;

    private Provider<com.cyrotec.mutone.zone.votecase.mvp.VoteCaseContract.VoteCaseView> provideVoteCaseContractProvider;

    private Provider<com.cyrotec.mutone.zone.votecase.api.VoteCaseApiService> providesVoteCaseApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter> voteCasePresenterMembersInjector;

    private Provider<com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter> voteCasePresenterProvider;

    private MembersInjector<VoteCaseActivity> voteCaseActivityMembersInjector;

    private VoteCaseComponentImpl(com.cyrotec.mutone.zone.votecase.module.VoteCaseModule voteCaseModuleParam) {
      this.voteCaseModule = Preconditions.checkNotNull(voteCaseModuleParam);
      initialize();
    }

    private void initialize() {

      this.voteCasePresenterMembersInjector =
              com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter_MembersInjector.create();

      this.provideVoteCaseContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecase.module.VoteCaseViewModule_ProvideVoteCaseContractFactory.create(
                              voteCaseModule));

      this.providesVoteCaseApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecase.module.VoteCaseApiModule_ProvidesVoteCaseApiServiceFactory.create(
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
  private final class NoLimitComponentImpl implements com.cyrotec.mutone.qc.no_limit.module.NoLimitComponent {
    private final com.cyrotec.mutone.qc.no_limit.module.NoLimitModule noLimitPresenterModule;

    private Provider<com.cyrotec.mutone.qc.no_limit.mvp.NoLimitContract.NoLimitView> providesNoLimitContractProvider;

    private Provider<com.cyrotec.mutone.qc.zxing.api.ScanPayApi> providesScanApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter> noLimitPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter> noLimitPresenterProvider;

    private MembersInjector<NoLimitActivity> noLimitActivityMembersInjector;

    private NoLimitComponentImpl(com.cyrotec.mutone.qc.no_limit.module.NoLimitModule noLimitModule) {
      this.noLimitPresenterModule = Preconditions.checkNotNull(noLimitModule);
      initialize();
    }

    private void initialize() {

      this.noLimitPresenterMembersInjector =
              com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter_MembersInjector.create();

      this.providesNoLimitContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.qc.no_limit.module.NoLimitViewModule_ProvidesNoLimitContractFactory.create(
                              noLimitPresenterModule));

      // Cached per NoLimitComponentImpl instance. It is built from the NoLimit module and the
      // shared Retrofit provider.
      this.providesScanApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.qc.no_limit.module.NoLimitApiModule_ProvidesScanApiServiceFactory.create(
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
  private final class CarPayRecordComponentImpl implements com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordComponent {
    private final com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordModule carPayRecordModule;

    private Provider<com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordContract.View> provideCarPayRecordContractProvider;

    private Provider<com.cyrotec.mutone.home.person.carpayrecord.api.CarPayRecordApiService> providesCarPayRecordApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter> carPayRecordPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter> carPayRecordPresenterProvider;

    private MembersInjector<CarPayRecordActivity> carPayRecordActivityMembersInjector;

    private CarPayRecordComponentImpl(com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordModule carPayRecordModuleParam) {
      this.carPayRecordModule = Preconditions.checkNotNull(carPayRecordModuleParam);
      initialize();
    }

    private void initialize() {

      this.carPayRecordPresenterMembersInjector =
              com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter_MembersInjector.create();

      this.provideCarPayRecordContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordViewModule_ProvideCarPayRecordContractFactory.create(
                              carPayRecordModule));

      this.providesCarPayRecordApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordApiModule_ProvidesCarPayRecordApiServiceFactory.create(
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
  private final class CarPayComponentImpl implements com.cyrotec.mutone.home.person.carpay.module.CarPayComponent {
    private final com.cyrotec.mutone.home.person.carpay.module.CarPayModule carPayModule;

    private Provider<com.cyrotec.mutone.home.person.carpay.presenter.CarPayContract.CarPayContractView> provideCarPayContractProvider;

    private Provider<com.cyrotec.mutone.home.person.carpay.api.CarPayApiService> provideCarPayApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.home.person.carpay.presenter.CarPayPresenter> carPayPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.home.person.carpay.presenter.CarPayPresenter> carPayPresenterProvider;

    private MembersInjector<CarPayActivity> carPayActivityMembersInjector;

    private CarPayComponentImpl(com.cyrotec.mutone.home.person.carpay.module.CarPayModule carPayModuleParam) {
      this.carPayModule = Preconditions.checkNotNull(carPayModuleParam);
      initialize();
    }

    private void initialize() {

      this.carPayPresenterMembersInjector =
              com.cyrotec.mutone.home.person.carpay.presenter.CarPayPresenter_MembersInjector.create();

      this.provideCarPayContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpay.module.CarPayViewModule_ProvideCarPayContractFactory.create(
                              carPayModule));

      this.provideCarPayApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.home.person.carpay.module.CarPayApiModule_ProvideCarPayApiServiceFactory.create(
                              carPayModule, providesRetrofitProvider));

      // The presenter factory depends on the two cached providers above, so keep this step after
      // them.
      this.carPayPresenterProvider =
              com.cyrotec.mutone.home.person.carpay.presenter.CarPayPresenter_Factory.create(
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
  private final class ScanComponentImpl implements com.cyrotec.mutone.qc.zxing.module.ScanComponent {
    private final com.cyrotec.mutone.qc.zxing.module.ScanModule scanPresenterModule;

    private Provider<com.cyrotec.mutone.qc.zxing.mvp.ScanContract.ScanView> providesScanContractProvider;

    private Provider<com.cyrotec.mutone.qc.zxing.api.ScanPayApi> providesScanApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter> scanPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter> scanPresenterProvider;

    private MembersInjector<ScanQcActivity> scanQcActivityMembersInjector;

    private ScanComponentImpl(com.cyrotec.mutone.qc.zxing.module.ScanModule scanModule) {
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
                      com.cyrotec.mutone.qc.zxing.module.ScanViewModule_ProvidesScanContractFactory.create(
                              scanPresenterModule));

      // Its ScanPayApi instance is separate from the one cached in NoLimitComponentImpl, even
      // though the type is the same.
      this.providesScanApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.qc.zxing.module.ScanApiModule_ProvidesScanApiServiceFactory.create(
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
  private final class ImageWallComponentImpl implements com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallComponent {
    private final com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallModule imageWallModule;

    private Provider<com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallContract.View2> provideKeynoteContractProvider;

    private Provider<com.cyrotec.mutone.zone.imagewallActivity.api.ImageWallApiService> providesKeynoteApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter> imageWallPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter> imageWallPresenterProvider;

    private MembersInjector<ImageWallActivity> imageWallActivityMembersInjector;

    private ImageWallComponentImpl(com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallModule imageWallModuleParam) {
      this.imageWallModule = Preconditions.checkNotNull(imageWallModuleParam);
      initialize();
    }

    private void initialize() {

      this.imageWallPresenterMembersInjector =
              com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter_MembersInjector.create();

      this.provideKeynoteContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallViewModule_ProvideKeynoteContractFactory.create(
                              imageWallModule));

      this.providesKeynoteApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallApiModule_ProvidesKeynoteApiServiceFactory.create(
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
  private final class VoteCaseMultileComponentImpl implements com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileComponent {
    private final com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileModule voteCaseMultileModule;

    private Provider<com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultileContract.View2> provideVoteCaseContractProvider;

    private Provider<com.cyrotec.mutone.zone.votecasemultile.api.VoteCaseMultileApiService> providesVoteCaseMultileApiServiceProvider;

    private MembersInjector<com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter> voteCaseMultilePresenterMembersInjector;

    private Provider<com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter> voteCaseMultilePresenterProvider;

    private MembersInjector<VoteCaseFragment> voteCaseFragmentMembersInjector;

    private MembersInjector<VoteCaseMultileFragment> voteCaseMultileFragmentMembersInjector;

    private VoteCaseMultileComponentImpl(com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileModule voteCaseMultileModuleParam) {
      this.voteCaseMultileModule = Preconditions.checkNotNull(voteCaseMultileModuleParam);
      initialize();
    }

    private void initialize() {

      this.voteCaseMultilePresenterMembersInjector =
              com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter_MembersInjector.create();

      this.provideVoteCaseContractProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileViewModule_ProvideVoteCaseContractFactory.create(
                              voteCaseMultileModule));

      this.providesVoteCaseMultileApiServiceProvider =
              DoubleCheck.provider(
                      com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileApiModule_ProvidesVoteCaseMultileApiServiceFactory.create(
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

    private Provider<ZoneMoreContract.View2> provideZoneMoreIViewProvider;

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

  /**
   * Wires TotalBalanceActivity: the module supplies the view and API service, and the presenter is
   * built from them.
   */
  private final class TotalBalanceComponentImpl implements TotalBalanceComponent {
    private final TotalBalanceModule totalBalancePresentModule;

    private Provider<TotalBalanceContract.TotalBalanceContractIView> providesAttendanceContractProvider;
    private Provider<TotalBalanceApiService> providesAttendanceApiServiceProvider;
    private MembersInjector<TotalBalancePresenter> totalBalancePresenterMembersInjector;
    private Provider<TotalBalancePresenter> totalBalancePresenterProvider;
    private MembersInjector<TotalBalanceActivity> totalBalanceActivityMembersInjector;

    /**
     * A null module throws NullPointerException here, before initialize() can capture a null
     * module in the factories.
     */
    private TotalBalanceComponentImpl(TotalBalanceModule totalBalancePresentModule) {

      this.totalBalancePresentModule = Preconditions.checkNotNull(totalBalancePresentModule);
      initialize();
    }

    /**
     * Order matters. Each factory keeps the Provider reference it is given at create time. If a
     * provider is used before its field is assigned, the factory holds null and fails only when
     * the presenter is requested.
     */
    private void initialize() {

      this.totalBalancePresenterMembersInjector =
          TotalBalancePresenter_MembersInjector.create();

      // DoubleCheck memoizes the value, so every presenter from this component instance shares one
      // view. A new component instance gets a new one.
      this.providesAttendanceContractProvider =
          DoubleCheck.provider(
              com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceContractFactory.create(totalBalancePresentModule));

      // Built from the shared Retrofit. It is memoized per component like the view.
      this.providesAttendanceApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceApiServiceFactory.create(totalBalancePresentModule, providesRetrofitProvider));

      // Not wrapped in DoubleCheck. Every get() builds a fresh presenter and then runs its member
      // injection.
      this.totalBalancePresenterProvider =
          TotalBalancePresenter_Factory.create(
              totalBalancePresenterMembersInjector,
              providesAttendanceContractProvider,
              providesAttendanceApiServiceProvider);

      this.totalBalanceActivityMembersInjector =
          TotalBalanceActivity_MembersInjector.create(totalBalancePresenterProvider);
    }

    /**
     * Fills the activity's injected fields. Call it before the activity uses its presenter.
     */
    @Override
    public void inject(TotalBalanceActivity activity) {
      totalBalanceActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires ContactDetailsActivity. Besides the view and API service, the presenter also receives a
   * String and a Realm from the module.
   */
  private final class ContactDetailsComponentImpl implements ContactDetailsComponent {
    private final ContactDetailsModule contactDetailsPresenterModule;

    private Provider<ContactDetailsContract.ContactDetailsContractIView> providesContactDetailsContractIViewProvider;
    private Provider<ContactDetailsApiService> providesContactDetailsApiServiceProvider;
    private Provider<String> providesEeiidProvider;
    private Provider<Realm> providesRealmProvider;
    private MembersInjector<ContactDetailsPresenter> contactDetailsPresenterMembersInjector;
    private Provider<ContactDetailsPresenter> contactDetailsPresenterProvider;
    private MembersInjector<ContactDetailsActivity> contactDetailsActivityMembersInjector;

    private ContactDetailsComponentImpl(ContactDetailsModule contactDetailsPresenterModule) {

      this.contactDetailsPresenterModule = Preconditions.checkNotNull(contactDetailsPresenterModule);
      initialize();
    }

    /**
     * As in the other components, every provider is assigned before the presenter factory that
     * captures it.
     */
    private void initialize() {

      // Takes the outer preferences provider, so that provider must be set before this component
      // is built.
      this.contactDetailsPresenterMembersInjector =
          ContactDetailsPresenter_MembersInjector.create(providesSharedPreferencesUtilsProvider);

      this.providesContactDetailsContractIViewProvider =
          DoubleCheck.provider(
              ContactDetailsContractFactory.create(
                  contactDetailsPresenterModule));

      this.providesContactDetailsApiServiceProvider =
          DoubleCheck.provider(
              ContactDetailsApiServiceFactory.create(
                  contactDetailsPresenterModule, providesRetrofitProvider));

      // Memoized, so the String is read from the module once per component instance.
      this.providesEeiidProvider =
          DoubleCheck.provider(
              ContactDetailsEeiidFactory.create(contactDetailsPresenterModule));

      // Memoized, so all presenters from one component share a single Realm instance. The thread
      // that first calls get() is the thread that opens it.
      this.providesRealmProvider =
          DoubleCheck.provider(
              ContactDetailsRealmFactory.create(contactDetailsPresenterModule));

      // Unscoped, so each request creates a new presenter. The view, API service, String and Realm
      // it receives are still the shared memoized ones.
      this.contactDetailsPresenterProvider =
          ContactDetailsPresenter_Factory.create(
              contactDetailsPresenterMembersInjector,
              providesContactDetailsContractIViewProvider,
              providesContactDetailsApiServiceProvider,
              providesEeiidProvider,
              providesRealmProvider);

      this.contactDetailsActivityMembersInjector =
          ContactDetailsActivity_MembersInjector.create(contactDetailsPresenterProvider);
    }

    @Override
    public void inject(ContactDetailsActivity activity) {
      contactDetailsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BalanceTicketActivity with the same shape as the total balance component. The module
   * type is written in full to keep it apart from other Balance types.
   */
  private final class BalanceComponentImpl implements BalanceComponent {
    private final com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule balancePresentModule;

    private Provider<BalanceContract.IView> providesAttendanceContractProvider;
    private Provider<com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService> providesAttendanceApiServiceProvider;
    private MembersInjector<BalancePresenter> balancePresenterMembersInjector;
    private Provider<BalancePresenter> balancePresenterProvider;
    private MembersInjector<BalanceTicketActivity> balanceTicketActivityMembersInjector;

    private BalanceComponentImpl(com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule balancePresentModule) {

      this.balancePresentModule = Preconditions.checkNotNull(balancePresentModule);
      initialize();
    }

    /**
     * The injector and providers must be assigned before the presenter factory captures them.
     */
    private void initialize() {

      this.balancePresenterMembersInjector = BalancePresenter_MembersInjector.create();

      this.providesAttendanceContractProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceContractFactory.create(balancePresentModule));

      this.providesAttendanceApiServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceApiServiceFactory.create(balancePresentModule, providesRetrofitProvider));

      // A new presenter is created on each get(). The view and API service are shared per
      // component instance.
      this.balancePresenterProvider =
          BalancePresenter_Factory.create(
              balancePresenterMembersInjector,
              providesAttendanceContractProvider,
              providesAttendanceApiServiceProvider);

      this.balanceTicketActivityMembersInjector =
          BalanceTicketActivity_MembersInjector.create(balancePresenterProvider);
    }

    @Override
    public void inject(BalanceTicketActivity activity) {
      balanceTicketActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires RechargeActivity. The presenter takes six module-supplied values, covering the recharge
   * API, the third-party payment API and payment request objects.
   */
  private final class RechargeComponentImpl implements RechargeComponent {
    private final RechargeModule rechargeModule;

    private Provider<RechargeContractIView> provideRechargeIViewProvider;
    private Provider<RechargeApiService> provideRechargeApiServiceProvider;
    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;
    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;
    private Provider<Persister> providePersisterProvider;
    private Provider<PayReq> providePayReqProvider;
    private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;
    private Provider<RechargePresenter> rechargePresenterProvider;
    private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

    private RechargeComponentImpl(RechargeModule rechargeModule) {

      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      initialize();
    }

    /**
     * Each provider is assigned before it is passed to the presenter factory below. Moving a step
     * after its use would hand the factory a null provider.
     */
    private void initialize() {
      this.rechargePresenterMembersInjector = RechargePresenterMembersInjector.create();

      this.provideRechargeIViewProvider =
          DoubleCheck.provider(RechargeIViewFactory.create(rechargeModule));

      this.provideRechargeApiServiceProvider =
          DoubleCheck.provider(
              RechargeApiServiceFactory.create(rechargeModule, providesRetrofitProvider));

      // Uses the same shared Retrofit as the recharge API service, so both talk through one client
      // configuration.
      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              RechargeThirdApiFactory.create(rechargeModule, providesRetrofitProvider));

      // The request bean and PayReq are memoized, so every presenter from one component instance
      // gets the same mutable objects.
      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(RequestWeiXinBeanFactory.create(rechargeModule));

      this.providePersisterProvider =
          DoubleCheck.provider(PersisterFactory.create(rechargeModule));

      this.providePayReqProvider = DoubleCheck.provider(PayReqFactory.create(rechargeModule));

      // The argument order must match the factory's parameter order. Several values come from the
      // same module, so a swap between two providers of the same type would not be caught at
      // compile time.
      this.rechargePresenterProvider =
          RechargePresenterFactory.create(
              rechargePresenterMembersInjector,
              provideRechargeIViewProvider,
              provideRechargeApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);

      this.rechargeActivityMembersInjector =
          com.cyrotec.mutone.recharge.recharge.RechargeActivityMembersInjector.create(
              rechargePresenterProvider);
    }

    @Override
    public void inject(RechargeActivity activity) {
      rechargeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires StaffDetailActivity from a view and an API service supplied by the module.
   */
  private final class StaffDetailComponentImpl implements StaffDetailComponent {

    private final StaffDetailModule staffDetailModule;

    private Provider<StaffDetailContract.StaffDetailContractIView> providePunchcardDetailContractProvider;
    private Provider<StaffDetailApiService> providesPunchcardDetailApiServiceProvider;
    private MembersInjector<StaffDetailPresenter> staffDetailPresentMembersInjector;
    private Provider<StaffDetailPresenter> staffDetailPresentProvider;
    private MembersInjector<StaffDetailActivity> staffDetailActivityMembersInjector;

    private StaffDetailComponentImpl(StaffDetailModule staffDetailModule) {
      this.staffDetailModule = Preconditions.checkNotNull(staffDetailModule);
      initialize();
    }

    /**
     * Assignment order follows dependency order. The presenter factory comes last among the
     * providers.
     */
    private void initialize() {
      this.staffDetailPresentMembersInjector = StaffDetailPresenter_MembersInjector.create();

      this.providePunchcardDetailContractProvider =
          DoubleCheck.provider(StaffDetailContractFactory.create(staffDetailModule));

      this.providesPunchcardDetailApiServiceProvider =
          DoubleCheck.provider(StaffDetailApiServiceFactory.create(staffDetailModule, providesRetrofitProvider));

      // Unscoped, so each activity injection gets its own presenter.
      this.staffDetailPresentProvider =
          StaffDetailPresenterFactory.create(
              staffDetailPresentMembersInjector,
              providePunchcardDetailContractProvider,
              providesPunchcardDetailApiServiceProvider);

      this.staffDetailActivityMembersInjector =
          StaffDetailActivity_MembersInjector.create(staffDetailPresentProvider);
    }

    @Override
    public void inject(StaffDetailActivity activity) {
      staffDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires StaffApproveActivity from a view and an API service supplied by the module.
   */
  private final class StaffApproveComponentImpl implements StaffApproveComponent {
    private final StaffApproveModule staffApproveModule;

    private Provider<StaffApproveContractIView> provideStaffApproveIViewProvider;
    private Provider<StaffApproveApiService> provideStaffApproveApiServiceProvider;
    private MembersInjector<StaffApprovePresenter> staffApprovePresenterMembersInjector;
    private Provider<StaffApprovePresenter> staffApprovePresenterProvider;
    private MembersInjector<StaffApproveActivity> staffApproveActivityMembersInjector;

    private StaffApproveComponentImpl(StaffApproveModule staffApproveModule) {

      this.staffApproveModule = Preconditions.checkNotNull(staffApproveModule);
      initialize();
    }

    /**
     * Each provider is assigned before the presenter factory captures it.
     */
    private void initialize() {
      this.staffApprovePresenterMembersInjector = StaffApprovePresenter_MembersInjector.create();

      this.provideStaffApproveIViewProvider =
          DoubleCheck.provider(StaffApproveContractFactory.create(staffApproveModule));

      this.provideStaffApproveApiServiceProvider =
          DoubleCheck.provider(StaffApproveApiServiceFactory.create(staffApproveModule, providesRetrofitProvider));

      // Unscoped, so each activity injection gets its own presenter.
      this.staffApprovePresenterProvider =
          StaffApprovePresenterFactory.create(
              staffApprovePresenterMembersInjector,
              provideStaffApproveIViewProvider,
              provideStaffApproveApiServiceProvider);

      this.staffApproveActivityMembersInjector =
          StaffApproveActivity_MembersInjector.create(staffApprovePresenterProvider);
    }

    @Override
    public void inject(StaffApproveActivity activity) {
      staffApproveActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires OrderDeliveryActivity. Its presenter takes the same kinds of payment values as the
   * recharge presenter, but they come from the order delivery module.
   */
  private final class OrderDeliveryComponentImpl implements OrderDeliveryComponent {
    private final OrderDeliveryModule orderDeliveryModule;

    /**
     * These fields shadow nothing in the recharge component. Each nested component keeps its own
     * memoized instances, so the two screens never share a bean or PayReq.
     */
    private Provider<com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryContract.OrderDeliveryContractIView> providesOrderDeliveryContractProvider;
    private Provider<com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService> providesOrderApiServiceProvider;
    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;
    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;
    private Provider<Persister> providePersisterProvider;
    private Provider<PayReq> providePayReqProvider;
    private MembersInjector<com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector;
    private Provider<com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenter> orderDeliveryPresenterProvider;
    private MembersInjector<OrderDeliveryActivity> orderDeliveryActivityMembersInjector;

    private OrderDeliveryComponentImpl(OrderDeliveryModule orderDeliveryModule) {

      this.orderDeliveryModule = Preconditions.checkNotNull(orderDeliveryModule);
      initialize();
    }

    /**
     * As elsewhere, every provider must be assigned before the presenter factory captures it.
     */
    private void initialize() {
      this.orderDeliveryPresenterMembersInjector = com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenterMembersInjector.create();

      this.providesOrderDeliveryContractProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.module.OrderDeliveryContractFactory.create(orderDeliveryModule));

      this.providesOrderApiServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.module.OrderDeliveryApiServiceFactory.create(orderDeliveryModule, providesRetrofitProvider));

      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.module.OrderDeliveryThirdApiFactory.create(orderDeliveryModule, providesRetrofitProvider));

      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.module.OrderDeliveryRequestWeiXinBeanFactory.create(orderDeliveryModule));

      this.providePersisterProvider =
          DoubleCheck.provider(com.cyrotec.mutone.order_delivery.module.OrderDeliveryPersisterFactory.create(orderDeliveryModule));

      this.providePayReqProvider = DoubleCheck.provider(com.cyrotec.mutone.order_delivery.module.OrderDeliveryPayReqFactory.create(orderDeliveryModule));

      // The argument order must match the factory's parameters. The two Retrofit-backed services
      // and the two payment objects are easy to swap.
      this.orderDeliveryPresenterProvider =
          com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenterFactory.create(
              orderDeliveryPresenterMembersInjector,
              providesOrderDeliveryContractProvider,
              providesOrderApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);

      this.orderDeliveryActivityMembersInjector =
          com.cyrotec.mutone.order_delivery.OrderDeliveryActivityMembersInjector.create(orderDeliveryPresenterProvider);
    }

    @Override
    public void inject(OrderDeliveryActivity activity) {
      orderDeliveryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires the pay fragments. Only PayItemNewFragment receives a presenter.
   */
  private final class PayFourComponentImpl implements PayFourComponent {
    private final PayFourModule payFourModule;

    private Provider<com.cyrotec.mutone.home.pay.mvp.four.PayFourContract.PayFourView> providePayFourContractProvider;
    private Provider<com.cyrotec.mutone.home.pay.api.PayApi> providesPayFourServiceProvider;
    private MembersInjector<com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenter> payFourPresenterMembersInjector;
    private Provider<com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenter> payFourPresenterProvider;
    private MembersInjector<PayItemNewFragment> payItemNewFragmentMembersInjector;

    private PayFourComponentImpl(PayFourModule payFourModule) {

      this.payFourModule = Preconditions.checkNotNull(payFourModule);
      initialize();
    }

    /**
     * The providers are assigned in dependency order before the presenter factory.
     */
    private void initialize() {
      this.payFourPresenterMembersInjector = com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenterMembersInjector.create();

      this.providePayFourContractProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.module.PayFourContractFactory.create(payFourModule));

      this.providesPayFourServiceProvider =
          DoubleCheck.provider(com.cyrotec.mutone.home.pay.module.PayFourApiFactory.create(payFourModule, providesRetrofitProvider));

      // A fresh presenter is built per get(), sharing one memoized view and API per component
      // instance.
      this.payFourPresenterProvider =
          com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenterFactory.create(
              payFourPresenterMembersInjector,
              providePayFourContractProvider,
              providesPayFourServiceProvider);

      this.payItemNewFragmentMembersInjector = PayItemNewFragmentMembersInjector.create(payFourPresenterProvider);
    }

    /**
     * The no-op injector leaves every field of PayFragmentCustom untouched. The fragment gets
     * nothing from this component, and calling this is harmless.
     */
    @Override
    public void inject(PayFragmentCustom fragment) {
      MembersInjectors.<PayFragmentCustom>noOp().injectMembers(fragment);
    }

    /**
     * Each injection builds a new presenter through the unscoped provider.
     */
    @Override
    public void inject(PayItemNewFragment fragment) {
      payItemNewFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires MutonePayActivity: the presenter receives the module's View2 and a MutonePayApiService
   * built from the shared Retrofit.
   */
  private final class MutonePayComponentImpl implements MutonePayComponent {
    private MembersInjector<MutonePayActivity> mutonePayActivityMembersInjector;

    private Provider<MutonePayContract.View2> provideTripApplyIViewProvider;

    private Provider<MutonePayApiService> provideTripApplyApiServiceProvider;

    private MembersInjector<MutonePayPresenter> mutonePayPresenterMembersInjector;

    private Provider<MutonePayPresenter> mutonePayPresenterProvider;

    private final MutonePayModule mutonePayModule;

    /**
     * The module is checked for null here, so a missing module fails at construction rather than
     * later, when a provider is first asked for a value.
     */
    private MutonePayComponentImpl(
        MutonePayModule mutonePayModuleParam) {
      this.mutonePayModule = Preconditions.checkNotNull(mutonePayModuleParam);
      initialize();
    }

    /**
     * Order matters: the presenter factory takes the view and service providers as arguments, so
     * they must already be assigned, and the activity injector in turn needs the presenter
     * provider.
     */
    private void initialize() {
      this.mutonePayPresenterMembersInjector =
          MutonePayPresenter_MembersInjector.create();
      // DoubleCheck caches the first value, so every presenter made by this subcomponent sees the
      // same view instance for the subcomponent's lifetime.
      this.provideTripApplyIViewProvider =
          DoubleCheck.provider(MutonePayModule_ProvideIViewFactory.create(mutonePayModule));
      // Also cached by DoubleCheck: the service is created from Retrofit once per subcomponent,
      // not once per presenter.
      this.provideTripApplyApiServiceProvider =
          DoubleCheck.provider(
              MutonePayModule_ProvidesApiServiceFactory.create(
                  mutonePayModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new presenter. That presenter still
      // reuses the cached view and service above.
      this.mutonePayPresenterProvider =
          MutonePayPresenter_Factory.create(
              mutonePayPresenterMembersInjector,
              provideTripApplyIViewProvider,
              provideTripApplyApiServiceProvider);
      this.mutonePayActivityMembersInjector =
          MutonePayActivity_MembersInjector.create(mutonePayPresenterProvider);
    }

    /**
     * Fills the activity's injected fields, including a fresh presenter from the provider. Call
     * this once per activity instance.
     */
    @Override
    public void inject(MutonePayActivity mutonePayActivity) {
      mutonePayActivityMembersInjector.injectMembers(mutonePayActivity);
    }
  }

  /**
   * Wires OrderDeliveryDetailActivity with a DetailView and an OrderDeliveryApiService built on
   * the shared Retrofit.
   */
  private final class OrderDetailComponentImpl implements OrderDetailComponent {
    private Provider<OrderDetailContract.DetailView> providesOrderDetailContractProvider;

    private Provider<OrderDeliveryApiService> providesOrderApiServiceProvider;

    private MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private MembersInjector<OrderDeliveryDetailActivity> orderDeliveryDetailActivityMembersInjector;

    private final OrderDetailModule orderDetailModule;

    private OrderDetailComponentImpl(
        OrderDetailModule orderDetailModuleParam) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModuleParam);
      initialize();
    }

    /**
     * Same dependency order as the other subcomponents: providers first, then the presenter
     * factory, then the activity injector.
     */
    private void initialize() {
      this.orderDetailPresenterMembersInjector =
          OrderDetailPresenter_MembersInjector.create();
      this.providesOrderDetailContractProvider =
          DoubleCheck.provider(
              OrderDetailModule_ProvideContractFactory.create(orderDetailModule));
      // The service is cached per subcomponent, so a new OrderDetailComponentImpl creates a new
      // service instance.
      this.providesOrderApiServiceProvider =
          DoubleCheck.provider(
              OrderDetailModule_ProvidesApiServiceFactory.create(
                  orderDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Unscoped: each injection gets a new OrderDetailPresenter.
      this.orderDetailPresenterProvider =
          OrderDetailPresenter_Factory.create(
              orderDetailPresenterMembersInjector,
              providesOrderDetailContractProvider,
              providesOrderApiServiceProvider);
      this.orderDeliveryDetailActivityMembersInjector =
          OrderDeliveryDetailActivity_MembersInjector.create(orderDetailPresenterProvider);
    }

    @Override
    public void inject(OrderDeliveryDetailActivity orderDeliveryDetailActivity) {
      orderDeliveryDetailActivityMembersInjector.injectMembers(orderDeliveryDetailActivity);
    }
  }

  /**
   * Wires LimitApplyActivity with a LimitApplyIView and a LimitApplyApiService.
   */
  private final class LimitApplyComponentImpl implements LimitApplyComponent {
    private MembersInjector<LimitApplyActivity> limitApplyActivityMembersInjector;

    private Provider<LimitApplyContract.LimitApplyView> provideLimitApplyIViewProvider;

    private Provider<LimitApplyApiService> provideLimitApplyApiServiceProvider;

    private MembersInjector<LimitApplyPresenter> limitApplyPresenterMembersInjector;

    private Provider<LimitApplyPresenter> limitApplyPresenterProvider;

    private final LimitApplyModule limitApplyModule;

    private LimitApplyComponentImpl(
        LimitApplyModule limitApplyModuleParam) {
      this.limitApplyModule = Preconditions.checkNotNull(limitApplyModuleParam);
      initialize();
    }

    /**
     * The view and service providers must be set before the presenter factory reads them.
     */
    private void initialize() {
      this.limitApplyPresenterMembersInjector =
          LimitApplyPresenter_MembersInjector.create();
      this.provideLimitApplyIViewProvider =
          DoubleCheck.provider(LimitApplyModule_ProvideIViewFactory.create(limitApplyModule));
      this.provideLimitApplyApiServiceProvider =
          DoubleCheck.provider(
              LimitApplyModule_ProvidesApiServiceFactory.create(
                  limitApplyModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Unscoped presenter: a new instance is made on each get(), while the view and service stay
      // shared.
      this.limitApplyPresenterProvider =
          LimitApplyPresenter_Factory.create(
              limitApplyPresenterMembersInjector,
              provideLimitApplyIViewProvider,
              provideLimitApplyApiServiceProvider);
      this.limitApplyActivityMembersInjector =
          LimitApplyActivity_MembersInjector.create(limitApplyPresenterProvider);
    }

    @Override
    public void inject(LimitApplyActivity limitApplyActivity) {
      limitApplyActivityMembersInjector.injectMembers(limitApplyActivity);
    }
  }

  /**
   * Wires LimitDetailActivity with a LimitDetailView and a LimitDetailApiService.
   */
  private final class LimitDetailComponentImpl implements LimitDetailComponent {
    private MembersInjector<LimitDetailActivity> limitDetailActivityMembersInjector;

    private Provider<LimitDetailContract.LimitDetailView> provideLimitDetailContractProvider;

    private Provider<LimitDetailApiService> providesLimitDetailApiServiceProvider;

    private MembersInjector<LimitDetailPresenter> limitDetailPresentMembersInjector;

    private Provider<LimitDetailPresenter> limitDetailPresentProvider;

    private final LimitDetailModule limitDetailModule;

    private LimitDetailComponentImpl(
        LimitDetailModule limitDetailModuleParam) {
      this.limitDetailModule = Preconditions.checkNotNull(limitDetailModuleParam);
      initialize();
    }

    /**
     * Follows the same build order as the other subcomponents; the presenter provider depends on
     * the two cached providers above it.
     */
    private void initialize() {
      this.limitDetailPresentMembersInjector =
          LimitDetailPresenter_MembersInjector.create();
      this.provideLimitDetailContractProvider =
          DoubleCheck.provider(LimitDetailModule_ProvideContractFactory.create(limitDetailModule));
      this.providesLimitDetailApiServiceProvider =
          DoubleCheck.provider(
              LimitDetailModule_ProvidesApiServiceFactory.create(
                  limitDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // A fresh LimitDetailPresenter is created per request.
      this.limitDetailPresentProvider =
          LimitDetailPresenter_Factory.create(
              limitDetailPresentMembersInjector,
              provideLimitDetailContractProvider,
              providesLimitDetailApiServiceProvider);
      this.limitDetailActivityMembersInjector =
          LimitDetailActivity_MembersInjector.create(limitDetailPresentProvider);
    }

    @Override
    public void inject(LimitDetailActivity limitDetailActivity) {
      limitDetailActivityMembersInjector.injectMembers(limitDetailActivity);
    }
  }

  /**
   * Wires AttendanceMapActivity with an AttendanceMapView and an AttendanceMapApiService.
   */
  private final class AttendanceMapComponentImpl implements AttendanceMapComponent {
    private MembersInjector<AttendanceMapActivity> attendanceMapActivityMembersInjector;

    private Provider<AttendanceMapContract.AttendanceMapView> provideAttendanceMapContractProvider;

    private Provider<AttendanceMapApiService> providesAttendanceMapApiServiceProvider;

    private MembersInjector<AttendanceMapPresenter> attendanceMapPresenterMembersInjector;

    private Provider<AttendanceMapPresenter> attendanceMapPresenterProvider;

    private final AttendanceMapModule attendanceMapModule;

    private AttendanceMapComponentImpl(
        AttendanceMapModule attendanceMapModuleParam) {
      this.attendanceMapModule = Preconditions.checkNotNull(attendanceMapModuleParam);
      initialize();
    }

    /**
     * The view and service are cached per subcomponent; the presenter is not.
     */
    private void initialize() {
      this.attendanceMapPresenterMembersInjector =
          AttendanceMapPresenter_MembersInjector.create();
      this.provideAttendanceMapContractProvider =
          DoubleCheck.provider(AttendanceMapModule_ProvideContractFactory.create(attendanceMapModule));
      this.providesAttendanceMapApiServiceProvider =
          DoubleCheck.provider(
              AttendanceMapModule_ProvidesApiServiceFactory.create(
                  attendanceMapModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.attendanceMapPresenterProvider =
          AttendanceMapPresenter_Factory.create(
              attendanceMapPresenterMembersInjector,
              provideAttendanceMapContractProvider,
              providesAttendanceMapApiServiceProvider);
      this.attendanceMapActivityMembersInjector =
          AttendanceMapActivity_MembersInjector.create(attendanceMapPresenterProvider);
    }

    @Override
    public void inject(AttendanceMapActivity attendanceMapActivity) {
      attendanceMapActivityMembersInjector.injectMembers(attendanceMapActivity);
    }
  }

  /**
   * Wires TeamDetailActivity to TeamDetailPresenterImpl, a concrete class, with a TeamDetailView
   * and a TeamDetailApiService.
   */
  private final class TeamDetailComponentImpl implements TeamDetailComponent {
    private MembersInjector<TeamDetailActivity> teamDetailActivityMembersInjector;

    private Provider<TeamDetailContract.TeamDetailView> provideTeamDetailIViewProvider;

    private Provider<TeamDetailApiService> provideTeamDetailApiServiceProvider;

    private MembersInjector<TeamDetailPresenterImpl> teamDetailPresenterMembersInjector;

    private Provider<TeamDetailPresenterImpl> teamDetailPresenterProvider;

    private final TeamDetailModule teamDetailModule;

    private TeamDetailComponentImpl(
        TeamDetailModule teamDetailModuleParam) {
      this.teamDetailModule = Preconditions.checkNotNull(teamDetailModuleParam);
      initialize();
    }

    /**
     * Build order: the injector, then the cached view and service, then the presenter factory,
     * then the activity injector.
     */
    private void initialize() {
      this.teamDetailPresenterMembersInjector =
          TeamDetailPresenterImpl_MembersInjector.create();
      this.provideTeamDetailIViewProvider =
          DoubleCheck.provider(TeamDetailModule_ProvideIViewFactory.create(teamDetailModule));
      this.provideTeamDetailApiServiceProvider =
          DoubleCheck.provider(
              TeamDetailModule_ProvidesApiServiceFactory.create(
                  teamDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.teamDetailPresenterProvider =
          TeamDetailPresenterImpl_Factory.create(
              teamDetailPresenterMembersInjector,
              provideTeamDetailIViewProvider,
              provideTeamDetailApiServiceProvider);
      this.teamDetailActivityMembersInjector =
          TeamDetailActivity_MembersInjector.create(teamDetailPresenterProvider);
    }

    @Override
    public void inject(TeamDetailActivity teamDetailActivity) {
      teamDetailActivityMembersInjector.injectMembers(teamDetailActivity);
    }
  }

  /**
   * The widest graph in this component. Besides its own service, the CarStop presenter also gets a
   * ThirdPaymentApiService, a RequestWeiXinBean, a Persister and a PayReq, all from the module.
   */
  private final class CarStopComponentImpl implements CarStopComponent {
    private Provider<CarStopContract.CarStopView> provideCarStopContractProvider;

    private Provider<CarStopApiService> providesCarStopApiServiceProvider;

    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;

    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;

    private Provider<Persister> providePersisterProvider;

    private Provider<PayReq> providePayReqProvider;

    private MembersInjector<CarStopPresenter> carStopPresenterMembersInjector;

    private Provider<CarStopPresenter> carStopPresenterProvider;

    private MembersInjector<CarStopActivity> carStopActivityMembersInjector;

    private final CarStopModule carStopModule;

    private CarStopComponentImpl(CarStopModule carStopModuleParam) {
      this.carStopModule = Preconditions.checkNotNull(carStopModuleParam);
      initialize();
    }

    /**
     * All six dependency providers must exist before CarStopPresenter_Factory.create reads them,
     * and the argument order must match the factory's parameter order.
     */
    private void initialize() {
      this.carStopPresenterMembersInjector =
          CarStopPresenter_MembersInjector.create();
      this.provideCarStopContractProvider =
          DoubleCheck.provider(CarStopModule_ProvideContractFactory.create(carStopModule));
      this.providesCarStopApiServiceProvider =
          DoubleCheck.provider(
              CarStopModule_ProvidesCarStopApiServiceFactory.create(
                  carStopModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This second service is built from the same shared Retrofit as the CarStop service, so both
      // use one configuration.
      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              CarStopModule_ProvidesThirdApiServiceFactory.create(
                  carStopModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // The bean, Persister and PayReq are each cached per subcomponent. Every CarStopPresenter made here
      // shares one instance of each, so state one presenter writes into them is seen by later
      // presenters from the same subcomponent.
      this.provideRequestWeiXinBeanProvider =
          DoubleCheck.provider(CarStopModule_ProvideRequestWeiXinBeanFactory.create(carStopModule));
      this.providePersisterProvider =
          DoubleCheck.provider(CarStopModule_ProvidePersisterFactory.create(carStopModule));
      this.providePayReqProvider =
          DoubleCheck.provider(CarStopModule_ProvidePayReqFactory.create(carStopModule));
      // Unscoped: each get() returns a new presenter, wired to the shared cached dependencies.
      this.carStopPresenterProvider =
          CarStopPresenter_Factory.create(
              carStopPresenterMembersInjector,
              provideCarStopContractProvider,
              providesCarStopApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);
      this.carStopActivityMembersInjector =
          CarStopActivity_MembersInjector.create(carStopPresenterProvider);
    }

    @Override
    public void inject(CarStopActivity carStopActivity) {
      carStopActivityMembersInjector.injectMembers(carStopActivity);
    }
  }

  /**
   * Wires UserActivity with a UserView and a UserApiService.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<UserContract.UserView> provideUserContractProvider;

    private Provider<UserApiService> providesUserApiServiceProvider;

    private MembersInjector<UserPresenter> userPresenterMembersInjector;

    private Provider<UserPresenter> userPresenterProvider;

    private MembersInjector<UserActivity> userActivityMembersInjector;

    private final UserModule userModule;

    private UserComponentImpl(UserModule userModuleParam) {
      this.userModule = Preconditions.checkNotNull(userModuleParam);
      initialize();
    }

    /**
     * The view and service providers are set before the presenter factory that consumes them.
     */
    private void initialize() {
      this.userPresenterMembersInjector =
          UserPresenter_MembersInjector.create();
      this.provideUserContractProvider =
          DoubleCheck.provider(UserModule_ProvideContractFactory.create(userModule));
      this.providesUserApiServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesApiServiceFactory.create(
                  userModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.userPresenterProvider =
          UserPresenter_Factory.create(
              userPresenterMembersInjector,
              provideUserContractProvider,
              providesUserApiServiceProvider);
      this.userActivityMembersInjector = UserActivity_MembersInjector.create(userPresenterProvider);
    }

    @Override
    public void inject(UserActivity userActivity) {
      userActivityMembersInjector.injectMembers(userActivity);
    }
  }

  /**
   * Wires UserChangeActivity with the module's View2 and a UserChangeApiService.
   */
  private final class UserChangeComponentImpl implements UserChangeComponent {
    private Provider<UserChangeContract.View2> provideUserChangeContractProvider;

    private Provider<UserChangeApiService> providesUserChangeApiServiceProvider;

    private MembersInjector<UserChangePresenter> userChangePresenterMembersInjector;

    private Provider<UserChangePresenter> userChangePresenterProvider;

    private MembersInjector<UserChangeActivity> userChangeActivityMembersInjector;

    private final UserChangeModule userChangeModule;

    private UserChangeComponentImpl(
        UserChangeModule userChangeModuleParam) {
      this.userChangeModule = Preconditions.checkNotNull(userChangeModuleParam);
      initialize();
    }

    /**
     * Same order as the other subcomponents. The view and service are cached per subcomponent, and
     * a new presenter is made on each injection.
     */
    private void initialize() {
      this.userChangePresenterMembersInjector =
          UserChangePresenter_MembersInjector.create();
      this.provideUserChangeContractProvider =
          DoubleCheck.provider(UserChangeModule_ProvideContractFactory.create(userChangeModule));
      this.providesUserChangeApiServiceProvider =
          DoubleCheck.provider(
              UserChangeModule_ProvidesApiServiceFactory.create(
                  userChangeModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.userChangePresenterProvider =
          UserChangePresenter_Factory.create(
              userChangePresenterMembersInjector,
              provideUserChangeContractProvider,
              providesUserChangeApiServiceProvider);
      this.userChangeActivityMembersInjector =
          UserChangeActivity_MembersInjector.create(userChangePresenterProvider);
    }

    @Override
    public void inject(UserChangeActivity userChangeActivity) {
      userChangeActivityMembersInjector.injectMembers(userChangeActivity);
    }
  }

  /**
   * Contact subcomponent. One presenter provider feeds five different screens, but the presenter
   * provider itself is not DoubleCheck-wrapped. Each inject call therefore gets a fresh
   * ContactPresenter, while the view, api service, struct id, realm and array list are shared once
   * per component instance.
   */
  private final class ContactComponentImpl implements ContactComponent {
    /**
     * Both module parameters are used by initialize(). The realm and struct id factories are built
     * from this module, not from the ContactModule field, so changing which module is passed
     * changes where those bindings come from.
     */
    private final ContactFragmentModule contactPresenterModule;

    /**
     * Only the array list factory reads this module. The realm factory and struct id factory take
     * contactPresenterModule, even though they are ContactModule factories.
     */
    private final ContactModule otherContactPresenterModule;

    private Provider<Realm> providesRealmProvider;

    private Provider<ArrayList<ContactParcelable>> providesArraysProvider;

    private MembersInjector<ContactPresenter> contactPresenterMembersInjector;

    private Provider<ContactContract.ContactView> providesContactContractIViewProvider;

    private Provider<ContactApiService> providesContactApiServiceProvider;

    private Provider<String> providesStructIdProvider;

    private Provider<ContactPresenter> contactPresenterProvider;

    private MembersInjector<ContactFragment> contactFragmentMembersInjector;

    private MembersInjector<ContactNavFragment> contactNavFragmentMembersInjector;

    private MembersInjector<SelectContactFragment> selectContactFragmentMembersInjector;

    private MembersInjector<SearchContactActivity> searchContactActivityMembersInjector;

    private MembersInjector<CommonlyContactActivity> commonlyContactActivityMembersInjector;

    /**
     * Both modules are null-checked before initialize() runs. A null argument fails here, not
     * later at injection time.
     */
    private ContactComponentImpl(
        ContactFragmentModule contactPresenterModuleParam, ContactModule otherContactPresenterModuleParam) {
      this.contactPresenterModule = Preconditions.checkNotNull(contactPresenterModuleParam);
      this.otherContactPresenterModule = Preconditions.checkNotNull(otherContactPresenterModuleParam);
      initialize();
    }

    /**
     * Order matters. Each provider must be assigned before a later factory captures it, because
     * the factories take the provider references as they stand at create() time. Swapping the
     * presenter factory above its inputs would hand it nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached with DoubleCheck, so one realm instance is reused for the life of this component.
      this.providesRealmProvider =
          DoubleCheck.provider(ContactModule_ProvidesRealmFactory.create(contactPresenterModule));

      // One list instance per component. Every presenter built here shares and mutates the same
      // ArrayList.
      this.providesArraysProvider =
          DoubleCheck.provider(
              ContactModule_ProvidesArraysFactory.create(otherContactPresenterModule));

      // Field injection for the presenter runs after its constructor. It supplies preferences,
      // realm and the shared list.
      this.contactPresenterMembersInjector =
          ContactPresenter_MembersInjector.create(
              DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider,
              providesRealmProvider,
              providesArraysProvider);

      this.providesContactContractIViewProvider =
          DoubleCheck.provider(
              ContactFragmentModule_ProvidesContractIViewFactory.create(
                  contactPresenterModule));

      this.providesContactApiServiceProvider =
          DoubleCheck.provider(
              ContactFragmentModule_ProvidesContactApiServiceFactory.create(
                  contactPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      this.providesStructIdProvider =
          DoubleCheck.provider(
              ContactModule_ProvidesStructIdFactory.create(contactPresenterModule));

      // Not cached. Each get() builds a new presenter that runs the member injector above, while
      // the view, api service and struct id stay per-component singletons.
      this.contactPresenterProvider =
          ContactPresenter_Factory.create(
              contactPresenterMembersInjector,
              providesContactContractIViewProvider,
              providesContactApiServiceProvider,
              providesStructIdProvider);

      this.contactFragmentMembersInjector =
          ContactFragment_MembersInjector.create(contactPresenterProvider);

      this.contactNavFragmentMembersInjector =
          ContactNavFragment_MembersInjector.create(contactPresenterProvider);

      this.selectContactFragmentMembersInjector =
          SelectContactFragment_MembersInjector.create(contactPresenterProvider);

      this.searchContactActivityMembersInjector =
          SearchContactActivity_MembersInjector.create(contactPresenterProvider);

      this.commonlyContactActivityMembersInjector =
          CommonlyContactActivity_MembersInjector.create(contactPresenterProvider);
    }

    /**
     * This screen has no injected members, so the no-op injector leaves the object unchanged.
     */
    @Override
    public void inject(ContactActivity contactActivity) {
      MembersInjectors.<ContactActivity>noOp().injectMembers(contactActivity);
    }

    @Override
    public void inject(ContactFragment contactFragment) {
      contactFragmentMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(ContactNavFragment contactFragment) {
      contactNavFragmentMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(SelectContactFragment contactFragment) {
      selectContactFragmentMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(SearchContactActivity contactFragment) {
      searchContactActivityMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(CommonlyContactActivity contactFragment) {
      commonlyContactActivityMembersInjector.injectMembers(contactFragment);
    }
  }

  /**
   * The module is only null-checked and stored here. Its value is never read by the code shown.
   */
  private final class OrganizaComponentImpl implements OrganizaComponent {
    private final OrganizaModule organizaPresenterModule;

    private OrganizaComponentImpl(OrganizaModule organizaPresenterModuleParam) {
      this.organizaPresenterModule = Preconditions.checkNotNull(organizaPresenterModuleParam);
    }

    /**
     * Each call creates a new company subcomponent with its own cached providers. Nothing is
     * shared between calls except the outer preferences and Retrofit providers.
     */
    @Override
    public CompanyComponent companyComponent(CompanyModule companyModule) {
      return new CompanyComponentImpl(companyModule);
    }

    /**
     * Inner class of OrganizaComponentImpl, so it reaches the root providers through
     * DaggerApiServiceComponent.this.
     */
    private final class CompanyComponentImpl implements CompanyComponent {
      private final CompanyModule companyPresenterModule;

      private MembersInjector<CompanyPresenter> companyPresenterMembersInjector;

      private Provider<CompanyContract.CompanyView> providesCompanyContractIViewProvider;

      private Provider<CompanyApiService> providesCompanyApiServiceProvider;

      private Provider<String> providesStructIdProvider;

      private Provider<CompanyPresenter> companyPresenterProvider;

      private MembersInjector<CompanyActivity> companyActivityMembersInjector;

      private CompanyComponentImpl(CompanyModule companyPresenterModuleParam) {
        // A null module fails here, before initialize() captures it in the factories.
        this.companyPresenterModule = Preconditions.checkNotNull(companyPresenterModuleParam);
        initialize();
      }

      /**
       * The four inputs are built before the presenter factory, because that factory stores the
       * provider references it receives.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.companyPresenterMembersInjector =
            CompanyPresenter_MembersInjector.create(
                DaggerApiServiceComponent.this.providesSharedPreferencesUtilsProvider);

        this.providesCompanyContractIViewProvider =
            DoubleCheck.provider(
                CompanyModule_ProvidesContractIViewFactory.create(companyPresenterModule));

        this.providesCompanyApiServiceProvider =
            DoubleCheck.provider(
                CompanyModule_ProvidesApiServiceFactory.create(
                    companyPresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));

        this.providesStructIdProvider =
            DoubleCheck.provider(
                CompanyModule_ProvidesStructIdFactory.create(companyPresenterModule));

        // This presenter provider is not cached, so each activity injection gets a new presenter
        // sharing the cached view, service and struct id.
        this.companyPresenterProvider =
            CompanyPresenter_Factory.create(
                companyPresenterMembersInjector,
                providesCompanyContractIViewProvider,
                providesCompanyApiServiceProvider,
                providesStructIdProvider);

        this.companyActivityMembersInjector =
            CompanyActivity_MembersInjector.create(companyPresenterProvider);
      }

      @Override
      public void inject(CompanyActivity companyActivity) {
        companyActivityMembersInjector.injectMembers(companyActivity);
      }
    }
  }

  /**
   * The presenter type here is TripApplyInteractor, although the fields are named as presenter.
   */
  private final class TripApplyComponentImpl implements TripApplyComponent {
    private final TripApplyModule tripApplyModule;

    private MembersInjector<TripApplyInteractor> tripApplyPresenterMembersInjector;

    private Provider<TripApplyContract.TripApplyView> provideTripApplyIViewProvider;

    private Provider<TripApplyApiService> provideTripApplyApiServiceProvider;

    private Provider<TripApplyInteractor> tripApplyPresenterProvider;

    private MembersInjector<TripApplyActivity> tripApplyActivityMembersInjector;

    private TripApplyComponentImpl(TripApplyModule tripApplyModuleParam) {
      this.tripApplyModule = Preconditions.checkNotNull(tripApplyModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The member injector is created with no arguments, so it has no dependencies to fill in.
      this.tripApplyPresenterMembersInjector = TripApplyInteractor_MembersInjector.create();

      this.provideTripApplyIViewProvider =
          DoubleCheck.provider(TripApplyModule_ProvidesTripApplyIViewFactory.create(tripApplyModule));

      this.provideTripApplyApiServiceProvider =
          DoubleCheck.provider(
              TripApplyModule_ProvidesTripApplyApiServiceFactory.create(
                  tripApplyModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The interactor is not cached. Only the view and api service are shared within one
      // component.
      this.tripApplyPresenterProvider =
          TripApplyInteractor_Factory.create(
              tripApplyPresenterMembersInjector,
              provideTripApplyIViewProvider,
              provideTripApplyApiServiceProvider);

      this.tripApplyActivityMembersInjector =
          TripApplyActivity_MembersInjector.create(tripApplyPresenterProvider);
    }

    @Override
    public void inject(TripApplyActivity tripApplyActivity) {
      tripApplyActivityMembersInjector.injectMembers(tripApplyActivity);
    }
  }

  /**
   * The field names reuse the trip-apply wording, but the types bind TripMsgDetail view and
   * service.
   */
  private final class TripMsgDetailComponentImpl implements TripMsgDetailComponent {
    private final TripMsgDetailModule tripMsgDetailModule;

    private MembersInjector<TripMsgDetailInteractor> tripMsgDetailPresenterMembersInjector;

    private Provider<TripMsgDetailContract.TripMsgDetailView> provideTripApplyIViewProvider;

    private Provider<TripMsgDetailApiService> provideTripApplyApiServiceProvider;

    private Provider<TripMsgDetailInteractor> tripMsgDetailPresenterProvider;

    private MembersInjector<TripMsgDetailActivity> tripMsgDetailActivityMembersInjector;

    private TripMsgDetailComponentImpl(TripMsgDetailModule tripMsgDetailModuleParam) {
      this.tripMsgDetailModule = Preconditions.checkNotNull(tripMsgDetailModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.tripMsgDetailPresenterMembersInjector = TripMsgDetailInteractor_MembersInjector.create();

      this.provideTripApplyIViewProvider =
          DoubleCheck.provider(
              TripMsgDetailModule_ProvidesTripApplyIViewFactory.create(tripMsgDetailModule));

      this.provideTripApplyApiServiceProvider =
          DoubleCheck.provider(
              TripMsgDetailModule_ProvidesTripApplyApiServiceFactory.create(
                  tripMsgDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Each get() builds a new presenter, while the view and api service are cached per
      // component.
      this.tripMsgDetailPresenterProvider =
          TripMsgDetailInteractor_Factory.create(
              tripMsgDetailPresenterMembersInjector,
              provideTripApplyIViewProvider,
              provideTripApplyApiServiceProvider);

      this.tripMsgDetailActivityMembersInjector =
          TripMsgDetailActivity_MembersInjector.create(tripMsgDetailPresenterProvider);
    }

    @Override
    public void inject(TripMsgDetailActivity tripMsgDetailActivity) {
      tripMsgDetailActivityMembersInjector.injectMembers(tripMsgDetailActivity);
    }
  }

  /**
   * The feedback graph has the same shape: a cached view and service, and a new presenter on each
   * injection.
   */
  private final class FeedBackComponentImpl implements FeedBackComponent {
    private final FeedBackModule feedBackModule;

    private MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

    private Provider<FeedBackContract.View> provideFeedBackContractProvider;

    private Provider<FeedBackApi> providesFeedBackApiServiceProvider;

    private Provider<FeedBackPresenter> feedBackPresenterProvider;

    private MembersInjector<FeedBackNewActivity> feedBackNewActivityMembersInjector;

    private FeedBackComponentImpl(FeedBackModule feedBackModuleParam) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.feedBackPresenterMembersInjector = FeedBackPresenter_MembersInjector.create();

      this.provideFeedBackContractProvider =
          DoubleCheck.provider(
              FeedBackModule_ProvideFeedBackContractFactory.create(feedBackModule));

      this.providesFeedBackApiServiceProvider =
          DoubleCheck.provider(
              FeedBackModule_ProvidesFeedBackApiServiceFactory.create(
                  feedBackModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // The view and service providers must be assigned above this line, since the factory stores
      // them as given.
      this.feedBackPresenterProvider =
          FeedBackPresenter_Factory.create(
              feedBackPresenterMembersInjector,
              provideFeedBackContractProvider,
              providesFeedBackApiServiceProvider);

      this.feedBackNewActivityMembersInjector =
          FeedBackNewActivity_MembersInjector.create(feedBackPresenterProvider);
    }

    @Override
    public void inject(FeedBackNewActivity feedBackNewActivity) {
      feedBackNewActivityMembersInjector.injectMembers(feedBackNewActivity);
    }
  }

  /**
   * The guidance graph is used only to inject DotFragment.
   */
  private final class EmployeeGuidanceComponentImpl implements EmployeeGuidanceComponent {
    private final EmployeeGuidanceModule employeeGuidanceModule;

    private MembersInjector<EmployeeGuidancePresenter> employeeGuidancePresenterMembersInjector;

    private Provider<EmployeeGuidanceContract.View2> provideEmployeeContractProvider;

    /**
     * This field name has a doubled letter, and the same name is used wherever it is assigned and
     * read.
     */
    private Provider<EmployeeApiService> pprovideEmployeeApiServiceProvider;

    private Provider<EmployeeGuidancePresenter> employeeGuidancePresenterProvider;

    private MembersInjector<DotFragment> dotFragmentMembersInjector;

    private EmployeeGuidanceComponentImpl(EmployeeGuidanceModule employeeGuidanceModuleParam) {
      this.employeeGuidanceModule = Preconditions.checkNotNull(employeeGuidanceModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.employeeGuidancePresenterMembersInjector = EmployeeGuidancePresenter_MembersInjector.create();

      this.provideEmployeeContractProvider =
          DoubleCheck.provider(
              EmployeeGuidanceModule_ProvideEmployeeContractFactory.create(employeeGuidanceModule));

      this.pprovideEmployeeApiServiceProvider =
          DoubleCheck.provider(
              EmployeeGuidanceModule_ProvideEmployeeApiServiceFactory.create(
                  employeeGuidanceModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Not cached. Each DotFragment injection gets its own presenter over the shared view and
      // service.
      this.employeeGuidancePresenterProvider =
          EmployeeGuidancePresenter_Factory.create(
              employeeGuidancePresenterMembersInjector,
              provideEmployeeContractProvider,
              pprovideEmployeeApiServiceProvider);

      this.dotFragmentMembersInjector =
          DotFragment_MembersInjector.create(employeeGuidancePresenterProvider);
    }

    @Override
    public void inject(DotFragment fragment) {
      dotFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * The meal graph combines three api services built from the same Retrofit provider with
   * payment-related objects.
   */
  private final class MealComponentImpl implements MealComponent {
    private final MealPresenterModule mealPresenterModule;

    private MembersInjector<MealPresenter> mealPresenterMembersInjector;

    private Provider<MealContract.MCIView> providesMealContractProvider;

    private Provider<MealApiService> providesMealApiServiceProvider;

    private Provider<ThirdPaymentApiService> providesThirdApiServiceProvider;

    private Provider<RechargeApiService> provideRechargeApiServiceProvider;

    private Provider<RequestWeiXinBean> provideRequestWeiXinBeanProvider;

    private Provider<Persister> providePersisterProvider;

    private Provider<PayReq> providePayReqProvider;

    private Provider<MealPresenter> mealPresenterProvider;

    private MembersInjector<MealSupplmentActivity> mealSupplmentActivityMembersInjector;

    private MealComponentImpl(MealPresenterModule mealPresenterModuleParam) {
      this.mealPresenterModule = Preconditions.checkNotNull(mealPresenterModuleParam);
      initialize();
    }

    /**
     * All seven inputs are DoubleCheck-cached and assigned before the presenter factory. The
     * argument order in MealPresenter_Factory.create must match its parameter order.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.mealPresenterMembersInjector = MealPresenter_MembersInjector.create();

      this.providesMealContractProvider =
          DoubleCheck.provider(MealPresenterModule_ProvidesMealContractFactory.create(mealPresenterModule));

      this.providesMealApiServiceProvider =
          DoubleCheck.provider(
              MealPresenterModule_ProvidesMealApiServiceFactory.create(
                  mealPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      this.providesThirdApiServiceProvider =
          DoubleCheck.provider(
              MealPresenterModule_ProvidesThirdApiServiceFactory.create(
                  mealPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      this.provideRechargeApiServiceProvider =
          DoubleCheck.provider(
              MealPresenterModule_ProvideRechargeApiServiceFactory.create(
                  mealPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));

      // One RequestWeiXinBean, persister and PayReq per component. Presenters built from the same
      // component share and can overwrite these instances.
      this.provideRequestWeiXinBeanProvider = DoubleCheck.provider(MealPresenterModule_ProvideRequestWeiXinBeanFactory.create(mealPresenterModule));

      this.providePersisterProvider = DoubleCheck.provider(MealPresenterModule_ProvidePersisterFactory.create(mealPresenterModule));

      this.providePayReqProvider = DoubleCheck.provider(MealPresenterModule_ProvidePayReqFactory.create(mealPresenterModule));

      // Not cached. A new presenter is made on each injection, holding the shared cached inputs.
      this.mealPresenterProvider =
          MealPresenter_Factory.create(
              mealPresenterMembersInjector,
              providesMealContractProvider,
              providesMealApiServiceProvider,
              providesThirdApiServiceProvider,
              provideRechargeApiServiceProvider,
              provideRequestWeiXinBeanProvider,
              providePersisterProvider,
              providePayReqProvider);

      this.mealSupplmentActivityMembersInjector =
          MealSupplmentActivity_MembersInjector.create(mealPresenterProvider);
    }

    @Override
    public void inject(MealSupplmentActivity mealSupplmentActivity) {
      mealSupplmentActivityMembersInjector.injectMembers(mealSupplmentActivity);
    }
  }

  /**
   * Wires EmployeeEntryActivity. It builds a presenter from a view and an API service, and both of
   * those are cached once per subcomponent instance.
   */
  private final class EmployeeEntryComponentImpl implements EmployeeEntryComponent {
    private Provider<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api.EmployeeEntryApiService>
            provideEmployeeEntryApiServiceProvider;

    private Provider<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryContract.EmployeeEntryIView>
            provideEmployeeEntryIViewProvider;

    private MembersInjector<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenter>
            employeeEntryPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenter>
            employeeEntryPresenterProvider;

    private MembersInjector<EmployeeEntryActivity> employeeEntryActivityMembersInjector;

    private final EmployeeEntryModule employeeEntryModule;

    /**
     * The module is required. A null module fails at once in checkNotNull, not later when a
     * provider is first used.
     */
    private EmployeeEntryComponentImpl(EmployeeEntryModule employeeEntryModuleParam) {
      this.employeeEntryModule = Preconditions.checkNotNull(employeeEntryModuleParam);
      initialize();
    }

    /**
     * Field order matters. Each provider takes earlier fields as arguments, so moving an
     * assignment above the one it reads passes null into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.employeeEntryPresenterMembersInjector =
              EmployeeEntryPresenterMembersInjector.create();
      // DoubleCheck memoizes, so every presenter from this subcomponent shares the same view
      // instance.
      this.provideEmployeeEntryIViewProvider =
              DoubleCheck.provider(
                      EmployeeEntryIViewModule.create(employeeEntryModule));
      // The API service is created from the parent's Retrofit and then cached, so repeated
      // presenter builds reuse one service.
      this.provideEmployeeEntryApiServiceProvider =
              DoubleCheck.provider(
                      EmployeeEntryApiServiceModule.create(
                              employeeEntryModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This is not wrapped in DoubleCheck. Each get() creates a fresh presenter and runs its
      // members injector, while the view and the service stay shared.
      this.employeeEntryPresenterProvider =
              EmployeeEntryPresenterFactory.create(
                      employeeEntryPresenterMembersInjector,
                      provideEmployeeEntryIViewProvider,
                      provideEmployeeEntryApiServiceProvider);
      this.employeeEntryActivityMembersInjector =
              EmployeeEntryActivityMembersInjector.create(
                      employeeEntryPresenterProvider);
    }

    /**
     * Fills the activity's injected fields. The activity's own injector pulls a presenter from
     * employeeEntryPresenterProvider.
     */
    @Override
    public void inject(EmployeeEntryActivity activity) {
      employeeEntryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires CurentMonthBillActivity against BillsApiService. The module class name is spelled
   * CurentMonthModule, which differs from the component and contract names, so match it exactly
   * when referring to it.
   */
  private final class CurentMonthComponentImpl implements CurrentMonthBillComponent {
    private Provider<com.cyrotec.mutone.bills.api.BillsApiService> providesBillsApiServiceProvider;

    private Provider<CurentMonthContract.View> providesCurentMonthContractProvider;

    private MembersInjector<CurentMonthBillPresenter> curentMonthPresenterMembersInjector;

    private Provider<CurentMonthBillPresenter> curentMonthPresenterProvider;

    private MembersInjector<CurentMonthBillActivity> curentMonthBillActivityMembersInjector;

    private final CurentMonthModule curentMonthBillModule;

    /**
     * A null module is rejected here, before initialize() reads it.
     */
    private CurentMonthComponentImpl(CurentMonthModule curentMonthBillModuleParam) {
      this.curentMonthBillModule = Preconditions.checkNotNull(curentMonthBillModuleParam);
      initialize();
    }

    /**
     * The contract and API providers must be assigned before the presenter factory, because the
     * factory captures the provider references as they are at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.curentMonthPresenterMembersInjector =
          CurrentMonthBillPresenterMembersInjector.create();
      this.providesCurentMonthContractProvider =
          DoubleCheck.provider(CurrentMonthContractModule.create(curentMonthBillModule));
      // The service type is the shared BillsApiService, but this subcomponent gets its own cached
      // instance. It is not shared with the bills or bill item screens.
      this.providesBillsApiServiceProvider =
          DoubleCheck.provider(
              CurrentMonthBillsApiModule.create(
                  curentMonthBillModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // A new presenter is created on every get(). Only the view and the service are memoized.
      this.curentMonthPresenterProvider =
          CurrentMonthBillPresenterFactory.create(
              curentMonthPresenterMembersInjector,
              providesCurentMonthContractProvider,
              providesBillsApiServiceProvider);
      this.curentMonthBillActivityMembersInjector =
          CurrentMonthBillActivityMembersInjector.create(curentMonthPresenterProvider);
    }

    @Override
    public void inject(CurentMonthBillActivity activity) {
      curentMonthBillActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BillItemActivity. It uses BillsApiService, just like the bills and current month
   * screens.
   */
  private final class BillItemComponentImpl implements BillItemComponent {
    private Provider<com.cyrotec.mutone.bills.api.BillsApiService> providesBillsApiServiceProvider;

    private Provider<BillItemContractView> providesBillItemContractProvider;

    private MembersInjector<com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenter>
        billItemPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenter>
        billItemPresenterProvider;

    private MembersInjector<BillItemActivity> billItemActivityMembersInjector;

    private final BillItemModule billItemModule;

    /**
     * The module must be non-null, and it is stored before initialize() uses it.
     */
    private BillItemComponentImpl(BillItemModule billItemModuleParam) {
      this.billItemModule = Preconditions.checkNotNull(billItemModuleParam);
      initialize();
    }

    /**
     * The order matters. The presenter factory reads the contract and service providers, so they
     * must already be set.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.billItemPresenterMembersInjector = BillItemPresenterMembersInjector.create();
      this.providesBillItemContractProvider =
          DoubleCheck.provider(BillItemContractModule.create(billItemModule));
      // This is a separate cached BillsApiService for this subcomponent, built from the parent's
      // Retrofit provider.
      this.providesBillsApiServiceProvider =
          DoubleCheck.provider(
              BillItemApiServiceModule.create(
                  billItemModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.billItemPresenterProvider =
          BillItemPresenterFactory.create(
              billItemPresenterMembersInjector,
              providesBillItemContractProvider,
              providesBillsApiServiceProvider);
      this.billItemActivityMembersInjector =
          BillItemActivityMembersInjector.create(billItemPresenterProvider);
    }

    @Override
    public void inject(BillItemActivity activity) {
      billItemActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires BillActivity. Its generated helpers use the underscore naming (BillsPresenter_Factory
   * and BillsPresenter_MembersInjector), unlike the other screens, so keep those names when
   * editing.
   */
  private final class BillsComponentImpl implements BillsComponent {
    private Provider<com.cyrotec.mutone.bills.api.BillsApiService> providesBillsApiServiceProvider;

    private Provider<BillsContract.IView> providesBillsContractProvider;

    private MembersInjector<BillsPresenter> billsPresenterMembersInjector;

    private Provider<BillsPresenter> billsPresenterProvider;

    private MembersInjector<BillActivity> billActivityMembersInjector;

    /**
     * The module is named billsPresenterModule. It supplies both the view contract and the API
     * service.
     */
    private final BillsModule billsPresenterModule;

    private BillsComponentImpl(BillsModule billsPresenterModuleParam) {
      this.billsPresenterModule = Preconditions.checkNotNull(billsPresenterModuleParam);
      initialize();
    }

    /**
     * Providers are assigned in dependency order, with the view and service before the presenter
     * and the presenter before the activity injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.billsPresenterMembersInjector = BillsPresenter_MembersInjector.create();
      this.providesBillsContractProvider =
          DoubleCheck.provider(BillsContractModule.create(billsPresenterModule));
      // The service is cached per BillsComponentImpl instance. Two components give two services.
      this.providesBillsApiServiceProvider =
          DoubleCheck.provider(
              BillsApiServiceModule.create(
                  billsPresenterModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      this.billsPresenterProvider =
          BillsPresenter_Factory.create(
              billsPresenterMembersInjector,
              providesBillsContractProvider,
              providesBillsApiServiceProvider);
      // The activity injector draws a presenter from billsPresenterProvider each time it injects.
      this.billActivityMembersInjector =
          BillsActivityMembersInjector.create(billsPresenterProvider);
    }

    @Override
    public void inject(BillActivity activity) {
      billActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires ResetPayPwdActivity with its own ResetPayPwdApiService type.
   */
  private final class ResetPayPwdComponentImpl implements ResetPayPwdComponent {
    private Provider<com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService>
        providesResetPayPwdApiServiceProvider;

    private Provider<ResetPayPwdIView> provideResetPayPwdContractProvider;

    private MembersInjector<ResetPayPwdPresenter> resetPayPwdPresenterMembersInjector;

    private Provider<ResetPayPwdPresenter> resetPayPwdPresenterProvider;

    private MembersInjector<ResetPayPwdActivity> resetPayPwdActivityMembersInjector;

    private final ResetPayPwdModule resetPayPwdPresentModule;

    /**
     * Null modules are rejected up front by checkNotNull.
     */
    private ResetPayPwdComponentImpl(ResetPayPwdModule resetPayPwdPresentModuleParam) {
      this.resetPayPwdPresentModule = Preconditions.checkNotNull(resetPayPwdPresentModuleParam);
      initialize();
    }

    /**
     * The presenter factory below reads the contract and service providers, so they must be
     * assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.resetPayPwdPresenterMembersInjector = ResetPayPwdPresenterMembersInjector.create();
      this.provideResetPayPwdContractProvider =
          DoubleCheck.provider(ResetPayPwdContractModule.create(resetPayPwdPresentModule));
      // This is memoized, so one service instance is used per subcomponent.
      this.providesResetPayPwdApiServiceProvider =
          DoubleCheck.provider(
              ResetPayPwdApiServiceModule.create(
                  resetPayPwdPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This is not scoped, so each injection gets a new presenter that shares the cached view and
      // service.
      this.resetPayPwdPresenterProvider =
          ResetPayPwdPresenterFactory.create(
              resetPayPwdPresenterMembersInjector,
              provideResetPayPwdContractProvider,
              providesResetPayPwdApiServiceProvider);
      this.resetPayPwdActivityMembersInjector =
          ResetPayPwdActivityMembersInjector.create(resetPayPwdPresenterProvider);
    }

    @Override
    public void inject(ResetPayPwdActivity activity) {
      resetPayPwdActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AppTripActivity. The view provider field is named provideAppleaveContractProvider, but
   * it holds AppTripContract.AppTripIView.
   */
  private final class AppTripComponentImpl implements AppTripComponent {
    private Provider<com.cyrotec.mutone.apptrip.api.AppTripApiService>
            providesAppTripApiServiceProvider;

    private Provider<AppTripContract.AppTripIView> provideAppleaveContractProvider;

    private MembersInjector<AppTripPresenter>
            appTripPresentMembersInjector;

    private Provider<AppTripPresenter> appTripPresentProvider;

    private MembersInjector<AppTripActivity> appTripActivityMembersInjector;

    private final AppTripModule appTripPresentModule;

    /**
     * A null module fails here with checkNotNull.
     */
    private AppTripComponentImpl(AppTripModule appTripPresentModuleParam) {
      this.appTripPresentModule = Preconditions.checkNotNull(appTripPresentModuleParam);
      initialize();
    }

    /**
     * The order is the same as the other screens. The view and the service must be set before
     * AppTripPresenterFactory captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.appTripPresentMembersInjector =
              AppTripPresenterMembersInjector.create();
      this.provideAppleaveContractProvider =
              DoubleCheck.provider(AppTripContractModule.create(appTripPresentModule));
      // The cached AppTripApiService is built from the parent's Retrofit provider.
      this.providesAppTripApiServiceProvider =
              DoubleCheck.provider(AppTripApiServiceModule.create(appTripPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // A new presenter is created per get(), with the view and service passed in as shared
      // providers.
      this.appTripPresentProvider = AppTripPresenterFactory.create(appTripPresentMembersInjector,provideAppleaveContractProvider,providesAppTripApiServiceProvider);

      // The injector is referenced by its fully qualified name, which is needed because it is not
      // imported above.
      this.appTripActivityMembersInjector = com.cyrotec.mutone.apptrip.AppTripActivityMembersInjector.create(appTripPresentProvider);
    }

    @Override
    public void inject(AppTripActivity activity) {
      appTripActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires AppTripListActivity. It reuses the AppTripApiService type but has its own module and its
   * own cached instance, so it is not shared with AppTripComponentImpl.
   */
  private final class AppTripListComponentImpl implements AppTripListComponent {
    private Provider<com.cyrotec.mutone.apptrip.api.AppTripApiService>
            providesAppTripApiServiceProvider;

    /**
     * The name says Appleave, but the type is AppTripListContract.AppTripListIView.
     */
    private Provider<AppTripListContract.AppTripListIView> provideAppleaveContractProvider;

    private MembersInjector<AppTripListPresenter>
            appTripListPresentMembersInjector;

    private Provider<AppTripListPresenter> appTripListPresentProvider;

    private MembersInjector<AppTripListActivity> appTripListActivityMembersInjector;

    private final AppTripListModule appTripListPresentModule;

    /**
     * The module is required to be non-null.
     */
    private AppTripListComponentImpl(AppTripListModule appTripListPresentModuleParam) {
      this.appTripListPresentModule = Preconditions.checkNotNull(appTripListPresentModuleParam);
      initialize();
    }

    /**
     * The presenter factory below depends on both providers assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.appTripListPresentMembersInjector =
              AppTripListPresenterMembersInjector.create();
      this.provideAppleaveContractProvider =
              DoubleCheck.provider(AppTripListContractModule.create(appTripListPresentModule));
      // The service comes from AppTripListApiServiceModule, not AppTripApiServiceModule, though
      // the resulting type is the same.
      this.providesAppTripApiServiceProvider =
              DoubleCheck.provider(AppTripListApiServiceModule.create(appTripListPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Each get() builds a new AppTripListPresenter.
      this.appTripListPresentProvider = AppTripListPresenterFactory.create(appTripListPresentMembersInjector,provideAppleaveContractProvider,providesAppTripApiServiceProvider);

      // This is fully qualified for the same reason as AppTripActivity's injector: it is not
      // imported.
      this.appTripListActivityMembersInjector = com.cyrotec.mutone.apptrip.AppTripListActivityMembersInjector.create(appTripListPresentProvider);
    }

    @Override
    public void inject(AppTripListActivity activity) {
      appTripListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Wires FeedBackDetailActivity. The fields named Invoice hold the feedback detail view and the
   * FeedBackDetailApiService.
   */
  private final class FeedBackDetailComponentImpl implements FeedBackDetailComponent {
    private Provider<com.cyrotec.mutone.dynamic_news.feedbackdetail.api.FeedBackDetailApiService>
            provideInvoiceApiServiceProvider;

    private Provider<com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackContract.FeedBackDetailIView> provideInvoiceIViewProvider;

    private MembersInjector<com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenter>
            feedBackDetailPresenterMembersInjector;

    private Provider<com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenter>
            feedBackDetailPresenterProvider;

    private MembersInjector<FeedBackDetailActivity> feedBackDetailActivityMembersInjector;

    private final FeedBackDetailModule feedBackDetailModule;

    /**
     * The module must be non-null before initialize() reads it.
     */
    private FeedBackDetailComponentImpl(FeedBackDetailModule feedBackDetailModuleParam) {
      this.feedBackDetailModule = Preconditions.checkNotNull(feedBackDetailModuleParam);
      initialize();
    }

    /**
     * Unlike the sibling classes, this method has no unchecked suppression. The assignment order
     * still matters, with the view and service coming before the presenter.
     */
    private void initialize() {
      this.feedBackDetailPresenterMembersInjector =
              FeedBackDetailPresenterMembersInjector.create();
      this.provideInvoiceIViewProvider =
              DoubleCheck.provider(FeedBackDetailIViewModule.create(feedBackDetailModule));
      // This is cached per subcomponent and built from the parent's Retrofit provider.
      this.provideInvoiceApiServiceProvider =
              DoubleCheck.provider(
                      FeedBackDetailApiServiceModule.create(
                              feedBackDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This presenter is not scoped, so a new one is made per injection.
      this.feedBackDetailPresenterProvider =
              FeedBackDetailPresenterFactory.create(
                      feedBackDetailPresenterMembersInjector,
                      provideInvoiceIViewProvider,
                      provideInvoiceApiServiceProvider);
      this.feedBackDetailActivityMembersInjector =
              FeedBackDetailActivityMembersInjector.create(feedBackDetailPresenterProvider);
    }

    @Override
    public void inject(FeedBackDetailActivity activity) {
      feedBackDetailActivityMembersInjector.injectMembers(activity);
    }
  }


  /**
   * Wires OverWorkApplyDetailActivity through its own detail API service.
   */
  private final class OverWorkApplyDetailComponentImpl implements OverWorkApplyDetailComponent {
    private Provider<com.cyrotec.mutone.overworkapplydetail.api.OverWorkApplyDetailApiService>
            providesOverWorkApplyDetailApiServiceProvider;

    private Provider<OverWorkApplyDetailContract.ContractView> provideOverWorkApplyDetailContractProvider;

    private MembersInjector<OverWorkApplyDetailPresenter>
            overWorkApplyDetailPresentMembersInjector;

    private Provider<OverWorkApplyDetailPresenter> overWorkApplyDetailPresentProvider;

    private MembersInjector<OverWorkApplyDetailActivity> overWorkApplyDetailActivityMembersInjector;

    private final OverWorkApplyDetailModule overWorkApplyDetailModule;

    /**
     * Null modules are rejected immediately.
     */
    private OverWorkApplyDetailComponentImpl(OverWorkApplyDetailModule overWorkApplyDetailModuleParam) {
      this.overWorkApplyDetailModule = Preconditions.checkNotNull(overWorkApplyDetailModuleParam);
      initialize();
    }

    /**
     * The contract and service providers must exist before
     * OverWorkApplyDetailPresenterFactory.create captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.overWorkApplyDetailPresentMembersInjector =
              OverWorkApplyDetailPresenterMembersInjector.create();
      this.provideOverWorkApplyDetailContractProvider =
              DoubleCheck.provider(OverWorkApplyDetailContractModule.create(overWorkApplyDetailModule));
      // The memoized service is shared by all presenters from this subcomponent.
      this.providesOverWorkApplyDetailApiServiceProvider =
              DoubleCheck.provider(
                      OverWorkApplyDetailApiServiceModule.create(
                              overWorkApplyDetailModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // Each get() returns a fresh presenter.
      this.overWorkApplyDetailPresentProvider =
              OverWorkApplyDetailPresenterFactory.create(
                      overWorkApplyDetailPresentMembersInjector,
                      provideOverWorkApplyDetailContractProvider,
                      providesOverWorkApplyDetailApiServiceProvider);
      this.overWorkApplyDetailActivityMembersInjector =
              OverWorkApplyDetailActivityMembersInjector.create(
                      overWorkApplyDetailPresentProvider);
    }

    @Override
    public void inject(OverWorkApplyDetailActivity activity) {
      overWorkApplyDetailActivityMembersInjector.injectMembers(activity);
    }
  }


  /**
   * Wires OverWorkApplyActivity. The view provider is named providePunchcardContractProvider, but
   * it holds OverWorkApplyContract.OverWorkApplyIView.
   */
  private final class OverWorkApplyComponentImpl implements OverWorkApplyComponent {
    private Provider<com.cyrotec.mutone.overworkapply.api.OverWorkApplyApiService>
            providesOverWorkApplyApiServiceProvider;

    private Provider<OverWorkApplyContract.OverWorkApplyIView> providePunchcardContractProvider;

    private MembersInjector<com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenter>
            overWorkApplyPresentMembersInjector;

    private Provider<com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenter> overWorkApplyPresentProvider;

    private MembersInjector<OverWorkApplyActivity> overWorkApplyActivityMembersInjector;

    private final OverWorkApplyModule overWorkApplyPresentModule;

    /**
     * A null module fails here.
     */
    private OverWorkApplyComponentImpl(OverWorkApplyModule overWorkApplyPresentModuleParam) {
      this.overWorkApplyPresentModule = Preconditions.checkNotNull(overWorkApplyPresentModuleParam);
      initialize();
    }

    /**
     * The presenter factory reads the two providers assigned before it, so keep this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.overWorkApplyPresentMembersInjector =
              OverWorkApplyPresenterMembersInjector.create();
      this.providePunchcardContractProvider =
              DoubleCheck.provider(OverWorkApplyContractModule.create(overWorkApplyPresentModule));
      // This is cached per subcomponent and built from the parent's Retrofit provider.
      this.providesOverWorkApplyApiServiceProvider =
              DoubleCheck.provider(
                      OverWorkApplyApiServiceModule.create(
                              overWorkApplyPresentModule, DaggerApiServiceComponent.this.providesRetrofitProvider));
      // This is not scoped, so a new presenter is created per injection.
      this.overWorkApplyPresentProvider =
              OverWorkApplyPresenterFactory.create(
                      overWorkApplyPresentMembersInjector,
                      providePunchcardContractProvider,
                      providesOverWorkApplyApiServiceProvider);
      this.overWorkApplyActivityMembersInjector =
              OverWorkApplyActivityMembersInjector.create(overWorkApplyPresentProvider);
    }

    @Override
    public void inject(OverWorkApplyActivity activity) {
      overWorkApplyActivityMembersInjector.injectMembers(activity);
    }
  }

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

        private Provider<com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailContract.View> provideAppTripDetailContractProvider;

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
                    com.cyrotec.mutone.photoupload.presenter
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
                    com.cyrotec.mutone.photoupload.presenter.PictureUploadPresent_Factory.create(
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

  /**
   * Subcomponent for AboutMTActivity. It wires view, API service and presenter from a single
   * AboutMTModule instance.
   */
  private final class AboutMTComponentImpl implements AboutMTComponent {
    private Provider<AboutMTContract.IView> provideAboutContractProvider;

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
    private Provider<ReturnTicketContract.View> provideReturnTicketIViewProvider;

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

    private Provider<AdminApprovalApi> providesAdminApprovalDetailApiServiceProvider;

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
    private Provider<LoginContract.LoginContractIView> providesLoginContractIViewProvider;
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
    private Provider<PersonContract.PersonContractIView> providePersonContractProvider;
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
    private Provider<UploadContract.UploadContractIView> provideUploadContractProvider;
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
    private Provider<ApprovalContractIView> providesAttendanceContractProvider;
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
