/*
 * Loads pages of notices and runs keyword searches through FuncApiService, sending both through
 * one private request method. The two paths differ only in the search flag: a page is appended to
 * the view's list, and a search result replaces it. The view gets dismissLoading when a request
 * finishes or fails, followed by onLoadFail on error, or by an optional onEmptyResult and then the
 * list on success. setupPresenter registers the presenter with the view after construction.
 */
package com.cyrotec.mutone.home.func.mvp.notice;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.func.api.FuncApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the pages of the user's notices and searches them.
 */
public class NoticePresenter extends HttpDelegate implements NoticeContract.NoticePresenter {

    private final NoticeContract.IView view;
    private final FuncApiService apiService;
    private final String token;

    @Inject
    public NoticePresenter(@NonNull NoticeContract.IView view, FuncApiService apiService, String token) {
        this.view = view;
        this.apiService = apiService;
        this.token = token;
    }

    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadNotices(String timestamp, String pageIndex, String pageSize) {
        // All paging arguments are strings passed through unchanged.
        request(apiService.getNotices(timestamp, pageIndex, pageSize), false);
    }

    @Override
    public void searchNotices(String keyword, String timestamp, String pageIndex, String pageSize) {
        request(apiService.searchNotices(keyword, timestamp, pageIndex, pageSize), true);
    }

    /**
     * search is final so the anonymous subscriber can read it.
     */
    private void request(Observable<?> observable, final boolean search) {
        addSubscription(observable
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Reached through doOnTerminate, which fires on completion or error, not
                        // when the request is unsubscribed.
                        view.dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<NoticeBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(NoticeBean data) {
                        // Example: a search answering with a null body or null items yields an
                        // empty list, so onEmptyResult fires and replaceNotices still receives
                        // that empty list.
                        List<NoticeBean.ItemsBean> items = data == null || data.getItems() == null
                                ? new ArrayList<NoticeBean.ItemsBean>() : data.getItems();
                        if (items.isEmpty()) {
                            view.onEmptyResult();
                        }
                        if (search) {
                            view.replaceNotices(items);
                        } else {
                            view.appendNotices(items);
                        }
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
