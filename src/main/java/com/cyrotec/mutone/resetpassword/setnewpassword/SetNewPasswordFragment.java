/*
 * Collects and confirms a new password, then asks the reset presenter to apply it with the three
 * codes passed in through the fragment arguments. Arguments are written by newInstance and read in
 * onLogicPresenter, which also wires the confirm button to onClick. The presenter arrives through
 * setPresenter and is released in onDetachView. On success the host activity, which must be a
 * TransitionDelegate, is told to finish the flow.
 */
package com.cyrotec.mutone.resetpassword.setnewpassword;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import com.cyrotec.mutone.resetpassword.mvp.VaiCodeBean;

/**
 * @Description: 设置新密码页面
 */

public class SetNewPasswordFragment extends BaseHttpFragment
                                    implements View.OnClickListener,ResetPasswordContract.GetVaiCodeView{

    public static final String TAG = SetNewPasswordFragment.class.getSimpleName();

    private String vaiCode;

    private String gradeCode;

    private String companyCode;

    @BindView(R.id.newpassword)
    EditText mNewpassword;
    @BindView(R.id.newpassword_check)
    EditText mNewpasswordCheck;
    @BindView(R.id.password_sure)
    Button mPasswordSure;

    private ResetPasswordContract.Presenter presenter;

    TransitionDelegate transitionDelegate;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((ResetPasswordContract.Presenter)presenter);
    }

    public SetNewPasswordFragment(){}

    /**
     * The argument keys here must match the ones read back in onLogicPresenter.
     */
    public static SetNewPasswordFragment newInstance(String vaiCode, String gradeCode, String companyCode) {
        Bundle bundle = new Bundle();
        bundle.putString("vaicode",vaiCode);
        bundle.putString("gradecode",gradeCode);
        bundle.putString("companycode",companyCode);
        SetNewPasswordFragment fragment = new SetNewPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDetachView() {
        // The null check makes repeated detach calls harmless, since the first call clears the
        // field.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, so the later onTransition call in onResetSuccess cannot reach a
        // host of the wrong type.
        if(!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_resetpwd;
    }

    @Override
    public void onLogicPresenter() {
        vaiCode = getArguments().getString("vaicode");
        gradeCode = getArguments().getString("gradecode");
        companyCode = getArguments().getString("companycode");
        mPasswordSure.setOnClickListener(this);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Load errors are forwarded with their code and message to mDataErrDelegate instead of
        // being shown here.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.password_sure:
                // Both entries are trimmed before the checks, so "  abc1 " and "abc1" count as
                // equal and "   " counts as empty.
                String password= mNewpassword.getText().toString().trim();
                String password_check= mNewpasswordCheck.getText().toString().trim();
                if(TextUtils.isEmpty(password)||TextUtils.isEmpty(password_check)){
                    showToastTip(getString(R.string.pwd_not_is_empty));
                } else {
                    if(password_check.equals(password)){
                        // The argument order is grade code, validation code, password, company
                        // code, which differs from the order used by newInstance.
                        presenter.resetPassword(gradeCode,vaiCode,password,companyCode);
                    } else {
                        showToastTip(getString(R.string.pwd_not_same));
                    }
                }
                break;
        }
    }

    @Override
    public void showMessage(String strTitle) {

    }

    @Override
    public void showVaiCode(VaiCodeBean bean) {

    }

    @Override
    public void onResetSuccess(String result) {
        // A null tag and bundle are acceptable because the host's FINISH_TRANSITION_CODE branch
        // reads neither.
        transitionDelegate.onTransition(SetNewPasswordActivity.FINISH_TRANSITION_CODE,null,null);
    }

    @Override
    public void showLoading() {
        show("数据加载中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    public void attachPresenter(@NonNull ResetPasswordContract.Presenter presenter) {
        // setPresenter casts its argument to the contract type before it reaches here, so a
        // presenter of the wrong type fails in that cast.
        this.presenter = Preconditions.checkNotNull(presenter);
    }
}
