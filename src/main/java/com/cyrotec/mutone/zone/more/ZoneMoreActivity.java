/*
 * Hosts ZoneMoreFragment in activity_base, hands it the "spaceId" intent extra, titles the page
 * with zone_theme and injects the presenter through a component built around that fragment. The
 * activity also serves the fragment's delegates: errors become a snackbar, and transitions start
 * the named target with the bundle.
 */
package com.cyrotec.mutone.zone.more;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.knowledge.invoice.InvoiceFragment;
import com.cyrotec.mutone.zone.more.module.ZoneMoreModule;
import com.cyrotec.mutone.zone.more.mvp.ZoneMorePresenter;

import javax.inject.Inject;

public class ZoneMoreActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate{

    @Inject
    ZoneMorePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ZoneMoreFragment  fragment = ZoneMoreFragment.newInstance(getIntent().getStringExtra("spaceId"));

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, InvoiceFragment.TAG);

        setTitleCenter(getString(R.string.zone_theme));

        // Runs only after the fragment exists, since the module is built from it.
        getApiServiceComponent().zoneMoreComponent(new ZoneMoreModule(fragment)).inject(this);


    }

    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code,msg);
    }

    @Override
    public void onTransition(int transId, String target, Bundle bundle) {
        startOtherActivity(target,bundle);
    }
}
