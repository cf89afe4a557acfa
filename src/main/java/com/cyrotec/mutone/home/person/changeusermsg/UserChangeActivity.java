/*
 * Hosts the profile-editing fragment in a toolbar screen. The caller's "title" extra becomes the
 * toolbar heading and is passed to the fragment, which uses it to decide what it edits. After the
 * fragment is added, the activity builds a dependency component around it and injects the
 * presenter. Errors reported to it are shown as a snackbar.
 */
package com.cyrotec.mutone.home.person.changeusermsg;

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
import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangePresenter;
import com.cyrotec.mutone.home.person.changeusermsg.module.UserChangeModule;

import javax.inject.Inject;

/**
 * 修改个人资料界面
 */

public class UserChangeActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate{

    @Inject
    UserChangePresenter presenter;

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

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The launching intent must carry extras: getExtras returns null when there are none, and
        // this line would then throw.
        String title = getIntent().getExtras().getString("title");
        mTitleCenter.setText(title);
        UserChangeFragment userChangeFragment = UserChangeFragment.newInstance(title);
        ActivityUtils.addFragmentToActivity(mFragmentManager, userChangeFragment, R.id.container, UserChangeFragment.TAG);
        // Injection has to come after the fragment exists, because UserChangeModule is built from
        // it. This is the only place the presenter field gets filled.
        getApiServiceComponent()
                .userChangeComponent(new UserChangeModule(userChangeFragment))
                .inject(this);
    }

    @Override
    public void onError(int errcode, String msg) {
        // Forwards both the error code and the message, so the snackbar can use either.
        showSnackBarTip(errcode,msg);
    }
}
