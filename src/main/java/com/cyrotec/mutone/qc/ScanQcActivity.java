/*
 * Hosts the QR scanning screen. It adds a ScanQcFragment, built from the qr_type intent extra,
 * into the container. It then uses that fragment to build the scan component that injects the
 * ScanPresenter. As the TransitionDelegate, it receives the fragment's navigation requests, opens
 * the named page and closes itself.
 */
package com.cyrotec.mutone.qc;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.qc.zxing.module.ScanModule;
import com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter;

import javax.inject.Inject;

public class ScanQcActivity extends BaseToolbarAppCompatActivity implements TransitionDelegate {

    /*================= inject ==================*/
    @Inject
    ScanPresenter scanPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        String qrType = getIntent().getStringExtra(ScanQcFragment.EXTRA_QR_TYPE);

        setTitleCenter(R.string.scan_qrcode_scan);

        ScanQcFragment scanQcFragment = ScanQcFragment.newInstance(qrType);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                scanQcFragment,
                R.id.container,
                ScanQcFragment.TAG);

        // Injection must follow fragment creation, because ScanModule is built around the fragment
        // instance.
        getApiServiceComponent().scanComponent(new ScanModule(scanQcFragment)).inject(this);
    }

    @Override
    public void onTransition(int jumpType, String iJumpPageName, Bundle argument) {
        startOtherActivity(iJumpPageName, argument);
        // Every transition closes the scanner, so going back from the new page does not return to
        // it.
        finish();
    }
}
