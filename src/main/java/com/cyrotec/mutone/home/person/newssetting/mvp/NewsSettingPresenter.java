package com.cyrotec.mutone.home.person.newssetting.mvp;

import com.cyrotec.mutone.base.v3base.BasePresenter;

/**
 * Presenter of the news setting screen; it holds the view between attachView and detachView.
 */
public class NewsSettingPresenter extends BasePresenter<NewsSettingView> {

    /**
     * The view goes to BasePresenter; this class adds no requests.
     */
    public NewsSettingPresenter(NewsSettingView view) {
        super(view);
    }
}
