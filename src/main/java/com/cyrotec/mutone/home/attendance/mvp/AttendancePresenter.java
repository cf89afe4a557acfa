/*
 * Runs each attendance request on the API service and reports the outcome to the one view it was
 * built with. Every request follows the same pattern. It is switched to IO schedulers and added to
 * the delegate's subscriptions. Errors then go to the view's onLoadFail, and data goes to the
 * matching view callback. Dagger must call setupPresenter after construction so that the view
 * holds this presenter. unBindPresent drops all pending subscriptions.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Presenter of the attendance tab (and the statistics screen).
 */
public class AttendancePresenter extends HttpDelegate implements AttendanceContract.Presenter {

    /**
     * Both dependencies are fixed at construction and shared by every request below.
     */
    private final AttendanceContract.IView mIView;
    private final AttendanceApiService mApiService;

    @Inject
    public AttendancePresenter(@NonNull AttendanceContract.IView mIView, AttendanceApiService mApiService) {
        this.mIView = mIView;
        this.mApiService = mApiService;
    }

    /**
     * Injected method that the members injector runs right after the constructor, so the view
     * receives its presenter without wiring it itself.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getServiceTime(final boolean isfrom) {
        // isfrom is captured and handed back untouched, so the view can tell which caller asked
        // for the time.
        addSubscription(mApiService.getServiceTime()
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<TimeBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(TimeBean data) {
                        // A missing body and a time that does not parse both reach the view as a
                        // null date.
                        mIView.getServiceTime(parseTime(data == null ? null : data.getSystemDateTime()), isfrom);
                    }
                }));
    }

    /** the server's China time "yyyy-MM-dd HH:mm:ss" (or with a "T"), else null */
    static Date parseTime(String time) {
        // Parses the time from the start of the text; the pattern fixes the field order, and any
        // text after the seconds is ignored.
        if (time == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Reading the text as GMT+8 gives the same instant whatever the device's own time zone is.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            // Swapping every T for a space lets both the T-separated form and the spaced form
            // match the one pattern.
            return format.parse(time.replace('T', ' '));
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void getCalendarData(String startTime, String endTime) {
        // doOnSubscribe shows loading when the request starts. doOnTerminate hides only the
        // calendar loading, on data and on error alike. Neither hook runs when the request is
        // unsubscribed before it ends.
        addSubscription(mApiService.getCalendarData(startTime, endTime)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideCalendarLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<CalendarDataBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<CalendarDataBean> data) {
                        mIView.getCalendarData(data);
                    }
                }));
    }

    @Override
    public void getLastRecord(String date) {
        addSubscription(mApiService.getLastRecord(date)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<QueryAttendancePlayBean.ItemsBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(QueryAttendancePlayBean.ItemsBean data) {
                        mIView.getLastRecord(data);
                    }
                }));
    }

    @Override
    public void getPersonalAttClass(String date) {
        addSubscription(mApiService.getPersonalAttClass(date)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PersonalAttBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(PersonalAttBean data) {
                        mIView.getPersonAttSuccess(data);
                    }
                }));
    }

    @Override
    public void getPlayCardDate(String macAddress, String deviceId, String version, String channel) {
        // The punch dialog opens when the request is subscribed and closes on completion or error.
        // An unsubscribe through unBindPresent skips the close.
        addSubscription(mApiService.punchCard(macAddress, deviceId, version, channel)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showDaKiDialog();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.dissDaKiDialog();
                    }
                })
                .subscribe(new ResultSubscriber<LowerCaseProtocolWholeV4<String>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(LowerCaseProtocolWholeV4<String> data) {
                        // The whole wrapper arrives as data, so the sub-code, the sub-message and
                        // the data string (the place on success) are unpacked for the view.
                        mIView.getPlayCardDate(data.getSubCode(), data.getSubMessage(), data.getData());
                    }
                }));
    }

    @Override
    public void getBadgeQRcode(String macAddress) {
        addSubscription(mApiService.getBadge(macAddress)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<BadgeBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(BadgeBean data) {
                        mIView.getBadgeSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Cancels every subscription added above, so no callback reaches the view afterwards; call
        // it when the view goes away.
        onUnSubscribe();
    }
}
