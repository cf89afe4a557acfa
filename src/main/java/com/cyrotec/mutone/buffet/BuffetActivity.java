/*
 * Hosts a BuffetTabFragment in the base layout's container under a fixed centred title, and
 * rebuilds it whenever a BuffetRefreshBusBean is posted on the default EventBus. Registration
 * happens in initFragment and is undone in onDestroy, so events arrive only between those calls.
 * Errors reported through DataErrDelegate are shown as toasts.
 */
package com.cyrotec.mutone.buffet;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.buffet.mvp.BuffetRefreshBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuffetActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setTitleCenter("深圳水吧");
        BuffetTabFragment buffetTabFragment = BuffetTabFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, buffetTabFragment, R.id.container, "BuffetFragment");
    }

    @Subscribe
    public void onEvent(Object object){
        // Because the parameter type is Object, every posted event reaches this method; only
        // refresh beans act, replacing the fragment under the same tag with a fresh instance.
        if (object instanceof BuffetRefreshBusBean) {
            BuffetTabFragment buffetTabFragment = BuffetTabFragment.newInstance();
            ActivityUtils.replaceFragmentToActivity(mFragmentManager, buffetTabFragment, R.id.container, "BuffetFragment");
        }
    }

    @Override
    public void onError(int operatorId, String msg) {
        showToastTip(msg);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
