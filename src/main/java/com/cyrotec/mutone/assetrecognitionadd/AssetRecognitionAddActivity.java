/*
 * Hosts the asset-add screen. It places an AssetRecognitionAddFragment in the container and builds
 * the presenter through the injection component from a module that wraps that fragment. It then
 * forwards the toolbar confirm button to the fragment's submitAssets. Errors reported through
 * DataErrDelegate appear as a snackbar.
 */
package com.cyrotec.mutone.assetrecognitionadd;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognitionadd.module.AssetRecognitionAddModule;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenter;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;

import javax.inject.Inject;

/**
 * @Description: 资产识别添加
 */
public class AssetRecognitionAddActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,
    DataErrDelegate {
    private AssetRecognitionAddFragment fragment;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_asset_add;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // The fragment must exist before the injection call, because AssetRecognitionAddModule is
        // built around it and the injected presenter is tied to that view.
        fragment = AssetRecognitionAddFragment.newInstance();
        ActivityUtils.addFragmentToActivity(this.mFragmentManager,
            fragment, R.id.container, AssetRecognitionAddFragment.TAG);
        getApiServiceComponent()
            .assetRecognitionAddComponent(new AssetRecognitionAddModule(fragment))
            .inject(this);

        setTitleCenter("添加资产");
        // The confirm button lives in the activity layout, not the fragment's. Without this
        // listener, nothing calls submitAssets.
        confirmButton=(TextView)findViewById(R.id.confirm_post);
        confirmButton.setOnClickListener(this);
    }

    @Inject
    AssetRecognitionAddPresenter presenter;
    private TextView confirmButton;


    @Override
    public void onError(int errorCode, String errorInfo) {
        showSnackBarTip(errorCode,errorInfo);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.confirm_post:
                // Validation, the confirmation dialog and the request are all handled by the
                // fragment, so the activity only delegates.
                fragment.submitAssets();
                break;
        }
    }
}
