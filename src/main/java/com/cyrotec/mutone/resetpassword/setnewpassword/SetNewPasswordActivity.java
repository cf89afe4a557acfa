/*
 * Hosts the set-new-password step of the password reset flow. It reads three codes from its launch
 * intent, hands them to a SetNewPasswordFragment placed in the container, and injects a presenter
 * through a module built around that fragment. The fragment calls back through onError and
 * onTransition. A transition of FINISH_TRANSITION_CODE closes the earlier phone-number and
 * validation-code screens along with this one.
 */
package com.cyrotec.mutone.resetpassword.setnewpassword;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.punchcard.PunchcardFragment;
import com.cyrotec.mutone.resetpassword.getphonenumber.GetPhoneNumberActivity;
import com.cyrotec.mutone.resetpassword.getvaicode.GetVaiCodeActivity;
import com.cyrotec.mutone.resetpassword.module.GetPhoneNumberModule;
import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;

import javax.inject.Inject;

/**
 * @Description: 设置新密码
 */

public class SetNewPasswordActivity extends BaseToolbarAppCompatActivity
        implements DataErrDelegate,TransitionDelegate{

    private SetNewPasswordFragment fragment;

    @Inject
    GetPhoneNumberPresenter presenter;

    /**
     * Transition type that ends the reset flow; it must not collide with the plain type values 0
     * and 1 handled in onTransition.
     */
    public static final int FINISH_TRANSITION_CODE = 122222;

    private String vaiCode;

    private String gradeCode;

    private String companyCode;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("修改密码");
        // The extra keys must match what the launching screen puts in the intent. A missing extra
        // yields null, which is passed on to the fragment unchanged.
        vaiCode = getIntent().getStringExtra("vaicode");
        gradeCode = getIntent().getStringExtra("gradecode");
        companyCode = getIntent().getStringExtra("companycode");
        fragment = SetNewPasswordFragment.newInstance(vaiCode,gradeCode,companyCode);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment, R.id.container, PunchcardFragment.TAG);
        // Injection runs after the fragment exists, since the module is built from that fragment
        // instance.
        getApiServiceComponent()
                .resetpasswordComponent(new GetPhoneNumberModule(fragment))
                .inject(this);

    }

    @Override
    public void onError(int errCode, String msg) {
        showSnackBarTip(errCode, msg);
    }

    @Override
    public void onTransition(int type, String activityTag, Bundle intentBundle) {
        // Type 0 starts an activity named by the tag, and type 1 starts one for result with
        // request code 10002. Any other type except FINISH_TRANSITION_CODE is ignored.
        switch (type){
            case 0:
                startOtherActivity(activityTag,intentBundle);
                break;
            case 1:
                startOtherActivityForResult(activityTag, 10002, intentBundle);
                break;
            case FINISH_TRANSITION_CODE:
                // Earlier screens are looked up by simple class name. Either may be absent, so
                // each is finished only when found.
                GetPhoneNumberActivity activity = (GetPhoneNumberActivity) ActivityUtils.getActivity(GetPhoneNumberActivity.class.getSimpleName());
                GetVaiCodeActivity getVaiCodeActivity = (GetVaiCodeActivity) ActivityUtils.getActivity(GetVaiCodeActivity.class.getSimpleName());
                if (activity!=null){
                    activity.finish();
                }
                if (getVaiCodeActivity!=null){
                    getVaiCodeActivity.finish();
                }
                Toast.makeText(SetNewPasswordActivity.this,"密码修改成功",Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
