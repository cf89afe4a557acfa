package com.cyrotec.mutone.home.person.aboutmt.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.person.version.extra.VersionBean;

/**
 * MVP contract of the about screen: the newest version of the app.
 */
public interface AboutMTContract {

    interface IView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        /**
         * Called only on a successful answer; failures go to onLoadFail.
         */
        void showVersion(VersionBean versionBean);
    }

    interface Presenter extends BasePresenter {
        /**
         * versionName is sent as appVersion.
         */
        void loadVersion(String versionName);
    }
}
