/*
 * Hosts the park balance fragment in the shared toolbar layout, titled from a string resource. The
 * fragment's error and navigation callbacks become base class snackbar and activity-start calls.
 */
package com.cyrotec.mutone.home.pay.inner.parkbalance;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

public class ParkBalanceActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    /**
     * Request code used when a type-1 transition opens a screen for a result.
     */
    public static final int REQUEST_CODE = 88;

    private ParkBalanceFragment fragment;

    @Override
    public void onError(int errType, String data) {
        showSnackBarTip(errType, data);
    }

    @Override
    public void onTransition(int animationType, String url, Bundle bundle) {
        // Type 0 starts the target plainly and type 1 starts it for a result with REQUEST_CODE;
        // other values are ignored.
        switch (animationType){
            case 0:
                startOtherActivity(url,bundle);
            break;
            case 1:

                startOtherActivityForResult(url,REQUEST_CODE,bundle);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter(getResources().getString(R.string.park_balance_str));

        // Added to the container under the fragment's TAG, so it can be found again by that tag.
        fragment = ParkBalanceFragment.newInstance();
        ActivityUtils.addFragmentToActivity(this.mFragmentManager, fragment, R.id.container, ParkBalanceFragment.TAG);
    }
}
