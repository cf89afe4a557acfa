/*
 * Shows and edits a user's payment settings: three switches and a password-free amount.
 * onLogicPresenter wires the listeners and asks the presenter for the current info. onFreePayInfo
 * fills the switches, caches their flags in shared preferences, and shows the rule dialog on the
 * first visit. Switch changes only update the fields mtPay, autoRechargeClosed and autoReimClosed,
 * which savePayConfig sends to the presenter. Success or failure then closes the activity after
 * two seconds. The amount is edited in PayNoPasswordActivity and comes back through
 * onActivityResult, which stores it as a string under PAYSETTING_PRICE_KEY.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.ProtocolDialogFragment;
import com.cyrotec.mutone.home.person.paysetting.mvp.PayFreeBean;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingContract;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 *Describe:支付设置页面
 */
public class PaySettingFragment extends BaseHttpFragment
        implements DialogInterface.OnDismissListener,
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        PaySettingContract.PaySettingContractView{

    public static final String TAG = PaySettingFragment.class.getSimpleName();
    //小额免密页面的请求码
    public static final int REQUEST_FREE_MONEY = 0x567;
    public static final String SP_NAME_PAYSETTING = "spname_paysetting";
    /**
     * Holds the password-free amount as a string. onActivityResult writes it, and onFreePayInfo
     * reads it with "0" as the default.
     */
    public static final String PAYSETTING_PRICE_KEY = "paysetting_price";

    private PaySettingContract.Presenter presenter;
    private ProtocolDialogFragment protocolDialog;
    /**
     * The amount as text, passed to and received back from PayNoPasswordActivity under the extra
     * "free_money".
     */
    private String freeMoney;
    /**
     * Last chosen amount in yuan. selectPrice, updatePrice and onActivityResult each overwrite it.
     */
    double price;
    private AlertDialog pricePickerDialog;//金额选择器，对话框形式
    double pendingAmount;
    private int selectedPrice;//刷卡金额
    /**
     * Mirrors switchbutton_price_mt. onFreePayInfo and onCheckedChanged set it, and savePayConfig
     * sends it.
     */
    private boolean mtPay;

    @BindView(R.id.pay_no_pwd_layout)
    LinearLayout pay_no_pwd_layout;
    @BindView(R.id.pay_no_pwd_price)
    TextView pay_no_pwd_price;
    private boolean cardPayPending;
    /**
     * True while switchbutton_price_xj_return is checked. autoReimClosed follows
     * switchbutton_price_xj_bx the same way.
     */
    private boolean autoRechargeClosed;
    private boolean autoReimClosed;

    @BindView(R.id.switchbutton_price_mt)
    CheckSwitchButton switchbutton_price_mt;

    @BindView(R.id.switchbutton_price_xj)
    CheckSwitchButton switchbutton_price_xj;

    @BindView(R.id.switchbutton_price_xj_return)
    CheckSwitchButton switchbutton_price_xj_return;

    @BindView(R.id.switchbutton_price_xj_bx)
    CheckSwitchButton switchbutton_price_xj_bx;

    @BindView(R.id.tv_describle)
    TextView tv_describle;
    @BindView(R.id.tv_price)
    TextView tv_price;
    private String priceText;
    private int pageIndex = 1;


    private AlertDialog confirmDialog;
    boolean submitted = false;
    /**
     * Set by showLoadingDialog and dismissed in onSettingSaved. It stays null if no loading dialog
     * was shown.
     */
    private PaySettingCallbacks loadingDialog;
    private boolean payNoPwdAvailable = true;


    private int defaultPrice = 50;

    //支付规则说明
    private String payRuleInfo = "";


    @Override
    public void setPresenter(@NonNull PaySettingContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    public static PaySettingFragment newInstance(){
        return new PaySettingFragment();
    }

    /**
     * Releases the presenter and clears the field. setPresenter must run again before
     * onLogicPresenter or savePayConfig use it.
     */
    @Override
    public void onDetachView() {
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_paysetting;
    }

    /**
     * Listeners are attached before the info request. The setChecked calls in onFreePayInfo
     * therefore pass through onCheckedChanged, which writes the same values back. The cast
     * requires the host activity to be PaySetingActivity.
     */
    @Override
    public void onLogicPresenter() {
        bindSwitchListeners();
        presenter.requestPayFreeInfo();
        ((PaySetingActivity)getActivity()).right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payRuleInfo stays "" until onFreePayInfo fills it, so taps before then do
                // nothing.
                if(!"".equals(payRuleInfo)){
                    if(protocolDialog == null){
                        protocolDialog = ProtocolDialogFragment.newInstance(payRuleInfo);
                    }
                    // One dialog instance is reused, and the isAdded check stops it being shown a
                    // second time while already on screen.
                    if(!protocolDialog.isAdded()){
                        protocolDialog.show(mChildFragmentManager, ProtocolDialogFragment.TAG);
                    }
                }
            }
        });
    }
    /**
     * The switches also get click listeners, but onClick has no case for their ids, so only
     * checked changes affect state. pay_no_pwd_layout gets its listener later, in onFreePayInfo.
     */
    private void bindSwitchListeners() {
        switchbutton_price_xj.setOnCheckedChangeListener(this);
        switchbutton_price_xj_return.setOnCheckedChangeListener(this);
        switchbutton_price_xj_bx.setOnCheckedChangeListener(this);
        switchbutton_price_mt.setOnCheckedChangeListener(this);

        switchbutton_price_xj.setOnClickListener(this);
        switchbutton_price_xj_return.setOnClickListener(this);
        switchbutton_price_xj_bx.setOnClickListener(this);
        switchbutton_price_mt.setOnClickListener(this);

        layout_mianmi.setOnClickListener(this);
    }

    /**
     * Routes taps from the picker's four amount buttons and the two rows. For example, tv100 leads
     * to selectPrice(100), and tapping the amount row opens the picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv50:
                selectPrice(50);
                break;
            case R.id.tv100:
                selectPrice(100);
                break;
            case R.id.tv150:
                selectPrice(150);
                break;
            case R.id.tv200:
                selectPrice(200);
                break;
            case R.id.pay_no_pwd_layout:
                Intent intent  = new Intent(getActivity(), PayNoPasswordActivity.class);
                intent.putExtra("free_money", freeMoney);
                startActivityForResult(intent, REQUEST_FREE_MONEY);
                break;
            case R.id.layout_mianmi:
                showPricePicker();
                break;
            case R.id.tv_price:
                showPricePicker();
                break;
        }
    }
    //选择刷卡金额
    private void selectPrice(int price) {
        // Called only from picker buttons, so pricePickerDialog already exists when dismiss runs.
        // Choosing 100 shows "100元/笔" and a description with "<=100元/笔".
        selectedPrice = price;
        this.price = price;
        pricePickerDialog.dismiss();
        tv_price.setText(price +"元/笔");
        tv_describle.setText("手机付款金额<="+price +"元/笔，无需输入密码");
    }

    @BindView(R.id.layout_mianmi)
    LinearLayout layout_mianmi;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case copies isChecked into its flag. Other ids fall through without change.
        switch (buttonView.getId()){
            case R.id.switchbutton_price_mt:
                if (isChecked) {
                    mtPay = true;
                } else {
                    mtPay = false;
                }
                break;
            case R.id.switchbutton_price_xj_return:
                if (isChecked) {
                    autoRechargeClosed = true;
                } else {
                    autoRechargeClosed = false;
                }
                break;
            case R.id.switchbutton_price_xj_bx:
                if (isChecked) {
                    autoReimClosed = true;
                } else {
                    autoReimClosed = false;
                }
                break;
        }

    }

    //刷卡金额选择对话框
    private void showPricePicker() {
        // The dialog is built once and reused, but its content and button listeners are reapplied
        // on every opening.
        if (pricePickerDialog == null) {
            pricePickerDialog = new AlertDialog.Builder(getActivity()).create();
        }
        pricePickerDialog.setCancelable(true);
        pricePickerDialog.setCanceledOnTouchOutside(true);
        pricePickerDialog.show();
        // Reset on each opening, so it is non-zero only after a button in this opening is chosen.
        selectedPrice = 0;
        Window window = pricePickerDialog.getWindow();
        // The content view is set after show(), once the dialog has built its own layout, so this
        // custom layout replaces it.
        window.setContentView(R.layout.dialog_paysetting);
        window.setGravity(Gravity.BOTTOM);
        // Full width, height sized to content, placed at the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.datepicker_anim_style);
        // The buttons are looked up again each time because setContentView just replaced the
        // window's views.
        TextView tv50 = (TextView) window.findViewById(R.id.tv50);
        TextView tv100 = (TextView) window.findViewById(R.id.tv100);
        TextView tv150 = (TextView) window.findViewById(R.id.tv150);
        TextView tv200 = (TextView) window.findViewById(R.id.tv200);
        tv50.setOnClickListener(this);
        tv100.setOnClickListener(this);
        tv150.setOnClickListener(this);
        tv200.setOnClickListener(this);
        pricePickerDialog.setOnDismissListener(this);
    }




    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFreePayInfo(PayFreeBean bean) {
        // The rule text drives both the first-visit dialog below and the title-bar button set in
        // onLogicPresenter.
        payRuleInfo = bean.getPayRuleInfo();
        // the password-free amount this device keeps (CarPayFragment reads it too)
        freeMoney = "" + mSharedPreferencesUtils.get(PAYSETTING_PRICE_KEY, "0");
        pay_no_pwd_layout.setOnClickListener(this);// 设置小额免密的点击事件
        mtPay = bean.getIsCardpay();
        autoRechargeClosed = bean.isCloseAutoRecharge();
        autoReimClosed = bean.isCloseAutoReim();

        // Caches the three server flags under the keys "mt_pay", "mt_return" and "mt_baxiao".
        mSharedPreferencesUtils.put("mt_pay", mtPay);
        mSharedPreferencesUtils.put("mt_return", autoRechargeClosed);
        mSharedPreferencesUtils.put("mt_baxiao", autoReimClosed);

        if (mtPay) {
            switchbutton_price_mt.setChecked(true);
        } else {
            switchbutton_price_mt.setChecked(false);
        }
        if (autoRechargeClosed) {
            switchbutton_price_xj_return.setChecked(true);
        } else {
            switchbutton_price_xj_return.setChecked(false);
        }
        if (autoReimClosed) {
            switchbutton_price_xj_bx.setChecked(true);
        } else {
            switchbutton_price_xj_bx.setChecked(false);
        }
        // Shown once per install. The flag is written only when rule text exists, so an empty rule
        // leaves the dialog to be tried on the next visit.
        if((boolean)mSharedPreferencesUtils.get("click_pay_settings",false)==false ){
            // 弹出规则说明
            if(!"".equals(payRuleInfo)){
                if(protocolDialog == null){
                    protocolDialog = ProtocolDialogFragment.newInstance(payRuleInfo);
                }
                if(!protocolDialog.isAdded()){
                    protocolDialog.show(mChildFragmentManager, ProtocolDialogFragment.TAG);
                }
                mSharedPreferencesUtils.put("click_pay_settings",true);
            }
        }
    }

    @Override
    public void onSettingSaved(String msg) {
        // The close is scheduled first. The loading dialog is dismissed right away, while the
        // activity closes two seconds later.
        finishDelayed();
        if(loadingDialog != null)
            loadingDialog.dismiss();
    }
    //两秒后关闭页面
    public void finishDelayed(){
        // TimerTask runs on the Timer's own thread after 2000 ms. The activity is checked because
        // it may already be gone or finishing by then. isDestroyed needs API 17, hence the
        // annotation.
        new Timer().schedule(new TimerTask() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void run() {
                if(getActivity() != null){
                    if(!getActivity().isFinishing() && !getActivity().isDestroyed()){
                        getActivity().finish();
                    }
                }
            }
        }, 2000);
    }
    //根据免密金额更新显示
    private void updatePrice(int price) {
        this.price = price;
        if(price <= 0){
            payNoPwdAvailable = false;
            layout_mianmi.setVisibility(View.GONE);
            tv_describle.setText("扫描支付小金额交易无需输入支付密码");
        }else{
            payNoPwdAvailable = true;
            layout_mianmi.setVisibility(View.VISIBLE);
            tv_price.setText(price +"元/笔");
            tv_describle.setText("扫描支付手机付款金额<="+price +"元/笔，无需输入密码");
        }
    }
    //提交当前的开关设置
    public void savePayConfig() {
        // Only the three switch flags are sent. The password-free amount is stored locally in
        // onActivityResult, not through this call.
        PayFreeBean payFreeBean = new PayFreeBean();
        payFreeBean.setIsCardpay(mtPay);
        payFreeBean.setCloseAutoRecharge(autoRechargeClosed);
        payFreeBean.setCloseAutoReim(autoReimClosed);
        presenter.savePayFreeInfo(payFreeBean);
    }


    private void showLoadingDialog(String title, String msg, boolean cancelable) {
        // Each call makes a new dialog and replaces the reference, so onSettingSaved dismisses
        // only the latest one.
        loadingDialog = PaySettingCallbacks.newInstance(null,null);
        loadingDialog.show(getActivity().getFragmentManager(),"fragment");
    }



    public void bindPresenter(@NonNull PaySettingContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }
    //错误的回调处理
    @Override
    public void onLoadFail(ErrorBean bean) {
        // A failed request is reported and then closes the page after the same two-second delay as
        // a success.
        mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
        finishDelayed();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void showKeyboard(String keyboardNumber) {
        // toggleSoftInput shows the keyboard if hidden or hides it if shown. price is then cached
        // as text, so 100 becomes "100.0".
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        priceText = String.valueOf(price);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return that carries an Intent is applied.
        if (requestCode == REQUEST_FREE_MONEY && data != null) {
            freeMoney = data.getStringExtra("free_money");
            mSharedPreferencesUtils.put(PAYSETTING_PRICE_KEY, freeMoney);
            // A missing extra makes parseDouble throw NullPointerException, and non-numeric text
            // throws NumberFormatException.
            price = Double.parseDouble(freeMoney);
            if (price > 0) {
                // The cast truncates, so "50.9" displays as "50元/笔". "0" or a negative amount
                // displays "关闭".
                pay_no_pwd_price.setText((int) price + "元/笔");
            } else {
                pay_no_pwd_price.setText("关闭");
            }
        }
    }
}
