/*
 * Displays a rotating payment code as a one-dimensional barcode and a QR image, built from server
 * time, the stored login id and the stored authorization token. onAttach registers for EventBus
 * and prepares the service intent, and onStart binds SocketPayService. onLogicPresenter asks the
 * presenter for server time, and getDataTimeSuccess feeds it to initData, which draws the code and
 * starts a 60 second timer that advances the time base and redraws. Payment results arrive as
 * SocketPayBean events and either open the success page or show a failure dialog, and every result
 * also requests fresh server time.
 */
package com.cyrotec.mutone.socket_pay;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.PayOneButtonDialog;
import com.cyrotec.mutone.dialog.PayTwoButtonDialog;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.socket_pay.mvp.ServiceContract;
import com.cyrotec.mutone.socket_pay.mvp.SocketPayBean;
import com.cyrotec.mutone.socket_pay.service.SocketPayService;
import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @Description: 支付二维码
 */
public class SocketPayFragment extends BaseViewFragment implements DataErrDelegate, OneButtonTipDialog.OnTipClickListener, PayTwoButtonDialog.TwoButtonListener,ServiceContract.IView {

    /**
     * Host activity set in onAttach; onError passes every error straight to it.
     */
    protected DataErrDelegate mDataErrDelegate;

    public static final String TAG = SocketPayFragment.class.getSimpleName();
    /**
     * Receives the QR bitmap from createZarCode; the one_image view below receives the barcode.
     */
    @BindView(R.id.double_image)
    ImageView mCodeDoube;
    @BindView(R.id.one_image)
    ImageView mCodeOne;
    /**
     * Shows the code digits in groups of four, either in full or with everything after the first
     * four digits masked, depending on showCode.
     */
    @BindView(R.id.one_tv)
    TextView mCodeOneTV;
    @BindView(R.id.show_code)
    TextView show_code; // 点击显示隐藏付款码数字

    private TransitionDelegate mTransitionDelegate;
    private ServiceContract.Presenter mPresenter;
    /**
     * Enlarged full-screen code dialog; it is reused while non-null and set to null whenever it is
     * dismissed, so the next tap builds a new one.
     */
    private AlertDialog mCodeDialog;
    private Subscription subscription;
    private Subscription closeSubscription;
    private Intent socketImtent;
    /**
     * Last code successfully drawn as a barcode; updateErCode reads it to fill the digit text.
     */
    private String erCode;
    /**
     * True while the digits are shown unmasked; it becomes true only after the user confirms the
     * warning dialog.
     */
    private boolean showCode;
    private OneButtonTipDialog showCodeDialog;

    private PayOneButtonDialog payFailDialog;
    private PayTwoButtonDialog payTwoButtonDialog;


    /**
     * 条形码的宽度和高度参数
     */
    private static final int DOUBLE_CODE_IMAGE = 800;
    /**
     * Barcode height, with DOUBLE_CODE_IMAGE as its width; createZarCode sizes the view to 250 / 5
     * * 4 = 200 by 800.
     */
    private static final int ONE_CODE_IMAGE = 250;

    /**
     * Also the step added to mCurData on each timer finish, so the time in the code moves forward
     * 60 seconds per cycle.
     */
    private int TOTAL_TIME = 60 * 1000;     // 倒计时总时间
    private int ONECE_TIME = 1 * 1000;      // 间隔时间

    /**
     * Time base for the code: device time at first, replaced by server time in initData and
     * advanced by onFinish; tapping a code image regenerates the code from it.
     */
    private Date mCurData = new Date();
    /**
     * Set when the user confirms an actionable failure and leaves for another page; onResume then
     * asks for fresh time once and clears it.
     */
    private boolean isEnter = false;
    private boolean isPayResult = false;
    /**
     * State of the last failure that showed the two-button dialog; onRightClickListener picks its
     * destination from it.
     */
    private int payFailType;

