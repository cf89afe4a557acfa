/*
 * Serves one page of the query screen: loadAttendance picks the endpoint by type, wraps the call
 * so the view shows and hides loading, and hands the result to the view. Record pages receive just
 * the item list; any other result, such as the picture bean, is passed on whole. Every request is
 * registered with HttpDelegate through addSubscription, and unBindPresent releases them through
 * onUnSubscribe.
 */
package com.cyrotec.mutone.queryattendance.mvp;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads one page of the query screen; the three pages each have their own instance.
 */
public class QueryAttendancePresenter extends HttpDelegate implements AttendanceContract2.AttendancePresenter2 {

    public static final int TYPE_PICTURE = 3;

    private final AttendanceContract2.AttendanceView mView;
    private final QueryAttendanceApiService mApiService;

    public QueryAttendancePresenter(AttendanceContract2.AttendanceView view, QueryAttendanceApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;
        // The view is given its presenter only after both fields are set, so a view that calls
        // back at once sees a usable presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadAttendance(final int type, String token, String startTime, String endTime, String pageIndex, String pageSize) {
        // Type 3 goes to queryPictures and drops the type argument; any other value, such as 1 or
        // 2, is sent to queryRecords with the type included.
        Observable<?> request = type == TYPE_PICTURE
                ? mApiService.queryPictures(token, startTime, endTime, pageIndex, pageSize)
                : mApiService.queryRecords(type, token, startTime, endTime, pageIndex, pageSize);
        addSubscription(request
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        if (data instanceof QueryAttendancePlayBean) {
                            QueryAttendancePlayBean page = (QueryAttendancePlayBean) data;
                            // A record page with a null item list becomes an empty ArrayList, so
                            // the view receives a List for types 1 and 2, never null.
                            mView.onDataLoaded(page.getItems() == null
                                    ? new ArrayList<QueryAttendancePlayBean.ItemsBean>() : page.getItems());
                        } else {
                            mView.onDataLoaded(data);
                        }
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
