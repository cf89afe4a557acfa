/*
 * Each of the three requests follows one pattern: the Retrofit observable is put on IO schedulers,
 * shows the loading indicator when subscribed, hides it when it completes or fails, and is
 * registered through addSubscription. Each success goes to its own SendNoticeView callback, and
 * every failure goes to onLoadFail. Both API services are created once in the constructor from the
 * application-wide Retrofit and are shared by all calls.
 */
package com.cyrotec.mutone.sendnotice.mvp;

import com.cyrotec.mutone.adminapproval_select.api.AdminSelectApi;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminApprovalCompanyBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.sendnotice.api.SendNoticeApiService;

import java.util.List;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the receivers a notice can go to (the company structure or the job levels) and sends the
 * notice.
 */
public class SendNoticePresenter extends BasePresenter<SendNoticeView> {

    private final SendNoticeApiService mApiService;
    /**
     * The company structure comes from the admin approval selection API, not from the notice
     * service.
     */
    private final AdminSelectApi mCompanyApi;

    public SendNoticePresenter(SendNoticeView view) {
        super(view);
        // One Retrofit instance builds both services, so they share its client, converters and
        // call adapter.
        Retrofit retrofit = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit();
        mApiService = retrofit.create(SendNoticeApiService.class);
        mCompanyApi = retrofit.create(AdminSelectApi.class);
    }

    /**
     * Shared by all three requests; the null check lets it run when no view is attached.
     */
    private final Action0 showLoading = new Action0() {
        @Override
        public void call() {
            if (mvpView != null) {
                mvpView.showLoading();
            }
        }
    };

    private final Action0 hideLoading = new Action0() {
        @Override
        public void call() {
            if (mvpView != null) {
                mvpView.hideLoading();
            }
        }
    };

    /**
     * Loads the company structure as possible receivers and hands the list to onCompanyListLoaded.
     */
    public void loadCompanyList(String authorization) {
        // The subscribeOn(main thread) placed after doOnSubscribe makes showLoading run on the
        // main thread; doOnTerminate fires on completion or error, but not when the subscription
        // is cancelled.
        addSubscription(mCompanyApi.getCompanies()
                .compose(SchedulersCompat.<List<AdminApprovalCompanyBean>>applyIoSchedulers())
                .doOnSubscribe(showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(hideLoading)
                .subscribe(new ResultSubscriber<List<AdminApprovalCompanyBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mvpView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<AdminApprovalCompanyBean> data) {
                        mvpView.onCompanyListLoaded(data);
                    }
                }));
    }

    /**
     * The token goes out as the authorization header; the job levels are handed to
     * onLevelListLoaded.
     */
    public void loadLevelList(String authorization) {
        addSubscription(mApiService.getLevels(authorization)
                .compose(SchedulersCompat.<List<SendNoticeLevelBean>>applyIoSchedulers())
                .doOnSubscribe(showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(hideLoading)
                .subscribe(new ResultSubscriber<List<SendNoticeLevelBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mvpView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<SendNoticeLevelBean> data) {
                        mvpView.onLevelListLoaded(data);
                    }
                }));
    }

    /**
     * The notice is sent as the JSON request body with the token in the authorization header.
     */
    public void sendNotice(SendNoticeBean notice, String authorization) {
        addSubscription(mApiService.sendNotice(authorization, notice)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(hideLoading)
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mvpView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String id) {
                        // Only the fact of success reaches the view; the returned notice id is not
                        // used.
                        mvpView.onNoticeSent();
                    }
                }));
    }
}
