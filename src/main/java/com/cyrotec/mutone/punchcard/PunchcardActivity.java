package com.cyrotec.mutone.punchcard;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.punchcard.di.PunchcardFragmentModule;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresent;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;

import javax.inject.Inject;

/**
 * Hosts the missed-punch application (mutone://dl/punch_card). Extras: "reSubmit" (an
 * application to submit again), or "from" and "data" (the day picked on the attendance tab).
 */
public class PunchcardActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @Inject
    PunchcardPresent presenter;

    private PunchcardFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.punchcard_title));
        // null unless the screen was opened to resubmit. "from" and "data" are read the same way
        // and are null when absent.
        PunchcardDetailBean2 resubmit = getIntent().getParcelableExtra("reSubmit");
        fragment = PunchcardFragment.newInstance(resubmit,
                getIntent().getStringExtra("from"), getIntent().getStringExtra("data"));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, PunchcardFragment.TAG);
        // The fragment must exist first, because the module takes it as the view for the presenter
        // injected here.
        getApiServiceComponent().punchcardComponent(new PunchcardFragmentModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String errMsg) {
        showSnackBarTip(code, errMsg);
    }

    @Override
    public void onTransition(int type, String action, Bundle bundle) {
        switch (type) {
            // Opens the screen without waiting for an answer. Types other than 0 and 1 are
            // ignored.
            case 0:
                startOtherActivity(action, bundle);
                break;
            case 1:
                // The fragment's contact picker sends no requestID; its answer is handled under 10002.
                startOtherActivityForResult(action, bundle.getInt("requestID", 10002), bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment, which handles the contact picker's answer.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
