/*
 * Pairs the asset screen's view callbacks with the presenter calls that drive them.
 * AppAssetsPresent calls showAssets and onLoadFinished for a load, and showSubmitting, closeDialog
 * and, on success, showTip around a confirmation.
 */
package com.cyrotec.mutone.appassets.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the asset confirmation screen.
 */
public interface AppAssetsContract {

    interface AppAssetsView extends BaseView<AppAssetsPresenter> {
        void onLoadFinished();

        void showAssets(List<AppassetsBean> beanList);

        void showSubmitting();

        void closeDialog();

        void showTip(String message);
    }

    interface AppAssetsPresenter extends BasePresenter {
        void loadAssets(String token, String time);

        /** Confirms the assets that loadAssets showed. */
        void submitAssets();
    }
}
