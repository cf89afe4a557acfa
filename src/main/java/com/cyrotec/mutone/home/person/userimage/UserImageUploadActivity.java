/*
 * Hosts UploadContentFragment under the title "更新照片" (update photo) and injects UploadPresenter
 * through a component built with UploadImgModule. That module receives the fragment, so the
 * fragment must exist before injection. The activity also serves as the TransitionDelegate that
 * the fragment's onAttach requires, and as a DataErrDelegate that logs errors and shows them in a
 * snackbar.
 */
package com.cyrotec.mutone.home.person.userimage;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.person.userimage.module.UploadImgModule;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadPresenter;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

/**
 *
 * @desc 上传照片Activity
 *
 */
public class UserImageUploadActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @Inject
    UploadPresenter uploadPresenter;

    UploadContentFragment uploadFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("更新照片");
        // The result is set to OK up front, so the caller gets RESULT_OK whenever this screen
        // finishes, unless something sets the result again.
        setResult(RESULT_OK);
        uploadFragment = UploadContentFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,uploadFragment,R.id.container,UploadContentFragment.TAG);
        getApiServiceComponent().uploadImgComponent(new UploadImgModule(uploadFragment)).inject(this);
    }

    @Override
    public void onError(int code, String error) {
        LogUtils.log(code + "->" + error);
        showSnackBarTip(code,error);
    }

    @Override
    public void onTransition(int transitionCode, String classStr, Bundle bundle) {
        switch (transitionCode){
            // Code 0 opens the named activity and closes this one; every other code is ignored.
            case 0:

                startOtherActivity(classStr,bundle);
                finish();

                break;
            default:
                break;
        }

    }
}
