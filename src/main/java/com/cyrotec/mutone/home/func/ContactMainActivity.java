/*
 * Shows the contacts screen. It uses the shared base layout, sets the centered title, and adds a
 * ContactFragment into the container. Error callbacks become toast messages. Transition callbacks
 * open another activity by uri.
 */
package com.cyrotec.mutone.home.func;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.ContactFragment;

/**
 * 通讯录
 */
public class ContactMainActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    private ContactFragment contactFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("通讯录");
        String token = "" + mSharedPreferencesUtils.get("authorization", "0");
        // The fragment always gets the fixed argument "0"; the token string read above is not
        // passed to it.
        contactFragment = ContactFragment.newInstance("0");
        ActivityUtils.addFragmentToActivity(mFragmentManager, contactFragment, R.id.container,"ContactFragment");
    }

    /**
     * Only the message is shown; errortype has no effect.
     */
    @Override
    public void onError(int errortype, String errorMessage) {
        showToastTip(errorMessage);
    }

    /**
     * transitionType is ignored, so navigation depends only on uri and bundle.
     */
    @Override
    public void onTransition(int transitionType, String uri, Bundle bundle) {
        startOtherActivity(uri,bundle);
    }
}
