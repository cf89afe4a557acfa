/*
 * Fetches pages of already-decided approval requests and pushes them into the view. Dagger
 * constructs it with the view and the API service, then calls setupPresenter so the view holds
 * this presenter. Both public loaders go through load, which subscribes to the Retrofit Observable
 * and shows the view's loading indicator around the request. It then hands the view either the
 * items or an ErrorBean. Each subscription goes to HttpDelegate's addSubscription, and
 * unBindPresent calls onUnSubscribe on that same base class.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.approvaltome.alreadyapproval.api.AlreadyApprovalApiService;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the requests the user has already decided, a page at a time.
 */
public class AlreadyApprovalPresenter extends HttpDelegate implements AlreadyApprovalContract.Presenter {

    private final AlreadyApprovalContract.View2 mIView;
    private final AlreadyApprovalApiService mApiService;

    @Inject
    public AlreadyApprovalPresenter(@NonNull AlreadyApprovalContract.View2 view, AlreadyApprovalApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Member injection runs this right after the constructor. Until it has run, the view has no
     * presenter to call.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getApprovedList(int pageIndex, int pageSize, int formType) {
        // The empty status asks for every status, so this is the unfiltered list for the given
        // form type. For example, (1, 20, 0) asks for the first 20 requests of any type.
        load(pageIndex, pageSize, formType, "");
    }

    @Override
    public void searchApprovedList(int formType, String status, int pageIndex, int pageSize) {
        // Only the argument order differs from the public signature. The status string is passed
        // on unchanged, including null.
        load(pageIndex, pageSize, formType, status);
    }

    private void load(int pageIndex, int pageSize, int formType, String status) {
        // doOnSubscribe shows the indicator when the request starts. doOnTerminate hides it after
        // either success or error, but RxJava skips it if the subscription is cancelled before the
        // request ends.
        addSubscription(mApiService.getApprovedList(pageIndex, pageSize, formType, status)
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
                        // The view receives failures through onLoadFail, which is inherited from
                        // BaseView, and they replace any list.
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(NotApprovalBean bean) {
                        // getItems goes to the view as it came. If the response had no items field
                        // it is null, and showItems must cope with that.
                        mIView.showItems(bean.getItems());
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
