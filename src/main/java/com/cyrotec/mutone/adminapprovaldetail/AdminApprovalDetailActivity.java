/*
 * Hosts one admin approval detail screen, chosen by the "applytype" intent extra, and serves as
 * the callback target for that screen's fragment. initFragment adds AdminPunchcardDetailFragment
 * for "1", AdminLeaverDetailFragment for "2" or AdminApprovalDetailFragment for "3". It then
 * builds the injection component around that fragment and injects presenter. The fragment reports
 * back through the three delegate interfaces: titles through onData, errors through onError and
 * navigation through onTransition.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import android.app.AlertDialog;
import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapprovaldetail.inject.AdminApprovalDetailModule;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.ForceDialogFragment;

import javax.inject.Inject;

public class AdminApprovalDetailActivity extends BaseToolbarAppCompatActivity implements DataDelegate,DataErrDelegate,TransitionDelegate {
    /**
     * Type codes for onData. Only TYPE_TITLE is acted on there; TYPE_SUBTITLE and TYPE_TIP fall
     * through the switch with no effect.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_SUBTITLE = 200;
    public static final int TYPE_TIP = 300;
    private AlertDialog alertDialog;
    @Inject
    AdminApprovalDetailPresent presenter;
    private ForceDialogFragment forceDialogFragment;
    public AdminApprovalDetailActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The extras are read under the keys "approval_id", "statue" and "applytype". The first
        // two go to the chosen fragment's newInstance as id and status.
        String approval_id = getIntent().getStringExtra("approval_id");
        String statuw = getIntent().getStringExtra("statue");
        String applytype = getIntent().getStringExtra("applytype");
        // Each branch injects only after adding its fragment, passing that fragment into
        // AdminApprovalDetailModule. An applytype other than "1", "2" or "3" adds no fragment and
        // leaves presenter uninjected.
        if(applytype.equals("1")){
            AdminPunchcardDetailFragment  fragment = AdminPunchcardDetailFragment.newInstance(approval_id,statuw);
            ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                    R.id.container, AdminPunchcardDetailFragment.TAG);
            getApiServiceComponent()
                    .adminapprovaldetailComponent(new AdminApprovalDetailModule(fragment))
                    .inject(this);
        }else if (applytype.equals("3")){
            AdminApprovalDetailFragment  fragment = AdminApprovalDetailFragment.newInstance(approval_id,statuw);
            ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                    R.id.container, AdminApprovalDetailFragment.TAG);
            getApiServiceComponent()
                    .adminapprovaldetailComponent(new AdminApprovalDetailModule(fragment))
                    .inject(this);
        } else if (applytype.equals("2")){
            AdminLeaverDetailFragment fragment = AdminLeaverDetailFragment.newInstance(approval_id,statuw);
            ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                    R.id.container, AdminLeaverDetailFragment.TAG);

            getApiServiceComponent()
                    .adminapprovaldetailComponent(new AdminApprovalDetailModule(fragment))
                    .inject(this);
        }

    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode,errMsg);
    }

    @Override
    public void onData(int type, String data) {
        switch (type){
            case TYPE_TITLE:
                setTitleCenter(data);
                break;
        }
    }

    /**
     * Type 0 starts the activity for the action string. Type 1 starts it for a result, taking the
     * request code from the bundle's "requestID" int, so callers using 1 must put it there. Any
     * other type does nothing.
     */
    @Override
    public void onTransition(int type, String action, Bundle bundle) {
        switch (type){
            case 0:
                startOtherActivity(action,bundle);
                break;
            case 1:
                startOtherActivityForResult(action,bundle.getInt("requestID"),bundle);
                break;
        }

    }



}
