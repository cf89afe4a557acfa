package com.cyrotec.mutone.assetrecognitiondetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the asset detail screen (its remark can be edited).
 */
public interface AssetRecognitionDetailContract {

    /**
     * setPresenter and onLoadFail come from BaseView. hideSaving follows showSaving when a save
     * ends.
     */
    interface AssetRecognitionDetailView extends BaseView<Presenter> {
        void showSaving();

        void hideSaving();

        void onSaveSuccess();
    }

    interface Presenter extends BasePresenter {
        void saveRemark(int id, String remark);
    }
}
