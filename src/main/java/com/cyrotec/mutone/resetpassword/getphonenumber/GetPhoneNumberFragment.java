/*
 * Collects an employee number and company code for password reset and, once the presenter reports
 * the matching phone number, asks the host activity to open the next step. newInstance stores the
 * codes as arguments, onLogicPresenter copies them into the edit fields and wires the button, and
 * onClick validates input before calling the presenter. The presenter answers through the
 * GetVaiCodeView callbacks: navigateToVaiCode builds the bundle for the transition, and onLoadFail
 * forwards errors to the error delegate. The presenter must arrive through setPresenter before the
 * button is tapped, and it is released in onDetachView.
 */
package com.cyrotec.mutone.resetpassword.getphonenumber;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.resetpassword.mvp.ResetPasswordContract;
import com.cyrotec.mutone.resetpassword.mvp.VaiCodeBean;

public class GetPhoneNumberFragment extends BaseHttpFragment
        implements View.OnClickListener, ResetPasswordContract.GetVaiCodeView {

    public static final String TAG = GetPhoneNumberFragment.class.getSimpleName();
    public static final String KEY_GRADE_CODE = "gradecode";
    public static final String KEY_COMPANY_CODE = "companycode";
    public static final String KEY_PHONE_NUMBER = "phonenumber";

    /**
     * Null until setPresenter runs and again after onDetachView; onClick dereferences it without a
     * check.
     */
    private ResetPasswordContract.Presenter presenter;
    /**
     * Set in onAttach, which requires the host to implement TransitionDelegate.
     */
    TransitionDelegate transitionDelegate;


    /**
     * Null codes are stored as null and later skipped by the emptiness checks in onLogicPresenter.
     */
    public static GetPhoneNumberFragment newInstance(String gradeCode,String companyCode)
    {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_GRADE_CODE, gradeCode);
        arguments.putString(KEY_COMPANY_CODE, companyCode);
        GetPhoneNumberFragment addCommonProjectFragment = new GetPhoneNumberFragment();
        addCommonProjectFragment.setArguments(arguments);
        return addCommonProjectFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_getphonenumber;
    }

    @BindView(R.id.edit_grade_code)
    EditText mEditGradeCode;
    @BindView(R.id.tv_getphone_number)
    TextView mTvGetphoneNumber;
    @BindView(R.id.login_comp_id)
    EditText mEdilogin_comp_id;

    public String gradeCode,companyCode;

    /**
     * Reads the arguments back and prefills only non-empty values, so a null or empty code leaves
     * the field as the layout shows it.
     */
    @Override
    public void onLogicPresenter() {
        gradeCode = getArguments().getString(KEY_GRADE_CODE);
        companyCode = getArguments().getString(KEY_COMPANY_CODE);
        if(!TextUtils.isEmpty(gradeCode))
        {
            mEditGradeCode.setText(gradeCode);
        }
        if(!TextUtils.isEmpty(companyCode))
        {
            mEdilogin_comp_id.setText(companyCode);
        }
        mTvGetphoneNumber.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            // Failing at attach time exposes a host without TransitionDelegate immediately rather
            // than on the first navigation.
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onClick(View v) {
        String gradeCode ="",companyCode ="";
        switch(v.getId())
        {
            case R.id.tv_getphone_number:
                gradeCode = mEditGradeCode.getText().toString();
                companyCode = mEdilogin_comp_id.getText().toString();
                // Only the employee number is required, and an empty company code is still sent;
                // with the employee field empty a toast appears and no request is made.
                if(TextUtils.isEmpty(gradeCode))
                {
                    showToastTip("请输入工号");
                    return;
                }
                presenter.getPhoneNumber(gradeCode, companyCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        show("数据获取中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onVaiCodeSuccess(VaiCodeBean vaiCodeBean) {
    }

    @Override
    public void navigateToVaiCode(String phoneNumber) {
        // The fields are read again and trimmed here, whereas onClick sends them untrimmed, so a
        // value typed as " 123 " is requested as typed but forwarded as "123".
        String companyCode =mEdilogin_comp_id.getText().toString().trim();
        String gradeCode =mEditGradeCode.getText().toString().trim();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
        bundle.putString(KEY_GRADE_CODE, gradeCode);
        bundle.putString(KEY_COMPANY_CODE, companyCode);
        // Type 0 makes the host start the target without waiting for a result; the bundle carries
        // the phone number and both codes under the KEY_ constants.
        transitionDelegate.onTransition(0,"mutone://dl/getvaicode",bundle);
    }


    @Override
    public void onVaiCodeFail(String message) {
    }

    public void bindPresenter(@NonNull ResetPasswordContract.Presenter presenter) {
        // Rejects null, so presenter is non-null once this returns.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The unchecked cast throws ClassCastException if the object is not a
        // ResetPasswordContract.Presenter.
        bindPresenter((ResetPasswordContract.Presenter) presenter);
    }

    @Override
    public void onDetachView() {
        // The null check makes repeated detaches harmless; the presenter is unbound and dropped so
        // it no longer references this view.
        if(presenter != null)
        {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error code and message on unchanged to the base fragment's error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }
}