    public static SocketPayFragment newInstance() {
        Bundle args = new Bundle();
        SocketPayFragment fragment = new SocketPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host must implement DataErrDelegate or this throws; it is also cast to
     * TransitionDelegate without a check, so a host lacking that interface fails with
     * ClassCastException. The EventBus registration made here is undone in onDestroy.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof DataErrDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement DataErrDelegate");
        } else {
            this.mDataErrDelegate = (DataErrDelegate) context;
            this.mTransitionDelegate = (TransitionDelegate) context;
            socketImtent = new Intent(context, SocketPayService.class);
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding is asynchronous; the service reference only appears later in
        // mServiceConnection.onServiceConnected.
        getActivity().bindService(socketImtent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Besides unbinding, the service's onDestroy is called directly and the reference dropped.
        getActivity().unbindService(mServiceConnection);
        if (mSocketPayService != null) {
            mSocketPayService.onDestroy();
            mSocketPayService = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // With no presenter injected yet, no time is requested and no code is drawn. The answer
        // comes back through getDataTimeSuccess or getDataTimeFail.
        if (mPresenter!=null){
            mPresenter.getDataTime(""+System.currentTimeMillis());
            Log.d(TAG, "ppay1");

        }

        // Hiding the digits is immediate, but showing them goes through the warning dialog, whose
        // confirm callback flips the flag.
        show_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showCode) {
                    showCode = !showCode;
                    updateErCode();
                } else {
                    showTipsDialog();
                }
            }
        });

        // Index 1 opens the enlarged barcode and index 2 the enlarged QR code in showCodeDialog.
        onCLickForView(mCodeOne, 1);
        onCLickForView(mCodeDoube, 2);
    }

    /**
     * Masking example: erCode "123456789012" becomes "1234********" and then "1234 **** ****".
     * Codes of four characters or fewer are not masked; only the label changes.
     */
    private void updateErCode() {
        if (showCode) {
            mCodeOneTV.setText(formatString(erCode));
            show_code.setText("点击隐藏数字");
        } else {
            if (!TextUtils.isEmpty(erCode) && erCode.length() > 4) {
                String start = erCode.substring(0, 4);
                String endValue = erCode.substring(4, erCode.length());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < endValue.length(); i++) {
                    builder.append("*");
                }
                mCodeOneTV.setText(formatString(start + builder.toString()));
            }
            show_code.setText("点击显示数字");
        }
    }

    /**
     * Spaces are stripped and then one is inserted after every fourth character; when the length
     * is a multiple of four, one fewer is inserted so no trailing space appears. For 10 characters
     * forCount is 2, giving "abcd efgh ij"; for 8 it is 1, giving "abcd efgh".
     */
    private String formatString(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder(code.replace(" ",""));
            int forCount = builder.length() / 4;
            if (builder.length() % 4 == 0) {
                forCount--;
            }
            // Inserting from the highest position down keeps earlier positions from shifting as
            // spaces are added.
            for (int i = forCount; i > 0; i--) {
                builder = builder.insert(i * 4, " ");
            }

            return builder.toString();
        }
    }

    private void showTipsDialog() {
        showCodeDialog = OneButtonTipDialog.newInstance("", "付款码数字仅用于支付时向收银员展示，请勿泄露以防诈骗。", "我知道了");
        showCodeDialog.setListener(this);
        // The isAdded check keeps a quick second tap from adding the same dialog instance twice.
        if (!showCodeDialog.isAdded()) {
            showCodeDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
        }
    }

    /**
     * Confirm callback of the warning dialog; it flips showCode to true and redraws the text
     * unmasked.
     */
    @Override
    public void onClickListener() {
        showCode = !showCode;
        updateErCode();
    }

    /**
     * Skipped when the activity is gone or finishing, so late presenter callbacks do not draw into
     * a dead screen or start the timer.
     */
    private void initData(Date date) {

        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            createZarCode(createValidCode(date));

            mCurData = date;

            countDownTimer.start();
        }

    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder leaves mSocketPayService unset; otherwise the binder must be a
            // SocketPayService.PayBinder.
            if (service != null) {
                mSocketPayService = ((SocketPayService.PayBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mSocketPayService.stopSelf();
            mSocketPayService = null;
        }
    };

    private SocketPayService mSocketPayService;

    /**
     * Delivered on the main thread so dialogs and navigation can run directly. A success (state 0)
     * also posts a balance update before the result is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(SocketPayBean bean) {
        if (bean != null) {
            //一起handleEvent更新用户的钱包余额
            if(bean.getState() == 0){
                EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
            }
            //显示不同状态下的dialog
            showPayResultDialog(bean);
        }
    }

    /**
     * Runs only after the user left through the failure dialog's confirm button, so the code is
     * rebuilt with fresh server time on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isEnter){
            mPresenter.getDataTime(""+System.currentTimeMillis());
            isEnter = false;
        }
    }

    /**
     * 显示跳转到不同状态下的支付结果
     */
    private void showPayResultDialog(SocketPayBean bean) {
        // Fresh server time is requested before the state is examined, so the code is renewed
        // whatever the outcome.
        mPresenter.getDataTime(""+System.currentTimeMillis());

        isPayResult = true;

        if (bean != null) {

            int state = bean.getState();

            // On success the result fields are packed under fixed bundle keys, the enlarged dialog
            // is closed, the success route is opened, and this activity finishes.
            if (state == 0) {
                Bundle bundle = new Bundle();
                String name = bean.getName();
                String data = bean.getData();
                String bill = bean.getBill();
                String successType = bean.getSuccessType();
                double discount = bean.getDiscount();
                double defaultPrice = bean.getDefaultPrice();
                String savePrice = bean.getSavePrice();

                bundle.putString("name", name);
                bundle.putString("price", data);
                bundle.putString("bill", bill);
                bundle.putString("type", successType);
                bundle.putDouble("discount", discount);
                bundle.putDouble("default_price", defaultPrice);
                bundle.putString("save_price", savePrice);

                if (mCodeDialog != null && mCodeDialog.isShowing()) {
                    mCodeDialog.dismiss();
                    mCodeDialog = null;
                }

                mTransitionDelegate.onTransition(0, "mutone://dl/paycodesuccess", bundle);
                getActivity().finish();
            } else {

                // States 101, 102 and 201 get a two-button dialog whose confirm button routes
                // somewhere; every other state gets a one-button notice. Both dialogs are shown
                // only when getData is non-null, because it supplies the message text.
                if (state == 101 || state == 102 || state == 201) {
                    payFailType = state;
                    //需要操作的支付失败
                    if (mCodeDialog != null && mCodeDialog.isShowing()) {
                        mCodeDialog.dismiss();
                        mCodeDialog = null;
                    }

                    if (bean.getData() != null) {

                        payTwoButtonDialog = PayTwoButtonDialog.newInstance("", bean.getData(), "取消", "确定");
                        payTwoButtonDialog.setListener(this);
                        if (!payTwoButtonDialog.isAdded()) {
                            payTwoButtonDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
                        }
                    }
                } else {
                    //一般的支付失败
                    if (mCodeDialog != null && mCodeDialog.isShowing()) {
                        mCodeDialog.dismiss();
                        mCodeDialog = null;
                    }

                    if (bean.getData() != null) {

                        payFailDialog = PayOneButtonDialog.newInstance("支付失败", bean.getData(), "我知道了");
                        payFailDialog.setListener(new PayOneButtonDialog.OnPayClickListener() {
                            @Override
                            public void onClickListener() {

                            }
                        });
                        if (!payFailDialog.isAdded()) {
                            payFailDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLeftClickListener() {

    }

    /**
     * isEnter is set first so onResume refreshes the code on return. 201, 101 and 102 each map to
     * their own route; any other stored value navigates nowhere.
     */
    @Override
    public void onRightClickListener() {
        isEnter = true;
        if (payFailType == 201) {
            mTransitionDelegate.onTransition(0, "mutone://dl/benefitfoodbuy", null);
        } else if (payFailType == 101) {
            //跳转充值中心
            mTransitionDelegate.onTransition(0, "mutone://dl/pay_recharge", null);
        } else if (payFailType == 102) {
            mTransitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
        }
    }

    /**
     * throttleFirst drops any tap within 2 seconds of the last accepted one. The code is rebuilt
     * from mCurData rather than taken from erCode.
     */
    private void onCLickForView(View view, final int index) {
        RxView.clicks(view).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showCodeDialog(index, createValidCode(mCurData));
                    }
                });
    }

    /**
     * The content view is set after show(), which replaces the AlertDialog's own layout with the
     * full-screen one. Tapping that layout dismisses the dialog and clears the field.
     */
    private void showCodeDialog(int index, String code) {
        Bitmap bitmap = null;

        if (mCodeDialog == null) {
            mCodeDialog = new AlertDialog.Builder(getActivity()).create();
        }

        mCodeDialog.setCancelable(true);
        mCodeDialog.setCanceledOnTouchOutside(true);
        mCodeDialog.show();

        final Window window = mCodeDialog.getWindow();
        window.setContentView(R.layout.socket_pay_dialog_layout);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.pay_dialog_layout);
        ImageView imageView = (ImageView) window.findViewById(R.id.pay_dialog_image);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeDialog.dismiss();
                mCodeDialog = null;
            }
        });
        // If encoding fails, a tip is shown but the dialog stays open without an image.
        switch (index) {
            case 1:
                // 生成条形码
                try {
                    bitmap = QrCodeUtils.encode(code, DOUBLE_CODE_IMAGE, ONE_CODE_IMAGE, FTMutoneApplication.getInstance().getPix(), true);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    showSnackbarTip("一维码生成失败");
                }
                break;
            case 2:
                // 生成二维码
                Bitmap qrBitmap = null;
                try {
                    qrBitmap = QrCodeUtils.encode(code, DOUBLE_CODE_IMAGE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                if (qrBitmap != null) {// 生成二维码
                    imageView.setImageBitmap(qrBitmap);
                } else {
                    showSnackbarTip("二维码生成失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * onTick does nothing; onFinish redraws and restarts itself, so the code changes every 60
     * seconds until onDetach cancels the timer. TOTAL_TIME is declared above this field, so it
     * already holds 60000 when this initializer runs.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (isAdded()) {
            }
        }

        @Override
        public void onFinish() {

            // Example: a base of 10:15:30 becomes 10:16:30, so the time digits in the next code
            // are "101630".
            mCurData = new Date(mCurData.getTime() + TOTAL_TIME);
            createZarCode(createValidCode(mCurData));

            countDownTimer.start();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.socket_pay_layout;
    }

    /**
     * Nothing is drawn until both image views are bound. An empty code shows a tip and finishes
     * the activity.
     */
    private void createZarCode(String zerCode) {
        if (mCodeOne != null && mCodeDoube != null) {
            // 生成条形码

            Log.d(TAG, "ppay6");

            if (TextUtils.isEmpty(zerCode)) {
                showSnackbarTip("二维码生成失败");
                getActivity().finish();
            } else {
                try {
                    // The barcode comes first. erCode and the digit text are updated only when the
                    // barcode bitmap is produced.
                    Bitmap bitmap = QrCodeUtils.encode(zerCode, DOUBLE_CODE_IMAGE, ONE_CODE_IMAGE, FTMutoneApplication.getInstance().getPix(), true);

                    if (bitmap != null) {
                        if (mCodeOne != null) {
                            setVeiwParams(mCodeOne, ONE_CODE_IMAGE / 5 * 4, DOUBLE_CODE_IMAGE);
                            mCodeOne.setImageBitmap(bitmap);
                        }

                        if (!TextUtils.isEmpty(zerCode)) {
                            erCode = zerCode;
                            updateErCode();

                            if (mCodeDialog != null && mCodeDialog.isShowing()) {
                            }

                        }
                    } else {
                        showSnackbarTip("一维码生成失败");
                    }

                    // 生成二维码
                    bitmap = QrCodeUtils.encode(zerCode, DOUBLE_CODE_IMAGE);

                    if (bitmap != null) {// 生成二维码
                        if (mCodeDoube != null) {
                            mCodeDoube.setImageBitmap(bitmap);
                        }
                    } else {
                        showSnackbarTip("二维码生成失败");
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The result is the "new_company_id" preference (default "2001") followed by getResultString's
     * digits. The time is taken as six digits in HHmmss form, e.g. 09:05:07 gives "090507".
     */
    private String createValidCode(Date date) {
        String result = null;
        String mCurrDateStr = null;
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            String dstr = simpleDateFormat.format(date);
            mCurrDateStr = dstr.replaceAll(":", "");
        }

        // A negative value means no token is stored; in that case nothing below runs and null is
        // returned.
        if (getTokenLastNumber() < 0) {
            showSnackbarTip("Token失效,请重试");
        } else {

            String id = "" + mSharedPreferencesUtils.get("login_id", "0");

            String dayT, checkKey, clientID;
            // A purely numeric id is used as is; any other id becomes a digit string through
            // getChangerNumber.
            if (isNumeric(id)) {
                dayT = id;
            } else {
                dayT = getChangerNumber(id);
            }

            // Digits after the sixth form clientID, which getResultString appends separately; e.g.
            // dayT "12345678" gives clientID "78", while six digits or fewer give none.
            if (dayT.length() > 6) {
                clientID = dayT.substring(6, dayT.length());
            } else {
                clientID = null;
            }
            checkKey = "3589610A2B47";

            // An id of "0" is the default when no login id is stored, so no code is built.
            if ("0".equals(id)) {
                showSnackbarTip("生成失败,请重试");
            } else if (TextUtils.isEmpty(mCurrDateStr)) {
                showSnackbarTip("Token失效,请重试");
            } else {
                // The input to getResultString is the six time digits followed by the id digits.
                result = mCurrDateStr + dayT;

                result = getResultString(result, checkKey, clientID, getTokenLastNumber());
            }

            result = (String) mApplication.getSharedPreferencesUtils().get("new_company_id", "2001") + result;
        }

        return result;
    }

    /**
     * The pattern allows zero digits, so an empty string counts as numeric.
     */
    private boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Lowercase letters are appended as the character code of their uppercase form, uppercase
     * letters as their own character code, and digits as their value; anything else is dropped.
     * Example: "a1" gives "65" then "1", so "651".
     */
    private String getChangerNumber(String zCode) {
        StringBuffer stringBuffer = new StringBuffer();

        for (int i = 0; i < zCode.length(); i++) {
            int k = zCode.charAt(i);

            if (96 < k && k < 123) { // 小写a-z
                k = k - 32;
                stringBuffer.append(k);
            } else if (64 < k && k < 90) { // 大写
                stringBuffer.append(k);
            } else if (47 < k && k < 58) { // 数字
                k = k - 48;
                stringBuffer.append(k);
            }
        }

        Log.e("dev_user", stringBuffer.toString());

        return stringBuffer.toString();
    }

    /**
     * oCount sums every digit of data. For the first checkKey.length positions, each key character
     * is read as an index into data ('A' as 10, 'B' as 11) and the digit found there is collected
     * into oKey. data must therefore be all digits, or parseInt throws, and must be long enough
     * for the largest index.
     */
    private String getResultString(String data, String checkKey, String clientID, int len) {
        String result = null;
        if (data != null && checkKey != null) {

            int before = 0;
            int oCount = 0;
            StringBuilder checkKeyBuffer = new StringBuilder();

            for (int i = 0; i < data.length(); i++) {
                oCount += Integer.parseInt("" + data.charAt(i));

                String str;
                if (before < checkKey.length()) {
                    str = "" + checkKey.charAt(before);

                    int n;
                    if ("A".equals(str)) {
                        n = 10;
                    } else if ("B".equals(str)) {
                        n = 11;
                    } else {
                        n = Integer.parseInt(str);
                    }

                    checkKeyBuffer.append(Integer.parseInt("" + data.charAt(n)));
                    before++;
                }
            }

            String oKey = checkKeyBuffer.toString();

            // Example: oCount 47 and a token digit of 5 give next = 2, so a collected digit 9
            // becomes (9 + 2) % 10 = 1.
            int next = (oCount + len) % 10;

            checkKeyBuffer = new StringBuilder();

            for (int i = 0; i < oKey.length(); i++) {
                checkKeyBuffer.append((Integer.parseInt("" + oKey.charAt(i)) + next) % 10);
            }

            // clientID digits are shifted by the same amount and appended after the shifted key
            // digits.
            if (!TextUtils.isEmpty(clientID)) {
                for (int i = 0; i < clientID.length(); i++) {
                    checkKeyBuffer.append((Integer.parseInt("" + clientID.charAt(i)) + next) % 10);
                }
            }

            // The shift value itself is the final digit.
            checkKeyBuffer.append(next);

            result = checkKeyBuffer.toString();
        }
        return result;
    }

    /**
     * 获取Token中数字部分的最后一位，Token不存在时返回-1
     */
    private int getTokenLastNumber() {
        // The default "0" means no token is stored, and -1 is returned. Otherwise non-digits are
        // removed and the last remaining digit is returned: "ab12c7" gives "127" and then 7. A
        // token with no digits gives 0.
        String token = (String) mSharedPreferencesUtils.get("authorization", "0");

        if ("0".equals(token)) {
            return -1;
        } else {
            String regEx = "[^0-9]"; //正则表达式,一个排除所有数字的表达式,[]里面相当于定义了一个字符组
            //调用Pattern类中的静态方法compile编译一个正则表达式,返回一个Pattern实例
            Pattern p = Pattern.compile(regEx);
            //调用Pattern实例的matcher方法,返回一个Matcher实例
            Matcher m = p.matcher(token);
            //调用Matcher类中的方法去掉字符串中的非数字字符
            String str = m.replaceAll("").trim();

            String last = threeNumber(str);

            return Integer.parseInt(last);
        }
    }

    private String threeNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        } else {
            // Returns the last character only, whatever the length of the string.
            return "" + str.charAt(str.length() - 1);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (closeSubscription != null) {
            closeSubscription.unsubscribe();
            closeSubscription = null;
        }

        // Cancelling here keeps onFinish from redrawing into views after the fragment leaves its
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        this.mDataErrDelegate.onError(errorCode, errorMsg);
    }

    /**
     * 动态设置View的高度和宽度
     */
    private void setVeiwParams(ImageView view, int height, int width) {
        // The view's existing layout params are changed in place, so the view must already have
        // params from its parent layout.
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            params.width = width;
            view.setLayoutParams(params);
        }
    }


    @Override
    public void setPresenter(@NonNull ServiceContract.Presenter presenter) {
        // Must be called before onLogicPresenter, or the first time request is skipped.
        mPresenter = presenter;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void showLoading() {
        show("二维码生成中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void getDataTimeSuccess(Date data) {

        initData(data);
    }

    @Override
    public void getDataTimeFail() {
        // On failure a toast is shown and the screen closes, but only while the activity is still
        // alive.
        if (getActivity() != null&&!getActivity().isFinishing()&&!getActivity().isDestroyed()) {
            Toast.makeText(getActivity(), "生成付款码失败，请重试！", Toast.LENGTH_SHORT)
                    .show();
            getActivity().finish();
        }
    }
}
