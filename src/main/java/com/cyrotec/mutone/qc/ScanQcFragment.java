/*
 * Runs the camera QR scan and reacts to what is read: a result is sent to web login, handed to the
 * presenter, opened as a payment page, or rejected. onLogicPresenter builds the CaptureManager
 * from the bound views with this fragment as callback, and onResume and onPause start and stop it.
 * Presenter answers arrive through the ScanView methods. onGoodPriceResult either opens
 * ScanQcPayActivity or shows a confirm dialog whose buttons call presenter.pay. onPayResult routes
 * the outcome to a success page, a two-button prompt or a toast. All navigation goes through the
 * host's TransitionDelegate, which onAttach requires.
 */
package com.cyrotec.mutone.qc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.Result;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.dialog.PayTwoButtonDialog;
import com.cyrotec.mutone.home.attendance.mvp.WebSocketDataBean;
import com.cyrotec.mutone.home.person.loginforweb.LoginForWebActivity;
import com.cyrotec.mutone.onlyweb.WebActivity;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.qc.zxing.CaptureManager;
import com.cyrotec.mutone.qc.zxing.ScanCallback;
import com.cyrotec.mutone.qc.zxing.mvp.ScanBean;
import com.cyrotec.mutone.qc.zxing.mvp.ScanContract;
import com.cyrotec.mutone.qc.zxing.mvp.ScanGoodPriceResultBean;

import org.greenrobot.eventbus.EventBus;

