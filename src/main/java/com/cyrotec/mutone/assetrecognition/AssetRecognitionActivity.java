/*
 * Hosts the asset-confirmation list fragment under a toolbar and acts as its link to the rest of
 * the app. initFragment adds the fragment, injects the presenter through a module built from that
 * fragment, and wires the bottom confirm button to the fragment's confirm-all dialog. The fragment
 * asks for navigation through onTransition, and results of activities started for a result are
 * forwarded back to it from onActivityResult. Errors arriving through onError either open a
 * two-button dialog or become a snackbar tip, and both dialog buttons only close it.
 */
package com.cyrotec.mutone.assetrecognition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.inject.AssetRecognitionModule;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenter;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.ForceDialogFragment;

import javax.inject.Inject;

/**
 * @desc 资产确认
 */

public class AssetRecognitionActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,
        TransitionDelegate,ForceDialogFragment.OnForceButtonListener {

    private AssetRecognitionFragment fragment;

    @Inject
    AssetRecognitionPresenter presenter;

    private ForceDialogFragment forceDialog;

    private Button confirmButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_asset;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("资产确认");

        // The fragment is created and added before injection because AssetRecognitionModule is
        // built from this fragment instance, so the injected presenter is bound to it.
        fragment = AssetRecognitionFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,AssetRecognitionFragment.FRAGMENT_TAG);

        getApiServiceComponent().assetRecognitionComponent(new AssetRecognitionModule(fragment)).inject(this);


        confirmButton = (Button) findViewById(R.id.btn_assets_confirm);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passing true takes the confirm-all branch of the fragment's dialog, where the
                // position argument is not read, so 0 is only a placeholder.
                fragment.showConfirmAssetDialog(true,0);

            }
        });

    }

    /**
     * The fragment calls this after each successful load with the server's show-all-confirm flag;
     * GONE also frees the button's space in the layout.
     */
    public void setConfirmButtonVisible(boolean visible){
        if(visible){
            confirmButton.setVisibility(View.VISIBLE);
        }else{
            confirmButton.setVisibility(View.GONE);

        }


    }


    @Override
    public void onError(int code, String msg) {
        switch (code){
            case -1001://提示核对资产
                // The dialog is built once and the same instance is shown again on later -1001
                // errors.
                if(forceDialog == null){
                    forceDialog = ForceDialogFragment.newInstance("提示","亲，您是否已核对过所有资产信息","取消","确认");
                }

                forceDialog.show(mFragmentManager,ForceDialogFragment.TAG);

                break;
            default:
                showSnackBarTip(code,msg);

                break;
        }
    }

    @Override
    public void onTransition(int type, String router, Bundle otherBundle) {
        // The bundle must be non-null; requestID is read for both types but only used for type 1,
        // and a missing key yields 0.
        int requestId = otherBundle.getInt("requestID");
        // Types other than 0 and 1 are ignored without any navigation.
        switch (type){
            case 0:

                startOtherActivity(router,otherBundle);

                break;
            case 1:
                startOtherActivityForResult(router,requestId,otherBundle);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activities opened through startOtherActivityForResult report back here, so forwarding
        // lets the fragment handle its contact-selection request 10002.
        fragment.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onLeftClick() {

        // Both buttons only dismiss; forceDialog is set when code -1001 was seen, or looked up by
        // tag after recreation.
        dismissForceDialog();

    }

    @Override
    public void onRightClick() {

        dismissForceDialog();

    }

    private void dismissForceDialog() {
        if (forceDialog == null) {
            forceDialog = (ForceDialogFragment) mFragmentManager.findFragmentByTag(ForceDialogFragment.TAG);
        }
        if (forceDialog != null) {
            forceDialog.dismiss();
        }
    }
}
