/*
 * Hosts the image wall screen. It sets a centred title, adds the grid fragment for the subject id
 * passed in the launching intent, and injects a presenter through a component built around that
 * fragment. It also passes errors and navigation requests that arrive through its two delegate
 * interfaces to the base activity's snackbar and activity-start helpers.
 */
package com.cyrotec.mutone.zone.imagewallActivity;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.imagewallActivity.module.ImageWallModule;
import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter;

import javax.inject.Inject;

/**
 * @Description:图片墙Activity
 */


public class ImageWallActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate{
    @Inject
    ImageWallPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("图片墙");
        // The intent must carry extras holding a SubjectId string; without extras, getExtras()
        // returns null and this line throws.
        ImageWallFragment fragment= ImageWallFragment.newInstance(getIntent().getExtras().getString("SubjectId"));
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,ImageWallFragment.TAG);
        // Injection has to come after the fragment is created, because the module is built from
        // that fragment.
        getApiServiceComponent().imageWallComponent(new ImageWallModule(fragment)).inject(this);
    }

    @Override
    public void onError(int errcode, String strItemDesc) {
        showSnackBarTip(errcode,strItemDesc);
    }

    @Override
    public void onTransition(int i, String s, Bundle bundle) {
        startOtherActivity(s,bundle);
    }
}
