/*
 * Shows a member's rotating payment code as a barcode and a QR code, along with the balance, the
 * two newest orders and shortcut rows, and reacts to payment results that arrive as SocketPayBean
 * events. The presenter starts the code: its onTimeChanged callback seeds startCodeRefresh. After
 * that, a 60-second CountDownTimer moves lastRefreshDate forward and rebuilds the code through
 * buildCode, normalizeToken and generateCode. handlePayResult sends success to a success screen
 * and other states to dialogs, whose confirm button navigates according to payState. EventBus
 * registration happens in onLogicPresenter and is undone in onDetachView; SocketPayService is
 * bound in onStart and unbound in onDestroy.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.UpdateHyBuyListBean;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;
import com.cyrotec.mutone.buffet.BuffetActivity;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.PayOneButtonDialog;
import com.cyrotec.mutone.dialog.PayTwoButtonDialog;
import com.cyrotec.mutone.home.pay.inner.benefitfood.adapter.BenefitFoodAdapter;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodContract;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitOrderBean;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.socket_pay.mvp.SocketPayBean;
import com.cyrotec.mutone.socket_pay.service.SocketPayService;
import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class BenefitFoodFragment extends BaseHttpFragment implements View.OnClickListener,
        DataErrDelegate, OneButtonTipDialog.OnTipClickListener, PayTwoButtonDialog.TwoButtonListener, BenefitFoodContract.BenefitFoodView {
    public static final String TAG = BenefitFoodFragment.class.getSimpleName();

    /**
     * This is the same object as the host context, cast in onAttach; onError and onLoadFail
     * forward errors to it.
     */
    protected DataErrDelegate dataErrDelegate;

    private TransitionDelegate transitionDelegate;

    private BenefitFoodContract.Presenter presenter;
    @BindView(R.id.ll_benefit_buy)
    LinearLayout ll_benefit_buy;
    @BindView(R.id.ll_benefit_send)
    LinearLayout ll_benefit_send;
    @BindView(R.id.ll_benefit_order)
    TextView ll_benefit_order;
    @BindView(R.id.buy_recycle)
    RecyclerView buy_recycle;
    @BindView(R.id.double_image)
    ImageView mCodeDoube; //双排码
    @BindView(R.id.one_image)
    ImageView mCodeOne; // 单排码
    @BindView(R.id.one_tv)
    TextView mCodeOneTV; // 代收付码
    @BindView(R.id.show_code)
    TextView show_code;
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.ll_benefit_orthority)
    LinearLayout ll_benefit_orthority;
    @BindView(R.id.benefit_orthority)
    TextView benefit_orthority;
    @BindView(R.id.time)
    TextView tvTime;

    /**
     * These are the pixel sizes requested from QrCodeUtils; the QR code uses CODE_WIDTH alone for
     * its size.
     */
    private static final int CODE_WIDTH = 800;
    private static final int CODE_HEIGHT = 250;
    private RelativeLayout emptyLayout;
    private TextView contentText;
    private ImageView noDataImage;
    private BenefitFoodAdapter adapter;
    private BenefitOrderBean orderBean;
    private List<BenefitFoodOrderBean> orderList = new ArrayList<>();
    private Intent serviceIntent;
    private SocketPayService payService;
    /**
     * True while the full digits are shown under the barcode; false shows only the first four
     * characters followed by stars.
     */
    private boolean codeVisible;
    /**
     * The last code string drawn by showCode, kept so updateCodeText can switch between full and
     * masked display without rebuilding the code.
     */
    private String codeText;
    private Subscription paySubscription;
    private Subscription refreshSubscription;
    /**
     * The enlarged code dialog. Every dismiss path sets it back to null, so the next tap builds a
     * fresh one.
     */
    private AlertDialog codeDialog;
    /**
     * Declared before countDownTimer so that the timer's field initializer reads 60000 and 1000
     * rather than the default 0.
     */
    private int countdownMillis = 60000;
    private int tickMillis = 1000;
    private OneButtonTipDialog tipDialog;
    private PayOneButtonDialog payFailDialog;
    private PayTwoButtonDialog payConfirmDialog;
    /**
     * The last prompting payment state (101, 102 or 201) saved by handlePayResult;
     * onRightClickListener reads it to pick a screen.
     */
    private int payState;
    /**
     * The base time of the code now on screen. The timer adds one minute to it on each finish, and
     * taps on a code rebuild the enlarged version from it.
     */
    private Date lastRefreshDate = new Date();
    /**
     * Set when the user leaves through the payment prompt's confirm button, so that onResume asks
     * the presenter for a new code on return.
     */
    private boolean needsRefresh = false;
    private boolean hasPayResult = false;

    /**
     * Holds the bound SocketPayService in payService while connected; a binder that is not a
     * SocketPayService.PayBinder fails the cast with ClassCastException.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service != null) {
                BenefitFoodFragment.this.payService = ((SocketPayService.PayBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect the service is stopped and the reference dropped, so onDestroy
            // then skips its own service cleanup.
            BenefitFoodFragment.this.payService.stopSelf();
            BenefitFoodFragment.this.payService = null;
        }
    };

    /**
     * Each 60-second run ends by moving lastRefreshDate forward exactly one minute from its
     * previous value, not from the clock. It then rebuilds the code for that time and restarts
     * itself, so refreshes repeat until onDetach cancels the timer.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(countdownMillis, tickMillis) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (isAdded()) {
            }
        }

        @Override
        public void onFinish() {
            lastRefreshDate = new Date(lastRefreshDate.getTime() + countdownMillis);
            showCode(buildCode(lastRefreshDate));
            countDownTimer.start();
        }
    };

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((BenefitFoodContract.Presenter) presenter);
    }

    public static BenefitFoodFragment newInstance() {
        Bundle args = new Bundle();
        BenefitFoodFragment mutoneFragment = new BenefitFoodFragment();
        mutoneFragment.setArguments(args);
        return mutoneFragment;
    }

    /**
     * The host must implement TransitionDelegate, or attach fails with a RuntimeException. It must
     * also implement DataErrDelegate, which is cast without a check and throws ClassCastException
     * otherwise. The intent built here is bound later in onStart.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        transitionDelegate = ((TransitionDelegate) context);

        dataErrDelegate = ((DataErrDelegate) context);

        serviceIntent = new Intent(context, SocketPayService.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_benefit;
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // Registered here and unregistered in onDetachView, so handleEvent and onEvent receive
        // posts only between those two calls.
        EventBus.getDefault().register(this);

        buy_recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BenefitFoodAdapter(getContext(), orderList);
        // Maps the adapter's item type to the detail screen's type: 1 and 3 pass through
        // unchanged, and every other value, including 2 and 5, becomes 0. The clicked order's
        // client type and trade number are sent along.
        adapter.setClickListener(new BenefitFoodAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(int position, int type) {
                Bundle bundle = new Bundle();
                if (type == 1) {
                    bundle.putInt("type", 1);
                } else if (type == 3) {
                    bundle.putInt("type", 3);
                } else if (type == 2) {
                    bundle.putInt("type", 0);
                } else if (type == 5) {
                    bundle.putInt("type", 0);
                } else {
                    bundle.putInt("type", 0);
                }
                bundle.putInt("client_type",orderList.get(position).getClientType());
                bundle.putString("bill_id",orderList.get(position).getTradeNo());
                transitionDelegate.onTransition(0,"mutone://dl/benefitfoodorderdetail",bundle);
            }
        });
        buy_recycle.setItemAnimator(new DefaultItemAnimator());
        buy_recycle.setAdapter(adapter);
        // Loads the data for the optional entry row; the result arrives in showOrderInfo.
        presenter.loadOrderInfo();

        ll_benefit_buy.setOnClickListener(this);
        ll_benefit_send.setOnClickListener(this);
        ll_benefit_order.setOnClickListener(this);
        ll_benefit_orthority.setOnClickListener(this);
        tvTime.setOnClickListener(this);

        // These views are looked up in the whole activity layout, not in the fragment's own view,
        // so they must exist in the host's content.
        emptyLayout = (RelativeLayout) getActivity().findViewById(R.id.empty_layout);
        contentText = (TextView) getActivity().findViewById(R.id.content_txt);
        noDataImage = (ImageView) getActivity().findViewById(R.id.img_nodata);
        contentText.setText("您还没有购买餐劵记录~");
        noDataImage.setImageResource(R.mipmap.img_no_hy_buy);
        if (presenter!=null){
            // The first code request; the presenter answers through onTimeChanged, which starts
            // the refresh timer.
            presenter.refreshCode();
            Log.d(TAG, "ppay1");
        }
        // Hiding the digits needs no confirmation. Showing them first opens a warning dialog, and
        // only its button (onClickListener) flips codeVisible.
        show_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeVisible) {
                    codeVisible = !codeVisible;
                    updateCodeText();
                } else {
                    showCodeWarning();
                }
            }
        });
        // 点击码时弹出放大的码
        bindCodeClick(mCodeOne,1);
        bindCodeClick(mCodeDoube,2);
    }
    /**
     * Writes the code text under the barcode in groups of four. When hidden, everything after the
     * first four characters becomes stars, so 1234567890 shows as 1234 **** **. A code of four
     * characters or fewer leaves the previous text in place.
     */
    private void updateCodeText() {
        if (codeVisible) {
            mCodeOneTV.setText(formatWithSpaces(codeText));
            show_code.setText("点击隐藏数字");
        } else {
            if (!TextUtils.isEmpty(codeText) && codeText.length() > 4) {
                String hidden_a = codeText.substring(0,4);
                String hidden_b = codeText.substring(4, codeText.length());
                StringBuilder sb = new StringBuilder();
                for (int i=0; i<hidden_b.length(); i++) {
                    sb.append("*");
                }
                mCodeOneTV.setText(formatWithSpaces(hidden_a +  sb.toString()));
            }
            show_code.setText("点击显示数字");
        }
    }
    /**
     * Strips spaces, then inserts one space after each complete group of four, counted from the
     * left. It works from the rightmost gap so that earlier insert positions are not shifted. For
     * 9 characters, quotient 2 and remainder 1 give inserts at 8 and then 4, yielding 1234 5678 9.
     * For 8 characters, remainder 0 reduces this to one gap, so no trailing space is added.
     */
    private String formatWithSpaces(String text) {
        StringBuilder sb = new StringBuilder(text.replace(" ", ""));
        int length = sb.length();
        int quotient = length / 4;
        int remainder = length % 4;
        int offset = remainder == 0 ? quotient-1:quotient ;
        for (int i = offset; i > 0; i--) {
            sb = sb.insert(i * 4, " ");
        }
        return sb.toString();
    }

    /**
     * The dialog's single button calls back onClickListener on this fragment, which reveals the
     * digits.
     */
    private void showCodeWarning() {
        tipDialog = OneButtonTipDialog.newInstance("", "付款码数字仅用于支付时向收银员展示，请勿泄露以防诈骗。", "我知道了");
        tipDialog.setListener(this);
        if (!tipDialog.isAdded()){
            tipDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
        }
    }

    @Override
    public void onClickListener() {
        codeVisible = !codeVisible;
        updateCodeText();
    }

    /**
     * Does the same rebuild as the timer's onFinish, but uses a fresh base time from the
     * presenter. Activity.isDestroyed exists only from API 17, so older versions check only that
     * the activity exists.
     */
    private void startCodeRefresh(Date refreshDate) {
        if (getActivity() != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || (!getActivity().isDestroyed() && !getActivity().isFinishing()))) {
            showCode(buildCode(refreshDate));
            lastRefreshDate = refreshDate;
            countDownTimer.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(SocketPayBean bean) {
        if (bean != null) {
            if (bean.getState() == 0) { // 支付成功，刷新余额
                EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
            }
            handlePayResult(bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is set only by onRightClickListener; the account and the first page of
        // orders reload on every resume.
        if (needsRefresh) {
            presenter.refreshCode();
            needsRefresh = false;
        }
        presenter.loadAccount();
        presenter.loadOrders(1);
    }

    /**
     * Every result requests a new code before branching. State 0 passes the success details to the
     * success screen and finishes the activity. States 101, 102 and 201 save the state and ask the
     * user through a two-button dialog, and any other state shows a one-button failure dialog.
     * Each branch first closes an open enlarged dialog, and the prompt dialogs appear only when
     * the bean carries message data.
     */
    private void handlePayResult(SocketPayBean bean) {
        presenter.refreshCode();
        hasPayResult = true;
        if (bean != null) {
            int state = bean.getState();
            if (state == 0) { // 支付成功,移除二维码弹框
                String name = bean.getName();
                String price = bean.getData();
                String bill = bean.getBill();
                String type = bean.getSuccessType();
                double discount = bean.getDiscount();
                double default_price = bean.getDefaultPrice();
                String save_price = bean.getSavePrice();

                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("price", price);
                bundle.putString("bill", bill);
                bundle.putString("type", type);
                bundle.putDouble("discount", discount);
                bundle.putDouble("default_price", default_price);
                bundle.putString("save_price", save_price);

                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                    codeDialog = null;
                }
                transitionDelegate.onTransition(0,
                                "mutone://dl/paycodesuccess", bundle);
                // Finishing the host ends this fragment too, so nothing after the transition may
                // rely on its views.
                getActivity().finish();
            } else if (101 == state || 102 == state || 201 == state) { // 需要对应的提示操作
                payState = state;
                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                    codeDialog = null;
                }
                if (bean.getData() != null) {
                    payConfirmDialog = PayTwoButtonDialog.newInstance("", bean.getData(), "取消", "确定");
                    payConfirmDialog.setListener(this);
                    if (!payConfirmDialog.isAdded()){
                        payConfirmDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
                    }
                }
            } else {
                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                    codeDialog = null;
                }
                if (bean.getData() != null) {
                    // The listener is empty, so the button triggers no further action in this
                    // fragment.
                    payFailDialog = PayOneButtonDialog.newInstance("支付失败", bean.getData(), "我知道了");
                    payFailDialog.setListener(new PayOneButtonDialog.OnPayClickListener() {
                        @Override
                        public void onClickListener() {
                        }
                    });
                    if (!payFailDialog.isAdded()){
                        payFailDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
                    }
                }
            }
        }
    }

    @Override
    public void showOrderInfo(BenefitOrderBean bean) {
        this.orderBean = bean;
        if (orderBean.getIsShow()){
            ll_benefit_orthority.setVisibility(View.VISIBLE);
            benefit_orthority.setText(bean.getSelfTitle());
        }else {
            ll_benefit_orthority.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLeftClickListener() {

    }

    /**
     * Marks the code for renewal on return, then opens the purchase screen for 201, recharge for
     * 101 or the limit settings for 102, using the state saved in handlePayResult.
     */
    @Override
    public void onRightClickListener() {
        needsRefresh = true;
        if (payState == 201) {
            transitionDelegate.onTransition(0,"mutone://dl/benefitfoodbuy",null);
        } else if (payState == 101) {
            // 余额不足功能充值
            transitionDelegate.onTransition(0,"mutone://dl/pay_recharge",null);
        } else if (payState == 102) {
            // 单次限额 去设置
            transitionDelegate.onTransition(0,"mutone://dl/limit_apply",null);
        }
    }

    /**
     * throttleFirst lets the first tap through and drops further taps for two seconds, so rapid
     * taps open one dialog. The code is rebuilt from lastRefreshDate, the same base time the small
     * codes were drawn from.
     */
    private void bindCodeClick(View view, final int codeType) {
        RxView.clicks(view)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        showCodeDialog(codeType, buildCode(lastRefreshDate));
                    }
                });
    }

    /**
     * Reuses the existing dialog or creates one, and shows it full screen with the pay dialog
     * layout. It draws a barcode for type 1 or a QR code for type 2; any other type leaves the
     * image empty. Tapping the layout dismisses the dialog and clears the field.
     */
    private void showCodeDialog(int codeType, String code) {
        if (codeDialog == null) {
            codeDialog = new AlertDialog.Builder(getActivity()).create();
        }

        codeDialog.setCancelable(true);
        codeDialog.setCanceledOnTouchOutside(true);
        codeDialog.show();
        Window window = codeDialog.getWindow();
        window.setContentView(R.layout.socket_pay_dialog_layout);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout layout = (LinearLayout) window.findViewById(R.id.pay_dialog_layout);
        ImageView codeView = (ImageView) window.findViewById(R.id.pay_dialog_image);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
                codeDialog = null;
            }
        });
        switch (codeType) {
            case 1: // 单排码
                Bitmap singleCode = null;
                try {
                    // Uses the same size and options as the on-screen barcode in showCode.
                    singleCode = QrCodeUtils.createBarcode(code, CODE_WIDTH,
                            CODE_HEIGHT, FTMutoneApplication.getInstance().getPix(), true);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                if (singleCode != null) {
                    codeView.setImageBitmap(singleCode);
                } else {
                    showSnackbarTip("一维码生成失败");
                }
                break;
            case 2: // 双排码
                Bitmap doubleCode = null;
                try {
                    doubleCode = QrCodeUtils.createQrCode(code, CODE_WIDTH);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                if (doubleCode != null) {
                    codeView.setImageBitmap(doubleCode);
                } else {
                    showSnackbarTip("二维码生成失败");
                }
                break;
        }
    }

    /**
     * Draws both on-screen codes from one code string. Returns quietly once unbind has cleared the
     * views. An empty code, which buildCode returns when the token suffix is missing, ends the
     * activity. codeText is updated only after the barcode succeeds, and a WriterException from
     * either generator skips everything after it.
     */
    private void showCode(String code) {
        if(mCodeOne==null || mCodeDoube == null){
            return;
        }
        Log.d(TAG, "ppay6");
        if (TextUtils.isEmpty(code)) {
            showSnackbarTip("二维码生成失败");
            getActivity().finish();
            return;
        }
        Bitmap singleCode = null;
        Bitmap doubleCode = null;
        try {
            singleCode = QrCodeUtils.createBarcode(code, CODE_WIDTH,
                    CODE_HEIGHT, FTMutoneApplication.getInstance().getPix(), true);
            if (singleCode != null) {
                if(mCodeOne != null) {
                    // setImageSize takes height first, so the view becomes 200 high and CODE_WIDTH
                    // wide.
                    setImageSize(mCodeOne,200,CODE_WIDTH);
                    mCodeOne.setImageBitmap(singleCode);
                }
                if (!TextUtils.isEmpty(code)) {
                    codeText = code;
                    updateCodeText();
                    if (codeDialog != null && codeDialog.isShowing()) {
                        // TODO 动态更新codeDialog的二维码
                    }
                }
            } else {
                showSnackbarTip("一维码生成失败");
            }
            doubleCode = QrCodeUtils.createQrCode(code, CODE_WIDTH);
            if (doubleCode != null) {
                if(mCodeDoube != null){
                    mCodeDoube.setImageBitmap(doubleCode);
                }
            } else {
                showSnackbarTip("二维码生成失败");
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the digit code for a base time. The time becomes six digits, so 09:05:30 gives
     * 090530. The login id from preferences is used as is when it is all digits, and otherwise
     * converted by normalizeToken. Characters after the sixth of that token are passed on as
     * version digits. The result is prefixed with the stored company id, or 2001 when none is
     * stored.
     */
    private String buildCode(Date date) {
        String code = null;
        String timeS = null;
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            timeS = dateFormat.format(date).replaceAll(":", "");
        }
        int x = getTokenSuffix();
        if (x < 0) {
            showSnackbarTip("Token失效,请重试");
        } else {
            // The default 0 stands for a missing login id; it passes isDigits and is then rejected
            // by the check below.
            String tokenC = "" + mSharedPreferencesUtils.get("login_id", "0");
            String token;
            if (isDigits(tokenC)) {
                token = tokenC;
            } else {
                token = normalizeToken(tokenC);
            }
            String version;
            if (token.length() > 6) {
                version = token.substring(6, token.length());
            } else {
                version = null;
            }
            if ("0".equals(tokenC)) {
                showSnackbarTip("生成失败,请重试");
            } else if (TextUtils.isEmpty(timeS)) {
                showSnackbarTip("Token失效,请重试");
            } else {
                // timeS plus token is all digits, because the time is formatted as digits and
                // normalizeToken only appends numbers. The token suffix is read a second time here
                // rather than reusing x.
                code = generateCode(timeS + token, "3589610A2B47", version, getTokenSuffix());
            }
            code = mApplication.getSharedPreferencesUtils().get("new_company_id", "2001") + code;
        }
        return code;
    }

    /**
     * This also matches the empty string, since the pattern allows zero digits.
     */
    private boolean isDigits(String str) {
        // 用于判断字符串是否为数字组成
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Turns the token into digits only. A lower-case letter appends the decimal code of its
     * upper-case form (a gives 65). An upper-case letter in the checked range appends its own code
     * (C gives 67). A digit appends itself, and any other character is dropped. So ab1-C becomes
     * 6566167.
     */
    private String normalizeToken(String token) {
        StringBuffer tx = new StringBuffer();
        int length = token.length();
        for (int i = 0; i < length; i++) {
            int cap = token.charAt(i);
            // 小写字母处理
            if (96 < cap && cap < 123) {
                cap = cap - 32;
                tx.append(cap);
            }
            // 大写字母处理并保留
            else if (64 < cap && cap < 90) {
                tx.append(cap);
            }
            // 属于数字的字符保留
            else if (47 < cap && cap < 58) {
                cap = cap - 48;
                tx.append(cap);
            }
        }
        return tx.toString();
    }

    /**
     * Each key character picks a position in datetime (A means 10, B means 11, otherwise the digit
     * itself), and the digit there is collected, for as many characters as the shorter string
     * allows. v is the sum of all datetime digits plus token, mod 10. Each collected digit and
     * each version digit is shifted by v mod 10, and v is appended last. For example, datetime
     * 0905301234 with key 21, version 78 and token 5 picks 0 and 9 and sums to 27, so v = 2,
     * giving 21902.
     */
    private String generateCode(String datetime, String code, String version, int token) {
        String digit;
        if (datetime == null || code == null) {
            digit = null;
        } else {
            StringBuilder cs = new StringBuilder();
            int timeLength = datetime.length();
            int codeLength = code.length();
            int a = 0;
            int k = 0;
            for (int i = 0; i < timeLength; i++) {
                // Every datetime character must be a digit and every key position must lie inside
                // datetime; otherwise parseInt or charAt throws.
                int x_i = Integer.parseInt("" + datetime.charAt(i));
                a = a + x_i;
                if (k < codeLength) {
                    String y_j_s = "" + code.charAt(k);
                    int y_j;
                    if ("A".equals(y_j_s)) {
                        y_j = 10;
                    } else if ("B".equals(y_j_s)) {
                        y_j = 11;
                    } else {
                        y_j = Integer.parseInt(y_j_s);
                    }
                    char p_s = datetime.charAt(y_j);
                    String p = "" + p_s;
                    cs.append(Integer.parseInt(p));
                    k++;
                }
            }

            String s = cs.toString();

            int v = (a + token) % 10;
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < s.length(); j++) {
                String ss = "" + s.charAt(j);
                int n_j = Integer.parseInt(ss);
                int f_j = (n_j + v) % 10;
                sb.append(f_j);
            }
            if (!TextUtils.isEmpty(version)) {
                int length = version.length();
                for (int b = 0; b < length; b++) {
                    String zb = "" + version.charAt(b);
                    int jiaoyan = Integer.parseInt(zb);
                    int f_b = (jiaoyan + v) % 10;
                    sb.append(f_b);
                }
            }
            sb.append(v);
            digit = sb.toString();
        }

        return digit;
    }

    /**
     * Returns -1 when the application token is the string 0. Otherwise it strips every non-digit
     * and returns the last digit: ab12c7 gives 7, and a token without digits gives 0 through
     * lastChar. The result is always -1 or 0 to 9.
     */
    private int getTokenSuffix() {
        String token = FTMutoneApplication.getNewToken();
        if (!"0".equals(token)) {
            String pattern = "[^0-9]";
            Matcher matcher = Pattern.compile(pattern).matcher(token);
            token = matcher.replaceAll("").trim();

            String suffix = lastChar(token);
            return Integer.parseInt(suffix);
        } else {
            return -1;
        }
    }

    private String lastChar(String src) {
        if (TextUtils.isEmpty(src)) {
            return "0";
        } else {
            return src.charAt(src.length() - 1) + "";
        }
    }

    /**
     * Cancelling the timer here stops onFinish from rescheduling itself after the fragment leaves
     * its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (paySubscription != null) {
            paySubscription.unsubscribe();
            paySubscription = null;
        }
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        dataErrDelegate.onError(errCode, errMsg);
    }

    private void setImageSize(ImageView image, int h, int w){
        if (image!=null){
            ViewGroup.LayoutParams linearParams = image.getLayoutParams();
            linearParams.height = h;
            linearParams.width = w;
            image.setLayoutParams(linearParams);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE starts the service if it is not running; the matching unbind happens in
        // onDestroy.
        getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unbindService(serviceConnection);
        if (payService != null){
            payService.onDestroy();
            payService = null;
        }
    }

    public void attachPresenter(@NonNull BenefitFoodContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean e) {
        dataErrDelegate.onError(e.getErrCode(), e.getErrMessage());
        // Both the list and the empty placeholder are hidden after the error is reported.
        emptyLayout.setVisibility(View.GONE);
        buy_recycle.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        this.show("二维码生成中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onTimeChanged(Date now) {
        startCodeRefresh(now);
    }

    @Override
    public void onCodeError() {
        Toast.makeText(getActivity(), "生成付款码失败，请重试！", Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }
    @Override
    public void showOrders(ArrayList<BenefitFoodOrderBean> orderDetailBeanList) {
        orderList.clear();
        if (orderDetailBeanList.size() <= 2) {
            orderList.addAll(orderDetailBeanList);
        } else {
            for (int i = 0; i < 2; i++) {
                orderList.add(orderDetailBeanList.get(i));
            }
        }
        adapter.notifyDataSetChanged();

        if (orderList == null || orderList.size() <= 0) {
            emptyLayout.setVisibility(View.GONE);
            buy_recycle.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            buy_recycle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAccount(AccountResponseBean account){
        if (mSharedPreferencesUtils != null && moneys != null) {
            mSharedPreferencesUtils.put("hymoney",account.getHyAccountMoney());
            float hymoney = (float) mSharedPreferencesUtils.get("hymoney", (float) 0);
            moneys.setText("惠员餐劵" + "(" + "剩余" + getString(R.string.money_str, hymoney) + ")");
        }
    }

    @Override
    public void onDetachView(){
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event){
        if (event instanceof UpdateHyBuyListBean){
            presenter.loadOrders(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time:
                presenter.refreshCode();
                break;
            case R.id.ll_benefit_buy:
                transitionDelegate.onTransition(0,"mutone://dl/benefitfoodbuy",null);
                break;
            case R.id.ll_benefit_orthority:
                if (!orderBean.getIsOpen()){
                    showToastTip(orderBean.getSelfContent());
                }else {
                    startActivity(new Intent(getActivity(), BuffetActivity.class));
                }
                break;
            case R.id.ll_benefit_send:
                transitionDelegate.onTransition(0,"mutone://dl/benefitfoodsend",null);
                break;
            case R.id.ll_benefit_order:
                transitionDelegate.onTransition(0,"mutone://dl/benefitfoodorder",null);
                break;
        }
    }
}
