/*
 * Hosts the attendance statistics screen in the base toolbar layout. It also implements the error
 * and transition delegate interfaces. initFragment sets the centered title and adds a new
 * StatisticsFragment to the container. onError shows a snackbar, and onTransition starts another
 * activity, either directly or for a result under REQUEST_CODE.
 */
package com.cyrotec.mutone.home.attendance.statistics;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.attendance.AttendanceContentFragment;

/**
 * @Description 考勤统计页面
 */

public class StatisticsActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate
        ,TransitionDelegate {

    private final static int REQUEST_CODE = 100;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("统计");
        StatisticsFragment statisticsFragment = StatisticsFragment.newInstance();

        // The fragment is registered under AttendanceContentFragment.TAG, not a
        // statistics-specific tag, so a lookup by tag must use that name.
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                statisticsFragment,R.id.container,AttendanceContentFragment.TAG);
    }

    @Override
    public void onError(int id, String reason) {
        showSnackBarTip(id,reason);
    }

    @Override
    public void onTransition(int transition_way, String TAG, Bundle bundle) {
        // Any transition_way other than 0 or 1 falls through the switch and does nothing.
        switch (transition_way) {
            case 0:         // 直接跳转
                startOtherActivity(TAG, bundle);
                break;
            case 1:         // 带请求码跳转
                startOtherActivityForResult(TAG, REQUEST_CODE, bundle);
                break;
        }
    }
}
