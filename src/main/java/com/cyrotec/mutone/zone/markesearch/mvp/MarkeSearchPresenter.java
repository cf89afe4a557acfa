/*
 * Runs the search screen's network requests and sends their outcomes to the view. Each request
 * method builds an Rx chain from MarkeSearchApiService, moves it onto the schedulers that
 * SchedulersCompat.applyIoSchedulers sets, and hands the subscription to the inherited
 * addSubscription. unBindPresent then calls the inherited onUnSubscribe. Only search shows and
 * hides a loading indicator. Thumbs-up, cancel and delete report success by returning the post id
 * they were given, and each onError path ends in the view's onLoadFail.
 */
package com.cyrotec.mutone.zone.markesearch.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.zone.markesearch.api.MarkeSearchApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Searches zone posts and sends thumbs-up and deletions from the results.
 */
public class MarkeSearchPresenter extends HttpDelegate implements MarkeSearchContract.MarkeSearchContractPresenter {

    /**
     * Receives every result and error, and receives this presenter in setupPresenter.
     */
    private final MarkeSearchContract.MarkeSearchContractView mView;
    private final MarkeSearchApiService mApiService;

    @Inject
    public MarkeSearchPresenter(@NonNull MarkeSearchContract.MarkeSearchContractView view, MarkeSearchApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * MarkeSearchPresenter_MembersInjector calls this right after the constructor, so both fields
     * are set before the view gets this presenter.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void searchDynamic(String token, String spaceId, String subjectId, String timestamp, String lastId, String pageSize, String keyword) {
        // Operator order matters here. doOnSubscribe sits below compose and above
        // subscribeOn(mainThread), so showLoading runs on the main thread when the chain is
        // subscribed. The request itself follows the schedulers that applyIoSchedulers applies
        // further up.
        addSubscription(mApiService.search(token, spaceId, subjectId, timestamp, lastId, pageSize, keyword)
                .compose(SchedulersCompat.<CapitalListProtocolCommandsZoo<DynamicBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // doOnTerminate runs on both completion and error, so the indicator is hidden
                    // either way. It does not run if the subscription is cancelled first.
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<CapitalListProtocolCommandsZoo<DynamicBean>>() {
                    // Any failure that ResultSubscriber reports as an ErrorBean goes straight to
                    // the view.
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(CapitalListProtocolCommandsZoo<DynamicBean> data) {
                        // A delivered response can still carry a failure flag. In that case its
                        // result and message are wrapped in an ErrorBean, so the view handles it
                        // the same way as an onError failure.
                        if (data.isSuccess()) {
                            mView.onDataLoaded(data);
                        } else {
                            mView.onLoadFail(new ErrorBean(data.getResult(), data.getMessage()));
                        }
                    }
                }));
    }

    /**
     * No loading indicator and no check of the response body: any delivered data counts as
     * success. The view gets back the id that was passed in, which must be final so the anonymous
     * subscriber can capture it.
     */
    @Override
    public void thumbUp(String token, final String id) {
        addSubscription(mApiService.thumbUp(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onThumbUpSuccess(id);
                    }
                }));
    }

    /**
     * Works like thumbUp: any delivered response calls onCancelThumbUpSuccess with the same id.
     */
    @Override
    public void cancelThumbUp(String token, final String id) {
        addSubscription(mApiService.cancelThumbUp(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onCancelThumbUpSuccess(id);
                    }
                }));
    }

    /**
     * Works like thumbUp for deletion. The view gets the id that was passed in, not anything read
     * from the response.
     */
    @Override
    public void deleteDynamic(String token, final String id) {
        addSubscription(mApiService.deleteDynamic(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onDeleteSuccess(id);
                    }
                }));
    }

    /**
     * Teardown goes to the inherited onUnSubscribe, which pairs with the addSubscription calls
     * above.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
