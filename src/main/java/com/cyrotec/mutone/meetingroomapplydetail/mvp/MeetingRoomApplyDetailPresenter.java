/*
 * Drives the meeting room booking detail screen: it loads a room's bookings for a time range,
 * books the room and cancels a booking, reporting each result to View2. Every request runs through
 * SchedulersCompat.applyIoSchedulers and shows an indicator on subscribe that it hides on
 * terminate. Each request is also registered through HttpDelegate.addSubscription, so
 * unBindPresent can drop pending calls. Loading uses showLoading and hideLoading, while booking
 * and cancelling share submitting, which uses showSubmitting and dismissSubmitting.
 */
package com.cyrotec.mutone.meetingroomapplydetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.meetingroomapplydetail.api.MeetingRoomApplyDetailApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads a room's bookings, books the room and cancels the user's own bookings.
 */
public class MeetingRoomApplyDetailPresenter extends HttpDelegate implements MeetingRoomApplyDetailContract.Presenter {

    private final MeetingRoomApplyDetailContract.View2 mIView;
    private final MeetingRoomApplyDetailApiService mApiService;

    @Inject
    public MeetingRoomApplyDetailPresenter(@NonNull MeetingRoomApplyDetailContract.View2 view,
                                           MeetingRoomApplyDetailApiService apiService) {
        // A null view fails here at construction rather than in a later callback; the API service
        // is not checked.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls this right after the constructor (method injection), so the view receives its
     * presenter only once both fields are set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadRoomApplyList(int roomId, String startTime, String endTime) {
        addSubscription(mApiService.getRoomApplyList(roomId, startTime, endTime)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // In RxJava 1, doOnTerminate fires on completion or error but not on
                        // unsubscription, so a call dropped by unBindPresent leaves the indicator
                        // as it was.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<RoomApplyDetailResponseBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // All three requests report failure through the same onLoadFail, so this
                        // callback alone does not tell the view which request failed.
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<RoomApplyDetailResponseBean> data) {
                        // The view gets a fresh ArrayList holding the same beans, not the list
                        // object from the response.
                        mIView.showRoomApplyList(new ArrayList<>(data));
                    }
                }));
    }

    @Override
    public void cancelMeeting(int id) {
        addSubscription(submitting(mApiService.cancelApply(id))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // String.valueOf turns the response data into the message text; a null
                        // data gives the text "null".
                        mIView.onCancelSuccess(String.valueOf(data));
                    }
                }));
    }

    @Override
    public void bookMeeting(int roomId, String theme, String startTime, String endTime, String remark) {
        addSubscription(submitting(mApiService.bookRoom(roomId, theme, startTime, endTime, remark))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The value the booking returns is dropped; only success reaches the view.
                        mIView.onBookSuccess();
                    }
                }));
    }

    /**
     * Adds the IO schedulers and the submitting dialog around a booking or cancel request. The
     * result is widened to Observable<Object> so that both requests can share a
     * ResultSubscriber<Object>.
     */
    private <R> rx.Observable<Object> submitting(rx.Observable<R> request) {
        return request.compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSubmitting();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.dismissSubmitting();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
