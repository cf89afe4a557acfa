package com.cyrotec.mutone.assetrecognitionadd.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.ArrayList;

/**
 * MVP contract of the add-assets screen.
 */
public interface AssetRecognitionAddContract {

    /**
     * onLoadFail and setPresenter, which the presenter calls, come from BaseView.
     */
    interface AssetRecognitionAddView extends BaseView<AssetRecognitionAddPresenter> {
        void showLoading();

        void hideLoading();

        void showTip(String tip);

        void onAddSuccess();
    }

    interface AssetRecognitionAddPresenter extends BasePresenter {
        /** An asset can be saved once its name, code and model are filled in. */
        boolean checkAsset(AssetRecognitionAddBean bean);

        /**
         * Takes rows already converted to request beans. Checking each row with checkAsset is left
         * to the caller.
         */
        void addAssets(ArrayList<AssetAddRequestBean> assets);
    }
}
