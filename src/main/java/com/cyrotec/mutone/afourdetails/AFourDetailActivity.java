/*
 * Hosts the detail fragment for one approval item under a toolbar whose centre title and
 * right-hand "撤销" button the fragment controls. The fragment reports back through three callbacks:
 * title and cancel-button changes as typed data, errors as snackbar tips, and navigation requests
 * as transitions. When a contact picker returns, a confirmation dialog asks whether to add the
 * chosen person as an approver, and confirming hands the result back to the fragment. Injection
 * must run after the fragment exists, because the dagger module is built around it.
 */
package com.cyrotec.mutone.afourdetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.module.AFourDetailModule;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent;
import com.cyrotec.mutone.apptripdetail.AppTripDetailFragment;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.util.ArrayList;

import javax.inject.Inject;

public class AFourDetailActivity extends BaseToolbarAppCompatActivity implements DataDelegate,DataErrDelegate, TransitionDelegate {
    /**
     * Type codes accepted by onData: set the centre title, show the cancel button, or hide it.
     */
    public static final int TYPE_SET_TITLE = 100;
    public static final int TYPE_SHOW_CANCEL = 200;
    public static final int TYPE_HIDE_CANCEL = 300;

    @Inject
    AFourDetailPresent presenter;

    private AFourDetailFragment fragment;
    /**
     * Holds only the most recent approval dialog; each showApprovalDialog call replaces it.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    public void onPlaceholder() {

    }

    public void setCenterTitle(String title) {
        setTitleCenter(title);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Default title, which the fragment can later replace through onData with TYPE_SET_TITLE.
        setTitleCenter("A4-请求事项");

        // When the "apprvoal_id" extra is absent, the fragment is created with a fixed fallback id
        // instead of null.
        String approval_id = getIntent().getStringExtra("apprvoal_id");
        fragment = AFourDetailFragment.newInstance(approval_id == null ? "A4-20180417005" : approval_id);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,
                R.id.container, AppTripDetailFragment.TAG);
        // Runs after the fragment is created because AFourDetailModule is built from it, so the
        // injected presenter is tied to this fragment instance.
        getApiServiceComponent().afourdetailComponent(new AFourDetailModule(fragment)).inject(this);
        // The right-hand title button is hidden or shown by onData, and a tap asks the fragment to
        // revert the item.
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.revert();
            }
        });
    }

    @Override
    public void onError(int type, String errMsg) {
        showSnackBarTip(type, errMsg);
    }

    @Override
    public void onData(int type, String data) {
        // Unknown type codes are ignored, so a fragment sending a new code changes nothing here.
        switch (type){
            case TYPE_SET_TITLE:
                setTitleCenter(data);
                break;
            case TYPE_SHOW_CANCEL:
                titleRight.setVisibility(View.VISIBLE);
                setTitleRight("撤销");
                titleRight.setTextColor(Color.parseColor("#ffffff"));
                titleRight.setTextSize(18);
                break;
            case TYPE_HIDE_CANCEL:
                titleRight.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTransition(int type, String key, Bundle params) {
        // Type 0 starts an activity and type 1 starts one for a result; type 1 reads "requestID"
        // from params, so params must be present for it.
        switch (type){
            //startActivity
            case 0:
                startOtherActivity(key,params);
                break;
            //startActivityForResult
            case 1:
                startOtherActivityForResult(key,params.getInt("requestID"),params);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10002 maps to approver type "0" and 10003 to "1". Only the first contact in the
        // returned "contact_select" list is used, so that list must be non-empty on RESULT_OK.
        switch (requestCode){
            case 10002:
               if(resultCode == RESULT_OK){
                   ArrayList<ContactParcelable> contactParcelables = data.getParcelableArrayListExtra(
                           "contact_select");
                   showApprovalDialog("是否添加"+contactParcelables.get(0).getName()+"为审批人", "0",
                           contactParcelables.get(0).getJobNumber());
               }
                break;
            case 10003:
                if(resultCode == RESULT_OK){
                    ArrayList<ContactParcelable> contactParcelables = data.getParcelableArrayListExtra(
                            "contact_select");
                    showApprovalDialog("是否添加"+contactParcelables.get(0).getName()+"为审批人", "1",
                            contactParcelables.get(0).getJobNumber());
                }
                break;
            default:
                break;
        }

    }

    private void showApprovalDialog(String title, final String type, final String approvalId) {
        // The view is set, then replaced by setContentView after show(), so the buttons are looked
        // up on the window's content rather than on the inflated view.
        dialog = new AlertDialog.Builder(this,R.style.AttendanceDialog).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_app_approval, null);
        dialog.setView(view);
        // Outside taps do not close the dialog; only the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_app_approval);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnSure = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        TextView mTvTitle = (TextView) window.findViewById(R.id.text_context);
        mTvTitle.setText(title);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Passes the approver type and the contact's job number to the fragment before closing the
        // dialog.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加审核人
                fragment.submitAuditor(type,approvalId);
                dialog.dismiss();
            }
        });
    }
}
