/*
 * Hosts the About screen: it titles the toolbar, adds an AboutFragment to the container, then
 * injects the presenter through a component built from a module that holds that fragment. It also
 * serves the fragment's callbacks, showing errors as a snackbar and starting other activities on
 * transition requests.
 */
package com.cyrotec.mutone.home.person.aboutmt;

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
import com.cyrotec.mutone.home.person.aboutmt.inject.AboutMTModule;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter;

import javax.inject.Inject;

public class AboutMTActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {
    @Inject
    AboutMTPresenter presenter;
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

        mTitleCenter.setText(R.string.aboutMT);

        AboutFragment aboutFragment = AboutFragment.newInstance();
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, aboutFragment,
                R.id.container,
                AboutFragment.FRAGMENT_TAG);
        // Runs after the fragment is created because the module needs that instance; injection
        // then fills the presenter field.
        getApiServiceComponent().aboutMTComponent(new AboutMTModule(aboutFragment)).inject(AboutMTActivity.this);

    }


    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode, errMsg);
    }

    /**
     * Handles only transition code 0, which starts the activity for dest with bundle; any other
     * code is ignored.
     */
    @Override
    public void onTransition(int transition, String dest, Bundle bundle) {
        switch (transition){
            case 0:
                startOtherActivity(dest,bundle);
                break;
        }
    }
}
