/*
 * Lists the user's past feedback in a pull-to-refresh RecyclerView, fetching pages from the
 * feedback API. Refresh and load-more each set the inherited type flag and mPage, then call
 * loadData. The result handler reads type to decide whether to replace the list or append to it,
 * and it moves mPage forward after a load-more. The inherited dataList and the adapter hold the
 * same items and are changed together. onLogicPresenter must run first, because it creates the API
 * and the adapter that loadData and its callbacks use.
 */
package com.cyrotec.mutone.home.person.feedback;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;
import com.cyrotec.mutone.home.person.feedback.adapter.FeedBackListAdapter;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackDetailBean;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 描述： 反馈列表
 */
public class FeedBackListFragment extends BaseRefreshFragment<FeedBackDetailBean> {

    public static final String TAG = FeedBackListFragment.class.getSimpleName();

    /**
     * The next page to request; 1 is the first page.
     */
    private int         mPage = 1;
    /**
     * Set false when a response is null or empty, which blocks further load-more requests until a
     * later response, such as a refresh, returns items.
     */
    private boolean     mHasMore = true;

    private FeedBackApi     mApi;
    private FeedBackListAdapter    mAdapter;

    public FeedBackListFragment() {
    }

    public static FeedBackListFragment newInstance(){

        Bundle args = new Bundle();

        FeedBackListFragment fragment = new FeedBackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Items scale in from the right with a slight overshoot, and the decoration adds spacing
        // between them.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(2));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void onRefreshView() {

        // 0: 刷新
        type = 0;
        // Paging restarts at the first page; because type is 0, onData will clear the existing
        // items.
        mPage = 1;

        loadData();
    }

    @Override
    public void onLoadView(int totalItemCount) {

        // 1: 加载更多
        type = 1;
        // After the first page the next request must be page 2. For example, on the first
        // load-more mPage goes from 1 to 2, page 2 is fetched, and success raises mPage to 3 for
        // the next load-more.
        if (mPage == 1){
            mPage = 2;
        }

        if (mHasMore){
            loadData();
        }else{
            showSnackbarTip("没有更多数据");
        }

        // The footer is shown on every load-more call, even when no request is made; only a
        // successful response hides it again.
        mAdapter.setLoadFooter(View.VISIBLE);
    }

    private void loadData(){

        String authorization = (String) mSharedPreferencesUtils.get("authorization","");

        mApi.getFeedbackList(authorization, "" + 0, mPage, 20)
            .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    // The subscribeOn placed below makes this run on the main thread, so touching
                    // the progress views is allowed. The fallback dialog with the searching text
                    // appears when there is no progress view or it did not become visible.
                    @Override
                    public void call() {
                        if(load_progress != null){
                            load_progress.show();
                        }
                        if(load_progress == null || !load_progress.isShown()){
                            show(getString(R.string.searching));
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                // 取消显示
                .doOnTerminate(new Action0() {
                    // Runs on success and on error alike, so the progress indicator, the refresh
                    // state (through onEnd) and the dialog are cleared either way.
                    @Override
                    public void call() {
                        if(load_progress != null && load_progress.isShown()){
                            load_progress.hide();
                        }
                        onEnd();
                        dismiss();
                    }
                })
            .subscribe(new ResultSubscriber<Object>() {

                @Override
                public void onError(ErrorBean errorBean) {
                    // Failures go to the error delegate; mPage and the list stay unchanged.
                    mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
                }

                @Override
                public void onData(Object object) {
                    List<FeedBackDetailBean> list = (List<FeedBackDetailBean>) object;

                    mAdapter.setLoadFooter(View.GONE);

                    // With type 0 (refresh) the contents are replaced: both lists are emptied, the
                    // load-over state is reset and the view scrolls to the top. With type 1 mPage
                    // moves forward instead, so the next load-more asks for the following page.
                    if (type == 0){

                        dataList.clear();
                        mAdapter.clear();
                        mAdapter.notifyDatas();

                        mAdapter.setHasData(true);

                        ultraPullRefreshView.loadOver(false);
                        ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
                    }else{
                        mPage ++;
                    }

                    // An empty page ends paging. For example, a load-more that returns 0 items
                    // sets mHasMore to false, so the next onLoadView only shows the no-more tip.
                    mHasMore = list != null && list.size() > 0;

                    if (list != null){
                        // Items are added to both dataList and the adapter to keep them in step.
                        dataList.addAll(list);

                        mAdapter.addAllToLast(list);
                    }


                    // Checks the accumulated list rather than this page, so the empty state
                    // appears only when there is nothing at all to show, for example after a
                    // refresh that returns no items.
                    if (dataList.size() == 0){

                        mAdapter.setHasData(false);

                        ultraPullRefreshView.loadOver(true);

                        setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
                    }
                }
            });
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onLogicPresenter() {

        // Created here, before the first loadData, which needs it.
        mApi = mApplication.getApiServiceComponent().getRetrofit().create(FeedBackApi.class);

        // The adapter is built over the shared dataList that onData fills.
        mAdapter = new FeedBackListAdapter(getActivity(),dataList, R.layout.item_feedback_list);

        ultraPullRefreshView.getRecyclerView().setAdapter(mAdapter);
        loadData();
    }


    @Override
    public void onTipContent(TipBean bean) {

        // Sets the tip view as the adapter's empty view, applies the tip and redraws.
        mAdapter.setEmptyView(addTipView());

        mAdapter.setTipContent(bean);

        mAdapter.notifyDatas();
    }


}
