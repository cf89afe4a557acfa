/*
 * Drives a payment screen that shows account balances and a barcode and QR payment code. The code
 * is rebuilt from an estimated server time, the login id and a token digit, and is regenerated
 * every minute and after each payment outcome. Outcomes arrive as SocketPayBean events over
 * EventBus or through onPayResult, and both send code 0 to the success page. Codes 101, 102 and
 * 201 from these two paths and from onLoadFail open a two-button dialog whose confirm action reads
 * the shared payState; other codes get a failure dialog. Four-digit code payment runs
 * showFourCodeDialog, presenter.queryFourCode, startFourCodePay, the capture dialog, then
 * presenter.payFourCode with enteredCode. EventBus registration pairs onAttach with onDetachView,
 * and the service binding pairs onStart with onDestroy.
 */
package com.cyrotec.mutone.home.pay;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.PayOneButtonDialog;
import com.cyrotec.mutone.dialog.PayTwoButtonDialog;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.attendance.mvp.WebSocketDataBean;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.pay.extra.PayItemModel;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.ApproveBalanceActivity;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.TotalBalanceActivity;
import com.cyrotec.mutone.home.pay.module.PayFourModule;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourBean;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourContract;
import com.cyrotec.mutone.home.pay.mvp.four.PayFourPresenter;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.socket.dao.StringUtils;
import com.cyrotec.mutone.socket_pay.mvp.SocketPayBean;
import com.cyrotec.mutone.socket_pay.service.SocketPayService;
import com.cyrotec.mutone.ui.FourCodeEditText;
import com.cyrotec.mutone.utils.config.AppConstants;
import com.cyrotec.mutone.utils.date.DateFormatUtil;
import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class PayItemNewFragment extends BaseHttpFragment  implements View.OnClickListener, OneButtonTipDialog.OnTipClickListener,
        PayTwoButtonDialog.TwoButtonListener,PayFourContract.PayFourView {


    /**
     * Height in pixels requested for the barcode bitmap; CODE_SIZE_LARGE is its width and also the
     * QR side length.
     */
    private static final int CODE_SIZE_SMALL = 250;
    private static final int CODE_SIZE_LARGE = 800;
    public static final String TAG = PayItemNewFragment.class.getSimpleName();

    LinearLayout payTipsLayout;
    TextView toPayText;
    TextView freezeTipsText;
    TextView moneyText;
    TextView ticketText;
    TextView benefitText;
    TextView balanceText;
    TextView quotaText;
    TextView payTipsText;
    private LinearLayout benefitLayout;
    private LinearLayout balanceLayout;
    private LinearLayout ticketsLayout;
    /**
     * Null until the injection call at the start of onLogicPresenter.
     */
    @Inject
    PayFourPresenter presenter;
    TextView mealCouponText;

    @BindView(R.id.double_image)
    ImageView mCodeDoube;
    @BindView(R.id.one_image)
    ImageView mCodeOne;
    @BindView(R.id.one_tv)
    TextView mCodeOneTV;
    @BindView(R.id.refreshcode)
    TextView refreshcode;

    @BindView(R.id.show_code)
    TextView show_code;

    /**
     * Created once and then reused by every showFourCodeDialog call.
     */
    private AlertDialog fourCodeDialog;
    /**
     * Enlarged-code dialog; every socket payment outcome and a tap on its layout dismiss it and
     * null it, so the next image tap builds a new one.
     */
    private AlertDialog socketPayDialog;
    /**
     * Replaced on each showCaptureDialog call after the previous one is dismissed.
     */
    private AlertDialog captureDialog;


    @BindView(R.id.shaoyishao)
    TextView tvShaoYiShao;

    @BindView(R.id.payfourcode)
    TextView tvPayfourcode;

    @BindView(R.id.tv_frezz_leave)
    TextView tv_frezz_leave;


    /**
     * Null until setAuditingItems runs; onClick treats a null list as no restrictions.
     */
    private List<AuditingItemBean> auditingItems;// 额度可用状态

    private OneButtonTipDialog tipDialog;
    private PayTwoButtonDialog twoButtonPayDialog;
    private PayOneButtonDialog oneButtonPayDialog;

    /**
     * When false, mCodeOneTV masks every character of currentCode after the first four.
     */
    private boolean showingFullCode;
    /**
     * Last generated payment code; it is set only when its barcode bitmap was created.
     */
    private String currentCode;
    /**
     * Digits typed in the four-digit dialog, kept until the capture dialog's confirm button passes
     * them to payFourCode.
     */
    private String enteredCode;
    private TransitionDelegate transitionDelegate;
    private Intent serviceIntent;
    private SocketPayService payService;
    /**
     * Lets onResume skip its refresh on the first resume only.
     */
    private boolean firstResume = true;
    /**
     * These two must stay above codeRefreshTimer: field initializers run in text order, so the
     * timer is built with 60000 and 1000 here rather than 0.
     */
    private int refreshIntervalMs = 60 * 1000;
    private int tickIntervalMs = 1000;
    /**
     * Last 101, 102 or 201 outcome code; onRightClickListener routes on it, and since it is only
     * ever overwritten, a confirm uses whichever value was stored last.
     */
    private int payState;
    private Date currentDate = new Date();

    BaseEvent.OnItemClickListener<PayItemModel> itemClickListener = new BaseEvent.OnItemClickListener<PayItemModel>() {
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder, View view, PayItemModel model, int position) {
            // Items with empty itemContent ignore the click.
            if (!TextUtils.isEmpty(model.itemContent)) {
                // A cached pay_IsState of "1" blocks every item and shows the stored pay_StateTips
                // text instead.
                if (((String) mSharedPreferencesUtils.get("pay_IsState", "")).equals("1")) {
                    showToastTip((String) mSharedPreferencesUtils.get("pay_StateTips", ""));
                } else if (position == 4) {
                    showFourCodeDialog();
                } else {
                    Bundle bundle = new Bundle();
                    // Only the scheme equal to the first SCHEME_URLS entry gets qr_type "pay" in
                    // its bundle.
                    if (model.schemeContent.equals(AppConstants.SCHEME_URLS[0])) {
                        bundle.putString("qr_type", "pay");
                    }
                    transitionDelegate.onTransition(1, model.schemeContent, bundle);
                }
            }
        }
    };

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((PayFourContract.PayFourPresenterContract) presenter);
    }

    public static PayItemNewFragment newInstance() {
        PayItemNewFragment fragment = new PayItemNewFragment();

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every navigation here goes through TransitionDelegate, so a host activity that does not
        // implement it fails at attach time.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
        // The intent is built here because a context is available; onStart binds it.
        serviceIntent = new Intent(context, SocketPayService.class);
        // Registers the String, UpdateBalanceBean and SocketPayBean subscribers below;
        // onDetachView unregisters them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the minute-long cycle so onFinish does not regenerate codes for a destroyed
        // fragment.
        codeRefreshTimer.cancel();
        getActivity().unbindService(serviceConnection);
    }

    @Override
    public void onDetachView() {
        transitionDelegate = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payitem_content_new;
    }

    @Override
    public void onLogicPresenter() {

        // Injection must come first: the presenter field is null until this call and is used a few
        // lines below.
        getApiServiceComponent().payFourComponent(new PayFourModule(this)).inject(this);
        // Values cached by the last showAccount fill the header before loadAccount answers.
        float hyMoney = (float) mSharedPreferencesUtils.get("hymoney", 0.0f);
        float balance = (float) mSharedPreferencesUtils.get("balance", 0.0f);
        float tickBalance = (float) mSharedPreferencesUtils.get("tickBalance", 0.0f);
        balanceText = ((TextView) rootView.findViewById(R.id.balance_tv));
        benefitText = ((TextView) rootView.findViewById(R.id.benefit_tv));
        moneyText = ((TextView) rootView.findViewById(R.id.money_tv));
        ticketText = ((TextView) rootView.findViewById(R.id.ticket_tv));
        quotaText = ((TextView) rootView.findViewById(R.id.quota_tv));

        freezeTipsText = ((TextView) rootView.findViewById(R.id.freeze_tips));
        toPayText = ((TextView) rootView.findViewById(R.id.to_pay_tv));
        mealCouponText = ((TextView) rootView.findViewById(R.id.meal_coupon_tv));

        benefitLayout = (LinearLayout) rootView.findViewById(R.id.ll_benefit);
        balanceLayout = (LinearLayout) rootView.findViewById(R.id.ll_balance);
        ticketsLayout = (LinearLayout) rootView.findViewById(R.id.ll_tickets);
        benefitLayout.setOnClickListener(this);
        ticketsLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        tvPayfourcode.setOnClickListener(this);
        tvShaoYiShao.setOnClickListener(this);
        payTipsLayout = (LinearLayout) rootView.findViewById(R.id.ll_pay_tips);
        payTipsText = (TextView) rootView.findViewById(R.id.pay_tips);
        refreshcode.setOnClickListener(this);

        benefitText.setText(getString(R.string.money_str, hyMoney));
        String lineString = (String) mApplication.getSharedPreferencesUtils().get("Creditline", "0");
        // Total shown is balance + Creditline + tickBalance, e.g. balance 10, Creditline "5" and
        // tickBalance 2 give 17; the quota below leaves out the balance, giving 5 + 2 = 7.
        moneyText.setText(getString(R.string.money_str, balance + Double.valueOf(lineString) + tickBalance));
        ticketText.setText(getString(R.string.money_str, tickBalance));
        quotaText.setText(getString(R.string.money_str, Double.valueOf(lineString) + tickBalance));

        //获取服务器时间
        long serveTime = (long) mSharedPreferencesUtils.get("client_time", (long) 0);
        // With no stored server time, one is requested; refreshPayCode below then finds no time
        // and shows the failure toast, and onServerTime calls refreshPayCode again later.
        if (serveTime == 0) {
            presenter.loadServerTime();
        }

        refreshPayCode();
        presenter.loadAccount();

        // Hiding the digits happens at once; showing them first opens the security tip, whose
        // button reaches onClickListener to flip the flag.
        show_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showingFullCode) {
                    showingFullCode = !showingFullCode;
                    updateCodeDisplay();
                } else {
                    showSecurityTip();
                }
            }
        });

        // Tapping a code image opens it enlarged, type 1 for the barcode and type 2 for the QR
        // code.
        setupThrottledClick(mCodeOne, 1);
        setupThrottledClick(mCodeDoube, 2);

    }

    @Override
    public void setAuditingItems(List<AuditingItemBean> auditingItems) {
        // Kept for onClick, which checks the restriction status of each tile.
        this.auditingItems = auditingItems;
    }

    private void showSecurityTip() {
        tipDialog = OneButtonTipDialog.newInstance("", "付款码数字仅用于支付时向收银员展示，请勿泄露以防诈骗。", "我知道了");
        tipDialog.setListener(this);
        if (!tipDialog.isAdded()) {
            tipDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
        }
    }

    @Override
    public void showMessage(String message) {
        showToastTip(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//注解声明为订阅方法
    public void onCountEvent(String tag) {//根据收到的消息作出相应的处理
        // Every String posted on EventBus arrives here, including the "UPDATA_USER_MONEY" posted
        // by showAccount. Only "pay_refresh" acts: it fetches the server time if none is stored,
        // regenerates the code and reloads the account.
        if (tag.equals("pay_refresh")) {
            long serveTime = (long) mSharedPreferencesUtils.get("client_time", (long) 0);
            if (serveTime == 0) {
                presenter.loadServerTime();
            }
            refreshPayCode();
            presenter.loadAccount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each app menu entry whose unique code is "Payment" has its id used to load the auditing
        // items.
        List<BaseInfoBean.AppMenuBean> iconList = FTMutoneApplication.getBaseInfo().getAppMenu();
        if (null != iconList && iconList.size() > 0) {
            for (BaseInfoBean.AppMenuBean iconBean : iconList) {
                if (iconBean.getUniqueCode().equals("Payment")) {
                    presenter.loadAuditingItems(iconBean.getId());
                }
            }
        }

        // The refresh runs only on resumes after the first, and only while this fragment is
        // visible and MainActivity's current tab is 1.
        if (!firstResume && isVisible() && MainActivity.currentTab == 1) {

            //获取服务器时间
            long serveTime = (long) mSharedPreferencesUtils.get("client_time", (long) 0);
            if (serveTime == 0) {
                presenter.loadServerTime();
            }

            refreshPayCode();
            presenter.loadAccount();
        }
        firstResume = false;

    }

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates SocketPayService if it is not running, and the connection
        // callback stores it in payService.
        getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updateBalance(UpdateBalanceBean updateBalanceBean) {
        if ("updateBalance".equals(updateBalanceBean.getBalance())) {
            presenter.loadAccount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(SocketPayBean payBean) {
        if (payBean != null) {
            if (payBean.getState() == 0) {
                EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
            }
            handleSocketPay(payBean);
        }
    }


    private void handleSocketPay(SocketPayBean payBean) {
        // Every outcome, success or not, regenerates the code and reloads the account, so the code
        // just shown is not displayed again.
        refreshPayCode();
        presenter.loadAccount();
        if (payBean != null) {
            // Java matches case labels regardless of their order, so the default branch written
            // before 101/102/201 still handles only states other than 0, 101, 102 and 201.
            switch (payBean.getState()) {
                case 0:
                    String name = payBean.getName();
                    String price = payBean.getData();
                    String bill = payBean.getBill();
                    String type = payBean.getSuccessType();
                    double mealDiscount = payBean.getDiscount();
                    double originalPrice = payBean.getDefaultPrice();
                    String saveMoney = payBean.getSavePrice();
                    // Uses the same keys as the bundle built in onPayResult; both go to the
                    // paycodesuccess transition.
                    Bundle b = new Bundle();
                    b.putString("name", name);
                    b.putString("price", price);
                    b.putString("bill", bill);
                    b.putString("type", type);
                    b.putDouble("discount", mealDiscount);
                    b.putDouble("default_price", originalPrice);
                    b.putString("save_price", saveMoney);

                    // Closes the enlarged code dialog, because the code it showed has just been
                    // used.
                    if (socketPayDialog != null && socketPayDialog.isShowing()) {
                        socketPayDialog.dismiss();
                        socketPayDialog = null;
                    }

                    transitionDelegate.onTransition(0, "mutone://dl/paycodesuccess", b);
                    break;

                default:
                    if (socketPayDialog != null && socketPayDialog.isShowing()) {
                        socketPayDialog.dismiss();
                        socketPayDialog = null;
                    }

                    // A failure whose data is null shows no dialog.
                    if (payBean.getData() != null) {
                        oneButtonPayDialog = PayOneButtonDialog.newInstance("支付失败", payBean.getData(), "我知道了");
                        oneButtonPayDialog.setListener(new PayOneButtonDialog.OnPayClickListener() {
                            @Override
                            public void onClickListener() {

                            }
                        });
                        if (!oneButtonPayDialog.isAdded()) {
                            oneButtonPayDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
                        }
                    }
                    break;
                case 101:
                case 102:
                case 201:
                    // Stored so that the dialog's confirm button, handled in onRightClickListener,
                    // knows which route to take.
                    payState = payBean.getState();
                    if (socketPayDialog != null && socketPayDialog.isShowing()) {
                        socketPayDialog.dismiss();
                        socketPayDialog = null;
                    }
                    if (payBean.getData() != null) {
                        twoButtonPayDialog = PayTwoButtonDialog.newInstance("", payBean.getData(), "取消", "确定");
                        twoButtonPayDialog.setListener(PayItemNewFragment.this);
                        if (!twoButtonPayDialog.isAdded()) {
                            twoButtonPayDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 支付结果的回调
     */
    @Override
    public void onPayResult(Object object) {
        // Assumes the presenter delivers a LowerCaseProtocolWholeV4 whose data is a
        // WebSocketDataBean.
        LowerCaseProtocolWholeV4 scanPayBean = (LowerCaseProtocolWholeV4) object;
        if (scanPayBean.getSubCode() == 0) {
            WebSocketDataBean dataBean = (WebSocketDataBean) scanPayBean.getData();
            // A success with null data shows nothing and does not reload the account.
            if (dataBean != null) {

                presenter.loadAccount();
                String name = dataBean.getShopName();
                // Numeric amounts become strings so the bundle has the same value types as the
                // socket path.
                String price = String.valueOf(dataBean.getPayMoney());
                String bill = dataBean.getTradeNo();
                String type = dataBean.getPayFrom() + "";
                double mealDiscount = dataBean.getDiscount();
                double originalPrice = dataBean.getOriginalMoney();
                String saveMoney = String.valueOf(dataBean.getDiscountMoney());
                Bundle b = new Bundle();
                b.putString("name", name);
                b.putString("price", price);
                b.putString("bill", bill);
                b.putString("type", type);
                b.putDouble("discount", mealDiscount);
                b.putDouble("default_price", originalPrice);
                b.putString("save_price", saveMoney);
                transitionDelegate.onTransition(0, "mutone://dl/paycodesuccess", b);
            }
        } else if (101 == scanPayBean.getSubCode() || 102 == scanPayBean.getSubCode() || 201 == scanPayBean.getSubCode()) {
            payState = scanPayBean.getSubCode();
            twoButtonPayDialog = PayTwoButtonDialog.newInstance("", scanPayBean.getSubMessage(), "取消", "确定");
            twoButtonPayDialog.setListener(this);
            if (!twoButtonPayDialog.isAdded()) {
                twoButtonPayDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
            }
        } else {
            oneButtonPayDialog = PayOneButtonDialog.newInstance("支付失败", scanPayBean.getSubMessage(), "我知道了");
            oneButtonPayDialog.setListener(new PayOneButtonDialog.OnPayClickListener() {
                @Override
                public void onClickListener() {

                }
            });
            if (!oneButtonPayDialog.isAdded()) {
                oneButtonPayDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
            }
        }
    }

    @Override
    public void showAccount(AccountResponseBean b) {
        // The park account money is shown as the total and cached under both total_balance and
        // balance; these cached values seed the header in onLogicPresenter.
        benefitText.setText(getString(R.string.money_str, b.getHyAccountMoney()));
        moneyText.setText(getString(R.string.money_str, b.getParkAccountMoney()));
        mSharedPreferencesUtils.put("total_balance", b.getParkAccountMoney());
        ticketText.setText(getString(R.string.money_str, b.getRepaymentMoney()));
        mSharedPreferencesUtils.put("balance", b.getParkAccountMoney());
        mSharedPreferencesUtils.put("tickBalance", b.getRepaymentMoney());
        mSharedPreferencesUtils.put("hymoney", b.getHyAccountMoney());

        Drawable payArrow;
        // Leaving takes precedence over frozen; only the case that is neither puts the money_flag
        // arrow on all three rows.
        if (b.isLeaving()) {
            payArrow = getResources().getDrawable(R.mipmap.payment_head_closestatus);
            balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, payArrow, null);
            balanceText.setCompoundDrawablePadding(2);
            if (!TextUtils.isEmpty(b.getLeavingDescribe())) {
                freezeTipsText.setText(b.getLeavingDescribe());
                freezeTipsText.setVisibility(View.VISIBLE);
            } else {
                freezeTipsText.setVisibility(View.GONE);
            }
        } else if (b.isForezen()) {//d:冻结
            payArrow = getResources().getDrawable(R.mipmap.payment_head_frozenstatus);
            toPayText.setCompoundDrawablesWithIntrinsicBounds(null, null, payArrow, null);
            toPayText.setCompoundDrawablePadding(2);
            if (!TextUtils.isEmpty(b.getForezenDescribe())) {
                freezeTipsText.setVisibility(View.VISIBLE);
                freezeTipsText.setText(b.getForezenDescribe());
            } else {
                freezeTipsText.setVisibility(View.GONE);
            }
        } else {
            freezeTipsText.setVisibility(View.GONE);
            payArrow = getResources().getDrawable(R.mipmap.money_flag);
            balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, payArrow, null);
            balanceText.setCompoundDrawablePadding(2);
            toPayText.setCompoundDrawablesWithIntrinsicBounds(null, null, payArrow, null);
            toPayText.setCompoundDrawablePadding(2);
            mealCouponText.setCompoundDrawablesWithIntrinsicBounds(null, null, payArrow, null);
            mealCouponText.setCompoundDrawablePadding(2);
        }
        // INVISIBLE keeps the tips row's space, so the layout does not shift when tips appear or
        // go away.
        if (TextUtils.isEmpty(b.getPayTips())) {
            payTipsLayout.setVisibility(View.INVISIBLE);
        } else {
            payTipsText.setText(b.getPayTips());
            payTipsLayout.setVisibility(View.VISIBLE);
        }
        //发送消息通知余额已更改
        EventBus.getDefault().post("UPDATA_USER_MONEY");
    }

    @Override
    public void onServerTime(Date date) {
        // Regenerates the code once the server time has been fetched.
        refreshPayCode();
    }

    @Override
    public void onCodeGenerateFail() {
        showToastTip("生成付款码失败，请重试！");
    }

    /**
     * Left empty; the presenter field is filled by injection in onLogicPresenter.
     */
    public void bindPresenter(@NonNull PayFourContract.PayFourPresenterContract presenter) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Dismisses the loading dialog first, so it is closed on every failure path.
        dismiss();

        if (null != errorBean) {
            // 101, 102 and 201 reuse the two-button dialog flow, 110 opens ApproveBalanceActivity,
            // and other codes go to the error delegate only when both the delegate and the message
            // exist.
            if ((errorBean.getErrCode() == 101) || (errorBean.getErrCode() == 102) ||
                    (errorBean.getErrCode() == 201)) {
                payState = errorBean.getErrCode();
                twoButtonPayDialog = PayTwoButtonDialog.newInstance("", errorBean.getErrMessage(), "取消", "确定");
                twoButtonPayDialog.setListener(this);
                if (!twoButtonPayDialog.isAdded()) {
                    twoButtonPayDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
                }
            } else if (errorBean.getErrCode() == 110) {
                String errString = errorBean.getErrMessage();
                startActivity(new Intent(getContext(), ApproveBalanceActivity.class));

            } else {
                //其他错误
                if (super.mDataErrDelegate != null && errorBean.getErrMessage() != null)
                    super.mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

            }

        }
    }

    @Override
    public void onLeftClickListener() {
    }

    @Override
    public void onRightClickListener() {
        // 201 goes to benefitfoodbuy, 101 to pay_recharge and 102 to limit_apply; any other stored
        // value does nothing.
        if (payState == 201) {
            transitionDelegate.onTransition(0, "mutone://dl/benefitfoodbuy", null);
        } else if (payState == 101) {
            transitionDelegate.onTransition(0, "mutone://dl/pay_recharge", null);
        } else if (payState == 102) {
            transitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
        }
    }

    private void showFourCodeDialog() {
        final View fourCodeView = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_four_code, null);
        // Built once and reused, but it gets a freshly inflated view each time.
        if (fourCodeDialog == null) {
            fourCodeDialog = new AlertDialog.Builder(getActivity()).create();
        }
        // The completion listener below is attached to this view, which is the one displayed.
        fourCodeDialog.setView(fourCodeView);
        fourCodeDialog.show();
        fourCodeDialog.setView(this.getActivity().getLayoutInflater().inflate(R.layout.dialog_four_code, null));
        final FourCodeEditText codeEditText = (FourCodeEditText) fourCodeView.findViewById(R.id.fourCodeEditText);
        codeEditText.setOnEditTextListener(new FourCodeEditText.OnCodeCompleteListener() {
            @Override
            public void onCodeComplete(int index, String content) {
                // Completion stores the digits for payFourCode, clears the field, closes the
                // dialog and asks the presenter to look up the code.
                enteredCode = content;
                codeEditText.clearCode();
                fourCodeDialog.dismiss();
                presenter.queryFourCode(content);
            }
        });

        fourCodeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Forces the soft keyboard up so the four-digit field can be typed into right
                // away.
                InputMethodManager inputManager =
                        (InputMethodManager) PayItemNewFragment.this.getActivity().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(codeEditText, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    private void showCaptureDialog(String area, final String name, String money, String price, final int payWay) {
        final View captureView = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_capture, null);
        // Dismisses any earlier capture dialog so that only one is shown.
        if (captureDialog != null) {
            captureDialog.dismiss();
        }
        captureDialog = new AlertDialog.Builder(getActivity()).create();
        captureDialog.setView(captureView);
        captureDialog.show();

        TextView captureOk = (TextView) captureView.findViewById(R.id.sweep_ok);
        TextView captureNo = (TextView) captureView.findViewById(R.id.sweep_no);
        TextView sweepName = (TextView) captureView.findViewById(R.id.sweep_name);
        TextView sweepMoney = (TextView) captureView.findViewById(R.id.sweep_money);
        TextView sweepArea = (TextView) captureView.findViewById(R.id.capture_name);
        sweepArea.setText(area);
        sweepName.setText(name);
        // money must parse as a double before it is formatted with bill_item_order_toal_cost.
        sweepMoney.setText(getString(R.string.bill_item_order_toal_cost, Double.valueOf(money)));


        captureNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureDialog.dismiss();
                captureDialog = null;
            }
        });

        captureOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                captureDialog.dismiss();
                // Confirm pays with payWay and the code saved from the four-digit dialog.
                presenter.payFourCode(payWay, enteredCode);
                captureDialog = null;

            }
        });
    }

    @Override
    public void startFourCodePay(PayFourBean payFourBean) {
        // The park id is passed as payWay, so it reaches payFourCode as its first argument.
        showCaptureDialog(getString(R.string.four_code_pay), payFourBean.getGoodsName(), payFourBean.getPrice(), enteredCode, payFourBean.getParkId());//传递停车场ID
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
    public void onApproveResult(boolean result) {
        // An approved result opens benefitfood; otherwise the user is sent to
        // ApproveBalanceActivity.
        if (result) {
            transitionDelegate.onTransition(0, "mutone://dl/benefitfood", null);

        } else {
            startActivity(new Intent(getContext(), ApproveBalanceActivity.class));
        }
    }

    @Override
    public void openBenefitFood() {
        transitionDelegate.onTransition(0, "mutone://dl/benefitfood", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tile looks up its own unique code in auditingItems. Status 2 shows the disable
            // tip and blocks the action. The first matching item decides, and a null list or no
            // match lets the action go ahead.
            case R.id.ll_tickets:
                if (auditingItems != null) {
                    for (AuditingItemBean item : auditingItems) {
                        if (TextUtils.equals("Reimbursement", item.getUniqueCode())) {
                            if (item.getStatus() == 2) {
                                showToastTip(item.getDisableTips());
                                return;
                            }
                            break;
                        }
                    }
                }
                transitionDelegate.onTransition(0, "mutone://dl/meal_supplment", null);
                break;
            case R.id.ll_balance:
                if (auditingItems != null) {
                    for (AuditingItemBean item : auditingItems) {
                        if (TextUtils.equals("ParkAccount", item.getUniqueCode())) {
                            if (item.getStatus() == 2) {
                                showToastTip(item.getDisableTips());
                                return;
                            }
                            break;
                        }
                    }
                }
                startActivity(new Intent(getActivity(), TotalBalanceActivity.class));
                break;
            case R.id.ll_benefit:
                if (auditingItems != null) {
                    for (AuditingItemBean item : auditingItems) {
                        if (TextUtils.equals("Restaurant", item.getUniqueCode())) {
                            if (item.getStatus() == 2) {
                                showToastTip(item.getDisableTips());
                                return;
                            }
                            break;
                        }
                    }
                }
                presenter.checkBenefitApprove();
                break;
            case R.id.refreshcode:
                // Same steps as onLogicPresenter: fetch the server time if none is stored, then
                // regenerate the code, which restarts the timer.
                long serveTime = (long) mSharedPreferencesUtils.get("client_time", (long) 0);
                if (serveTime == 0) {
                    presenter.loadServerTime();
                }
                refreshPayCode();
                break;
            case R.id.payfourcode:
                showFourCodeDialog();
                break;
            case R.id.shaoyishao:
                transitionDelegate.onTransition(0, "mutone://dl/scan", null);
                break;
            default:
                break;
        }
    }

    private void showCodeImages(String payCode) {
        // Views that are not bound yet, or already cleared, make this return silently.
        if (mCodeOne == null || mCodeDoube == null) {
            return;
        }
        Bitmap codeImage;
        Log.d(TAG, "ppay6");
        // buildPayCode returns null when it fails, and in that case it has already shown its own
        // toast.
        if (TextUtils.isEmpty(payCode)) {
            showToastTip("二维码生成失败");
            return;
        } else {
            try {
                // The barcode bitmap is requested at 800 x 250 pixels.
                codeImage = QrCodeUtils.createBarCode(payCode, CODE_SIZE_LARGE, CODE_SIZE_SMALL,
                        FTMutoneApplication.getInstance().getPix(), true);
                if (codeImage != null) {
                    if (mCodeOne != null) {
                        int height, width = 800;
                        // Windows narrower than 820 pixels get a 650 x 200 image view; wider ones
                        // get 800 x 250.
                        if (FTMutoneApplication.getInstance().getWindowWidth() < 820) {
                            height = 200;
                            width = 650;
                            resizeImageView(mCodeOne, height, width);
                        } else {
                            height = 250;
                            resizeImageView(mCodeOne, height, width);
                        }
                        mCodeOne.setImageBitmap(codeImage);
                    }
                    // currentCode and the digit text change only when the barcode succeeded; a
                    // failed QR code alone leaves them as they were.
                    if (!TextUtils.isEmpty(payCode)) {
                        currentCode = payCode;
                        updateCodeDisplay();
                    }
                } else {
                    showToastTip("一维码生成失败");
                }

                // The QR bitmap is a square with sides of 800 pixels.
                codeImage = QrCodeUtils.createQrCode(payCode, CODE_SIZE_LARGE);
                if (codeImage != null) {
                    if (mCodeDoube != null) {
                        mCodeDoube.setImageBitmap(codeImage);
                    }
                } else {
                    showToastTip("二维码生成失败");
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

    }

    private void resizeImageView(ImageView imageView, int height, int width) {
        if (imageView != null) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = height;
            params.width = width;
            imageView.setLayoutParams(params);
        }
    }


    @Override
    public void onClickListener() {
        // Reached from the security tip dialog's button; since that dialog opens only while digits
        // are hidden, this turns them on.
        showingFullCode = !showingFullCode;
        updateCodeDisplay();
    }

    private void refreshPayCode() {
        // isDestroyed needs API 17, so older devices only check for a missing activity; returning
        // early also leaves the timer unstarted.
        if (Build.VERSION.SDK_INT >= 17) {
            if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }
        } else {
            if (getActivity() == null) {
                return;
            }
        }
        Date now = getServerDate();
        if (now == null) {
            showToastTip("生成付款码失败，请重试！");
        } else {
            showCodeImages(buildPayCode(now));
            // Starts the 60-second countdown whose onFinish regenerates the code again.
            codeRefreshTimer.start();
        }
    }

    /**
     * 获取服务期时间
     */
    private Date getServerDate() {
        Date now = null;
        // client_time holds a server time stamp and local_time is used as the elapsedRealtime
        // reading taken with it, so adding the time elapsed since then estimates the current
        // server time without relying on the wall clock. Example: client_time 1,000,000,
        // local_time 500,000 and elapsedRealtime 560,000 give 1,060,000. A zero client_time gives
        // null.
        long serveTime = (long) mSharedPreferencesUtils.get("client_time", (long) 0);
        if (serveTime != 0) {
            long localtime = (long) mSharedPreferencesUtils.get("local_time", (long) 0);
            now = DateFormatUtil.toDate(serveTime + (SystemClock.elapsedRealtime() - localtime));
        }
        return now;
    }

    /**
     * Counts down 60 seconds in 1-second ticks; onFinish builds a new code and restarts the timer,
     * so the code changes about once a minute. A null server time stops the cycle until
     * refreshPayCode runs again.
     */
    private CountDownTimer codeRefreshTimer = new CountDownTimer(refreshIntervalMs, tickIntervalMs) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks do nothing; only onFinish matters.
            if (!isAdded()) {
                return;
            }
        }

        @Override
        public void onFinish() {
            Date now = getServerDate();
            if (now == null) {
                showToastTip("生成付款码失败，请重试！");
            } else {
                showCodeImages(buildPayCode(now));
                codeRefreshTimer.start();
            }
        }
    };

    private String buildPayCode(Date now) {
        String result = null;
        String str;
        if (now != null) {
            // Time digits come from HH:mm:ss with the colons removed, e.g. 13:05:09 gives
            // "130509".
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            str = format.format(now).replaceAll(":", "");
        } else {
            str = null;
        }
        // getTokenNumber returns -1 only for a "0" token; then the result stays null and gets no
        // company prefix.
        if (getTokenNumber() < 0) {
            showToastTip("Token失效,请重试");
        } else {
            String loginID = "" + mSharedPreferencesUtils.get("login_id", "0");
            String userCode;
            // Ids made only of digits are used as they are; others are converted by normalizeCode.
            if (isNumeric(loginID)) {
                userCode = loginID;
            } else {
                userCode = normalizeCode(loginID);
            }
            // login is userCode from index 6 onward, e.g. "12345678" gives "78"; six characters or
            // fewer give null.
            String login = userCode.length() > 6 ? userCode.substring(6, userCode.length()) : null;
            if ("0".equals(loginID)) {
                showToastTip("生成失败,请重试");
            } else if (TextUtils.isEmpty(str)) {
                showToastTip("Token失效,请重试");
            } else {
                // The input is the time digits followed by userCode, e.g. "130509" + "12345678".
                // It is combined with the key string, login and the token digit.
                result = StringUtils.getResultString(str + userCode, "YOUR_PAY_CODE_KEY", login, getTokenNumber());
            }
            String codeID = (String) mApplication.getSharedPreferencesUtils().get("new_company_id", "2001");
            // The company id (default "2001") is prefixed only on success, so a failed build stays
            // null and showCodeImages shows its toast.
            result = result == null ? null : codeID + result;
        }
        return result;
    }

    private void setupThrottledClick(View view, final int type) {
        // throttleFirst lets one click through and then drops clicks for 2 seconds; each accepted
        // click builds a new code from the current server time instead of reusing currentCode.
        RxView.clicks(view)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Date now = getServerDate();
                        if (now == null) {
                            showToastTip("生成付款码失败，请重试！");
                        } else {
                            showSocketPayDialog(type, buildPayCode(now));
                        }
                    }
                });
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A null binder leaves payService null.
            if (binder != null) {
                payService = ((SocketPayService.PayBinder) binder).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            payService.stopSelf();
            payService = null;
        }
    };

    private boolean isNumeric(String str) {
        // "[0-9]*" also matches the empty string, so "" counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    //获取tocken
    private int getTokenNumber() {
        int tokenNumber = -1;
        String tocken = FTMutoneApplication.getNewToken();
        // A "0" token gives -1. Otherwise non-digits are stripped and the last digit is parsed,
        // e.g. "ab12c7" gives "127" and then 7. A token with no digits gives 0, so the result
        // ranges from -1 to 9.
        if (!tocken.equals("0")) {
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(tocken);
            String tockenNumStr = m.replaceAll("").trim();
            String lastNum = lastDigit(tockenNumStr);
            tokenNumber = Integer.parseInt(lastNum);
        }
        return tokenNumber;
    }

    //取最后一位
    private String lastDigit(String str) {
        String name;
        // An empty input maps to "0".
        if (TextUtils.isEmpty(str)) {
            name = "0";
        } else {
            char digit = str.charAt(str.length() - 1);
            name = digit + "";
        }
        return name;
    }

    //把登录名转成数字串：字母转为大写字母的字符编码，数字保留
    private String normalizeCode(String codeStr) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < codeStr.length(); i++) {
            int temp = codeStr.charAt(i);
            // Codes 97–122 are lowered by 32 and appended as numbers, codes 65–89 are appended as
            // numbers, codes 48–57 become their digit value, and everything else is dropped.
            // Example: "ab1" gives 65, 66 and 1, so "65661".
            if (96 < temp && temp < 123) {
                temp = temp - 32;
                sb.append(temp);
            } else if (64 < temp && temp < 90) {
                sb.append(temp);
            } else if (47 < temp && temp < 58) {
                temp = temp - 48;
                sb.append(temp);
            }
        }
        Log.e("PayCodeLog", sb.toString());
        return sb.toString();
    }

    private void showSocketPayDialog(final int type, final String code) {
        // Reused while it exists; outcome handlers and a tap on its layout set it to null.
        if (socketPayDialog == null) {
            socketPayDialog = new AlertDialog.Builder(getActivity()).create();
        }

        socketPayDialog.setCancelable(true);
        socketPayDialog.setCanceledOnTouchOutside(true);
        socketPayDialog.show();
        Window window = socketPayDialog.getWindow();
        // The layout is set on the window after show(), and -1 for both sizes is MATCH_PARENT, so
        // the dialog fills the screen.
        window.setContentView(R.layout.socket_pay_dialog_layout);
        window.setGravity(Gravity.CENTER);
        window.setLayout(-1, -1);

        LinearLayout imageLayout = (LinearLayout) window.findViewById(R.id.pay_dialog_layout);
        ImageView imageView = (ImageView) window.findViewById(R.id.pay_dialog_image);

        // A tap anywhere on the layout closes the dialog.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socketPayDialog.dismiss();
                socketPayDialog = null;
            }
        });
        Bitmap bitmap;
        // Type 1 draws the 800 x 250 barcode and type 2 the 800-pixel QR code; other values leave
        // the image empty. A WriterException leaves bitmap null, which ends in the failure toast.
        switch (type) {
            case 1:
                bitmap = null;
                try {
                    bitmap = QrCodeUtils.createBarCode(code, CODE_SIZE_LARGE, CODE_SIZE_SMALL,
                            FTMutoneApplication.getInstance().getPix(), true);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    showToastTip("一维码生成失败");
                }

                break;

            case 2:
                bitmap = null;
                try {
                    bitmap = QrCodeUtils.createQrCode(code, CODE_SIZE_LARGE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    showToastTip("二维码生成失败");
                }
                break;
        }

    }


    private void updateCodeDisplay() {
        if (showingFullCode) {
            // Full mode shows every character of currentCode.
            mCodeOneTV.setText(StringUtils.formatString(currentCode));
            show_code.setText("点击隐藏数字");
        } else {
            // Masked mode keeps the first four characters and writes one * for each remaining one,
            // e.g. "2001123456" gives "2001******"; codes of four characters or fewer leave the
            // text as it was.
            if (!TextUtils.isEmpty(currentCode) && currentCode.length() > 4) {
                String createCode = currentCode.substring(0, 4);
                String replacedCode = currentCode.substring(4, currentCode.length());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < replacedCode.length(); i++) {
                    sb.append("*");
                }
                mCodeOneTV.setText(StringUtils.formatString(createCode + sb.toString()));
            }
            show_code.setText("点击显示数字");
        }
    }


}
