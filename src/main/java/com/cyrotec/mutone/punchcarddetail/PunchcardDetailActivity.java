/*
 * Hosts the missed-punch detail fragment and relays what it asks for: titles to the toolbar,
 * errors to a snack bar, navigation to other activities. initFragment creates the fragment from
 * the "apprvoal_id" extra, adds it to R.id.container and then builds the detail subcomponent with
 * a module that wraps that fragment; that subcomponent fills the presenter field.
 */
package com.cyrotec.mutone.punchcarddetail;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.punchcarddetail.di.PunchcardDetailFragmentModule;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent;

import javax.inject.Inject;

/**
 * Hosts the detail of a missed-punch application (mutone://dl/punch_card_detail, extra
 * "apprvoal_id"). The fragment sets the title through onData(100, title).
 */
public class PunchcardDetailActivity extends BaseToolbarAppCompatActivity implements DataDelegate, DataErrDelegate, TransitionDelegate {

    /**
     * Type code the fragment sends with a title; onData ignores any other code.
     */
    public static final int TYPE_TITLE = 100;

    @Inject
    PunchcardDetailPresent presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, so newInstance then receives null.
        PunchcardDetailFragment fragment = PunchcardDetailFragment.newInstance(getIntent().getStringExtra("apprvoal_id"));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, PunchcardDetailFragment.TAG);
        // Must come after the fragment is created, because the module hands this fragment out as
        // the screen's view.
        getApiServiceComponent().punchcardDetailComponent(new PunchcardDetailFragmentModule(fragment)).inject(this);
    }

    @Override
    public void onData(int type, String data) {
        if (type == TYPE_TITLE) {
            setTitleCenter(data);
        }
    }

    @Override
    public void onError(int code, String errMsg) {
        showSnackBarTip(code, errMsg);
    }

    @Override
    public void onTransition(int type, String action, Bundle bundle) {
        // 0 starts the activity named by action, 1 starts it for a result; any other type does
        // nothing.
        switch (type) {
            case 0:
                startOtherActivity(action, bundle);
                break;
            case 1:
                // Type 1 needs a non-null bundle; its "requestID" int becomes the request code,
                // and Bundle.getInt gives 0 when that key is absent.
                startOtherActivityForResult(action, bundle.getInt("requestID"), bundle);
                break;
        }
    }
}
