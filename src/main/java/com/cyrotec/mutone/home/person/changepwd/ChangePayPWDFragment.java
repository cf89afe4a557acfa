/*
 * Drives the pay-password screen: the user types a password into a grid view, and each completed
 * entry moves a small state machine forward. Each step changes the title and hint text, and the
 * hint currently shown is the state. onInputFinish reads that hint to decide whether the entry is
 * the old password, the new one or the confirmation, and stores it in oldPwd, newPwd or
 * confirmPwd. The confirm button then sends the new and old passwords through the presenter.
 * Success and load failure both post a ChangePayPwdBusBean on the event bus and close the
 * activity.
 */
package com.cyrotec.mutone.home.person.changepwd;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdBusBean;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdContract;
import com.cyrotec.mutone.ui.MyPassWordView;
import com.jungly.gridpasswordview.GridPasswordView;

import org.greenrobot.eventbus.EventBus;

public class ChangePayPWDFragment extends BaseHttpFragment implements ChangePayPwdContract.ChangePayPwdView {

    /**
     * Null until setPresenter or attachPresenter runs; the confirm button calls it, so it must be
     * attached before confirm can be pressed.
     */
    private ChangePayPwdContract.ChangePayPwdPresenter presenter;

    public static final String TAG = "ChangePayPWDFragment";

    private final String setPwdTitle = "设置密码";
    private final String modifyPwdTitle = "修改密码";
    private final String confirmPwdTitle = "确认密码";
    private final String verifyPwdHint = "请输入支付密码，以验证身份";
    private final String setPwdHint = "请设置支付密码，用于支付验证";
    private final String confirmPwdHint = "请再次填写以确认";
    private final String abandonPwdHint = "是否放弃修改支付密码？";
    private final String samePwdHint = "您设置的新密码与老密码相同，请重新输入。";

    @BindView(R.id.pay_pwd_close)
    ImageView pay_pwd_close;

    @BindView(R.id.pay_pwd_title)
    TextView pay_pwd_title;

    @BindView(R.id.pay_pwd_content)
    TextView pay_pwd_content;

    @BindView(R.id.gpv_normal)
    MyPassWordView gpv_normal;

    @BindView(R.id.pay_pwd_sure)
    TextView pay_pwd_sure;

    /**
     * Read from the isPayPwd preference in onLogicPresenter; false selects the first-time setup
     * flow.
     */
    private boolean hasPayPwd = false;

    private String oldPwd = "", newPwd = "", confirmPwd = "";

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((ChangePayPwdContract.ChangePayPwdPresenter) presenter);
    }

    public static ChangePayPWDFragment newInstance(){
        Bundle args = new Bundle();
        ChangePayPWDFragment fragment = new ChangePayPWDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change_pay_pwd;
    }

    @Override
    public void onLogicPresenter() {

        // The stored value is cast to Boolean, so it must have been saved as a boolean; false is
        // passed as the default.
        hasPayPwd = (Boolean) mSharedPreferencesUtils.get("isPayPwd",false);

        if (!hasPayPwd){
            pay_pwd_title.setText(setPwdTitle);
            pay_pwd_content.setText(R.string.please_set_paypwd_str);
        }

        gpv_normal.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) { }
            @Override
            public void onInputFinish(String psw) {
                // The step is chosen by the hint text. First-time setup goes straight to
                // confirmation with oldPwd set to "-1". When the hint is verifyPwdHint, the steps
                // run verify, then set, then confirm. Each step clears the grid so the next entry
                // starts empty.
                if(pay_pwd_content.getText().equals(getString(R.string.please_set_paypwd_str))){
                    pay_pwd_title.setText(confirmPwdTitle);
                    pay_pwd_content.setText(confirmPwdHint);
                    oldPwd = "-1";
                    newPwd = psw;
                    pay_pwd_sure.setVisibility(View.VISIBLE);
                    gpv_normal.clearPassword();
                }else if(pay_pwd_content.getText().equals(verifyPwdHint)){
                    pay_pwd_title.setText(setPwdTitle);
                    pay_pwd_content.setText(setPwdHint);
                    oldPwd = psw;
                    gpv_normal.clearPassword();
                }else if(pay_pwd_content.getText().equals(setPwdHint)){
                    pay_pwd_title.setText(confirmPwdTitle);
                    pay_pwd_content.setText(confirmPwdHint);
                    newPwd = psw;
                    pay_pwd_sure.setVisibility(View.VISIBLE);
                    gpv_normal.clearPassword();
                }else if(pay_pwd_content.getText().equals(confirmPwdHint)){
                    // The final entry is only stored here. The comparison waits for the confirm
                    // button, which the previous step made visible.
                    confirmPwd = psw;
                }
            }
        });

        pay_pwd_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If newPwd and confirmPwd differ, the tip dialog is shown and nothing is sent.
                // Otherwise the call passes the stored authorization value, the current time in
                // milliseconds as a string, then newPwd and oldPwd in that order.
                if(!newPwd.equals(confirmPwd)){
                    showOneButtonTip(samePwdHint,"确定");
                }else{
                    presenter.modifyPayPwd(mSharedPreferencesUtils.get("authorization", "") + "",
                            System.currentTimeMillis() + "",newPwd,oldPwd);
                }
            }
        });

        pay_pwd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAbandonDialog();
            }
        });

    }

    /**
     * 一个按钮，提示错误
     */
    private void showOneButtonTip(String info, String btnRight){
        // Shown on the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        OneButtonTipDialog dialog = OneButtonTipDialog.newInstance("",info,btnRight);
        if (!dialog.isAdded()){
            dialog.show(mChildFragmentManager,OneButtonTipDialog.TAG);
        }
    }

    /**
     * 是否放弃修改
     */
    private void showAbandonDialog(){
        TwoButtonTipDialog dialog = TwoButtonTipDialog.newInstance("",abandonPwdHint,"否","是");
        // The left button only calls the fragment's dismiss. The right button finishes the whole
        // activity, dropping any passwords already typed.
        dialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
            @Override
            public void onLeftClick() {
                dismiss();
            }

            @Override
            public void onRightClick() {
                getActivity().finish();
            }
        });
        if (!dialog.isAdded()){
            dialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
        }
    }

    @Override
    public void showLoading() {
        show("修改中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onPwdError(String message) {}

    @Override
    public void onModifySuccess(String message) {
        // Sets the preference so that hasPayPwd reads true on the next visit and the setup branch
        // is skipped.
        mSharedPreferencesUtils.put("isPayPwd",true);
        EventBus.getDefault().post(new ChangePayPwdBusBean(getString(R.string.change_pay_pwd_succese_str)));
        getActivity().finish();
    }

    /**
     * 添加P层
     */
    public void attachPresenter(@NonNull ChangePayPwdContract.ChangePayPwdPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Failures are reported the same way as success, carrying the error message on the bus,
        // and the screen closes either way.
        EventBus.getDefault().post(new ChangePayPwdBusBean(errorBean.getErrMessage()));
        getActivity().finish();
    }
}
