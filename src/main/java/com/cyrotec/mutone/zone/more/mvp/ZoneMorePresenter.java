/*
 * Loads one page of a zone space's subjects and shows it in the view. loadData builds an Rx chain
 * from ZoneMoreApiService, shows the loading indicator on subscribe and hides it on completion or
 * error. It then passes the list to showList or the ErrorBean to onLoadFail. The request goes
 * through the inherited addSubscription, and unBindPresent calls the inherited onUnSubscribe.
 */
package com.cyrotec.mutone.zone.more.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.more.api.ZoneMoreApiService;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the subjects of a zone space.
 */
public class ZoneMorePresenter extends HttpDelegate implements ZoneMoreContract.Presenter {

    private final ZoneMoreContract.View2 mView;
    private final ZoneMoreApiService mApiService;

    @Inject
    public ZoneMorePresenter(@NonNull ZoneMoreContract.View2 view, ZoneMoreApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * ZoneMorePresenter_MembersInjector calls this right after construction, so the view gets this
     * presenter only once both fields are set.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadData(String token, String spaceId, int page, int pageSize) {
        // No success flag is checked here: any delivered list goes to showList, including an empty
        // one. The showLoading placement before subscribeOn(mainThread) puts that callback on the
        // main thread.
        addSubscription(mApiService.getSubjects(token, spaceId, page, pageSize)
                .compose(SchedulersCompat.<List<ZoneMoreBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<ZoneMoreBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<ZoneMoreBean> data) {
                        mView.showList(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
