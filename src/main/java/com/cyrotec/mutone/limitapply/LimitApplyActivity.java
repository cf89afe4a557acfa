/*
 * Hosts LimitApplyFragment in the shared container layout and hands it any LimitDetailBean
 * received under the "reSubmit" extra, which the fragment uses to prefill its fields. After adding
 * the fragment it injects the presenter through a LimitApplyModule built around that fragment. It
 * also acts as the fragment's TransitionDelegate, turning transition type codes into activity
 * launches, and relays activity results back to the fragment.
 */
package com.cyrotec.mutone.limitapply;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.limitapply.module.LimitApplyModule;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyPresenter;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailBean;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

public class LimitApplyActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @Inject
    LimitApplyPresenter presenter;
    /**
     * Null when the intent lacks the extra; the fragment then skips prefilling.
     */
    private LimitDetailBean limitDetail;

    LimitApplyFragment fragment;
    public static final int REQUEST_SELECT_CONTACT = 88;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle bundle) {
        setTitleCenter(getString(R.string.limit_apply));

        if (getIntent() != null) {
            limitDetail = getIntent().getParcelableExtra("reSubmit");
        }

        fragment = LimitApplyFragment.newInstanceWithDetail(limitDetail);

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment,
                R.id.container, LimitApplyFragment.TAG);

        // Runs after the fragment exists because the module is constructed with it; the presenter
        // field is set only once inject returns.
        getApiServiceComponent()
                .limitApplyComponent(new LimitApplyModule(fragment))
                .inject(this);
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.log(code + "->" + msg);
    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {
        // Type 0 replaces this screen with the target; type 1 launches it for a result under
        // REQUEST_SELECT_CONTACT; any other code is ignored.
        switch (type) {
            // open the page and close this one
            case 0:
                startOtherActivity(url, bundle);
                finish();
                break;
            // open the page for a result
            case 1:
                startOtherActivityForResult(url, REQUEST_SELECT_CONTACT, bundle);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the fragment receives the contact picker's result, since the picker was
        // launched from this activity.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
