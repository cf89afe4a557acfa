/*
 * Hosts the overtime-application detail screen and acts as its toolbar and navigation host. It
 * adds a fragment built from the "apprvoal_id" intent extra and injects the presenter through a
 * module that wraps that fragment. The fragment then reports title text and revoke-button
 * visibility through onData, errors through onError, and navigation requests through onTransition.
 * When a contact picker returns with request code 10002 or 10003, the first picked contact is
 * offered in a confirmation dialog; confirming passes type "0" or "1" and that contact's id to the
 * fragment's submitAudit.
 */
package com.cyrotec.mutone.overworkapplydetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.overworkapplydetail.inject.OverWorkApplyDetailModule;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class OverWorkApplyDetailActivity extends BaseToolbarAppCompatActivity implements DataDelegate, DataErrDelegate, TransitionDelegate {



    /**
     * Codes the fragment passes as the onData type: TITLE_CENTER uses the data string as the
     * centered title, RIGHT_VISIBLE shows the right toolbar button as a white revoke label at size
     * 18 and ignores data, and RIGHT_GONE hides that button.
     */
    public static final int TYPE_TITLE_CENTER = 100;
    public static final int TYPE_RIGHT_VISIBLE = 200;
    public static final int TYPE_RIGHT_GONE = 300;


    /**
     * Filled by the inject call in initFragment; the module that supplies it is built around the
     * fragment, so the fragment must exist first.
     */
    @Inject
    OverWorkApplyDetailPresenter presenter;

    private OverWorkApplyDetailFragment fragment;
    /**
     * Holds the most recent approval dialog so that its button listeners can dismiss it; each
     * showApprovalDialog call replaces it.
     */
    private AlertDialog dialog;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The extra key must be spelled exactly as newInstance stores it and as the fragment reads
        // it back in onLogicPresenter.
        fragment = OverWorkApplyDetailFragment.newInstance(getIntent().getStringExtra("apprvoal_id"));
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,OverWorkApplyDetailFragment.TAG);

        // Runs after the fragment is created because the module receives that fragment instance.
        getApiServiceComponent()
                .overworkapplydetailcomponent(new OverWorkApplyDetailModule(fragment))
                .inject(this);
        // The right toolbar button only forwards to the fragment, which records pending action 0
        // (revoke) and opens its confirmation dialog.
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showCancelDialog();
            }
        });
    }

    @Override
    public void onError(int type, String errorMsg) {
        showSnackBarTip(type,errorMsg);
    }

    @Override
    public void onData(int type, String data) {
        // Any type other than the three constants is ignored.
        switch (type){
            case TYPE_TITLE_CENTER:
                setTitleCenter(data);
                break;
            case TYPE_RIGHT_VISIBLE:
                titleRight.setVisibility(View.VISIBLE);
                setTitleRight("撤销");
                titleRight.setTextColor(Color.parseColor("#ffffff"));
                titleRight.setTextSize(18);
                break;
            case TYPE_RIGHT_GONE:
                titleRight.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onTransition(int whereTo, String where, Bundle bundle) {
        // With whereTo 0 the target is started directly; with 1 it is started for a result whose
        // request code comes from the bundle's "requestID" int, so that bundle must not be null.
        // Any other whereTo value does nothing.
        switch (whereTo){
            case 0:
                startOtherActivity(where,bundle);
                break;
            case 1:
                startOtherActivityForResult(where,bundle.getInt("requestID"),bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes read the same "contact_select" list and use only its first entry;
        // they differ only in the type string, "0" or "1", that reaches submitAudit.
        switch (requestCode){
            case 10002:

                // A non-OK result, such as the user backing out of the picker, shows no dialog.
                if(resultCode == RESULT_OK){
                    ArrayList<ContactParcelable> selects = data.getParcelableArrayListExtra("contact_select");
                    String showname = selects.get(0).getName();
                    String aduserid = selects.get(0).getEeiId();
                    showApprovalDialog("是否添加" + showname + "为审批人", "0", aduserid);
                }

                break;
            case 10003:
                if(resultCode == RESULT_OK){
                    ArrayList<ContactParcelable> selects = data.getParcelableArrayListExtra("contact_select");
                    String showname = selects.get(0).getName();
                    String aduserid = selects.get(0).getEeiId();
                    showApprovalDialog("是否添加" + showname + "为审批人", "1", aduserid);
                }
                break;
        }
    }

    /**
     * Shows a centered, full-width dialog that does not close on outside touches; OK calls
     * fragment.submitAudit with the given type and id and then dismisses it, and cancel only
     * dismisses it.
     */
    private void showApprovalDialog(String title, final String type, final String id) {
        dialog = new AlertDialog.Builder(this, R.style.AttendanceDialog).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_app_approval, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window content is set to the dialog layout after show(), and the buttons and text
        // are then looked up in the window rather than in the view passed to setView.
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_app_approval);
        window.setGravity(Gravity.CENTER);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        Button ok = (Button)window.findViewById(R.id.btn_ok);
        Button no = (Button)window.findViewById(R.id.btn_cancel);

        TextView cotext = (TextView)window.findViewById(R.id.text_context);

        cotext.setText(title);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.submitAudit(type, id);
                dialog.dismiss();
            }
        });
    }
}
