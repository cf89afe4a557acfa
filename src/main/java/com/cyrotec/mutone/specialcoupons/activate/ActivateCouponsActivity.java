/*
 * Hosts the card registration screen. It titles the toolbar from the launching intent and adds an
 * ActivateCouponsFragment, carrying the card type and name, into the container. It then injects an
 * ActivateCouponsPresenter through a module built around that fragment, so the fragment must exist
 * before injection. Errors reported through DataErrDelegate.onError show a snackbar.
 */
package com.cyrotec.mutone.specialcoupons.activate;

import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.AssetRecognitionFragment;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.specialcoupons.activate.module.ActivateCouponsModule;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter;

import javax.inject.Inject;

public class ActivateCouponsActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {

    @Inject
    ActivateCouponsPresenter presenter;

    @Override
    public void onError(int nCode, String msg) {
        showSnackBarTip(nCode, msg);
    }

    private ActivateCouponsFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        String cardName = getIntent().getStringExtra("cardName");
        // An empty or absent cardName leaves only the registration suffix as the title.
        if (!TextUtils.isEmpty(cardName)) {
            setTitleCenter(cardName + "登记");
        } else {
            setTitleCenter("登记");
        }

        // Card type defaults to 3 when the intent carries none, and the fragment falls back to the
        // same value when it reads its arguments.
        fragment = ActivateCouponsFragment.newInstance(getIntent().getIntExtra("cardType", 3), cardName);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, AssetRecognitionFragment.FRAGMENT_TAG);

        getApiServiceComponent().activateCouponsComponent(new ActivateCouponsModule(fragment))
                .inject(this);

    }

}
