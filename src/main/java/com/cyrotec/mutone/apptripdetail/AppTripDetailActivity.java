/*
 * Hosts the business-trip approval detail screen. It adds the detail fragment to the container,
 * then injects a presenter through a module built around that fragment. It also serves as the
 * fragment's callback target for titles, errors and page transitions. Transitions of kind 1 open a
 * page for a result. When request 10002 or 10003 returns a picked contact, a dialog offers to add
 * that contact as an approver, and confirming it calls the fragment's submitAudit with "0" or "1"
 * respectively.
 */
package com.cyrotec.mutone.apptripdetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.apptripdetail.module.AppTripDetailModule;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailPresent;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 *
 * Describe：审批出差详情
 */

public class AppTripDetailActivity extends BaseToolbarAppCompatActivity implements DataDelegate, DataErrDelegate, TransitionDelegate {

    /**
     * Tag the fragment passes to onData so that the text it sends becomes the centered toolbar
     * title; onData ignores any other tag.
     */
    public static final int TITLE_CODE = 0x0064;

    /**
     * Filled by the inject call at the end of initFragment, through a component that receives a
     * module wrapping the fragment.
     */
    @Inject
    AppTripDetailPresent presenter;

    /**
     * Kept so that the approver dialog's confirm button can forward the picked contact to the
     * fragment's submitAudit.
     */
    private AppTripDetailFragment fragment;

    /**
     * Kept in a field so that both click listeners created in showApprovalDialog can dismiss it;
     * each call to showApprovalDialog replaces it with a new dialog.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The approval id is read from the "apprvoal_id" extra and stored in the fragment's
        // arguments under the same key, which onLogicPresenter reads back.
        fragment = AppTripDetailFragment.newInstance(getIntent().getStringExtra("apprvoal_id"));
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container, AppTripDetailFragment.TAG);

        // Injection has to come after the fragment is created, because the module is built from
        // that fragment instance.
        getApiServiceComponent().apptripdetailComponent(new AppTripDetailModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String message) {
        // Shows the error code and message together as a snackbar tip.
        showSnackBarTip(code,message);
    }

    @Override
    public void onData(int tag, String data) {
        switch (tag){
            case TITLE_CODE:{
                setTitleCenter(data);
            }break;
        }
    }

    /********************** 跳转具体页面 **************************/
    @Override
    public void onTransition(int toTargetPage, String targetUrl, Bundle bundle) {
        // Kind 0 opens the target URL directly. Kind 1 opens it for a result and reads the request
        // code from the bundle's "requestID" int, so callers of kind 1 must put that key in the
        // bundle. Any other kind does nothing.
        switch (toTargetPage){
            case 0:{
                startOtherActivity(targetUrl,bundle);
            }break;
            case 1:{
                startOtherActivityForResult(targetUrl,bundle.getInt("requestID"),bundle);
            }break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the first contact in "contact_select" and differ only in the
        // flag passed on: 10002 gives "0" and 10003 gives "1". Results other than RESULT_OK are
        // ignored.
        switch (requestCode){
            case 10002: {
                if(resultCode == Activity.RESULT_OK){
                    ArrayList<ContactParcelable> result = data.getParcelableArrayListExtra("contact_select");
                    showApprovalDialog("是否添加" + result.get(0).getName() + "为审批人", "0", result.get(0).getEeiId());
                }
            }break;
            case 10003: {
                if(resultCode == Activity.RESULT_OK){
                    ArrayList<ContactParcelable> result = data.getParcelableArrayListExtra("contact_select");
                    showApprovalDialog("是否添加" + result.get(0).getName() + "为审批人", "1", result.get(0).getEeiId());
                }
            }break;
        }
    }

    /**
     * 弹出审批(添加审批人)对话框
     */
    private void showApprovalDialog(String msg, final String isTransport, final String transportId) {
        // Uses the AttendanceDialog style; the dialog is created here but not shown until after
        // its view and outside-touch behaviour are set.
        dialog = new AlertDialog.Builder(this, R.style.AttendanceDialog).create();

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_app_approval, null);
        dialog.setView(view);

        dialog.setCanceledOnTouchOutside(false);// 不能通过点击旁边关闭

        dialog.show(); //注意：必须在window.setContentView之前show
        //将属性设置给窗体
        Window window = dialog.getWindow();
        // Replacing the window content with the layout resource is why the buttons and text below
        // are looked up on the window rather than on the view passed to setView.
        window.setContentView(R.layout.dialog_app_approval);

        window.setGravity(Gravity.CENTER);
        int width = ViewGroup.LayoutParams.MATCH_PARENT; //宽高可设置具体大小,-1代表充满
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Makes the dialog span the full width while its height follows its content, centered on
        // screen.
        window.setLayout(width,height);
        Button ok = (Button) window.findViewById(R.id.btn_ok);
        Button cancel = (Button) window.findViewById(R.id.btn_cancel);
        TextView text_context = (TextView) window.findViewById(R.id.text_context);
        text_context.setText(msg);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirming forwards the flag and the contact id to the fragment, which asks the
        // presenter to add the approver; the dialog closes without waiting for the result.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.submitAudit(isTransport, transportId);
                dialog.dismiss();
            }
        });
    }
}
