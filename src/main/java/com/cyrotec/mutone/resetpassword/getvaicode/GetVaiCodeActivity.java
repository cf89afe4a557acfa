/*
 * Hosts the verification-code step of a password reset. It reads the phone number, grade code and
 * company code from its launching intent, puts a GetVaiCodeFragment built from them into the
 * shared container layout, and injects a presenter wired to that fragment. It also serves as the
 * fragment's callbacks, showing errors as snackbar tips and turning transition requests into
 * activity starts.
 */
package com.cyrotec.mutone.resetpassword.getvaicode;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.punchcard.PunchcardFragment;
import com.cyrotec.mutone.resetpassword.module.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;

import javax.inject.Inject;

public class GetVaiCodeActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;

    private GetVaiCodeFragment fragment;
    private String phoneNumber, gradeCode ,companyCode;
    @Inject
    GetPhoneNumberPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("短信验证");
        // getStringExtra gives null for an absent extra, and such nulls are passed on unchanged to
        // the fragment.
        phoneNumber = getIntent().getStringExtra("phonenumber");
        gradeCode = getIntent().getStringExtra("gradecode");
        companyCode =getIntent().getStringExtra("companycode");

        // The argument order is grade code, phone number, company code, which differs from the
        // order the fields are read above.
        fragment = GetVaiCodeFragment.newInstance(gradeCode, phoneNumber, companyCode);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, PunchcardFragment.TAG);
        // Must run after the fragment exists, because the injection module is built around this
        // fragment instance.
        getApiServiceComponent().resetpasswordComponent(new GetPhoneNumberModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String message) {
        showSnackBarTip(code,message);
    }

    @Override
    public void onTransition(int sourceType, String sourceValue, Bundle bundle) {
        // Type 0 starts the target plainly and type 1 starts it for a result with request code
        // 10002; any other type does nothing.
        switch (sourceType) {
            case 0:
                startOtherActivity(sourceValue, bundle);
                break;
            case 1:
                startOtherActivityForResult(sourceValue, 10002, bundle);
                break;
        }
    }
}
