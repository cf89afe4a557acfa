/*
 * Pairs the asset recognition view and presenter. The view shows loading, asset data, feedback
 * choices, action outcomes and messages. The presenter loads asset data and feedback choices,
 * submits an AssetFeedBackRequestBean and confirms every asset.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.ArrayList;

/**
 * MVP contract of the asset recognition screen.
 */
public interface AssetRecognitionContract {

    /**
     * BaseView is typed with this contract's presenter, tying each view to its presenter
     * interface.
     */
    interface AssetRecognitionView extends BaseView<AssetRecognitionPresenter> {
        void showLoading();

        void hideLoading();

        void showAssetData(AssetDataResponseBean data);

        void showFeedBackList(ArrayList<AssetFeedBackListResponseBean> feedBackList);

        void onFeedBackSubmitted();

        void onAllConfirmed();

        void onActionSuccess();

        void showMessage(String msg);
    }

    interface AssetRecognitionPresenter extends BasePresenter {
        void loadAssetData();

        void getFeedBackList();

        void submitFeedBack(AssetFeedBackRequestBean bean);

        void confirmAllAssets();
    }
}
