/*
 * Hosts the password-change screen and reads the "pwd.pay.flag" intent extra to choose a mode.
 * When the extra is present it hides the toolbar and shows a ChangePayPWDFragment; otherwise it
 * shows a ChangePwdFragment under a white toolbar with a black title and back icon. Whichever
 * fragment is added to the container is then passed to ChangePwdModule, and the component injects
 * the presenter into this activity. The fragment reports its title through setTitle, and errors
 * arrive through onError.
 */
package com.cyrotec.mutone.home.person.changepwd;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdModule;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresent;

import javax.inject.Inject;

public class ChangePwdActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,
        ChangePwdFragment.TitleListener
{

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

    @Inject
    ChangePwdPresent mPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        String payFlag = getIntent().getExtras().getString("pwd.pay.flag");
        ChangePayPWDFragment payPWDFragment = null;
        ChangePwdFragment changePwdFragment = null;
        // Any non-null extra, even an empty string, selects the payment-password fragment; only a
        // missing extra falls through to the login branch.
        if(payFlag != null){

            toolbar.setVisibility(View.GONE);
            payPWDFragment = payPWDFragment.newInstance();
            ActivityUtils.addFragmentToActivity(mFragmentManager,payPWDFragment,
                    R.id.container,ChangePwdFragment.TAG);

            getApiServiceComponent()
                    .changePwdComponent(new ChangePwdModule(payPWDFragment))
                    .inject(this);
        }else {

            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mTitleCenter.setTextColor(getResources().getColor(R.color.black));
            toolbar.setNavigationIcon(R.mipmap.black_back);
            // payFlag is always null in this branch, so the fragment gets a null flag and runs its
            // login-password checks.
            changePwdFragment = ChangePwdFragment.newInstance(payFlag);
            ActivityUtils.addFragmentToActivity(mFragmentManager,changePwdFragment,
                    R.id.container,ChangePwdFragment.TAG);

            getApiServiceComponent()
                    .changePwdComponent(new ChangePwdModule(changePwdFragment))
                    .inject(this);

        }

    }

    @Override
    public void onError(int errCode, String err) {
        // Passes the code and message unchanged to the base class snackbar helper.
        showSnackBarTip(errCode,err);
    }

    @Override
    public void setTitle(String title) {
        // Called from the fragment's onLogicPresenter, which runs after the views here are bound.
        mTitleCenter.setText(title);
    }
}
