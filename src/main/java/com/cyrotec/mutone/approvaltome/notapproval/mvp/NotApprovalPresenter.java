/*
 * Fetches pages of approval requests addressed to the user and pushes them into the view. Dagger
 * constructs it with the view and the API service, then calls setupPresenter so the view holds
 * this presenter. The three-argument loader forwards to the four-argument one, which subscribes to
 * getApprovalsToMe and shows the view's loading indicator around the request. It then hands the
 * view the items or an ErrorBean. Subscriptions go to HttpDelegate's addSubscription, and
 * unBindPresent calls onUnSubscribe on it.
 */
package com.cyrotec.mutone.approvaltome.notapproval.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the requests waiting for the user's approval, a page at a time.
 */
public class NotApprovalPresenter extends HttpDelegate implements NotApprovalContract.Presenter {

    private final NotApprovalContract.View2 mIView;
    private final NotApprovalApiService mApiService;

    @Inject
    public NotApprovalPresenter(@NonNull NotApprovalContract.View2 view, NotApprovalApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Member injection calls this right after the constructor. Before that, the view holds no
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadApprovalList(int pageIndex, int pageSize, int status) {
        // formType 0 asks for every type. For example, (1, 20, 1) becomes (1, 20, 0, 1): the first
        // 20 pending requests of any type.
        loadApprovalList(pageIndex, pageSize, 0, status);
    }

    @Override
    public void loadApprovalList(int pageIndex, int pageSize, int formType, int status) {
        // doOnSubscribe shows the indicator as the request starts. doOnTerminate hides it after
        // success or error, but RxJava skips it if the subscription is cancelled first.
        addSubscription(mApiService.getApprovalsToMe(pageIndex, pageSize, formType, status)
                .compose(SchedulersCompat.<NotApprovalBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<NotApprovalBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // The view receives failures through onLoadFail, inherited from BaseView.
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(NotApprovalBean bean) {
                        // The item list goes to the view unchanged and is null if the response had
                        // no items.
                        mIView.showApprovalList(bean.getItems());
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
