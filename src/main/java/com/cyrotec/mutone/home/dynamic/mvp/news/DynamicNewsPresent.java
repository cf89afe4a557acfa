/*
 * Presenter of the news tab: each method sends one DynamicApiService request and reports the
 * outcome to the view it was built with. Every request goes through
 * SchedulersCompat.applyIoSchedulers and is registered with addSubscription from HttpDelegate,
 * which lets unBindPresent pass them all to onUnSubscribe. The two list loads bracket their
 * request with onPrepare and hideLoading. The mark-read calls show no loading state and instead
 * tell the view to reload or to stop loading. The view learns of this presenter through
 * setupPresenter, which runs after the constructor when injection builds the object.
 */
package com.cyrotec.mutone.home.dynamic.mvp.news;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;
import com.cyrotec.mutone.home.dynamic.mvp.NewsNotificationBean;
import com.cyrotec.mutone.zone.MeetingList.mvp.NewMessageBean;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the notifications and messages of the news tab and marks notifications read.
 */
public class DynamicNewsPresent extends HttpDelegate implements DynamicNewsContract.NewsPresenter {

    /**
     * The view that every result goes to; it stays fixed for the presenter's life.
     */
    private final DynamicNewsContract.DynamicNewsContractView mView;
    private final DynamicApiService mApiService;

    @Inject
    public DynamicNewsPresent(@NonNull DynamicNewsContract.DynamicNewsContractView view, DynamicApiService apiService) {
        // Only the view is null-checked here; the service is stored as given.
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs as a method injection once the constructor has finished, so the view receives a
     * presenter whose fields are already set.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadMessages(String authorization, int page, int pageSize) {
        // The authorization value travels as a request header. The subscribeOn(mainThread) placed
        // after doOnSubscribe makes onPrepare run on the main thread, because in RxJava 1 a
        // doOnSubscribe action runs on the scheduler of the nearest subscribeOn below it.
        // doOnTerminate hides loading after both completion and error.
        addSubscription(mApiService.getMessages(authorization, page, pageSize)
                .compose(SchedulersCompat.<List<NewMessageBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onPrepare();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<NewMessageBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<NewMessageBean> data) {
                        mView.showMessages(data);
                    }
                }));
    }

    @Override
    public void loadNotifications(int page, int pageSize) {
        // Same chain as loadMessages, but with no authorization argument: only the page index and
        // size are sent.
        addSubscription(mApiService.getNotifications(page, pageSize)
                .compose(SchedulersCompat.<List<NewsNotificationBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onPrepare();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<NewsNotificationBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<NewsNotificationBean> data) {
                        mView.showNotifications(data);
                    }
                }));
    }

    /**
     * Marks every notification read, then reloads the list.
     */
    @Override
    public void markAllRead() {
        // Unlike the list loads, this shows no loading state, and success is answered with the
        // view's retry.
        addSubscription(mApiService.markAllRead()
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.retry();
                    }
                }));
    }

    @Override
    public void markNotificationRead(int id) {
        // Marks one notification through its Id form field. On success the view gets onStopLoad,
        // and no reload is requested here.
        addSubscription(mApiService.markNotificationRead(id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onStopLoad();
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Hands over to HttpDelegate.onUnSubscribe, the counterpart of the addSubscription calls
        // above.
        onUnSubscribe();
    }
}
