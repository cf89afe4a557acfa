/*
 * Presenter for a detail screen: each of its four server calls shows a loading indicator, runs the
 * request through the API service, hides the indicator when it ends, and reports the outcome to
 * the bound view. Dagger builds it with the view and API service, then calls setupPresenter so the
 * view holds this presenter before any request is made. Every request is passed to
 * addSubscription, and unBindPresent calls onUnSubscribe; both are inherited from HttpDelegate.
 * Success results go to a different view callback for each operation, while all failures go to
 * onLoadFail with the ErrorBean.
 */
package com.cyrotec.mutone.afourdetails.mvp;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.cyrotec.mutone.afourdetails.api.AFourDetailApiService;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class AFourDetailPresent extends HttpDelegate implements AFourDetailContract.Presenter {

    /**
     * The view that receives loading state, results and errors; it is set once and used from every
     * callback below.
     */
    final AFourDetailContract.IView mIView;

    private final AFourDetailApiService mApiService;

    @Inject
    public AFourDetailPresent(@NonNull AFourDetailContract.IView iView, AFourDetailApiService apiService){
        mIView = iView;
        mApiService = apiService;
    }

    /**
     * Method injection: Dagger calls this only after the constructor, so the view gets a fully
     * built presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    /**
     * A refresh is the same request as getAFourDetails with the same three arguments.
     */
    @Override
    public void refreshData(String code,String id,String userId) {
        getAFourDetails(code, id, userId);
    }

    @Override
    public void agreeApply(String code, String id,String loginId,String comment) {
        // In RxJava 1, a doOnSubscribe action runs on the scheduler of the nearest subscribeOn
        // below it, so placing subscribeOn(mainThread) after doOnSubscribe makes showLoading run
        // on the main thread. doOnTerminate fires on both completion and error, so hideLoading
        // runs on either outcome.
        addSubscription(mApiService.agreeApply(code,id,loginId,comment)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {


                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures skip the success callback; the view alone decides how to show
                        // the ErrorBean.
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The response body is ignored; only reaching onData matters, and the view
                        // gets a fixed status string.
                        mIView.aggreeApplySuccess("已送办");
                    }
                })
        );
    }

    /**
     * Same chain as agreeApply; only the API call and the success callback differ.
     */
    @Override
    public void disagreeApply(String code, String id,String loginId,String comment) {
        addSubscription(mApiService.disagreeApply(code,id,loginId,comment)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {


                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.disaggreeApplySuccess("已驳回");
                    }
                })
        );
    }

    /**
     * Same chain again, using the service's cancel call and reporting through cancleSuccess.
     */
    @Override
    public void cancleAppTrip(String code,String id,String loginId) {
        addSubscription(mApiService.cancel(code,id,loginId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {


                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.cancleSuccess("已撤销");
                    }
                })
        );
    }

    @Override
    public void addAuditor(String code, String id, String checkList,String remark,String loginId) {

    }

    /**
     * Called by the view when it is torn down, so pending requests stop delivering to it.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * The response is declared as Object, so onData casts it to AFourDetailBean before use.
     */
    @Override
    public void getAFourDetails(String code, String id, String userId) {

        addSubscription(mApiService.getAFourDetails(code,id,userId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {


                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        Gson gson = new Gson();
                        // The Gson serialization exists only to log the response as JSON under
                        // this tag; it does not change the data passed on.
                        Log.d("AFourDetailPresent","json="+gson.toJson((AFourDetailBean)data));
                        mIView.getAFourSuccess((AFourDetailBean) data);

                    }
                })
        );
    }
}
