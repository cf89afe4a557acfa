/*
 * Shows the paged list of punch-card records for a date range. onAttach requires the host to
 * implement DataErrDelegate, stores it and registers with EventBus, and onDetachView unregisters.
 * onLogicPresenter creates the PlayAdapter and loads the first page when a presenter is attached.
 * Refresh and load-more set type to 0 or 1, so onDataLoaded replaces or appends. Each request
 * sends record kind 1, the stored authorization value and a page size of 15, with either the
 * event's range or the activity's default dates.
 */
package com.cyrotec.mutone.queryattendance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.cyrotec.mutone.queryattendance.adapter.PlayAdapter;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;
import com.cyrotec.mutone.queryattendance.mvp.AttendanceContract2;
import com.cyrotec.mutone.queryattendance.utils.EventBusBean;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayCardFragment extends BaseRefreshFragment<QueryAttendancePlayBean.ItemsBean> implements AttendanceContract2.AttendanceView {

    private AttendanceContract2.AttendancePresenter2 presenter;
    private PlayAdapter adapter;
    /**
     * Page to request next; onLoadView and onDataLoaded advance it.
     */
    private int pageIndex = 0;
    /**
     * Set from each EventBus event; while both ends stay empty, the activity's default range is
     * used.
     */
    private String startTime;
    private String endTime;

    public PlayCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((AttendanceContract2.AttendancePresenter2) presenter);
    }

    public static PlayCardFragment newInstance() {
        Bundle args = new Bundle();
        PlayCardFragment fragment = new PlayCardFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!(context instanceof DataErrDelegate)){
            throw new RuntimeException(context.toString()+" must implement DataErrDelegate");
        }
        // Stored in the base class's field, which onLoadFail uses.
        this.mDataErrDelegate = (DataErrDelegate) context;

        // Registration happens on attach, before the view logic runs, and is undone in
        // onDetachView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        if(null != presenter){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(EventBusBean event){
        if (null != event){
            startTime = event.getStartTime();
            endTime = event.getEndTime();

            // Only while the activity's currentPage is 0 is the list emptied and page 0 of the new
            // range requested; otherwise only the range is saved for the next refresh or load.
            if(0 == QueryAttendanceActivity.currentPage){
                if(null != dataList){
                    dataList.clear();
                }
                pageIndex = 0;
                type = 0;
                presenter.loadAttendance(1,(String) mSharedPreferencesUtils.get("authorization", "0"), event.getStartTime(),event.getEndTime(), pageIndex + "", 15 + "");
                return;
            }
        }
    }

    @Override
    public void onLogicPresenter() {
        adapter = new PlayAdapter(getActivity(), dataList, R.layout.activity_query_record_item);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // The first load is skipped when no presenter has been attached yet.
        if (null != presenter) {
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {//当为空的时候，使用默认时间
                presenter.loadAttendance(1,(String) mSharedPreferencesUtils.get("authorization", "0"), QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate, pageIndex + "", 15 + "");
            }else{
                presenter.loadAttendance(1,(String) mSharedPreferencesUtils.get("authorization", "0"), startTime,endTime, pageIndex + "", 15 + "");
            }
        }
    }

    @Override
    public void showLoading() {
        if (null != load_progress) {
            load_progress.show();
        }
        if(null == load_progress || !load_progress.isShown()){
            show(getString(R.string.searching));
        }
    }

    @Override
    public void hideLoading() {
        if (null != load_progress && load_progress.isShown()) {
            load_progress.hide();
        }

        this.onEnd();
        this.dismiss();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), 0));
    }

    @Override
    public void onDataLoaded(Object object) {
        adapter.setLoadFooter(View.GONE);//foot view
        // The loaded object is cast straight to a list of play items.
        List<QueryAttendancePlayBean.ItemsBean> tempBeanList = (List<QueryAttendancePlayBean.ItemsBean>)object;
        // Refresh mode clears the list and scrolls to the top, while load-more advances the page
        // counter, or marks paging over when the page is empty.
        if(this.type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            // An empty page stops paging. pageIndex advances only on a non-empty page, so an empty
            // reply leaves it at the page just requested.
            if(tempBeanList.isEmpty()){
                ultraPullRefreshView.loadOver(true);
            }else{
                pageIndex++;
            }
        }

        this.dataList.addAll(tempBeanList);
        adapter.addAllToLast(tempBeanList);

        // An empty total after adding switches the footer to no data, stops paging and shows the
        // no-data tip.
        if(dataList.size()==0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void onRefreshView() {
        // Refresh starts over from page 0 in replace mode.
        type = 0;
        pageIndex = 0;
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {//当为空的时候，使用默认时间
            presenter.loadAttendance(1,(String) mSharedPreferencesUtils.get("authorization", "0"), QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate, pageIndex + "", 15 + "");
        }else{
            presenter.loadAttendance(1,(String) mSharedPreferencesUtils.get("authorization", "0"), startTime,endTime, pageIndex + "", 15 + "");
        }
    }

    @Override
    public void onLoadView(int lastVisibleItem) {
        //加载更多
        type = 1;
        // Worked paging: page 0 loads first. The first load-more sends page 1, and a non-empty
        // reply raises pageIndex to 2 for the next call, while an empty reply leaves it at 1.
        if(pageIndex == 0){
            pageIndex = 1;
        }
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {//当为空的时候，使用默认时间
            presenter.loadAttendance(1,(String) mSharedPreferencesUtils.get("authorization", "0"), QueryAttendanceActivity.startDate,QueryAttendanceActivity.endDate, pageIndex + "", 15 + "");
        }else{
            presenter.loadAttendance(1,(String) mSharedPreferencesUtils.get("authorization", "0"), startTime,endTime, pageIndex + "", 15 + "");
        }
        // The loading footer is shown once the request is sent and is hidden again by
        // onDataLoaded.
        adapter.setLoadFooter(View.VISIBLE);
    }

    public void attachPresenter(@NonNull AttendanceContract2.AttendancePresenter2 presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the failure's code and message to the DataErrDelegate stored in onAttach.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The tip view becomes the adapter's empty view before the tip content is set and the list
        // is redrawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }
}
