/*
 * Hosts the guidance pager: it reads the entry list and the starting position from the intent,
 * adds an EmployeeGuidanceFragment built from them, and shows the starting entry's title in the
 * centered title view. The fragment calls setTitle as pages change, errors become snackbars, and
 * transitions open another activity by scheme.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.OnClick;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryBean;

import java.util.ArrayList;

/**
 * 入职指南详情viewpager
 */

public class EmployeeGuidanceActivity extends BaseNoToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate, EmployeeGuidanceFragment.ContentListener {


    int position;
    EmployeeGuidanceFragment fragment;

    TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guidance;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // "data" and "position" are the keys EmployeeEntryFragment puts in its transition bundle,
        // and position defaults to 0.
        ArrayList<EmployeeEntryBean> entries = getIntent().getParcelableArrayListExtra("data");
        position = getIntent().getIntExtra("position", 0);

        fragment = EmployeeGuidanceFragment.newInstance(entries, position);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, EmployeeGuidanceFragment.TAG);
        titleView = (TextView) findViewById(R.id.title_center);
        // entries must be non-null and position a valid index into it, otherwise this lookup
        // throws.
        titleView.setText(entries.get(position).getTitle());

    }

    @Override
    public void onError(int errCode, String errMessage) {
        showSnackBarTip(errCode, errMessage);
    }

    @Override
    public void setTitle(String title) {
        // Relies on titleView, which initFragment assigns.
        titleView.setText(title);
    }

    @Override
    public void onTransition(int code, String transitionScheme, Bundle transitionData) {
        startOtherActivity(transitionScheme, transitionData);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }
}
