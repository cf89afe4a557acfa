/*
 * Shows a paged attendance list in a pull-to-refresh RecyclerView, fed by an AttendanceContract2
 * presenter that is bound through setPresenter. Refresh, load-more, the first time the fragment
 * becomes visible, and a posted EventBusBean each call loadAttendance with a page index and a page
 * size of 15. The shared type field tells onDataLoaded whether to replace the list (0) or append
 * to it (1). The date range comes from startTime/endTime once an event has set them, and otherwise
 * from QueryAttendanceActivity's static dates. The host context must implement DataErrDelegate,
 * and the EventBus registration made in onAttach is undone in onDetachView.
 */
package com.cyrotec.mutone.queryattendance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;
import com.cyrotec.mutone.queryattendance.adapter.PostionAdapter;
import com.cyrotec.mutone.queryattendance.mvp.AttendanceContract2;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;
import com.cyrotec.mutone.queryattendance.utils.EventBusBean;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostionFragment extends BaseRefreshFragment<QueryAttendancePlayBean.ItemsBean> implements AttendanceContract2.AttendanceView{

    private AttendanceContract2.AttendancePresenter2 presenter;
    private PostionAdapter adapter;
    /**
     * Page index sent to the server. For example, a refresh sends 0; the first load-more sends 1
     * and, on success, bumps page to 2; the next load-more sends 2.
     */
    private int page = 0;

    /**
     * Date range set by the last EventBusBean. While both fields are empty, every request uses
     * QueryAttendanceActivity.startDate/endDate instead.
     */
    private String startTime;
    private String endTime;

    /**
     * Lets setUserVisibleHint trigger only one initial load.
     */
    private boolean firstLoad = true;

    /**
     * 新建实例
     */
    public static PostionFragment newInstance(){
        Bundle args = new Bundle();
        PostionFragment fragment = new PostionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Load failures are forwarded to the host through mDataErrDelegate in onLoadFail, so a
        // host without DataErrDelegate fails fast here.
        if (context instanceof DataErrDelegate) {
            mDataErrDelegate = (DataErrDelegate) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DataErrDelegate");
        }
        // This registration must be matched by the unregister in onDetachView, or the bus keeps
        // delivering events to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((AttendanceContract2.AttendancePresenter2) presenter);
    }

    @Override
    public void onRefreshView() {
        // type 0 makes onDataLoaded clear the old rows before it adds the new page.
        type = 0;
        page = 0;
        // Falls back to the activity's static dates only when both fields are empty; if just one
        // is set, both fields are sent as they are.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
            presenter.loadAttendance(2,(String) mSharedPreferencesUtils.get("authorization", "0"),
                    QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate,String.valueOf(page), String.valueOf(15));
        }else {
            presenter.loadAttendance(2,(String) mSharedPreferencesUtils.get("authorization", "0"),
                    startTime,endTime,String.valueOf(page), String.valueOf(15));
        }
    }

    @Override
    public void onLoadView(int index) {
        type = 1;
        // After a refresh, page is still 0, and that page has already been fetched, so load-more
        // moves to 1. onDataLoaded then increments page after each appended page.
        if (page == 0) page = 1;
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
            presenter.loadAttendance(2,(String) mSharedPreferencesUtils.get("authorization", "0"),
                    QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate,String.valueOf(page), String.valueOf(15));
        }else {
            presenter.loadAttendance(2,(String) mSharedPreferencesUtils.get("authorization", "0"),
                    startTime,endTime,String.valueOf(page), String.valueOf(15));
        }
        // Shows the footer while the next page loads. onDataLoaded hides it again with View.GONE.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void onLogicPresenter() {
        // The adapter is built from dataList, and onDataLoaded keeps the two in step by adding
        // each page to both.
        adapter = new PostionAdapter(getActivity(),dataList, R.layout.activity_query_postion_item);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

    }

    /**
     * 订阅事件 接收 Post事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(EventBusBean eventBusBean){

        // Clears the list, resets paging and stores the new range so that later refreshes and
        // load-more use it. The request is sent at once only when
        // QueryAttendanceActivity.currentPage is 1; otherwise the stored range is used the next
        // time a load runs.
        if (eventBusBean != null){
            //刷新列表
            if (dataList != null)dataList.clear();
            page = 0;
            type = 0;

            startTime = eventBusBean.getStartTime();
            endTime = eventBusBean.getEndTime();

            if (QueryAttendanceActivity.currentPage == 1){
                presenter.loadAttendance(2,(String) mSharedPreferencesUtils.get("authorization", "0"),
                        eventBusBean.getStartTime(),eventBusBean.getEndTime(),String.valueOf(page), String.valueOf(15));
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // firstLoad is cleared before the presenter check, so this initial load is attempted at
        // most once, and it is skipped if no presenter is bound yet.
        if (isVisibleToUser && firstLoad){
            firstLoad = false;
            if (null == presenter) return;
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                presenter.loadAttendance(2,(String) mSharedPreferencesUtils.get("authorization", "0"),
                        QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate,String.valueOf(page), String.valueOf(15));
            }else {
                presenter.loadAttendance(2,(String) mSharedPreferencesUtils.get("authorization", "0"),
                        startTime,endTime,String.valueOf(page), String.valueOf(15));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showLoading() {

        // Uses the inline progress view when there is one; if it is missing or not shown, falls
        // back to the searching dialog.
        if (load_progress != null)load_progress.show();
        if (load_progress == null || !load_progress.isShown())show(getString(R.string.searching));
    }

    @Override
    public void hideLoading() {

        // Stops both indicators that showLoading may have started, and calls onEnd from the base
        // class.
        if (load_progress != null && load_progress.isShown())load_progress.hide();
        onEnd();
        dismiss();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL));
    }

    @Override
    public void onDataLoaded(Object data) {
        // The load-more footer is hidden whenever any result arrives.
        adapter.setLoadFooter(View.GONE);
        // data is treated as the ItemsBean list for the page that was just loaded.
        List<QueryAttendancePlayBean.ItemsBean> items = (List<QueryAttendancePlayBean.ItemsBean>) data;
        // A refresh (type 0) empties both dataList and the adapter, re-enables load-more and
        // scrolls to the top before the new page is added.
        if (type == 0){

            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);

            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);    // 滚动到顶部
        }else{
            page++;
            // A load-more that returns no rows marks the list as fully loaded.
            if (items.isEmpty()) ultraPullRefreshView.loadOver(true);
        }

        dataList.addAll(items);
        adapter.addAllToLast(items);

        // Only an empty total list shows the no-data tip, for example when a refresh returns 0
        // items.
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }
    }

    public void bindPresenter(@NonNull AttendanceContract2.AttendancePresenter2 presenter) {
        // checkNotNull rejects a null presenter, so presenter becomes null again only when
        // onDetachView clears it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Installs the tip view as the adapter's empty view, then refreshes so the tip's content
        // is displayed.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }
}
