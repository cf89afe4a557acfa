/*
 * Hosts the overtime application screen. It reads an optional parcelable "reSubmit" detail from
 * the launching intent, builds OverWorkApplyFragment with it, and injects the presenter through a
 * module built around that fragment. As DataErrDelegate and TransitionDelegate, it turns error
 * callbacks into snackbar tips and transition callbacks into activity starts. Activity results and
 * the back key are passed on to the fragment.
 */
package com.cyrotec.mutone.overworkapply;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.overworkapply.module.OverWorkApplyModule;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenter;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailBean;
import com.cyrotec.mutone.punchcard.PunchcardFragment;

import javax.inject.Inject;

public class OverWorkApplyActivity extends BaseToolbarAppCompatActivity
implements DataErrDelegate, TransitionDelegate {

    @Inject
    OverWorkApplyPresenter presenter;

    private OverWorkApplyFragment fragment;

    private OverWorkApplyDetailBean detailBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("加班申请");

        if(getIntent() != null){
            // Stays null when no reSubmit extra was sent, and that null is what newInstance
            // receives.
            detailBean = getIntent().getParcelableExtra("reSubmit");
        }

        fragment = OverWorkApplyFragment.newInstance(detailBean);

        //初始化Fragment
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, PunchcardFragment.TAG);

        // Injection must come after the fragment exists, since the module is constructed with it.
        // The presenter is only set from this point on.
        getApiServiceComponent().overworkapplycomponent(new OverWorkApplyModule(fragment)).inject(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onError(int code, String errMsg) {
        showSnackBarTip(code,errMsg);
    }

    @Override
    public void onTransition(int type, String uri, Bundle bundle) {
        // bundle must be non-null here. A missing requestID reads as 0, which only matters for
        // type 1.
        int requestCode = bundle.getInt("requestID");
        // Type 0 starts an activity without a result, type 1 waits for a result under requestCode,
        // and any other type is ignored.
        switch (type) {

            case 0:
                startOtherActivity(uri, bundle);
                break;

            case 1:
                startOtherActivityForResult(uri,requestCode, bundle);
                break;
            default:

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result also reaches the fragment, after the base class has handled it.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyBack = false;

        if(keyCode == KeyEvent.KEYCODE_BACK){// 点击返回按钮
            isKeyBack = true;

            // The fragment's saveDraft runs before finish, so it happens while the fragment is
            // still attached.
            fragment.saveDraft();

            finish();
        }
        // Returning true consumes the back key, so super.onKeyDown never sees it. All other keys
        // go to the superclass.
        return isKeyBack?true:super.onKeyDown(keyCode, event);
    }
}
