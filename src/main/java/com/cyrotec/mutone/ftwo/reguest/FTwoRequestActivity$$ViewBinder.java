/*
 * Binds the views of the business-trip form screen onto the activity's fields and releases them
 * again. bind first lets the base toolbar binder bind its own views and create the unbinder. Then,
 * for each field of the form, it looks the view up by id in source, casts it to the field's type
 * and stores it on target. The returned unbinder later runs the base clean-up and then clears
 * every field set here. Because of that, bind and unbind must cover the same fields: a field added
 * to one list and not the other is either never filled or stays set after unbind.
 */
package com.cyrotec.mutone.ftwo.reguest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class FTwoRequestActivity$$ViewBinder<T extends FTwoRequestActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // super.bind must run first. It binds the toolbar views of the base class and returns the
        // unbinder that this method hands back. The cast relies on the base binder getting that
        // unbinder from createUnbinder, which this class overrides to return an
        // FTwoRequestUnbinder.
        FTwoRequestUnbinder unbinder = (FTwoRequestUnbinder) super.bind(finder, target, source);
        // One View local is reused for every lookup. Each pair of lines below finds a view and
        // then narrows it to the field's declared type.
        View view;
        // 行程摘要
        view = finder.findRequiredView(source, R.id.edit_travel_summary, "field 'mTravelSummary'");
        // In Butter Knife, findRequiredView throws IllegalStateException naming the field when
        // source has no view with this id. castView throws when the view's class does not fit the
        // field. So a layout change that drops or retypes a view fails here at bind time, not
        // later as a null field.
        target.mTravelSummary = finder.castView(view, R.id.edit_travel_summary, "field 'mTravelSummary'");
        // 出差人数
        view = finder.findRequiredView(source, R.id.edit_number_of_business_trips, "field 'mTripsNumber'");
        target.mTripsNumber = finder.castView(view, R.id.edit_number_of_business_trips, "field 'mTripsNumber'");
        // 单据张数
        view = finder.findRequiredView(source, R.id.edit_document_number, "field 'mDocumentNumber'");
        target.mDocumentNumber = finder.castView(view, R.id.edit_document_number, "field 'mDocumentNumber'");
        // 合计金额布局
        view = finder.findRequiredView(source, R.id.lv_total_amount_of_the_bill, "field 'mTotalAmountLayout'");
        target.mTotalAmountLayout = finder.castView(view, R.id.lv_total_amount_of_the_bill, "field 'mTotalAmountLayout'");
        // 合计金额
        view = finder.findRequiredView(source, R.id.tv_total_amount_of_the_bill, "field 'mTotalAmount'");
        target.mTotalAmount = finder.castView(view, R.id.tv_total_amount_of_the_bill, "field 'mTotalAmount'");
        // 机票
        view = finder.findRequiredView(source, R.id.et_ftwo_airfare, "field 'mAirfare'");
        target.mAirfare = finder.castView(view, R.id.et_ftwo_airfare, "field 'mAirfare'");
        // 旅馆费
        view = finder.findRequiredView(source, R.id.et_hotel_expense, "field 'mHotelExpense'");
        target.mHotelExpense = finder.castView(view, R.id.et_hotel_expense, "field 'mHotelExpense'");
        // 车船费
        view = finder.findRequiredView(source, R.id.et_travelling_expenses, "field 'mTravellingExpenses'");
        target.mTravellingExpenses = finder.castView(view, R.id.et_travelling_expenses, "field 'mTravellingExpenses'");
        // 旅行补助
        view = finder.findRequiredView(source, R.id.et_travel_allowance, "field 'mTravelAllowance'");
        target.mTravelAllowance = finder.castView(view, R.id.et_travel_allowance, "field 'mTravelAllowance'");
        // 其他
        view = finder.findRequiredView(source, R.id.et_other, "field 'mOther'");
        target.mOther = finder.castView(view, R.id.et_other, "field 'mOther'");
        // 市内交通
        view = finder.findRequiredView(source, R.id.et_business_travelling, "field 'mBusinessTravelling'");
        target.mBusinessTravelling = finder.castView(view, R.id.et_business_travelling, "field 'mBusinessTravelling'");
        // 伙食费
        view = finder.findRequiredView(source, R.id.et_food_expense, "field 'mFoodExpense'");
        target.mFoodExpense = finder.castView(view, R.id.et_food_expense, "field 'mFoodExpense'");
        // 招待费
        view = finder.findRequiredView(source, R.id.et_hospitality_expense, "field 'mHospitalityExpense'");
        target.mHospitalityExpense = finder.castView(view, R.id.et_hospitality_expense, "field 'mHospitalityExpense'");
        // 交点
        view = finder.findRequiredView(source, R.id.lv_intersection_point, "field 'mIntersectionPoint'");
        target.mIntersectionPoint = finder.castView(view, R.id.lv_intersection_point, "field 'mIntersectionPoint'");
        // 报销币种
        view = finder.findRequiredView(source, R.id.edit_reimbursement_currency, "field 'mReimbursementCurrency'");
        target.mReimbursementCurrency = finder.castView(view, R.id.edit_reimbursement_currency, "field 'mReimbursementCurrency'");
        // 汇率
        view = finder.findRequiredView(source, R.id.edit_ftwo_exchange_rate, "field 'mExchangeRate'");
        target.mExchangeRate = finder.castView(view, R.id.edit_ftwo_exchange_rate, "field 'mExchangeRate'");
        // 人民币金额
        view = finder.findRequiredView(source, R.id.edit_ftwo_amount_of_rmb, "field 'mAmountOfRMB'");
        target.mAmountOfRMB = finder.castView(view, R.id.edit_ftwo_amount_of_rmb, "field 'mAmountOfRMB'");
        // 报销人收款账户信息
        view = finder.findRequiredView(source, R.id.lv_reimbursements_payment_account_information, "field 'mEeimbursementsInformation'");
        target.mEeimbursementsInformation = finder.castView(view, R.id.lv_reimbursements_payment_account_information, "field 'mEeimbursementsInformation'");
        // 账户名称
        view = finder.findRequiredView(source, R.id.edit_ftwo_name_of_account, "field 'mAccount'");
        target.mAccount = finder.castView(view, R.id.edit_ftwo_name_of_account, "field 'mAccount'");
        // 账户账号
        view = finder.findRequiredView(source, R.id.edit_ftwo_account_number, "field 'mAccountNumber'");
        target.mAccountNumber = finder.castView(view, R.id.edit_ftwo_account_number, "field 'mAccountNumber'");
        // 开户行
        view = finder.findRequiredView(source, R.id.edit_ftwo_opening_bank, "field 'mOpeningBank'");
        target.mOpeningBank = finder.castView(view, R.id.edit_ftwo_opening_bank, "field 'mOpeningBank'");
        // 借款金额
        view = finder.findRequiredView(source, R.id.edit_ftwo_loan_balance, "field 'mLoanBalance'");
        target.mLoanBalance = finder.castView(view, R.id.edit_ftwo_loan_balance, "field 'mLoanBalance'");
        // 冲抵金额
        view = finder.findRequiredView(source, R.id.edit_ftwo_balance_of_balance, "field 'mBalance'");
        target.mBalance = finder.castView(view, R.id.edit_ftwo_balance_of_balance, "field 'mBalance'");
        // 剩余应退款额
        view = finder.findRequiredView(source, R.id.edit_ftwo_remaining_balance, "field 'mRemainingBalance'");
        target.mRemainingBalance = finder.castView(view, R.id.edit_ftwo_remaining_balance, "field 'mRemainingBalance'");
        // 应付款额
        view = finder.findRequiredView(source, R.id.edit_ftwo_payment_balance, "field 'mPaymentBalance'");
        target.mPaymentBalance = finder.castView(view, R.id.edit_ftwo_payment_balance, "field 'mPaymentBalance'");
        // 备注
        view = finder.findRequiredView(source, R.id.edit_ftwo_remark, "field 'mRemark'");
        target.mRemark = finder.castView(view, R.id.edit_ftwo_remark, "field 'mRemark'");
        // 附件布局
        view = finder.findRequiredView(source, R.id.rl_enclosure_add, "field 'mEnclosureAdd'");
        target.mEnclosureAdd = finder.castView(view, R.id.rl_enclosure_add, "field 'mEnclosureAdd'");
        // 附件
        view = finder.findRequiredView(source, R.id.rv_enclosure, "field 'mEnclosureList'");
        target.mEnclosureList = finder.castView(view, R.id.rv_enclosure, "field 'mEnclosureList'");
        // 申请人 填写 及 会签
        view = finder.findRequiredView(source, R.id.item_container, "field 'mItemCountersign'");
        target.mItemCountersign = finder.castView(view, R.id.item_container, "field 'mItemCountersign'");
        // 合计金额编辑布局
        view = finder.findRequiredView(source, R.id.detail_editing, "field 'mDetailEditing'");
        // mDetailEditing is declared as a plain View on the activity, so the found view is stored
        // without a cast. mAccountInfoEdit below is handled the same way.
        target.mDetailEditing = view;
        // 账户信息编辑布局
        view = finder.findRequiredView(source, R.id.account_info_edit, "field 'mAccountInfoEdit'");
        target.mAccountInfoEdit = view;
        // 合计金额编辑键
        view = finder.findRequiredView(source, R.id.iv_detailed_editing, "field 'mIvEditing'");
        target.mIvEditing = finder.castView(view, R.id.iv_detailed_editing, "field 'mIvEditing'");
        // 账户信息编辑键
        view = finder.findRequiredView(source, R.id.iv_unfold, "field 'mFold'");
        target.mFold = finder.castView(view, R.id.iv_unfold, "field 'mFold'");
        // F2提交
        view = finder.findRequiredView(source, R.id.btn_f2_submit, "field 'mSubmit'");
        target.mSubmit = finder.castView(view, R.id.btn_f2_submit, "field 'mSubmit'");
        // This unbinder is the one super.bind created. It now answers for both the base toolbar
        // fields and the form fields bound in this method.
        return unbinder;
    }

    /**
     * Overrides the factory the base binder uses, so the unbinder it builds also clears this
     * form's fields.
     */
    @Override
    protected FTwoRequestUnbinder<T> createUnbinder(T target) {
        // A fresh unbinder per bind call, tied to this target.
        return new FTwoRequestUnbinder<>(target);
    }

    /**
     * Unbinder for the form. Its unbind runs the base class clean-up and then drops the references
     * to every view this binder set.
     */
    protected static class FTwoRequestUnbinder<T extends FTwoRequestActivity> extends BaseToolbarAppCompatActivity$$ViewBinder.InnerUnbinder<T> {
        protected FTwoRequestUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // All the work is in unbindViews, which is protected and can be overridden.
            unbindViews(target);
        }

        protected void unbindViews(T target){
            // The base unbind runs first to clear the toolbar fields. The nulling below then
            // releases each form view, so the activity no longer holds the inflated layout after
            // unbinding.
            super.unbind(target);
            // Each field assigned in bind is set to null here in the same order. Keep this list in
            // step with bind whenever a view is added or removed.
            target.mTravelSummary = null;
            target.mTripsNumber = null;
            target.mDocumentNumber = null;
            target.mTotalAmountLayout = null;
            target.mTotalAmount = null;
            target.mAirfare = null;
            target.mHotelExpense = null;
            target.mTravellingExpenses = null;
            target.mTravelAllowance = null;
            target.mOther = null;
            target.mBusinessTravelling = null;
            target.mFoodExpense = null;
            target.mHospitalityExpense = null;
            target.mIntersectionPoint = null;
            target.mReimbursementCurrency = null;
            target.mExchangeRate = null;
            target.mAmountOfRMB = null;
            target.mEeimbursementsInformation = null;
            target.mAccount = null;
            target.mAccountNumber = null;
            target.mOpeningBank = null;
            target.mLoanBalance = null;
            target.mBalance = null;
            target.mRemainingBalance = null;
            target.mPaymentBalance = null;
            target.mRemark = null;
            target.mEnclosureAdd = null;
            target.mEnclosureList = null;
            target.mItemCountersign = null;
            target.mDetailEditing = null;
            target.mAccountInfoEdit = null;
            target.mIvEditing = null;
            target.mFold = null;
            target.mSubmit = null;
        }
    }
}
