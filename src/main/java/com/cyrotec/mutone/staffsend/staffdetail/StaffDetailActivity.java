/*
 * Hosts the dispatch-flow detail fragment under a toolbar and serves as the fragment's delegate
 * for title changes, the revoke button, errors and navigation. initFragment reads the approval id,
 * adds the fragment, and then injects the presenter through a component built around that
 * fragment. The fragment drives the toolbar through onData and opens other screens through
 * onTransition. onActivityResult turns a picked contact into a confirm dialog whose OK button
 * calls back into the fragment's submitApproval.
 */
package com.cyrotec.mutone.staffsend.staffdetail;

import android.app.Activity;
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
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.dialog.ForceDialogFragment;
import com.cyrotec.mutone.staffsend.staffdetail.module.StaffDetailModule;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Desc 员工派遣流程的流程详情页面
 */
public class StaffDetailActivity extends BaseToolbarAppCompatActivity
                        implements DataDelegate , DataErrDelegate , TransitionDelegate {


    //设置title--页面title
    public  final  static  int TYPE_SET_TITLE   = 100;
    //展示右边的撤销
    public  final  static  int TYPE_SHOW_CANCLE = 200;
    //隐藏右边的撤销
    public  final  static  int TYPE_HIDE_CANCLE = 300;


    /**
     * Filled by the inject call in initFragment, so it holds nothing before that call has run.
     */
    @Inject
    StaffDetailPresenter presenter;

    /**
     * Set in initFragment and used by the revoke button and the add-approver dialog, so both
     * depend on initFragment having run first.
     */
    private StaffDetailFragment fragment;
    private ForceDialogFragment forceDialog;            //强制更新dialog
    /**
     * Holds the most recent add-approver dialog so its button listeners can dismiss it; each new
     * dialog replaces this reference.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // If the extra is absent, getStringExtra returns null and the fragment is created with a
        // null approval id.
        String apprvoalId = getIntent().getStringExtra("apprvoal_id");          //审批ID

        fragment = StaffDetailFragment.newInstance(apprvoalId);
        ActivityUtils.addFragmentToActivity(mFragmentManager , fragment ,
                R.id.container,StaffDetailFragment.FRAGMENT_TAG);

        // The module is built from the fragment, so the fragment has to be created before this
        // injection.
        getApiServiceComponent().staffDetailComponent(new StaffDetailModule(fragment))
                .inject(this);

        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sets the fragment's operation to revoke and asks for confirmation; nothing
                // is sent until the user confirms.
                fragment.showRevokeDialog();
            }
        });
    }

    @Override
    public void onError(int errCode, String hint) {
        showSnackBarTip(errCode, hint);
    }

    @Override
    public void onData(int type, String data) {
        // Type codes other than the three constants are ignored, and data is read only in the
        // title case.
        switch (type){
            case TYPE_SET_TITLE:
                setTitleCenter(data);
                break;
            case TYPE_SHOW_CANCLE:
                // Showing and hiding only toggle visibility, so after a TYPE_HIDE_CANCLE the text
                // and styling set here stay on the hidden view.
                titleRight.setVisibility(View.VISIBLE);
                setTitleRight("撤销");
                titleRight.setTextColor(Color.parseColor("#ffffff"));
                titleRight.setTextSize(18);
                break;
            case TYPE_HIDE_CANCLE:
                titleRight.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onTransition(int startType, String destination, Bundle bundle) {
        // startType 0 starts the destination directly; 1 starts it for a result, using the
        // bundle's "requestID" int as the request code. getInt yields 0 when that key is missing,
        // and case 1 needs a non-null bundle. Any other startType does nothing.
        switch (startType){
            case 0:
                startOtherActivity(destination,bundle);
                break;
            case 1:
                int requestId = bundle.getInt("requestID");
                startOtherActivityForResult(destination,requestId,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the "contact_select" list and use only its first contact; 10002
        // maps to approval type "0" and 10003 to "1". For example, a contact picked under 10003
        // shows the prompt, and OK then calls submitApproval("1", that contact's eeiId). With
        // RESULT_OK the intent must be non-null and the list non-empty.
        switch (requestCode) {
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ContactParcelable> contactParcelables = data.getParcelableArrayListExtra("contact_select");
                    showAddApproverDialog("是否添加" + contactParcelables.get(0).getName() + "为审批人", "0", contactParcelables.get(0).getEeiId());
                }
                break;
            case 10003:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ContactParcelable> contactParcelables = data.getParcelableArrayListExtra("contact_select");
                    showAddApproverDialog("是否添加" + contactParcelables.get(0).getName() + "为审批人", "1", contactParcelables.get(0).getEeiId());
                }
                break;
        }
    }
    /**
     * Shows the given prompt in a centered dialog; Cancel only dismisses, while OK passes
     * approvalType and eeiId to the fragment's submitApproval and then dismisses.
     */
    private void showAddApproverDialog(String string, final String approvalType, final String eeiId) {     //添加审批人Dialog

        dialog = new AlertDialog.Builder(this, R.style.AttendanceDialog).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_app_approval, null);
        dialog.setView(dialogView);
        dialog.show();
        Window window = dialog.getWindow();
        // The layout is set on the window after show(), so the buttons are looked up on the window
        // rather than on dialogView.
        window.setContentView(R.layout.dialog_app_approval);
        window.setGravity(Gravity.CENTER);
        // The width fills the screen and the height wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        TextView text_context = (TextView) window.findViewById(R.id.text_context);
        text_context.setText(string);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.submitApproval(approvalType,eeiId);
                dialog.dismiss();
            }
        });
    }

}
