/*
 * Hosts the file upload screen by supplying its layout, setting a centred toolbar title and
 * placing UploadA4FileFragment in R.id.container. Errors that fragments report through
 * DataErrDelegate appear as a snackbar tip along with their request code.
 */
package com.cyrotec.mutone.aFourRequest.upload;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

public class UploadA4FileActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate
{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yellow_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("文件上传");

        // 本地文件fragment
        UploadA4FileFragment uploadA4FileFragment = UploadA4FileFragment.newInstance();
        // The fragment is added under its TAG. Its onAttach check passes because this activity
        // implements TransitionDelegate.
        ActivityUtils.addFragmentToActivity(mFragmentManager, uploadA4FileFragment,
                R.id.container, UploadA4FileFragment.TAG);

    }

    @Override
    public void onError(int requestCode, String msg) {
        showSnackBarTip(requestCode,msg);
    }

    @Override
    public void onTransition(int requestCode, String msg, Bundle bundle) {

    }
}
