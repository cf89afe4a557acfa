/*
 * Hosts the employee-number step of password reset: initFragment reads the grade and company codes
 * from the launching intent, adds a GetPhoneNumberFragment carrying them into the container, then
 * injects the presenter through a module built around that fragment. The fragment reports back
 * through the two delegate interfaces, with failures arriving at onError and navigation requests
 * at onTransition.
 */
package com.cyrotec.mutone.resetpassword.getphonenumber;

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
import com.cyrotec.mutone.dialog.AlertDialogUtils;
import com.cyrotec.mutone.punchcard.PunchcardFragment;
import com.cyrotec.mutone.resetpassword.module.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;

import javax.inject.Inject;

/**
 * 修改密码获取手机号码页面
 */
public class GetPhoneNumberActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;

    /**
     * Filled by the inject call at the end of initFragment and null before then.
     */
    @Inject
    GetPhoneNumberPresenter presenter;
    @BindView(R.id.container)
    FrameLayout mContainer;
    private GetPhoneNumberFragment fragment;
    private String gradeCode,companyCode;

    @Override
    public int getLayoutResId() {
        // The shared base layout supplies the toolbar, app bar and container views that the
        // generated binder looks up.
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("输入工号");
        // These extra keys match the fragment's KEY_GRADE_CODE and KEY_COMPANY_CODE; a missing
        // extra gives null, which the fragment treats as empty and leaves its field unfilled.
        gradeCode = getIntent().getStringExtra("gradecode");
        companyCode = getIntent().getStringExtra("companycode");

        fragment = GetPhoneNumberFragment.newInstance(gradeCode,companyCode);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, PunchcardFragment.TAG);
        // Injection runs after the fragment exists because the module is constructed with it.
        getApiServiceComponent().resetpasswordComponent(new GetPhoneNumberModule(fragment)).inject(this);
    }

    @Override
    public void onError(int errcode, String errmsg) {
        // Error code 25 gets a modal alert with a fixed title, while every other code goes with
        // its message to a snackbar.
        if(errcode ==25){
            AlertDialogUtils.showAlertDialog(getString(R.string.phone_get_fail_title),GetPhoneNumberActivity.this);
        }
        else {
            showSnackBarTip(errcode, errmsg);
        }
    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {
        // Type 0 starts the target plainly, type 1 starts it for a result with request code 10002,
        // and any other type is ignored; the fragment here only sends 0.
        switch(type)
        {
            case 0:
                startOtherActivity(url,bundle);
                break;
            case 1:
                startOtherActivityForResult(url,10002,bundle);
                break;
            default:
                break;
        }
    }
}
