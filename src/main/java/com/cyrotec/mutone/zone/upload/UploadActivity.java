/*
 * Hosts the file-upload screen. It sets a centred title, places UploadFileFragment in the
 * container, and shows errors reported through DataErrDelegate as a snackbar.
 */
package com.cyrotec.mutone.zone.upload;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

/**
 * Description:上传ActivityView
 */
public class UploadActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_yellow_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("文件上传");

        // The fragment is added under its TAG. The fragment's onAttach requires this activity to
        // implement TransitionDelegate, and it does.
        UploadFileFragment collectionFragment = UploadFileFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                collectionFragment, R.id.container, UploadFileFragment.TAG);
    }

    @Override
    public void onError(int typeId, String errMsg) {
        showSnackBarTip(typeId,errMsg);
    }
    /**
     * Transition requests are accepted here and do nothing.
     */
    @Override
    public void onTransition(int typeId, String s, Bundle args) {

    }
}
