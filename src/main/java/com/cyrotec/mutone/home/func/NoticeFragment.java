/*
 * Shows notices as a paged list in a pull-to-refresh RecyclerView. Pages are requested through the
 * bound NoticeContract presenter, and the results come back through appendNotices or
 * replaceNotices. The inherited type flag (0 for refresh or a new search, 1 for load-more),
 * together with pageIndex and searchKey, decides whether incoming items replace the list or extend
 * it, and which request the next scroll sends. onAttach requires the host to be a
 * TransitionDelegate, onLogicPresenter wires up the adapter and EventBus, and onDetachView undoes
 * both. setPresenter must run before onLogicPresenter or the first page is never requested.
 */
package com.cyrotec.mutone.home.func;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.home.func.adapter.NoticeAdapter;
import com.cyrotec.mutone.home.func.mvp.notice.NoticeBean;
import com.cyrotec.mutone.home.func.mvp.notice.NoticeContract;
import com.cyrotec.mutone.onlyweb.noticedetail.NoticeDetailsActivity;
import com.cyrotec.mutone.sendnotice.SendNoticeActivity;
import com.cyrotec.mutone.utils.request.ApiRequest;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通知
 *
 */

public class NoticeFragment extends BaseRefreshFragment<NoticeBean.ItemsBean>
implements View.OnClickListener, NoticeContract.IView {
    public static final String TAG = NoticeFragment.class.getSimpleName();

    /**
     * Set only through bindPresenter, which rejects null, and cleared in onDetachView.
     * onLogicPresenter checks for null, but onRefreshView, onLoadView and searchNotices expect a
     * bound presenter.
     */
    private NoticeContract.NoticePresenter presenter;

    private NoticeAdapter adapter;

    /**
     * Sent as text with every request, along with the page index and a current-millis timestamp.
     */
    private static final String pageSize = "10";

    /**
     * Page number for the next request: refresh and search reset it to 0, and each load-more
     * result raises it by one.
     */
    private int pageIndex = 0;
    /**
     * Non-null while a search is active, which makes load-more call searchNotices instead of
     * loadNotices; refresh sets it back to null.
     */
    private String searchKey = null;
    TransitionDelegate transitionDelegate;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast is unchecked, so a presenter of any other type throws ClassCastException here.
        bindPresenter((NoticeContract.NoticePresenter) presenter);
    }

    public static NoticeFragment newInstance()
    {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()
                + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
    }

    private void  refreshAdapter(){
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLogicPresenter() {
        // Paired with unregister in onDetachView; registering the same subscriber twice without
        // detaching makes EventBus throw.
        EventBus.getDefault().register(this);

        // The adapter is built over the fragment's dataList, and the result callbacks below update
        // both dataList and the adapter.
        adapter = new NoticeAdapter(getActivity(), dataList, R.layout.item_func_notice);

        adapter.setClickListener(this);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View v, Object itemData, int position) {
                NoticeBean.ItemsBean itemsBean = (NoticeBean.ItemsBean) itemData;
                // The read flag is changed in memory, so the refreshAdapter call below redraws
                // this row without the unread badge that NoticeAdapter draws.
                itemsBean.setRead(true);
                Bundle bundle = new Bundle();

                // The token falls back to the default passed here when no "authorization" value is
                // stored.
                String token = (String)mSharedPreferencesUtils.get("authorization",
                    "0");
                // With mniId 42 and token abc, the URL becomes the item's detail URL followed by
                // "?id=42&token=abc".
                String detailUrl = itemsBean.getDetailUrl() + "?id="+itemsBean.getMniId()+"&token="+token;

                bundle.putString("web_title", itemsBean.getMniTitle());
                bundle.putString("web_url", detailUrl);
                bundle.putInt("notice_id",itemsBean.getMniId());

                Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);

                refreshAdapter();
            }
        });

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        // Requests page 0 for the first load; if no presenter is bound yet, nothing is requested.
        if(presenter != null)
            presenter
                    .loadNotices(
                            "" + System.currentTimeMillis(), "" + pageIndex, pageSize);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(
                new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void dismissLoading() {
        // Hides the progress view, ends the refresh or load state via onEnd, and closes the dialog
        // opened by show(); the permission check also calls this when its request ends.
        load_progress.hide();
        onEnd();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String event) {
        // The subscriber receives every String posted on the default bus; only "refreshNotice"
        // triggers a reload.
        if(event.equals("refreshNotice")){
            onRefreshView();
        }
    }

    @Override
    public void appendNotices(List<NoticeBean.ItemsBean> itemBeanList) {
        adapter.setLoadFooter(View.GONE);

        // On a refresh, both lists are cleared, the footer is re-enabled and the list scrolls to
        // the top before the new page is added.
        if (type == 0){// 下拉刷新
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);// 打开footer
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            // pageIndex rises only when a page arrives, so a failed load retries the same page.
            // Trace: refresh loads page 0, the first scroll lifts 0 to 1 and requests page 1, that
            // result makes it 2, and the next scroll requests page 2. An empty page still
            // increments.
            ++pageIndex;
        }

        dataList.addAll(itemBeanList);
        adapter.addAllToLast(itemBeanList);
        // The no-data tip appears only when the whole list is empty; an empty load-more page
        // leaves the existing rows as they are.
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void replaceNotices(List<NoticeBean.ItemsBean> itemBeanList) {
        // Load-more results, including those from a search, take the append path so pages
        // accumulate instead of replacing each other.
        if (type == 1){// 搜索结果加载更多
            appendNotices(itemBeanList);
            return;
        }
        adapter.setLoadFooter(View.GONE);
        adapter.clear();
        dataList.clear();

        dataList.addAll(itemBeanList);
        adapter.addAllToFirst(itemBeanList);
        adapter.notifyDataSetChanged();
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void openSendNotice() {
        startActivity(new Intent(getContext(), SendNoticeActivity.class));
    }

    public void checkPublishPermission(){
        // A progress dialog covers the remote permission request; if permission is granted
        // SendNoticeActivity opens, otherwise a toast is shown.
        ApiRequest.checkPermission("MessageNotices.NoticeContent.Add", new ApiRequest.RequestCallback() {
            @Override
            public void onRequestStart() {
                show("加载中");
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }

            @Override
            public void onRequestError(ErrorBean errorBean) {
                onLoadFail(errorBean);
            }

            @Override
            public void onPermissionResult(boolean isPermission) {
                if (isPermission){
                    startActivity(new Intent(getContext(), SendNoticeActivity.class));
                } else {
                    showToastTip("您没有发布公告权限");
                }
            }
        });
    }

    public void bindPresenter(@NonNull NoticeContract.NoticePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network code gets its own tip, whose retry button is handled in onClick. The
        // isAdded guard is needed because getString requires an attached fragment. Every error
        // code, including this one, is also passed to mDataErrDelegate when that is set.
        switch (errorBean.getErrCode())
        {
            case ResultSubscriber.ERR_NO_NET:
                if(isAdded()){
                    setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                }
                break;

        }

        if (mDataErrDelegate != null){
            mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        }
    }

    @Override
    public void onRefreshView() {
        // Resets to page 0 and drops any search, so the result replaces the list with unfiltered
        // notices.
        type = 0;
        pageIndex = 0;
        searchKey = null;
        presenter
            .loadNotices("" + System.currentTimeMillis(), "" + pageIndex, pageSize);
    }

    @Override
    public void onLoadView(int lastVisiblePosition) {
        type = 1;

        // After a refresh, load-more starts at page 1 because page 0 is already shown.
        if (pageIndex == 0){
            pageIndex = 1;
        }
        if (searchKey != null){
            presenter.searchNotices(searchKey, "" + System.currentTimeMillis(), "" + pageIndex, pageSize);
            return;
        }
        presenter
                .loadNotices("" + System.currentTimeMillis(), "" + pageIndex, pageSize);
    }

    @Override
    public void onDetachView() {
        if (presenter != null)
        {
            // The presenter is unbound and then released, so later request methods need a new
            // bindPresenter call.
            presenter.unBindPresent();
            presenter = null;
        }

        EventBus.getDefault().unregister(this);

        transitionDelegate = null;
    }

    public void searchNotices(String searchContent){
        // A new search starts at page 0 with type 0, so its first page replaces the current list
        // instead of being appended.
        type = 0;
        pageIndex = 0;
        searchKey = searchContent;
        presenter.searchNotices(searchContent, "" + System.currentTimeMillis(), "" + pageIndex, pageSize);
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        // The tip view becomes the adapter's empty view before the tip content is applied and the
        // rows are redrawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipContent);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // net_btn is the retry button on the no-network tip set up in onLoadFail.
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }

}
