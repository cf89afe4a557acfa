/*
 * Hosts the approval filter screen in the shared activity_base layout. initFragment sets the
 * title, creates the filter fragment and places it in the container, then builds the Dagger
 * component with a module wrapping that fragment and injects the presenter into this activity.
 */
package com.cyrotec.mutone.adminapproval_select;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapproval_select.module.AdminSelectModule;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

import javax.inject.Inject;

/**
 * @Description: 行政人事审批筛选
 */
public class AdminApprovalSelectActivity extends BaseToolbarAppCompatActivity {

    /**
     * Set only by the inject call in initFragment and null before it runs.
     */
    @Inject
    AdminSelectPresenter presenter;


    /**
     * These fields are filled by AdminApprovalSelectActivity$$ViewBinder from the ids given here.
     */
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
        mTitleCenter.setText("审批筛选");

        AdminSelectFragment adminSelectFragment = AdminSelectFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                adminSelectFragment, R.id.container, AdminSelectFragment.TAG);
        // The module is built from the fragment, so the fragment must exist before injection; the
        // fragment is added first for that reason.
        getApiServiceComponent().adminSelectComponent(new AdminSelectModule(adminSelectFragment)).inject(this);
    }
}
