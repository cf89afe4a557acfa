/*
 * Drives a payment screen: a three-column grid of pay items, a header showing cached balances, and
 * a footer with a second item grid plus recharge and bills buttons. onLogicPresenter injects the
 * presenter, fills the views from shared preferences and asks for fresh account data, which
 * arrives in showAccount and is written back to the same preference keys. Item clicks either
 * navigate through the host's TransitionDelegate or, at position 4, start a code payment: the
 * entered code is posted, showPayBean opens a confirmation dialog, and confirming posts that same
 * stored code for payment, with showPayResult handling the outcome. Results or failures with codes
 * 41 to 43 store errorCode and show a two-button dialog whose right button chooses the follow-up
 * screen from it. Account data is reloaded on later resumes and on EventBus events.
 */
package com.cyrotec.mutone.home.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.PayOneButtonDialog;
import com.cyrotec.mutone.dialog.PayTwoButtonDialog;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.pay.adapter.PayItemAdapter;
import com.cyrotec.mutone.home.pay.module.PayFourModule;
import com.cyrotec.mutone.home.pay.extra.PayItemModel;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.ApproveBalanceActivity;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.TotalBalanceActivity;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.home.pay.mvp.four.HyBean;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourBean;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourContract;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenter;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourResultBean;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.ui.FourCodeEditText;
import com.cyrotec.mutone.utils.AppConfig;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view callback target and as the click listener for the header rows,
 * so its onClick handles only the three header layouts wired in onLogicPresenter.
 */
