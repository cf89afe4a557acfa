/*
 * Hosts the leave detail fragment and wires its presenter. initFragment builds the fragment for
 * the request id, adds it, then injects this activity through a subcomponent whose module takes
 * the fragment as view. The fragment reports back through the delegate methods. After a contact
 * pick, a confirm dialog calls approveWithReason.
 */
package com.cyrotec.mutone.appleavedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleavedetail.di.AppLeaveDetailModule;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The detail of a leave request ("apprvoal_id"): the fragment sets the title (code 100); a contact
 * picked for request 10002 or 10003 is added as an approver before ("0") or after ("1") the
 * current one, once the user confirms.
 */
public class AppLeaveDetailActivity extends BaseToolbarAppCompatActivity implements DataDelegate, DataErrDelegate, TransitionDelegate {
    /**
     * The onData tag whose text becomes the centred title; other tags are ignored.
     */
    public static final int TITLE_CODE = 100;

    @Inject
    AppLeaveDetailPresent presenter;
    private AppLeaveDetailFragment fragment;
    private AlertDialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The request id comes from the intent extra "apprvoal_id"; if the extra is absent, null
        // is passed on.
        fragment = AppLeaveDetailFragment.newInstance(getIntent().getStringExtra("apprvoal_id"));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, AppLeaveDetailFragment.TAG);
        // Injection runs after the fragment exists because the module takes the fragment as the
        // view, so presenter is set only from this point on.
        getApiServiceComponent().appleaveDetailComponent(new AppLeaveDetailModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String message) {
        showSnackBarTip(code, message);
    }

    @Override
    public void onData(int tag, String data) {
        if (tag == TITLE_CODE) {
            setTitleCenter(data);
        }
    }

    @Override
    public void onTransition(int toTargetPage, String targetUrl, Bundle bundle) {
        // Page 0 starts the target normally. Page 1 starts it for a result, using the bundle's
        // "requestID" as the request code, so the bundle must not be null then. Any other value
        // does nothing.
        switch (toTargetPage) {
            case 0:
                startOtherActivity(targetUrl, bundle);
                break;
            case 1:
                startOtherActivityForResult(targetUrl, bundle.getInt("requestID"), bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two approver picks that return RESULT_OK are handled; a cancelled pick or any
        // other request code falls through.
        if ((requestCode == 10002 || requestCode == 10003) && resultCode == Activity.RESULT_OK) {
            ArrayList<ContactParcelable> result = data.getParcelableArrayListExtra("contact_select");
            // Only the first picked contact is used, so the result list must be non-empty. For
            // example, request 10003 yields type "1".
            showApprovalDialog("是否添加" + result.get(0).getName() + "为审批人", requestCode == 10002 ? "0" : "1",
                    result.get(0).getEeiId());
        }
    }

    private void showApprovalDialog(String msg, final String type, final String approverId) {
        // The field keeps the latest dialog, and the button listeners below dismiss whatever it
        // holds.
        dialog = new AlertDialog.Builder(this, R.style.AttendanceDialog).create();
        dialog.setView(LayoutInflater.from(this).inflate(R.layout.dialog_app_approval, null));
        // Touching outside does not close the dialog; the buttons or the back key do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // show() runs the AlertDialog's own setup first. Setting the window content afterwards
        // replaces that layout, so the views looked up below come from dialog_app_approval.
        window.setContentView(R.layout.dialog_app_approval);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) window.findViewById(R.id.text_context)).setText(msg);
        ((Button) window.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((Button) window.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The approver is added before the dialog closes; cancel closes it without any
                // call.
                fragment.approveWithReason(type, approverId);
                dialog.dismiss();
            }
        });
    }
}
