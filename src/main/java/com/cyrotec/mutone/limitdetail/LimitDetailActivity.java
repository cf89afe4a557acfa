/*
 * Hosts the application-detail fragment inside a toolbar activity and acts as its host, relaying
 * the fragment's callbacks to the screen. initFragment builds the fragment from the "apprvoal_id"
 * intent extra, adds it to the container and then injects the presenter through a module built
 * around that fragment. The fragment drives the toolbar through onData codes, asks for navigation
 * through onTransition and reports load errors through onError. Contact-picker results arrive in
 * onActivityResult, open a confirmation dialog, and on OK are handed back to
 * fragment.submitApproval.
 */
package com.cyrotec.mutone.limitdetail;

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
import com.cyrotec.mutone.limitdetail.module.LimitDetailModule;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Description 授信申请详情
 */
public class LimitDetailActivity extends BaseToolbarAppCompatActivity
        implements DataDelegate,DataErrDelegate, TransitionDelegate{

    /**
     * Assigned once in initFragment; the title-right listener and the approve dialog both call
     * into it, so neither may run before initFragment.
     */
    LimitDetailFragment fragment;
    /**
     * Holds the most recently built approve dialog so the anonymous button listeners can dismiss
     * it; each showApproveDialog call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Filled by the inject(this) call at the end of initFragment.
     */
    @Inject
    LimitDetailPresenter presenter;

    //标题居中
    public static final int TITLE_CENTER_CODE = 100;
    //显示标题右侧按钮
    public static final int SHOW_RIGHT_BUTTON_CODE = 200;
    //隐藏标题右侧按钮
    public static final int HIDE_RIGHT_BUTTON_CODE = 300;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The id travels from the intent extra into the fragment's own arguments under the same
        // "apprvoal_id" key, where onLogicPresenter reads it back.
        fragment = LimitDetailFragment.newInstance(getIntent().getStringExtra("apprvoal_id"));

        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,LimitDetailFragment.TAG);

        // The module is given the fragment instance, so this must run after the fragment is
        // created; injection fills the presenter field of this activity.
        getApiServiceComponent()
                .limitDetailComponent(new LimitDetailModule(fragment))
                .inject(this);
        //右侧按钮的监听 通知fragment进行操作
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same effect as the fragment's own revert button: confirmRevert sets the pending
                // action to revert and opens the confirmation dialog.
                fragment.confirmRevert();
            }
        });

    }

    @Override
    public void onError(int code, String errMsg) {
        showSnackBarTip(code,errMsg);
    }

    @Override
    public void onData(int code, String errMsg) {
        // The fragment picks the case through these codes; errMsg carries the title text only for
        // TITLE_CENTER_CODE, and any other code is ignored.
        switch (code){
            //标题文本
            case TITLE_CENTER_CODE:
                setTitleCenter(errMsg);
                break;
            //显示右侧撤销按钮
            case SHOW_RIGHT_BUTTON_CODE:
                titleRight.setVisibility(View.VISIBLE);
                setTitleRight("撤销");
                titleRight.setTextColor(Color.parseColor("#ffffff"));
                titleRight.setTextSize(18);
                break;
            //隐藏右侧撤销按钮
            case HIDE_RIGHT_BUTTON_CODE:
                titleRight.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onTransition(int transition, String route, Bundle bundle) {
        // 0 starts the route directly, 1 starts it for a result; any other value does nothing.
        switch (transition){
            case 0:
                startOtherActivity(route,bundle);
                break;
            case 1:
                // The request code comes from the bundle's "requestID" entry, so a caller using
                // transition 1 must put it there.
                startOtherActivityForResult(route,bundle.getInt("requestID"),bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the picked contacts the same way and differ only in the type
        // string handed on: 10002 passes "0", 10003 passes "1".
        switch (requestCode){
            //审批人
            case 10002:
                if (resultCode == RESULT_OK){
                    // Only the first selected contact is used, so the picker result is expected to
                    // hold at least one entry.
                    ArrayList<ContactParcelable> selectedContacts = data.getParcelableArrayListExtra("contact_select");

                    showApproveDialog("是否添加"+selectedContacts.get(0).getName() + "为审批人", "0",
                            selectedContacts.get(0).getEeiId());
                }
                break;
            case 10003:
                if (resultCode == RESULT_OK){

                    ArrayList<ContactParcelable> selectedContacts = data.getParcelableArrayListExtra("contact_select");

                    showApproveDialog("是否添加"+selectedContacts.get(0).getName()  + "为审批人", "1",
                            selectedContacts.get(0).getEeiId());
                }
                break;
        }
    }


    /**
     * type and ediId are final so the OK listener can capture them and pass them to the fragment
     * when pressed.
     */
    private void showApproveDialog(String msg,final String type, final String ediId){
        dialog = new AlertDialog.Builder(this,R.style.AttendanceDialog).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_app_approval,null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();

        // The window content is set after show() and the buttons are then looked up from the
        // window, not from the view given to setView.
        window.setContentView(R.layout.dialog_app_approval);
        window.setGravity(Gravity.CENTER);
        // Width fills the screen and height wraps the dialog content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);       // (W/H)
        final Button ok = (Button) window.findViewById(R.id.btn_ok);
        Button cancel = (Button) window.findViewById(R.id.btn_cancel);
        TextView context = (TextView) window.findViewById(R.id.text_context);

        context.setText(msg);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment adds the picked contact as an auditor of its current approval id
                // through the presenter, then the dialog closes.
                fragment.submitApproval(type, ediId);
                dialog.dismiss();
            }
        });
    }
}