public class PayItemFragment extends BaseRefreshFragment<PayItemModel> implements View.OnClickListener,
        PayTwoButtonDialog.TwoButtonListener, PayFourContract.PayFourView {

    public static final String TAG = PayItemFragment.class.getSimpleName();

    // 余额不足时的提示dialog
    private PayTwoButtonDialog twoButtonDialog;
    // 支付失败的提示dialog
    private PayOneButtonDialog oneButtonDialog;

    // 这个是标记需要充值  还是需要申请额度
    private int errorCode;


    /**
     * Filled by the inject call in onLogicPresenter. Every method here that calls payPresenter
     * therefore relies on onLogicPresenter having already run.
     */
    @Inject
    PayFourPresenter payPresenter;

    TextView hyMoneyTv;
    TextView totalTv;
    TextView repaymentTv;
    TextView creditTv;

    TextView parkNameTv;

    TextView clearTv;
    TextView startTickTv;
    TextView returnTickTv;

    LinearLayout topView;

    /**
     * Built in initRecyclerView rather than at declaration. onLogicPresenter attaches it and adds
     * the header and footer, so initRecyclerView must run before onLogicPresenter or those calls
     * meet a null adapter.
     */
    private PayItemAdapter listAdapter;
    private PayItemAdapter shopCarAdapter;

    private View headerView;


    private TransitionDelegate transitionDelegate;

    private RecyclerView shopCarRecycler;

    private AlertDialog datePickerDialog;
    private AlertDialog captureDialog;

    /**
     * Holds the last code entered in the code dialog. showPayBean and the confirm button both
     * reuse it, so the payment that is confirmed is for the same code that was looked up.
     */
    private String fourCode;

    private AppCompatButton rechargeButton;
    private AppCompatButton billsButton;

    private LinearLayout contactLayout;
    private LinearLayout descriptionLayout;
    private LinearLayout feedbackLayout;

    /**
     * Lets onResume skip its reload on the first resume. The first load is the loadData call at
     * the end of onLogicPresenter.
     */
    private boolean firstResume = true;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException for any other presenter type. attachPresenter has an
        // empty body, so the presenter actually used is the injected payPresenter.
        this.attachPresenter((PayFourContract.PayFourPresenterContract) presenter);
    }

    public static PayItemFragment newInstance() {
        return new PayItemFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TransitionDelegate, because every deep-link navigation
        // in this class goes through it. EventBus registration happens only after that check
        // passes, and onDetachView undoes both steps.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
            EventBus.getDefault().register(this);
        } else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int page) {

    }

    @Override
    public void onDetachView() {
        // Clearing the delegate means any click or dialog callback arriving after this point would
        // meet a null transitionDelegate.
        transitionDelegate = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLogicPresenter() {
        // Injection has to come first, because payPresenter is called at the end of this method.
        getApiServiceComponent().payFourComponent(new PayFourModule(PayItemFragment.this))
                .inject(PayItemFragment.this);

        // These cached values are the ones showAccount last stored, so the header shows the
        // previous figures until the new account response arrives. Each defaults to 0 when nothing
        // is stored.
        float balance = (float) mSharedPreferencesUtils.get("hymoney", Float.valueOf(0.00f));
        float amountBalance = (float) mSharedPreferencesUtils.get("balance", Float.valueOf(0.00f));
        float creditLine = (float) mSharedPreferencesUtils.get("tickBalance", Float.valueOf(0.00f));

        headerView = LayoutInflater.from(getContext()).inflate(R.layout.notification_template_icon_group, null);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.notification_template_custom_big, null);


        hyMoneyTv = (TextView) headerView.findViewById(R.id.v_right_line);
        totalTv = (TextView) headerView.findViewById(R.id.shop_number_tv);

        repaymentTv = (TextView) headerView.findViewById(R.id.v_left_line);
        creditTv = (TextView) headerView.findViewById(R.id.shop_car_bt_buy);

        parkNameTv = (TextView) headerView.findViewById(R.id.tv_parkName);
        startTickTv = (TextView) headerView.findViewById(R.id.btn_start_tickinfo);
        returnTickTv = (TextView) headerView.findViewById(R.id.btn_return_tickinfo);

        contactLayout = (LinearLayout) headerView.findViewById(R.id.ll_contact_us);
        descriptionLayout = (LinearLayout) headerView.findViewById(R.id.subject_description);
        feedbackLayout = (LinearLayout) headerView.findViewById(R.id.ll_msg_feedback);

        contactLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        descriptionLayout.setOnClickListener(this);

        topView = (LinearLayout) footerView.findViewById(R.id.topview);

        clearTv = (TextView) footerView.findViewById(R.id.car_buy_list_clear);

        rechargeButton = (AppCompatButton) footerView.findViewById(R.id.shopcar_layout);
        billsButton = (AppCompatButton) footerView.findViewById(R.id.shopcar_image);

        shopCarRecycler = (RecyclerView) footerView.findViewById(R.id.shopc_car_explistview);
        // The footer grid gets its own three-column layout manager, separate from the one the main
        // list receives in initRecyclerView.
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 3);
        layout.setOrientation(GridLayoutManager.VERTICAL);


        // shopCarAdapter must already exist here, since it is created in initRecyclerView.
        shopCarRecycler.setAdapter(shopCarAdapter);
        shopCarRecycler.setLayoutManager(layout);

        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionDelegate.onTransition(0, "mutone://dl/pay_recharge", null);
            }
        });

        billsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionDelegate.onTransition(0, "mutone://dl/bills_activity", null);
            }
        });


        hyMoneyTv.setText(getString(R.string.menu_zf_str, balance));
        // The credit line is stored as a String and parsed with Double.valueOf, which throws
        // NumberFormatException if the stored text is not numeric. The default "0" parses to 0.
        String line = (String) mApplication.getSharedPreferencesUtils().get("Creditline", "0");

        // The total adds the park balance, the parsed credit line and the cached tickBalance.
        // Example: balance 10, Creditline "50" and tickBalance 5 give a total of 65, a credit
        // figure of 55 on the line below, and a repayment figure of 5.
        totalTv.setText(getString(R.string.menu_zf_str, amountBalance + Double.valueOf(line) + creditLine));

        repaymentTv.setText(getString(R.string.menu_zf_str, creditLine));

        creditTv.setText(getString(R.string.menu_zf_str, Double.valueOf(line) + creditLine));

        ultraPullRefreshView.getRecyclerView().setAdapter(listAdapter);

        // The header and footer go into the main list adapter, so the footer's own grid scrolls as
        // one item inside the main grid.
        listAdapter.addSingleHeadView(headerView);
        listAdapter.addSingleFooterView(footerView);
        listAdapter.setOnItemClickListener(itemClickListener);

        onEnd();

        String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
        payPresenter.loadData();

    }

    /**
     * Receives every String event on the main thread, including the "UPDATA_USER_MONEY" string
     * that showAccount posts. Only "pay_refresh" triggers a reload, which keeps showAccount's own
     * post from starting another load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String str) {
        // A null event would throw here, because equals is called on the event itself.
        if (str.equals("pay_refresh")) {
            String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
            payPresenter.loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on later resumes only while the fragment is visible and MainActivity.currentTab
        // is 1. Resumes while another tab is selected leave the data as it is.
        if (!firstResume) {
            if (isVisible() && MainActivity.currentTab == 1) {
                String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
                payPresenter.loadData();
            }
        }

        firstResume = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    // 消息订阅
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updateBalance(UpdateBalanceBean updateBalanceBean) {
        if ("updateBalance".equals(updateBalanceBean.getBalance())) {
            String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
            payPresenter.loadData();
        }
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Builds the main items from two parallel resources, the labels and the image ids.
        // PAY_ITEM_SCHEMES supplies the target for each index, so it needs at least as many
        // entries as the label array.
        String[] pay_str = this.getResources().getStringArray(R.array.pay_item_arr);
        int[] pay_resId = new int[pay_str.length];
        TypedArray typedArray = this.getResources().obtainTypedArray(R.array.pay_item_img_arr);
        final int length = typedArray.length();
        // The image loop runs over the typed array's length but writes into an array sized by the
        // label count. The image array must not be longer than the label array, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            pay_resId[i] = typedArray.getResourceId(i, 0);
        }
        //回收TypedArray
        typedArray.recycle();
        for (int i = 0; i < pay_str.length; i++) {
            PayItemModel payItemModel = new PayItemModel();
            payItemModel.itemId = i;
            payItemModel.itemContent = pay_str[i];
            payItemModel.drawableId = pay_resId[i];
            payItemModel.schemeContent = AppConfig.SchemeUrls.PAY_ITEM_SCHEMES[i];
            // dataList is the base fragment's list, which the main adapter wraps, so these items
            // sit between the header and the footer.
            dataList.add(payItemModel);
        }
        listAdapter = new PayItemAdapter(getActivity(), dataList, R.layout.notification_template_lines_media);


        String[] pay_str_footer = this.getResources().getStringArray(R.array.pay_item_arr_foot);
        int[] pay_resId_footer = new int[pay_str_footer.length];
        TypedArray typedArray_Footer = this.getResources().obtainTypedArray(R.array.pay_item_img_arr_foot);
        final int length_Footer = typedArray_Footer.length();
        for (int i = 0; i < length_Footer; i++) {
            pay_resId_footer[i] = typedArray_Footer.getResourceId(i, 0);
        }
        //回收TypedArray
        typedArray_Footer.recycle();
        List<PayItemModel> footList = new ArrayList<>();
        for (int i = 0; i < pay_str_footer.length; i++) {
            PayItemModel payItemModel = new PayItemModel();
            payItemModel.itemId = i;
            payItemModel.itemContent = pay_str_footer[i];
            payItemModel.drawableId = pay_resId_footer[i];
            // Footer indexes above 3 all reuse scheme entry 3. For example, with six footer
            // labels, items 4 and 5 both open the same target as item 3, so PAY_FOOTER_SCHEMES
            // needs only four entries.
            if (i > 3) {
                payItemModel.schemeContent = AppConfig.SchemeUrls.PAY_FOOTER_SCHEMES[3];
            } else {
                payItemModel.schemeContent = AppConfig.SchemeUrls.PAY_FOOTER_SCHEMES[i];
            }
            footList.add(payItemModel);
        }
        shopCarAdapter = new PayItemAdapter(getActivity(), footList, R.layout.notification_template_lines_media);
        // The footer shares the same click listener, so the position-4 and empty-label rules in
        // itemClickListener apply to footer positions as well.
        shopCarAdapter.setOnItemClickListener(itemClickListener);

        // Pull-to-refresh and load-more are both disabled below, so the main list is a fixed grid
        // filled once.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 3);
        layout.setOrientation(GridLayoutManager.VERTICAL);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layout);
    }


    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }


    @Override
    public void showLoading() {
        show(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showPayBean(PayFourBean bean) {
        // The bean supplies the goods name and price shown in the confirmation dialog. fourCode
        // was stored when the code was entered, and confirming pays with it.
        showCaptureDialog(getString(R.string.four_code_pay), bean.getGoodsName(), bean.getPrice(), fourCode);
    }

    /**
     * Every result, including a null one, ends with a reload so the balances reflect the payment
     * attempt.
     */
    public void showPayResult(PayFourResultBean resultBean) {
        String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
        if (resultBean != null) {
            int state = resultBean.getState();
            // State 0 is success: the result fields go into a Bundle under fixed keys and open the
            // success screen through an ACTION_VIEW intent. The amount paid is passed as a String
            // built by concatenation, while the discount and original amount are passed as
            // doubles.
            if (state == 0) {
                //成功
                String name = resultBean.getName();
                String bill = resultBean.getBill();
                double data = resultBean.getData();
                String successType = resultBean.getSuccessType();
                double discount = resultBean.getDiscount();
                double originamt = resultBean.getOriginamt();
                String youhuimoney = resultBean.getYouhuimoney();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("price", data + "");
                bundle.putString("bill", bill);
                bundle.putString("type", successType);
                bundle.putDouble("discount", discount);
                bundle.putDouble("default_price", originamt);
                bundle.putString("save_price", youhuimoney);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("mutone://dl/paycodesuccess"));
                if (bundle != null)
                    intent.putExtras(bundle);
                startActivity(intent);
            } else if (41 == state || 42 == state || 43 == state) {
                errorCode = state;
                String tip_message = "园区余额不足，请确定是否充值";
                if (41 == state) {
                    tip_message = "园区余额不足，请确定是否充值";
                } else if (42 == state) {
                    tip_message = "可用额度不足，请确定是否申请额度";
                } else if (43 == state) {
                    tip_message = "餐券余额不足，请确定是否购买餐券";
                }

                twoButtonDialog = PayTwoButtonDialog.newInstance("", tip_message,
                        "取消", "确定");
                twoButtonDialog.setListener(PayItemFragment.this);
                // The isAdded check avoids adding the same dialog fragment to the manager twice.
                if (!twoButtonDialog.isAdded())
                    twoButtonDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
            } else {
                oneButtonDialog = PayOneButtonDialog.newInstance("支付失败", "", "我知道了");
                oneButtonDialog.setListener(new PayOneButtonDialog.OnPayClickListener() {
                    @Override
                    public void onClickListener() {

                    }
                });

                if (!oneButtonDialog.isAdded())
                    oneButtonDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
            }
        }

        payPresenter.loadData();
    }

    @Override
    public void showAccount(AccountResponseBean responseBean) {
        // Each amount is formatted with the same menu_zf_str string used at startup. Unlike the
        // startup total, the total shown here is the park account money alone.
        hyMoneyTv.setText(getString(R.string.menu_zf_str, responseBean.getHyAccountMoney()));

        totalTv.setText(getString(R.string.menu_zf_str, responseBean.getParkAccountMoney()));
        mSharedPreferencesUtils.put("total_balance", responseBean.getParkAccountMoney());

        repaymentTv.setText(getString(R.string.menu_zf_str, responseBean.getRepaymentMoney()));

        String line = (String) mApplication.getSharedPreferencesUtils().get("Creditline", "0");
        // These writes use the keys that onLogicPresenter reads at startup, so the next screen
        // creation starts from these figures.
        mSharedPreferencesUtils.put("balance", responseBean.getParkAccountMoney());
        mSharedPreferencesUtils.put("tickBalance", responseBean.getRepaymentMoney());

        mSharedPreferencesUtils.put("hymoney", responseBean.getHyAccountMoney());

        // Leaving takes priority over frozen. Leaving sets the go icon on both tick rows; frozen
        // changes only the start row; otherwise both rows get the default icon. In each case the
        // park name row appears only when the matching description is non-empty.
        if (responseBean.isLeaving()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pay_item_go);
            startTickTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            startTickTv.setCompoundDrawablePadding(2);
            returnTickTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            returnTickTv.setCompoundDrawablePadding(2);
            if (!TextUtils.isEmpty(responseBean.getLeavingDescribe())) {
                parkNameTv.setText(responseBean.getLeavingDescribe());
                parkNameTv.setVisibility(View.VISIBLE);
            } else {
                parkNameTv.setVisibility(View.GONE);
            }

        } else if (responseBean.isForezen()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pay_line);
            startTickTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            startTickTv.setCompoundDrawablePadding(2);
            if (!TextUtils.isEmpty(responseBean.getForezenDescribe())) {
                parkNameTv.setVisibility(View.VISIBLE);
                parkNameTv.setText(responseBean.getForezenDescribe());
            } else {
                parkNameTv.setVisibility(View.GONE);
            }
        } else {
            parkNameTv.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.menu_mt);
            startTickTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            startTickTv.setCompoundDrawablePadding(2);
            returnTickTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            returnTickTv.setCompoundDrawablePadding(2);
        }

        if (!TextUtils.isEmpty(responseBean.getPayTips())) {
            clearTv.setText(responseBean.getPayTips());
            topView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the tip area's space in the layout when there is no tip, unlike
            // GONE.
            topView.setVisibility(View.INVISIBLE);
        }

        // Posted as a plain String, which this fragment also receives in onCountEvent and ignores.
        EventBus.getDefault().post("UPDATA_USER_MONEY");
    }

    public void attachPresenter(@NonNull PayFourContract.PayFourPresenterContract presenter) {

    }

    /**
     * Closes the loading indicator first. Codes 41 to 43 show the two-button dialog with the
     * server's message and store errorCode. Code 110 opens ApproveBalanceActivity with the error
     * message passed as its "URL" extra. Anything else goes to mDataErrDelegate, but only when
     * that delegate exists and the message is non-null.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        dismiss();
        if (errorBean == null) {
            return;
        } else if (errorBean.getErrCode() == 41 || errorBean.getErrCode() == 42 || errorBean.getErrCode() == 43) {
            errorCode = errorBean.getErrCode();
            twoButtonDialog = PayTwoButtonDialog.newInstance("", errorBean.getErrMessage(),
                    "取消", "确定");
            twoButtonDialog.setListener(PayItemFragment.this);
            if (!twoButtonDialog.isAdded())
                twoButtonDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
        } else if (errorBean.getErrCode() == 110) {
            String message = errorBean.getErrMessage();
            Intent intent = new Intent(getContext(), ApproveBalanceActivity.class);
            intent.putExtra("URL", message);
            startActivity(intent);

        } else {
            if (mDataErrDelegate != null && errorBean.getErrMessage() != null)
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        }

    }

    /**
     * The left button only closes the dialog; no follow-up screen is opened.
     */
    @Override
    public void onLeftClickListener() {
    }

    @Override
    public void onRightClickListener() {

        // Chooses the follow-up screen from the code stored when the dialog was shown: 43 opens
        // meal-ticket purchase, 41 recharge, and 42 the credit-limit application.
        if (errorCode == 43) {
            transitionDelegate.onTransition(0, "mutone://dl/benefitfoodbuy", null);
        } else if (errorCode == 41) {
            transitionDelegate.onTransition(0, "mutone://dl/pay_recharge", null);
        } else if (errorCode == 42) {
            transitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
        }

    }


    /**
     * Shared by the main and footer adapters. Items with empty labels are ignored. When the
     * "pay_IsState" preference is "1", every click only shows the stored tip, so payment actions
     * stay blocked in that state.
     */
    BaseEvent.OnItemClickListener<PayItemModel> itemClickListener = new BaseEvent.OnItemClickListener<PayItemModel>() {
        @Override
        public void onItemClick(RecyclerView.ViewHolder vh, View view, PayItemModel data, int pos) {
            if (TextUtils.isEmpty(data.itemContent)) {
                return;
            }
            String balanceState = (String) mSharedPreferencesUtils.get("pay_IsState", "");
            if (balanceState.equals("1")) {
                showToastTip((String) mSharedPreferencesUtils.get("pay_StateTips", ""));
                return;
            }

            // Position 4 opens the code-entry dialog instead of navigating. Every other item
            // navigates to its scheme with flag 1, and the first main scheme also gets qr_type set
            // to "pay".
            if (pos == 4) {
                showDatePickerDialog();
            } else {
                Bundle bundle = new Bundle();
                if (data.schemeContent.equals(AppConfig.SchemeUrls.PAY_ITEM_SCHEMES[0])) { // 二维码
                    bundle.putString("qr_type", "pay");
                }
                transitionDelegate.onTransition(1, data.schemeContent, bundle);
            }

        }
    };


    /**
     * The dialog instance is created once and reused on later calls. Each call inflates a fresh
     * layout and attaches a new completion listener to that layout's code field.
     */
    private void showDatePickerDialog() {
        View dateDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_datepicker, null);

        if (datePickerDialog == null) {
            datePickerDialog = new AlertDialog.Builder(getActivity()).create();
        }
        datePickerDialog.setView(dateDialog);
        datePickerDialog.show();

        View dateView = getActivity().getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        datePickerDialog.setView(dateView);
        final FourCodeEditText codeEditText = (FourCodeEditText) dateDialog.findViewById(R.id.tv_parktype);
        // When the code is complete, it is stored in fourCode, the field is cleared, the dialog
        // closes, and postFour sends the code with the stored token. That token defaults to "0"
        // when none is saved.
        codeEditText.setOnEditTextListener(new FourCodeEditText.OnCodeCompleteListener() {
            @Override
            public void onCodeComplete(int size, String code) {
                fourCode = code;
                codeEditText.clearCode();
                datePickerDialog.dismiss();
                String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
                payPresenter.postFour(token, code);
            }
        });

        // Once the dialog is shown, the soft keyboard is forced open for the code field, so the
        // user can type without tapping it first.
        datePickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(codeEditText, InputMethodManager.SHOW_FORCED);
            }
        });


    }

    /**
     * A dialog is reused only while it is still showing; otherwise a new one is built. The cost
     * text is parsed with Double.valueOf, so a non-numeric price throws NumberFormatException.
     */
    private void showCaptureDialog(String title, String address, String cost, String restaurantId) {
        View dateDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_capture, null);

        if (captureDialog == null || !captureDialog.isShowing()) {
            captureDialog = new AlertDialog.Builder(getActivity()).create();
        }
        captureDialog.setView(dateDialog);
        captureDialog.show();

        // 确认支付的按钮
        TextView confirmTv = (TextView) dateDialog.findViewById(R.id.city_rv);
        // 取消的按钮
        TextView cancelTv = (TextView) dateDialog.findViewById(R.id.title_tv);
        TextView restaurantTv = (TextView) dateDialog.findViewById(R.id.load_address_listview);
        // 总的花费钱
        TextView costTv = (TextView) dateDialog.findViewById(R.id.title_layout);

        TextView restaurantNameTv = (TextView) dateDialog.findViewById(R.id.load_address_name_tv);

        restaurantNameTv.setText(title);
        restaurantTv.setText(address);
        costTv.setText(getString(R.string.bill_item_order_toal_cost, Double.valueOf(cost)));


        // Both buttons set captureDialog to null after dismissing it, so the next call builds a
        // new dialog.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureDialog.dismiss();
                captureDialog = null;
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureDialog.dismiss();
                String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
                // Pays with the stored fourCode rather than with anything shown in the dialog; the
                // result comes back through showPayResult.
                payPresenter.postFourPay(token, fourCode);
                captureDialog = null;
            }
        });

    }


    /**
     * Reacts to a status bean. A limit flag of 1 calls checkHyLimit with the token, 0 and the
     * device id from AppUtils; a flag of 0 shows the bean's message as a snackbar; any other
     * value, or a null bean, does nothing.
     */
    public void handleHyBean(HyBean hyBean) {
        if (hyBean != null) {
            if (hyBean.getIsHasLimit() == 1) {
                String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
                payPresenter.checkHyLimit(token, 0, AppUtils.getDeviceId(getContext()));
            } else if (hyBean.getIsHasLimit() == 0) {
                showSnackbarTip(hyBean.getMessage());
            }
        }

    }


    @Override
    public void openBenefitFood() {
        transitionDelegate.onTransition(0, "mutone://dl/benefitfood", null);
    }

    /**
     * Handles only the three header rows registered in onLogicPresenter. The contact row does not
     * navigate: it asks the presenter for a status via getHyStatus.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subject_description:
                startActivity(new Intent(getActivity(), TotalBalanceActivity.class));
                break;
            case R.id.ll_msg_feedback:
                transitionDelegate.onTransition(0, "mutone://dl/meal_supplment", null);
                break;
            case R.id.ll_contact_us:
                String token = (String) mApplication.getSharedPreferencesUtils().get("token", "0");
                payPresenter.getHyStatus(token);
                break;
            default:
                break;

        }
    }
}
