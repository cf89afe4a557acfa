/*
 * Shows a pull-to-refresh list of entry titles loaded from the URL in its arguments.
 * onLogicPresenter attaches the adapter and requests the list, and the presenter answers through
 * showEntries, showProgress, hideProgress and onLoadFail. The fragment keeps dataList and the
 * adapter in step. The inherited type field tells showEntries whether a response replaces the list
 * (0, refresh) or is appended (1). Tapping a row sends its position and the last loaded batch to
 * the guidance screen through the host's TransitionDelegate.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.adapter.EmployeeEntryAdapter;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryBean;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 入职指南
 */

public class EmployeeEntryFragment extends BaseRefreshFragment<EmployeeEntryBean> implements View.OnClickListener, EmployeeEntryContract.EmployeeEntryIView {

    public static final String TAG = EmployeeEntryFragment.class.getSimpleName();
    private static final int pageSize = 10;

    /**
     * Host activity, set in onAttach and cleared in onDetachView.
     */
    TransitionDelegate transitionDelegate;

    private EmployeeEntryContract.Presenter presenter;

    private EmployeeEntryAdapter adapter;

    String authorization;
    /**
     * Holds the most recent batch passed to showEntries, and a row click sends this list, not
     * dataList, as "data".
     */
    ArrayList<EmployeeEntryBean> entries;

    private int page = 1;
    private String url;


    @Override
    public void setPresenter(@NonNull EmployeeEntryContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    public static EmployeeEntryFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        EmployeeEntryFragment fragment = new EmployeeEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

        transitionDelegate = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host activity does not implement TransitionDelegate,
        // since row clicks call it.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Reads the stored token with "0" passed as the default, and later loads reuse this value.
        authorization = (String) mApplication.getSharedPreferencesUtils().getValue("authorization", "0");
        adapter = new EmployeeEntryAdapter(getActivity(), dataList, R.layout.item_employee_entry);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void onLogicPresenter() {
        entries = new ArrayList<>();
        url = getArguments().getString("url");
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.enableAutoRefresh(true);
        // First request, sent with the current time in milliseconds as text.
        presenter.loadEntryList(url, authorization, System.currentTimeMillis()+"");
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder itemHolder, View view, Object item, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putParcelableArrayList("data", entries);
                // The receiving activity reads "position" and "data" back as its starting page and
                // its page list.
                transitionDelegate.onTransition(0, "mutone://dl/employee_guidance", bundle);
            }
        });

        adapter.setClickListener(this);
    }


    @Override
    public void onRefreshView() {
        // type 0 marks the next response as a refresh, so showEntries clears the list before
        // adding to it.
        type = 0;
        page = 1;
        presenter.loadEntryList(url, authorization, System.currentTimeMillis()+"");
    }

    @Override
    public void onLoadView(int page) {
        type = 1;
        // The first load-more moves page from 1 to 2, and showEntries increments it after each
        // appended response, so page is 3 after one successful load-more.
        if (this.page == 1) {
            this.page = 2;
        }

        presenter.loadEntryList(url, authorization, System.currentTimeMillis() + "");
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void showEntries(List<EmployeeEntryBean> entries) {
        // The presenter must pass an ArrayList, otherwise this cast throws ClassCastException.
        this.entries = (ArrayList<EmployeeEntryBean>) entries;
        adapter.setLoadFooter(View.GONE);
        // On a refresh, both dataList and the adapter are emptied, the adapter is marked as having
        // data, loadOver(false) is called and the list scrolls to the top before the new rows are
        // added.
        if (type == 0) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else {
            page++;
        }

        dataList.addAll(entries);
        adapter.addAllToLast(entries);

        // Only an empty list after the add shows the NO_DATA tip and calls loadOver(true), so a
        // load-more that returns nothing keeps the existing rows.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void hideProgress() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showProgress() {
        // The spinner appears only when the list is empty, so a reload over existing rows shows no
        // load_progress.
        if (dataList != null && dataList.size() != 0) {

        }else {
            if (!load_progress.isShown()) {
                load_progress.show();
            }
        }
    }

    public void bindPresenter(@NonNull EmployeeEntryContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only ERR_NO_NET changes the tip, to a no-network message with a refresh label, and every
        // error code, that one included, is still forwarded to mDataErrDelegate.
        switch (errorBean.getErrCode()) {
            // no network
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;
            default:
                break;

        }

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Rebuilds the empty view from addTipView each time, then notifies so the new tip is
        // drawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // net_btn runs the same reset-and-reload path as a pull-to-refresh.
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }
}
