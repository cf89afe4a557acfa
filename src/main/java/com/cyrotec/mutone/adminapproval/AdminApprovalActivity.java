/*
 * Hosts the approval list: it adds the list fragment to the container, injects its presenter
 * through a module built around that fragment, and wires the toolbar and search controls to the
 * fragment. Typed keywords go to the fragment's search, while the search and select bars open
 * separate screens. As host it receives the fragment's navigation, data and error callbacks, and
 * it must implement those delegates or the fragment refuses to attach.
 */
package com.cyrotec.mutone.adminapproval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalContract2;
import com.cyrotec.mutone.adminapproval.inject.AdminApprovalModule;
import com.cyrotec.mutone.adminapproval_select.AdminApprovalSelectActivity;
import com.cyrotec.mutone.adminapprovalsearch.AdminSearchActivity;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.knowledge.invoice.InvoiceFragment;

import javax.inject.Inject;

/**
 * describe：审批页面
 */

public class AdminApprovalActivity extends BaseToolbarAppCompatActivity implements DataDelegate, DataErrDelegate, TransitionDelegate {

    private AdminApprovalFragment fragment;
    private Context context;
    @BindView(R.id.iv_notice_search)
    ImageView mIvNoticeSearch;
    @BindView(R.id.edit_notice_search)
    EditText mEditNoticeSearch;
    @Inject
    AdminApprovalContract2 presenter;
    @BindView(R.id.layout_approval_search)
    LinearLayout layout_approval_search;
    @BindView(R.id.layout_approval_select)

    LinearLayout layout_approval_select;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_admin_approval;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        context = this;
        // The popup is built before the fragment is added, so the title button below has a popup
        // to show.
        fragment = AdminApprovalFragment.newInstance();
        fragment.showTitlePopup(this);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, InvoiceFragment.TAG);
        setTitleCenter(this.getString(R.string.admin_approval));
        // The module is given the fragment, so injection has to follow the fragment's creation
        // above.
        getApiServiceComponent()
                .adminapprovalComponent(new AdminApprovalModule(fragment))
                .inject(this);

        // The right title button opens the fragment's three-item filter popup.
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.titlePopup.show(titleRight);
            }
        });
        mEditNoticeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyword is accepted only when its trimmed text is non-empty and is not the
                // placeholder word; otherwise a toast asks for one.
                String search = mEditNoticeSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(search) && !"搜索".equals(search)) {
                    fragment.search(search);

                } else {
                    Toast.makeText(AdminApprovalActivity.this, "请填写查询关键字内容", Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes every editor action, including the rejected case.
                return true;
            }

        });
        mIvNoticeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the keyboard action, for taps on the search icon.
                String search = mEditNoticeSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(search) && !"搜索".equals(search)) {
                    fragment.search(search);

                } else {
                    Toast.makeText(AdminApprovalActivity.this, "请填写查询关键字内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
        layout_approval_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AdminSearchActivity.class));
            }
        });
        layout_approval_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AdminApprovalSelectActivity.class));
            }
        });

    }

    /**
     * Shows each error code and message as a snackbar tip.
     */
    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode, errMsg);
    }

    @Override
    public void onTransition(int transCode, String jumpType, Bundle bundle) {
        // Code 0 comes from the fragment's item tap and carries a deep-link string and the item's
        // ids; other codes are ignored.
        switch (transCode) {
            case 0:
                startOtherActivity(jumpType, bundle);
                break;

        }
    }

    @Override
    public void onData(int dataCode, String data) {
        // Every data code is ignored, including the code 300 the fragment sends from
        // onLogicPresenter.
        switch (dataCode) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four bound view fields through the matching view binder.
        ButterKnife.bind(this);

    }
}
