/*
 * Hosts the customer service screen. It sets a centered title and places the tab fragment in the
 * container. It also serves as the error and navigation callback that its child fragments reach
 * through the two delegate interfaces.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.utils.system.LogUtils;

/**
 * 客户服务
 */
public class CustomerServiceActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.customer_service));
        CustomerServiceFragment customerServiceFragment = CustomerServiceFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, customerServiceFragment, R.id.container, CustomerServiceFragment.TAG);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The error is logged with its code, and only the message is shown to the user as a toast.
        LogUtils.error(errCode+"->"+errMsg);
        showToastTip(errMsg);
    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {
        // Only type 0 is handled, and it opens the activity for the given URL with the bundle; any
        // other type is ignored.
        switch (type){
            case 0:
                startOtherActivity(url,bundle);
                break;
        }
    }
}
