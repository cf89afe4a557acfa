/*
 * Loads the cities that have meeting rooms and the rooms of one city on a given date, passing each
 * list unchanged to MeetRoomView. Both requests go through loading, which adds the IO schedulers
 * and shows the loading indicator from subscribe to terminate. Both are also registered with
 * HttpDelegate.addSubscription, so unBindPresent can drop them. Dagger calls setupPresenter after
 * construction to hand this presenter to the view.
 */
package com.cyrotec.mutone.meetroom.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.meetroom.api.MeetRoomApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the cities with meeting rooms and the rooms of the chosen city for a day.
 */
public class MeetRoomPresenter extends HttpDelegate implements MeetRoomContract.Presenter {

    private final MeetRoomContract.MeetRoomView mIView;
    private final MeetRoomApiService mApiService;

    @Inject
    public MeetRoomPresenter(@NonNull MeetRoomContract.MeetRoomView view, MeetRoomApiService apiService) {
        // A null view fails here at construction; the API service is not checked.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Method injection: Dagger calls this after the constructor, so the view gets a presenter
     * whose fields are already set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadCities() {
        addSubscription(loading(mApiService.getCityList())
                .subscribe(new ResultSubscriber<List<CityListBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<CityListBean> data) {
                        mIView.showCities(data);
                    }
                }));
    }

    @Override
    public void loadRooms(int cityId, String date) {
        addSubscription(loading(mApiService.getRoomList(cityId, date))
                .subscribe(new ResultSubscriber<List<RoomDetailResponseBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Both requests report failure through the same onLoadFail.
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<RoomDetailResponseBean> data) {
                        mIView.showRooms(data);
                    }
                }));
    }

    /**
     * Widens the result to Observable<Object> so that the city and room requests can share the
     * same wrapper.
     */
    private <R> Observable<Object> loading(Observable<R> request) {
        return request.compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // In RxJava 1, doOnTerminate runs on completion or error, not on
                        // unsubscription, so hideLoading is skipped for a request dropped by
                        // unBindPresent.
                        mIView.hideLoading();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
