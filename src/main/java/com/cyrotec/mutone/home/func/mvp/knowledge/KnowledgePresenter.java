/*
 * Fetches one page of knowledge entries through FuncApiService and reports back to the view.
 * Progress is shown when the request is subscribed and hidden when it ends, then the view gets
 * either the entries or the error. The presenter registers itself with the view in setupPresenter,
 * which the members injector runs after construction. unBindPresent delegates to HttpDelegate's
 * onUnSubscribe.
 */
package com.cyrotec.mutone.home.func.mvp.knowledge;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.func.api.FuncApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the knowledge base entries.
 */
public class KnowledgePresenter extends HttpDelegate implements KnowledgeContract.KnowledgePresenter {

    private final KnowledgeContract.IView view;
    private final FuncApiService apiService;

    @Inject
    public KnowledgePresenter(@NonNull KnowledgeContract.IView view, FuncApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void getKnowledgeList(String token, int pageIndex, int pageSize) {
        addSubscription(apiService.getKnowledgeList(token, pageIndex, pageSize)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Reached through doOnTerminate, which fires on completion or error only,
                        // so an unsubscribe through unBindPresent leaves hideProgress uncalled.
                        view.hideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<List<KnowleageBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<KnowleageBean> data) {
                        // A null body becomes an empty list, so showData always receives a list.
                        view.showData(data == null ? new ArrayList<KnowleageBean>() : data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
