/*
 * Runs the detail screen's network calls through ApiService with RxJava 1 and reports the outcomes
 * to the view. Each method builds an Observable, applies SchedulersCompat's IO schedulers and
 * hooks loading callbacks on subscribe and on terminate. It then subscribes with a
 * ResultSubscriber that routes errors to onLoadFail and data to one IView success method. Every
 * subscription goes to addSubscription, and unBindPresent calls onUnSubscribe from HttpDelegate.
 * The injector builds the object with the constructor and then calls setupPresenter, which hands
 * this presenter to the view.
 */
package com.cyrotec.mutone.punchcarddetail.mvp;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.punchcarddetail.api.ApiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class PunchcardDetailPresent extends HttpDelegate implements PunchcardDetailContract.Presenter{

    private final PunchcardDetailContract.IView mIView;
    private final ApiService mApiService;

    @Inject
    public PunchcardDetailPresent(@NonNull PunchcardDetailContract.IView mIView,
                                   ApiService mApiService) {
        this.mIView = mIView;
        this.mApiService = mApiService;
    }

    @Inject
    void setupPresenter(){
        this.mIView.setPresenter(this);
    }

    @Override
    public void refreshData(String token, String id, String roleType) {
        Log.d("PunchcardDetailPresent","refreshData is here id="+id);

        // Unlike the action methods, this one shows no loading state on subscribe and hides it
        // with hideLoading rather than hidePostLoading.
        Subscription subscription = mApiService.getPunchcardDetail(id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs on both completion and error, so loading is hidden
                        // either way; it does not run if the subscription is cancelled first.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        Log.d("PunchcardDetailPresent","onError is here,"+error.toString());
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {

                        // data arrives as a generic Object; converting it to JSON and back maps it
                        // onto PunchcardDetailBean2 through its @SerializedName keys. The
                        // conversion is repeated for the log line and again for the view, so the
                        // view gets its own instance.
                        Gson gson = new Gson();
                        Log.d("PunchcardDetailPresent","onData is success"+gson.toJson(data));
                        Log.d("PunchcardDetailPresent","onData is success"+gson.fromJson(gson.toJson(data), PunchcardDetailBean2.class).getApplyerImgPath());
                        mIView.refreshSuccess(gson.fromJson(gson.toJson(data), PunchcardDetailBean2.class));
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void cancleNotPunchCard(String id) {
        // Shows loading on subscribe and hides it with hidePostLoading on terminate; the three
        // methods below use the same pattern.
        Subscription subscription = mApiService.cancelNotPunchCard(id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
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
                        mIView.hidePostLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }
                    @Override
                    public void onData(Object data) {
                        // The view receives a fixed message; the response data is not read.
                        mIView.canclePunchcardSuccess("撤销成功....");
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void addAuditor(String token, String approvalId, String id, String approverId) {
            // Both ids must be decimal integer strings, because Integer.valueOf throws
            // NumberFormatException on the caller's thread before any request is made. For id "1"
            // and approverId "42" the body is {"approverUserId":42,"type":1}, though HashMap may
            // put the keys in either order.
            Map<String,Object>map=new HashMap<>();
            map.put("approverUserId",Integer.valueOf(approverId));
            map.put("type",Integer.valueOf(id));
            // Copied to a final local so the anonymous subscriber can hand it back to
            // addAuditorSuccess.
            final String type=id;
        String json =new Gson().toJson(map);
        // The body is sent as JSON in UTF-8 with this content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Subscription subscription=mApiService.addAuditor(approvalId,requestBody)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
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
                        mIView.hidePostLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {

                        mIView.addAuditorSuccess("审批人添加成功",type);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void agreeApply(String approvalId) {
        Map<String,Object>map=new HashMap<>();
        // Agreeing always sends an empty comment, giving the body {"comment":""}.
        map.put("comment","");
        String json =new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Subscription subscription=mApiService.agreeApply(approvalId,body)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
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
                        mIView.hidePostLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {

                        mIView.aggreeApplySuccess("已同意");
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void disagreeApply(String approvalId, String content) {
        Map<String,Object>map=new HashMap<>();
        // Gson leaves out null values by default, so a null content sends {} with no "comment"
        // key.
        map.put("comment",content);
        String json =new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Subscription subscription=mApiService.disagreeApply(approvalId,body)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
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
                        mIView.hidePostLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {

                        mIView.disaggreeApplySuccess("已驳回");
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
