/*
 * Hosts the employee-entry list screen: initFragment builds an EmployeeEntryFragment from the
 * "url" extra, adds it to the container and sets the centered title from the "title" extra. It
 * then injects the presenter through a module built on that fragment. The fragment reports errors
 * and navigation back to this activity, where errors become toasts and transitions open another
 * activity by scheme.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module.EmployeeEntryModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryPresenter;

import javax.inject.Inject;

/**
 * 入职指南引导页
 */

public class EmployeeEntryActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @Inject
    EmployeeEntryPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        EmployeeEntryFragment fragment = EmployeeEntryFragment.newInstance(getIntent().getStringExtra("url"));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, EmployeeEntryFragment.TAG);
        setTitleCenter(getIntent().getStringExtra("title"));
        // Injection comes after the fragment is created because the module is constructed with
        // that fragment.
        getApiServiceComponent().employeeEntryComponent(new EmployeeEntryModule(fragment)).inject(this);
    }

    @Override
    public void onError(int errCode, String errMessage) {
        showToastTip(errMessage);
    }

    @Override
    public void onTransition(int code, String transitionScheme, Bundle transitionData) {
        startOtherActivity(transitionScheme, transitionData);
    }
}
