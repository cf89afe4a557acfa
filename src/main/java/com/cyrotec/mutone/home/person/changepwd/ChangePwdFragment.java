/*
 * A form fragment that changes either the login password or the payment password, depending on
 * whether newInstance received a non-null flag. On attach it requires the host to implement
 * TitleListener. onLogicPresenter then sets the title, reads from shared preferences whether a
 * payment password exists, and wires the confirm button. On confirm, the three fields are checked
 * locally and the request goes to the presenter set through setPresenter. That presenter calls
 * back onLoginPwdChanged, onPayPwdChanged or onLoadFail.
 */
package com.cyrotec.mutone.home.person.changepwd;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdContract;
import com.cyrotec.mutone.utils.validation.AmountValidator;

public class ChangePwdFragment extends BaseHttpFragment implements View.OnClickListener , ChangePayPwdContract.ChangePayPwdView {

    @BindView(R.id.oldpasssword)
    EditText mOldPassword;
    @BindView(R.id.newpassword)
    EditText mNewPassWord;
    @BindView(R.id.newpassword_check)
    EditText mNewPassWordCheck;
    @BindView(R.id.password_sure)
    Button mBtnPasswordCheck;
    @BindView(R.id.oldpassword_view)
    LinearLayout view_oldpassword;

    public static final String TAG = ChangePwdFragment.class.getSimpleName();
    private static String  payFlagKey = "payFlag";
    private TitleListener titleListener;

    private String payFlag;
    private String newPassword;

    ChangePayPwdContract.ChangePayPwdPresenter mPresenter;

    boolean mIsPayPwd = false;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The contract hands the presenter over as Object, so it is cast here; a presenter of any
        // other type fails with ClassCastException.
        bindPresenter((ChangePayPwdContract.ChangePayPwdPresenter)presenter);
    }

    public static ChangePwdFragment newInstance(String payFlag) {

        ChangePwdFragment fragment = new ChangePwdFragment();

        Bundle bundle = new Bundle();
        // A null flag is stored as null, and onCreate reads it back as null, which keeps the
        // fragment in login-password mode.
        bundle.putString(payFlagKey,payFlag);

        fragment.setArguments(bundle);


        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, because onLogicPresenter later calls titleListener without a
        // null check.
        if(!(context instanceof TitleListener)){
            throw new RuntimeException(context.toString()
                    + " must implement OnTitleListener");
        }
        titleListener = (TitleListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payFlag = getArguments().getString(payFlagKey);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_changpwd;
    }

    @Override
    public void onLogicPresenter() {

        String title = "";

        // Defaults to false when the key was never written; onPayPwdChanged sets it to true.
        mIsPayPwd = (boolean) mSharedPreferencesUtils.get("isPayPwd",false);

        if(payFlag ==null){
            title = getString(R.string.change_login_pwd_str);
        }else {

            title = getString(R.string.change_pay_pwd_str);
            // With no payment password yet, the old-password row is hidden and onClick substitutes
            // a placeholder old password instead.
            if (!mIsPayPwd)
            {
                showSnackbarTip(getString(R.string.please_set_paypwd_str));
                view_oldpassword.setVisibility(View.GONE);
            }
        }
        titleListener.setTitle(title);

        mBtnPasswordCheck.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onLoginPwdChanged(String msg) {

        // newPassword was captured in onClick just before the request, so the stored value used
        // for the next old-password check becomes the new one.
        mSharedPreferencesUtils.put("login_pass",newPassword);

        showToastTip(getString(R.string.change_login_pwd_succese_str));
        getActivity().finish();
    }

    @Override
    public void onDetachView() {
        if(mPresenter != null){
            // Unbinds and drops the presenter so that it no longer references this view.
            mPresenter.unBindPresent();
            mPresenter = null;
        }
    }

    @Override
    public void onPayPwdChanged(String msg) {
        // From now on, the next visit shows the old-password field and requires it.
        mSharedPreferencesUtils.put("isPayPwd",true);
        showToastTip(getString(R.string.change_pay_pwd_succese_str));
        getActivity().finish();
    }

    public void bindPresenter(@NonNull ChangePayPwdContract.ChangePayPwdPresenter presenter) {
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean err) {
        mDataErrDelegate.onError(err.getErrCode(), err.getErrMessage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.password_sure:

                InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                String oldPwd  = mOldPassword.getText().toString();
                String newPwd  = mNewPassWord.getText().toString();
                String confirmPwd  = mNewPassWordCheck.getText().toString();

                // Login checks run in order: any empty field, old password not equal to the stored
                // "login_pass", new and confirmation differ, and length not 6. For example, old
                // "123456" matching the stored value with new and confirm both "654321" reaches
                // changeLoginPwd.
                if(payFlag == null)
                {

                    if (TextUtils.isEmpty(oldPwd) || newPwd.isEmpty() || TextUtils.isEmpty(confirmPwd))
                    {
                        showSnackbarTip(getString(R.string.not_null_str));
                    }
                    else if(!oldPwd.equals(mSharedPreferencesUtils.get("login_pass","")))
                    {
                        showSnackbarTip(getString(R.string.pwd_err_str));
                    }
                    else if(!newPwd.equals(confirmPwd)){
                        showSnackbarTip(getString(R.string.two_input_not_corret_str));
                    }
                    else if(newPwd.length() != 6)
                    {
                        showSnackbarTip(getString(R.string.pwd_long_must_6_str));
                    }
                    else
                    {
                        newPassword = newPwd;
                        mPresenter.changeLoginPwd(oldPwd,newPwd);
                    }
                }else {


                    // no pay password set yet, so there is no old one to check
                    if (!mIsPayPwd)
                    {
                        // "-1" is sent as the old password when none exists, so the presenter
                        // always receives a non-empty value.
                        oldPwd = "-1";
                    }

                    // The empty-field check applies only when a payment password exists. Without
                    // one, an empty new password still fails later at the length check (0 is not
                    // 6).
                    if (mIsPayPwd && (TextUtils.isEmpty(oldPwd) || newPwd.isEmpty() || TextUtils.isEmpty(confirmPwd)))
                    {
                        showSnackbarTip(getString(R.string.not_null_str));
                    }
                    else if(!newPwd.equals(confirmPwd))
                    {
                        showSnackbarTip(getString(R.string.two_input_not_corret_str));
                    }
                    else if(newPwd.length() != 6)
                    {
                        showSnackbarTip(getString(R.string.pwd_long_must_6_str));
                    }
                    else if (!AmountValidator.isNumeric(newPwd)) {
                        showSnackbarTip(getString(R.string.pay_pwd_must_number));
                    }
                    else
                    {
                        // Sends the stored "authorization" value, the current time in milliseconds
                        // as a string, and then the new and old passwords. Note this puts new
                        // before old, which is the reverse of changeLoginPwd.
                        mPresenter.changePayPwd(mSharedPreferencesUtils.get("authorization","")+"",
                                System.currentTimeMillis()+"",newPwd,oldPwd);
                    }
                }
                break;
        }
    }


    /**
     * Package-private callback implemented by ChangePwdActivity, letting the fragment set the
     * title text that the activity owns.
     */
    interface TitleListener{
        void setTitle(String title);
    }
}
