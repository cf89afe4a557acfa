/*
 * Screen that shows one asset's details. It reads the asset passed in its launch intent, hosts a
 * detail fragment in the base layout's container, and builds the dependency graph that links the
 * presenter to that fragment. It also passes fragment errors to a snackbar and fragment navigation
 * requests to the base activity's start methods.
 */
package com.cyrotec.mutone.assetrecognitiondetail;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.AssetRecognitionFragment;
import com.cyrotec.mutone.assetrecognition.mvp.AssetChildResponseBean;
import com.cyrotec.mutone.assetrecognitiondetail.module.AssetRecognitionDetailModule;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenter;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import javax.inject.Inject;

/**
 * @Description: 资产详情
 */

public class AssetRecognitionDetailActivity extends BaseToolbarAppCompatActivity
        implements DataErrDelegate, TransitionDelegate {

    /**
     * Intent key under which callers must place the Parcelable asset before they start this
     * screen.
     */
    public static final String EXTRA_DATA = "data";
    private AssetChildResponseBean assetBean;

    @Inject
    AssetRecognitionDetailPresenter presenter;
    private AssetRecognitionDetailFragment detailFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("资产详情");
        assetBean = (AssetChildResponseBean) getIntent().getParcelableExtra(EXTRA_DATA);

        detailFragment = AssetRecognitionDetailFragment.newInstance(assetBean);
        ActivityUtils.addFragmentToActivity(mFragmentManager, detailFragment, R.id.container, AssetRecognitionFragment.FRAGMENT_TAG);

        // The module is built from the fragment instance, so the fragment must be created before
        // this graph is built and the presenter injected.
        getApiServiceComponent().assetRecognitionDetailComponent(new AssetRecognitionDetailModule(detailFragment))
                .inject(this);


    }

    @Override
    public void onError(int type, String msg) {
        showSnackBarTip(type,msg);
    }

    @Override
    public void onTransition(int startType, String targetName, Bundle bundle) {
        // A startType of 0 opens targetName with the bundle, and 1 opens it for a result with
        // request code 100 without passing the bundle on. Any other value is ignored.
        switch (startType){
            case 0:
                startOtherActivity(targetName, bundle);
                break;
            case 1:
                startOtherActivityForResult(targetName, 100);
                break;
            default:
                break;

        }
    }
}
