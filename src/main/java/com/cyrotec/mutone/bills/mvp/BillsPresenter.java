/*
 * Loads bills data for one year and month: a month total through getMonthMoney and a page of order
 * records through getRefreshDate. Each request turns the year and month into a start date and an
 * end date, the first of that month and the first of the next. It then calls BillsApiService,
 * wraps the call in showLoading and hideLoading, and passes the result or an ErrorBean to the
 * view. setupPresenter must run after the constructor, and unBindPresent calls HttpDelegate's
 * onUnSubscribe.
 */
package com.cyrotec.mutone.bills.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.bills.api.BillsApiService;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class BillsPresenter extends HttpDelegate implements BillsContract.Presenter{

    private final BillsContract.IView mIView;
    private final BillsApiService mBillsApiService;

    @Inject
    public BillsPresenter(@NonNull BillsContract.IView view, BillsApiService billsApiService){
        this.mIView = Preconditions.checkNotNull(view);
        this.mBillsApiService = billsApiService;
    }

    /**
     * Runs through member injection after the constructor has set mIView, so the view receives a
     * presenter whose fields are already filled.
     */
    @Inject
    void setupPresenter(){
        mIView.setPresenter(this);
    }

    @Override
    public void getMonthMoney(String year,String month) {
        // Example: month "3" parses to 3, which is under 10, so the start becomes year-03-01.
        // Month "11" keeps year-11-01. A non-numeric month makes Integer.parseInt throw
        // NumberFormatException.
        String firstOfMonth = year + "-" + month + "-01";
        String paddedFirstOfMonth = year + "-0" + month + "-01";
        if (Integer.parseInt(month) < 10){
            firstOfMonth = paddedFirstOfMonth;
        }
        // The end of the range is the first day of the following month. Month "9" gives 10, which
        // is not under 10, so the end is year-10-01.
        int nextMonth = (Integer.parseInt(month) + 1);
        String firstOfNextMonth = year + "-" + nextMonth + "-01";
        String paddedFirstOfNextMonth = year + "-0" + (nextMonth) + "-01";
        if (nextMonth < 10){
            firstOfNextMonth = paddedFirstOfNextMonth;
        }
        // Without this step, December would produce month 13. Instead the end rolls over to
        // January of the next year: month "12" gives (year + 1)-01-01. year is parsed only on this
        // path.
        if (Integer.parseInt(month) == 12){
            firstOfNextMonth = (Integer.parseInt(year) + 1) + "-01" + "-01";
        }
        List<String> dates = new ArrayList<>();
        dates.add(firstOfMonth);
        dates.add(firstOfNextMonth);
        // The subscribeOn on the main thread sits below doOnSubscribe, so it decides where that
        // action runs, and showLoading reaches the view on the main thread.
        addSubscription(mBillsApiService.getMonthMoney(dates)
                .compose(SchedulersCompat.<BillsMonthMoneyResponseBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires after either completion or an error, but not when
                        // the subscription is unsubscribed first. So hideLoading is skipped if
                        // unBindPresent cancels a request in flight.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<BillsMonthMoneyResponseBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // Failures reach the view through onLoadFail, not through a bills-specific
                        // callback.
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(BillsMonthMoneyResponseBean billsMonthMoneyResponseBean) {
                        mIView.getMonthMoneySuccess(billsMonthMoneyResponseBean);
                    }
                }));

    }

    @Override
    public void getRefreshDate(final String year, String month, String page) {
        String firstOfMonth = year + "-" + month + "-01";
        String paddedFirstOfMonth = year + "-0" + month + "-01";
        if (Integer.parseInt(month) < 10){
            firstOfMonth = paddedFirstOfMonth;
        }

        int nextMonth = (Integer.parseInt(month) + 1);
        String firstOfNextMonth = year + "-" + nextMonth + "-01";
        String paddedFirstOfNextMonth = year + "-0" + (nextMonth) + "-01";
        if (nextMonth < 10){
            firstOfNextMonth = paddedFirstOfNextMonth;
        }
        if (Integer.parseInt(month) == 12){
            firstOfNextMonth = (Integer.parseInt(year) + 1) + "-01" + "-01";
        }
        // page is converted only when the request is built below. A non-numeric page throws
        // NumberFormatException there, before any call reaches the service.
        List<String> dates = new ArrayList<>();
        dates.add(firstOfMonth);
        dates.add(firstOfNextMonth);

        // page index, page size 20, date range
        addSubscription(mBillsApiService.getBillsList(
                Integer.valueOf(page), Integer.valueOf("20"), dates)
                .compose(SchedulersCompat.<ArrayList<OrderRecordResponseBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ArrayList<OrderRecordResponseBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(ArrayList<OrderRecordResponseBean> records) {
                            mIView.getBillsData(records);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
