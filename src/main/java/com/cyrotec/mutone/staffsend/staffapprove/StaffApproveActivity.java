/*
 * Hosts the staff application screen. initFragment adds a StaffApproveFragment to the container of
 * the base layout, then builds a StaffApproveModule around that fragment and injects the presenter
 * into this activity. The activity receives errors and navigation requests through the
 * DataErrDelegate and TransitionDelegate callbacks, and it passes the results of activities it
 * started for a result back to the fragment.
 */
package com.cyrotec.mutone.staffsend.staffapprove;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.limitapply.LimitApplyFragment;
import com.cyrotec.mutone.staffsend.staffapprove.module.StaffApproveModule;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenter;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

/**
 * @Description 干部申请 界面
 */

public class StaffApproveActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,
        TransitionDelegate {

    @Inject
    StaffApprovePresenter presenter;

    StaffApproveFragment staffApproveFragment;

    public static final int REQUEST_CODE = 88;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.staff_approve));

        // The fragment must exist before the module is built, because the module is given this
        // same instance. It is added under the tag taken from LimitApplyFragment.
        staffApproveFragment = StaffApproveFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, staffApproveFragment,R.id.container, LimitApplyFragment.TAG);

        // presenter is filled by this injection and stays null until the line runs.
        getApiServiceComponent().staffApproveConponent(new StaffApproveModule(staffApproveFragment))
                .inject(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LogUtils.log(errorCode + "->" + errorMsg);

        showSnackBarTip(errorCode, errorMsg);
    }

    @Override
    public void onTransition(int actionType, String action, Bundle args) {
        // Type 0 starts the target and finishes this screen, so Back does not return here. Type 1
        // starts the target for a result with REQUEST_CODE 88. Any other type does nothing.
        switch (actionType) {
            case 0:
                startOtherActivity(action, args);
                finish();
                break;
            case 1:
                startOtherActivityForResult(action, REQUEST_CODE, args);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded whatever its request code, so any filtering by REQUEST_CODE is
        // left to the fragment.
        staffApproveFragment.onActivityResult(requestCode, resultCode, data);
    }
}
