/*
 * Shows the guidance items for one catalog id, taken from its arguments, as a pull-to-refresh list
 * inside the guidance pager. onLogicPresenter injects dependencies, builds the adapter with the
 * host's TransitionDelegate and requests the first page. The presenter answers through
 * showGuidance, hideProgress and onLoadFail. The inherited type field decides whether a response
 * replaces the list (0) or is appended (1), and page tracks the page number to request, with
 * pageSize 20.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.adapter.EmployeeGuidanceAdapter;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module.EmployeeGuidanceModule;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceBean;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceContract;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;

import javax.inject.Inject;

public class DotFragment extends BaseRefreshFragment<EmployeeGuidanceBean.ItemsBean> implements View.OnClickListener, EmployeeGuidanceContract.View2 {

    /**
     * Read from the "catalogId" argument in onLogicPresenter, and 0 if that argument is absent.
     */
    private int catalogId;

    @Inject
    EmployeeGuidancePresenter guidancePresenter;
    /**
     * Used for every load, non-null only after setPresenter or bindPresenter has run, and cleared
     * in onDetachView.
     */
    EmployeeGuidanceContract.Presenter presenter;

    private EmployeeGuidanceAdapter adapter;

    private TransitionDelegate transitionDelegate;

    private int page = 1;
    private int pageSize = 20;


    @Override
    public void setPresenter(@NonNull EmployeeGuidanceContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    public static DotFragment newInstance(int catalogId) {
        Bundle args = new Bundle();
        args.putInt("catalogId", catalogId);
        DotFragment fragment = new DotFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host does not implement TransitionDelegate, which the
        // adapter receives for navigation.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
    }

    @Override
    public void onLogicPresenter() {
        // Injection happens before catalogId and the adapter are set up and before the first
        // loadGuidance call below.
        getApiServiceComponent().employeeGuidanceComponent(new EmployeeGuidanceModule(this)).inject(this);
        catalogId = getArguments().getInt("catalogId");
        adapter = new EmployeeGuidanceAdapter(getActivity(), dataList, R.layout.item_emloyee_guidance, transitionDelegate);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // The token comes from shared preferences with "0" as default and is turned into a String
        // by concatenation, and the timestamp is the current time in milliseconds as text.
        presenter.loadGuidance(catalogId, System.currentTimeMillis()+"", page, pageSize, mSharedPreferencesUtils.getValue("authorization","0")+"");
        adapter.setClickListener(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        load_progress.hide();
        onEnd();
        dismiss();
    }

    @Override
    public void showGuidance(EmployeeGuidanceBean bean) {
        adapter.setLoadFooter(View.GONE);
        // A refresh clears dataList and the adapter and scrolls to the top, while a load-more
        // advances page so the next request asks for the following page.
        if (type == 0) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            page++;
        }

        // A response without a next page calls loadOver(true), and a refresh calls loadOver(false)
        // first.
        if (!bean.isHasNextPage()) {
            ultraPullRefreshView.loadOver(true);
        }

        // dataList and the adapter receive the same items in the same order.
        dataList.addAll(bean.getItems());
        adapter.addAllToLast(bean.getItems());
    }

    public void bindPresenter(@NonNull EmployeeGuidanceContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Errors go straight to mDataErrDelegate with no change to the tip.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onRefreshView() {
        type = 0;
        // A refresh restarts from page 1 with type 0.
        page = 1;
        presenter.loadGuidance(catalogId, System.currentTimeMillis()+"", page, pageSize, mSharedPreferencesUtils.getValue("authorization","0")+"");
    }

    @Override
    public void onLoadView(int page) {
        type = 1;
        // Example: the first load asks for page 1, the first load-more sets page to 2 and asks for
        // page 2, and on success showGuidance makes it 3, so the next load-more asks for page 3.
        if (this.page == 1) {
            this.page = 2;
        }
        presenter.loadGuidance(catalogId, System.currentTimeMillis()+"", this.page, pageSize, mSharedPreferencesUtils.getValue("authorization","0")+"");
        adapter.setLoadFooter(View.VISIBLE);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net_btn:
                // net_btn runs the same reset-and-reload path as a pull-to-refresh.
                onRefreshView();
                break;
        }
    }
}
