/*
 * Presenter of the zone side. Each method sends one DynamicApiService request through
 * SchedulersCompat.applyIoSchedulers, registers it with addSubscription and passes the result to a
 * callback of the view it was built with. The token and space id come from the caller on every
 * call, and the presenter keeps no state beyond the view and the service. loadSpaceList raises the
 * loading indicator; its failure lowers it, and otherwise it stays up until a loadDynamicList
 * request ends. setupPresenter runs after construction and hands this presenter to the view.
 */
package com.cyrotec.mutone.home.dynamic.mvp.zone;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;
import com.cyrotec.mutone.websocket.mvp.WinningHistoryNameBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the zone's spaces, carousel, menu and post feed, and sends thumbs-up and deletions.
 */
public class DynamicZonePresent extends HttpDelegate implements ZoneContract.Presenter {

    private final ZoneContract.DynamicZoneContractView mView;
    private final DynamicApiService mApiService;

    @Inject
    public DynamicZonePresent(@NonNull ZoneContract.DynamicZoneContractView view, DynamicApiService apiService) {
        // Only the view is checked for null; a null service would fail at the first request.
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        // Injected method, run after the constructor, so the view gets a presenter whose fields
        // are already set.
        mView.setPresenter(this);
    }

    @Override
    public void loadSpaceList(String token) {
        // showLoading runs through doOnSubscribe on the main thread, because in RxJava 1 the
        // subscribeOn(mainThread) that follows decides where a doOnSubscribe action runs.
        addSubscription(mApiService.getSpaceList(token)
                .compose(SchedulersCompat.<List<SpaceListBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<SpaceListBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // hideLoading is called here only on failure; a successful space load
                        // leaves the indicator for the feed load to lower.
                        mView.hideLoading();
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<SpaceListBean> data) {
                        mView.onSpaceListLoaded(data);
                    }
                }));
    }

    @Override
    public void loadCarousel(String token, String spaceId) {
        // The carousel and menu loads touch no loading state, and a failure of either goes to the
        // same onLoadFail as the feed.
        addSubscription(mApiService.getCarousel(token, spaceId)
                .compose(SchedulersCompat.<List<CarouseBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<CarouseBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<CarouseBean> data) {
                        mView.onCarouselLoaded(data);
                    }
                }));
    }

    @Override
    public void loadAccordList(String token, String spaceId) {
        addSubscription(mApiService.getAccordList(token, spaceId)
                .compose(SchedulersCompat.<List<AccordBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<AccordBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<AccordBean> data) {
                        mView.onAccordLoaded(data);
                    }
                }));
    }

    @Override
    public void loadDynamicList(String token, String spaceId, String lastId, String firstId) {
        // lastId pages backwards through older posts, while firstId is what the server counts
        // newer posts against. The whole envelope is the payload here, so a reply that arrives as
        // data can still be a failure.
        addSubscription(mApiService.getDynamicList(token, spaceId, lastId, firstId)
                .compose(SchedulersCompat.<CapitalListProtocolCommandsZoo<DynamicBean>>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on both completion and error, lowering the indicator that
                        // loadSpaceList raised.
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<CapitalListProtocolCommandsZoo<DynamicBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(CapitalListProtocolCommandsZoo<DynamicBean> data) {
                        // A non-success envelope becomes an ErrorBean built from its result code
                        // and message, so the view handles it the same way as a transport failure.
                        if (data.isSuccess()) {
                            mView.onDynamicListLoaded(data);
                        } else {
                            mView.onLoadFail(new ErrorBean(data.getResult(), data.getMessage()));
                        }
                    }
                }));
    }

    @Override
    public void checkNewComment(String token, String firstId, String spaceId) {
        // Only a successful reply reaches the view; the existing view state is left as it is
        // otherwise.
        addSubscription(mApiService.checkNewComment(token, firstId, spaceId)
                .compose(SchedulersCompat.<CheckNewCommentBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<CheckNewCommentBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // a failed check waits for the next tick
                    }

                    @Override
                    public void onData(CheckNewCommentBean data) {
                        mView.onCheckNewComment(data);
                    }
                }));
    }

    @Override
    public void deleteDynamic(String token, final String subjectId) {
        addSubscription(mApiService.deleteDynamic(token, subjectId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        // The deleted post's id comes back with the refresh request, so the view
                        // knows which entry the deletion concerned.
                        mView.onRefreshRequested(subjectId);
                    }
                }));
    }

    /**
     * On success the post id is passed back through onThumbUpSuccess. The reply body itself is
     * ignored.
     */
    @Override
    public void thumbUp(String token, final String subjectId) {
        addSubscription(mApiService.thumbUp(token, subjectId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onThumbUpSuccess(subjectId);
                    }
                }));
    }

    @Override
    public void cancelThumbUp(String token, final String subjectId) {
        addSubscription(mApiService.cancelThumbUp(token, subjectId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onThumbUpFailure(subjectId);
                    }
                }));
    }

    @Override
    public void loadWinningHistory(String token, HashMap<String, String> params, boolean clearLast) {
        // clearLast is forwarded unchanged as the ClearLast field, and each entry of params
        // becomes its own form field.
        addSubscription(mApiService.getWinningHistory(token, params, clearLast)
                .compose(SchedulersCompat.<List<WinningHistoryNameBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<WinningHistoryNameBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<WinningHistoryNameBean> data) {
                        mView.onWinningHistory(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Passes to HttpDelegate.onUnSubscribe, the counterpart of every addSubscription call in
        // this presenter.
        onUnSubscribe();
    }
}
