/*
 * Hosts the no-limit payment screen. It hands the "parkId" and "costName" intent extras to a new
 * NoLimitFragment, which is placed in the container view. It then builds the no-limit Dagger
 * component around that fragment and injects the presenter field. The fragment is created first
 * because the module is constructed from it.
 */
package com.cyrotec.mutone.qc.no_limit;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.qc.no_limit.module.NoLimitModule;
import com.cyrotec.mutone.qc.no_limit.mvp.NoLimitPresenter;

import javax.inject.Inject;

/**
 * @Description 不限量支付
 */


public class NoLimitActivity extends BaseToolbarAppCompatActivity {

    @Inject
    NoLimitPresenter presenter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.scan_sweep_title);


        NoLimitFragment fragment = NoLimitFragment.newInstance(getIntent().getExtras().getString("parkId"),
                getIntent().getExtras().getString("costName"));

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, NoLimitFragment.TAG);

        getApiServiceComponent()
                .noLimitComponent(new NoLimitModule(fragment))
                .inject(this);

    }

}
