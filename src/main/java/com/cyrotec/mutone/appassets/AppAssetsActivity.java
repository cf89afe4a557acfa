/*
 * Hosts the asset-confirmation fragment and handles the events it raises. It reuses or adds the
 * fragment, recovers any confirmation dialog kept by the fragment manager, and then has Dagger
 * inject the presenter through a module built from the fragment. Error code -1001 from the
 * fragment opens the confirmation dialog, and the dialog's confirm button calls back into the
 * fragment to submit.
 */
package com.cyrotec.mutone.appassets;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appassets.module.AppAssetsModule;
import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.ForceDialogFragment;

import javax.inject.Inject;

/**
 * description：确认指定应用中的资产
 */
public class AppAssetsActivity extends BaseToolbarAppCompatActivity
        implements DataErrDelegate, TransitionDelegate, ForceDialogFragment.OnForceButtonListener {


    /**
     * Filled by the Dagger component in initFragment; it is not set before that call.
     */
    @Inject
    AppAssetsPresent presenter;

    private AppAssetsFragment fragment;

    private ForceDialogFragment forceDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("资产确认");
        // After a recreation the fragment manager still holds the fragment under its tag, so it is
        // reused instead of adding a second copy.
        fragment = (AppAssetsFragment) mFragmentManager.findFragmentByTag(AppAssetsFragment.TAG);
        if (fragment == null) {
            fragment = AppAssetsFragment.newInstance();

            ActivityUtils.addFragmentToActivity(mFragmentManager,
                    fragment,
                    R.id.container,
                    AppAssetsFragment.TAG);
        }
        // Picks up a dialog restored after a recreation so its button callbacks can still dismiss
        // it; it stays null if no dialog is showing.
        forceDialog = (ForceDialogFragment) mFragmentManager.findFragmentByTag(ForceDialogFragment.TAG);

        // Must run after the fragment is resolved, because the module is built with that fragment
        // as its view.
        getApiServiceComponent().appassetsComponent(new AppAssetsModule(fragment)).inject(this);
    }

    @Override
    public void onError(int whichCode, String errorStr) {
        switch (whichCode) {

            // The fragment sends -1001 with an empty message when its confirm button is pressed,
            // so this case asks the user to confirm instead of showing an error.
            case -1001:
                //强制对话框
                if (forceDialog == null) {
                    forceDialog = ForceDialogFragment.newInstance("提示",
                            "亲，您是否已核对过所有资产信息", "取消", "确认");
                }

                forceDialog.show(mFragmentManager, ForceDialogFragment.TAG);
                break;
            // Any other code is treated as a real error and shown as a snackbar with the message.
            default:
                showSnackBarTip(whichCode, errorStr);
                break;
        }
    }

    @Override
    public void onTransition(int fromType, String url, Bundle bundle) {
        // Type 0 starts a plain activity; type 1 starts one for a result with request code 100 and
        // ignores the bundle; any other value does nothing.
        switch (fromType) {
            case 0:
                startOtherActivity(url, bundle);
                break;
            case 1:
                startOtherActivityForResult(url, 100);
                break;
        }
    }

    @Override
    public void onLeftClick() {
        // forceDialog is created in the -1001 case or restored in initFragment, so these callbacks
        // assume that dialog was shown first.
        forceDialog.dismiss();
    }

    /**
     * Confirming closes the dialog first, then has the fragment submit the assets through its
     * presenter.
     */
    @Override
    public void onRightClick() {
        forceDialog.dismiss();
        fragment.confirmAssets();
    }

}