public class ScanQcFragment extends BaseViewFragment implements PayTwoButtonDialog.TwoButtonListener
        , ScanCallback, ScanContract.ScanView {

    private  final String tipText = "请扫码登录";

    public static final String TAG = ScanQcFragment.class.getSimpleName();

    /**
     * Key under which newInstance stores the QR type in the arguments, and under which
     * ScanQcActivity reads it from its intent.
     */
    public static final String EXTRA_QR_TYPE = "qr_type";//二维码类型

    public static final String TYPE_PAY = "pay";//扫码支付
    public static final String TYPE_LOGIN = "login";//扫码登录

    @BindView(R.id.capture_change_layout)
    RelativeLayout capture_change_layout;
    @BindView(R.id.capture_container)
    ViewGroup capture_container;
    @BindView(R.id.capture_crop_view)
    ViewGroup capture_crop_view;
    @BindView(R.id.capture_preview)
    SurfaceView capture_preview;
    @BindView(R.id.capture_scan_line)
    protected ImageView scanLine;//扫描线
    @BindView(R.id.capture_scan_layout)
    RelativeLayout capture_scan_layout;
    @BindView(R.id.capture_tip_tv)
    TextView capture_tip_tv;

    /**
     * Set through setPresenter and cleared in onDetach after unBindPresent.
     */
    private ScanContract.ScanPresenter presenter;

    private AlertDialog.Builder dialogBuilder;
    /**
     * The confirm dialog last shown; each showConfirmDialog call replaces it, and a pay result or
     * a load failure dismisses it.
     */
    private Dialog dialog;

    /**
     * The host activity, captured in onAttach; every page change goes through it.
     */
    private TransitionDelegate transitionDelegate;
    private String pendingText;
    private String pendingTextAlt;
    private String lastCode;
    /**
     * Created only in onLogicPresenter, so that method must have run before onResume and onPause
     * touch it.
     */
    CaptureManager captureManager;
    /**
     * Sub-code of the last 101, 102 or 201 pay result, read by onRightClickListener to choose the
     * follow-up page.
     */
    private int pendingSubCode;
    private PayTwoButtonDialog twoButtonDialog;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException if the object is not a ScanContract.ScanPresenter.
        setScanPresenter((ScanContract.ScanPresenter) presenter);
    }

    /**
     * Puts qrType in the arguments bundle, so the value is kept if the framework recreates the
     * fragment.
     */
    public static ScanQcFragment newInstance(String qrType) {
        ScanQcFragment scanQcFragment = new ScanQcFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_QR_TYPE, qrType);
        scanQcFragment.setArguments(bundle);
        return scanQcFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Failing fast here keeps transitionDelegate non-null for the rest of the fragment's life;
        // ScanQcActivity meets this requirement.
        if(! (context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate) context;
    }


    @Override
    public void onResume() {
        super.onResume();

        captureManager.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        captureManager.pause();
    }

    @Override
    public void onLogicPresenter() {
        capture_change_layout.setVisibility(View.GONE);

        // Passing this fragment as the ScanCallback lets the manager report results back to it.
        captureManager = new CaptureManager(getActivity(),
                capture_preview,
                capture_container,
                capture_scan_layout,
                scanLine,
                768,
                ScanQcFragment.this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scan_qc;
    }


    @Override
    public void onScanResult(Result result, Bundle bitmapOptions) {
        String mQrcode = result.getText();
        if (!TextUtils.isEmpty(mQrcode)) {
            // Order matters: a 33-character text starting with 1 or 2 goes to web login even if it
            // would also pass the next check. For example, a 33-digit code beginning with 2 opens
            // LoginForWebActivity and closes this screen.
            if (mQrcode.length() == 33 && (mQrcode.startsWith("1") || mQrcode.startsWith("2"))) {
                Intent intent = new Intent(getActivity(), LoginForWebActivity.class);
                intent.putExtra("qr_code", mQrcode);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.showfrombottom, 0);
                getActivity().finish();

            } else if (mQrcode.contains("mutone")){
                presenter.handleQrCode(result.getText());
            } else if (mQrcode.startsWith("https://paytest.payments.example/") || mQrcode.startsWith("https://pay.payments.example/")){
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("web_title", "");
                intent.putExtra("festival", "festival");
                intent.putExtra("web_url", mQrcode);
                getActivity().startActivity(intent);
            } else {
                Toast.makeText(getActivity(), "无效二维码", Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        } else {
            // Empty or null text gets the same invalid-code toast and also closes the screen.
            Toast.makeText(getActivity(), "无效二维码", Toast.LENGTH_LONG).show();
            getActivity().finish();
        }

    }


    private boolean isValidQrCode(String mQrcode) {
        boolean hasDigit = false, hasLetter = false;
        for (int i = 0; i < mQrcode.length(); i++) {
            if (Character.isDigit(mQrcode.charAt(i))) {
                hasDigit = true;
            }
            if (Character.isLetter(mQrcode.charAt(i))) {
                hasLetter = true;
            }
        }

        if (hasDigit && hasLetter && mQrcode.length() == 33 && mQrcode.startsWith("1")) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onError(Exception e) {
        // Shows the exception's message as a long toast; the activity is not finished.
        Toast.makeText(getActivity(),e.getMessage(),Toast.LENGTH_LONG).show();

        if (e.getMessage() != null &&
                e.getMessage().startsWith("相机")) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.unBindPresent();
        presenter = null;
        dialog = null;
        dialogBuilder = null;
    }

    @Override
    public void showLoading() {
        // The loading state uses the base fragment's show and dismiss pair with the loading_data
        // string.
        show(getString(R.string.loading_data));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onScanBean(ScanBean scanBean) {

    }

    @Override
    public void onScanBeanDone(ScanBean scanBean) {

    }


    @Override
    public void onGoodPriceResult(ScanGoodPriceResultBean scanGoodPriceResultBean, final String code) {
        // A null price result is ignored, and the screen stays as it is.
        if (scanGoodPriceResultBean != null) {
            // When an amount must be entered, the bean and the scanned code go to
            // ScanQcPayActivity and this screen closes; otherwise the fixed price is confirmed in
            // a dialog here.
            if (scanGoodPriceResultBean.isInputMoney()) {
                Intent intent = new Intent(getActivity(), ScanQcPayActivity.class);
                intent.putExtra("data", scanGoodPriceResultBean);
                intent.putExtra("scanQrCode", code);
                getActivity().startActivity(intent);
                getActivity().finish();
            } else {
                showConfirmDialog(scanGoodPriceResultBean, code);
            }
        }
    }

    @Override
    public void onPayResult(Object object) {
        // Any open confirm dialog is closed first, whatever the outcome.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // The object must be a LowerCaseProtocolWholeV4, or the cast throws ClassCastException.
        LowerCaseProtocolWholeV4 protocol = (LowerCaseProtocolWholeV4) object;
        // On sub-code 0 with data, a balance-update event is posted on the default EventBus. The
        // shop name, amount, trade number, pay source, discount, original amount and discounted
        // amount are then bundled for the success page. With null data, nothing further happens.
        if (protocol.getSubCode() == 0) {
            WebSocketDataBean dataBean = (WebSocketDataBean) protocol.getData();
            if (dataBean != null) {
                EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));

                String shopName = dataBean.getShopName();
                String payMoney = String.valueOf(dataBean.getPayMoney());
                String tradeNo = dataBean.getTradeNo();
                String type = dataBean.getPayFrom() + "";
                double discount = dataBean.getDiscount();//折扣
                double defaultPrice = dataBean.getOriginalMoney();//默认类型金额
                String cutMoeny = String.valueOf(dataBean.getDiscountMoney());//减免金额，折扣金额
                Bundle bundle = new Bundle();
                bundle.putString("name", shopName);
                bundle.putString("price", payMoney);
                bundle.putString("bill", tradeNo);
                bundle.putString("type", type + "");

                bundle.putDouble("discount", discount);
                bundle.putDouble("default_price", defaultPrice);
                bundle.putString("save_price", cutMoeny);


                // The delegate opens the success page by its route name, and the activity is then
                // closed here.
                transitionDelegate.onTransition(0, "mutone://dl/paycodesuccess", bundle);
                getActivity().finish();
            }
        } else if (101 == protocol.getSubCode() || 102 == protocol.getSubCode() || 201 == protocol.getSubCode()) {
            // Sub-codes 101, 102 and 201 ask the user to confirm a follow-up. The code is
            // remembered so the confirm button can pick the page; for example, 101 leads to the
            // recharge route.
            pendingSubCode = protocol.getSubCode();
            twoButtonDialog = PayTwoButtonDialog.newInstance("", protocol.getSubMessage(),
                    "取消",
                    "确定");
            twoButtonDialog.setListener(this);
            if (!twoButtonDialog.isAdded()) {
                twoButtonDialog.show(mChildFragmentManager, PayTwoButtonDialog.TAG);
            }
        } else {
            // Any other sub-code only shows the protocol's sub-message, and the screen stays open.
            Toast.makeText(getActivity(), protocol.getSubMessage(), Toast.LENGTH_LONG).show();
        }

    }

    public void setScanPresenter(@NonNull ScanContract.ScanPresenter scanPresenter) {
        this.presenter = Preconditions.checkNotNull(scanPresenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // A load failure closes any confirm dialog, shows the error message and closes the screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    @Override
    public void onLeftClickListener() {
    }

    @Override
    public void onRightClickListener() {
        // Each handled sub-code maps to one route and returns; any other value, including the
        // initial 0, does nothing.
        if (pendingSubCode == 201) {
            transitionDelegate.onTransition(0,
                    "mutone://dl/benefitfoodbuy", null);
            return;
        }
        if (pendingSubCode == 101) {
            transitionDelegate.onTransition(0,
                    "mutone://dl/pay_recharge", null);
            return;
        }
        if (pendingSubCode == 102) {
            transitionDelegate.onTransition(0,
                    "mutone://dl/limit_apply",
                    null);
            return;
        }
    }


    public void showConfirmDialog(final ScanGoodPriceResultBean resultBean, final String code) {
        // The builder is created once and reused, but each call inflates a fresh content view and
        // replaces the dialog field with the newly shown dialog.
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(getActivity());
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_capture, null);
        dialogBuilder.setView(contentView);
        dialog = dialogBuilder.show();

        TextView pay_ok = (TextView) contentView.findViewById(R.id.sweep_ok);//扫完之后，确认支付
        TextView pay_no = (TextView) contentView.findViewById(R.id.sweep_no);//扫完之后，取消支付
        TextView sweep_name = (TextView) contentView.findViewById(R.id.sweep_name);//某某快餐店 名字
        TextView sweep_money = (TextView) contentView.findViewById(R.id.sweep_money);//￥100888.00 金额
        TextView capture_name = (TextView) contentView.findViewById(R.id.capture_name);
        TextView sweep_name_title = (TextView) contentView.findViewById(R.id.sweep_name_title);
        TextView sweep_money_title = (TextView) contentView.findViewById(R.id.sweep_money_title);
        final LinearLayout et_price_layout = (LinearLayout) contentView.findViewById(R.id.et_price_layout);
        final EditText et_price = (EditText) contentView.findViewById(R.id.et_price);

        LinearLayout sweep_time_layout = (LinearLayout) contentView.findViewById(R.id.sweep_time_layout);
        TextView sweep_time = (TextView) contentView.findViewById(R.id.sweep_time);
        capture_name.setText("扫描支付");

        // The input-money layout shows the shop name, an amount field and the scan time. The
        // fixed-price layout shows the goods name and its amount, for example ￥12.5 for a pay
        // amount of 12.5.
        if (resultBean.isInputMoney()) {
            sweep_name_title.setText("商户名称");
            sweep_name.setText(resultBean.getShopName());
            sweep_money.setVisibility(View.GONE);
            et_price_layout.setVisibility(View.VISIBLE);
            sweep_time_layout.setVisibility(View.VISIBLE);
            sweep_time.setText(resultBean.getScanQrTime());
        } else {
            sweep_name_title.setText(getString(R.string.deli_name));
            sweep_name.setText(resultBean.getGoodsName());
            sweep_money.setVisibility(View.VISIBLE);
            sweep_money.setText("￥" + resultBean.getPayAmount());

            et_price_layout.setVisibility(View.GONE);
            sweep_time_layout.setVisibility(View.GONE);
        }
        pay_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultBean.isInputMoney()) {
                    // An empty field only shows a tip; otherwise the text is parsed with
                    // Float.valueOf, which throws NumberFormatException for text such as a lone
                    // dot.
                    if (TextUtils.isEmpty(et_price.getText().toString())) {
                        showToastTip("请输入金额");
                    } else {
                        presenter.pay(code, Float.valueOf(et_price.getText().toString()));
                    }
                } else {
                    // The fixed price is paid as the lookup returned it, with no user input.
                    presenter.pay(code, resultBean.getPayAmount());
                }
            }
        });
        pay_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes both the dialog and the whole scan screen, but only while the
                // dialog is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }
        });
    }
}
