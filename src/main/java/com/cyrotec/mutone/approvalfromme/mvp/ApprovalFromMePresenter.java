/*
 * Feeds the sent-requests list: loadFilters fetches the "ApprovalType" enumeration and puts an
 * "all" entry in front of it. Both load methods fetch one page through the shared load pipeline,
 * with the view's loading state shown before the request and finished after it. Every request goes
 * through SchedulersCompat.applyIoSchedulers and HttpDelegate.addSubscription, and failures go to
 * the view's onLoadFail.
 */
package com.cyrotec.mutone.approvalfromme.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.approvalfromme.api.ApprovalFromMeApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the requests the user sent, a page at a time, and the form types to filter them by.
 */
public class ApprovalFromMePresenter extends HttpDelegate implements ApprovalFromMeContract.Presenter {

    private final ApprovalFromMeContract.View2 mIView;
    private final ApprovalFromMeApiService mApiService;

    @Inject
    public ApprovalFromMePresenter(@NonNull ApprovalFromMeContract.View2 view, ApprovalFromMeApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        // Method injection runs after the constructor, so the view receives a finished presenter.
        mIView.setPresenter(this);
    }

    @Override
    public void loadFilters() {
        // Unlike load, no loading state is shown for the filters.
        addSubscription(mApiService.getEnumList("ApprovalType")
                .compose(SchedulersCompat.<List<EnumBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<EnumBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<EnumBean> types) {
                        // Position 0 of the grid is "all" (form type 0).
                        EnumBean all = new EnumBean();
                        all.setName("全部");
                        all.setId(0);
                        // Only this entry starts selected; the server's entries keep whatever
                        // selected state they arrived with.
                        all.setSelected(true);
                        // A new list leaves the server's list untouched. Example: [A(id 2), B(id
                        // 3)] becomes [all(id 0), A, B], three items.
                        List<EnumBean> items = new ArrayList<>();
                        items.add(all);
                        items.addAll(types);
                        mIView.showFilterItems(items);
                    }
                }));
    }

    @Override
    public void loadApprovals(int pageIndex, int pageSize, int formType) {
        // Both public load methods reach the same request; formType 0 fetches every type.
        load(pageIndex, pageSize, formType);
    }

    @Override
    public void loadApprovalsByType(int pageIndex, int pageSize, int formType) {
        load(pageIndex, pageSize, formType);
    }

    private void load(int pageIndex, int pageSize, int formType) {
        // Example: load(1, 20, 2) sends pageIndex=1, pageSize=20, formType=2 and shows only that
        // page's items; no merging with earlier pages happens here.
        addSubscription(mApiService.getApprovalsFromMe(pageIndex, pageSize, formType)
                .compose(SchedulersCompat.<ApprovalFromMeBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on completion and on error, so the loading state ends either way.
                        mIView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ApprovalFromMeBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(ApprovalFromMeBean bean) {
                        // Only the items reach the view; total is dropped, and a null list is
                        // passed on unchanged.
                        mIView.showItems(bean.getItems());
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
