/*
 * Shows the paged list of already-approved items, loaded through an injected presenter either as a
 * plain list or as a filtered search. Refresh, load-more and retry all send currentPage with a
 * page size of 20, and showItems advances the page after each result, clearing the list first when
 * the inherited type flag marks a refresh. Filters arrive as EventBus string events, and from then
 * on every request goes to the search call. Tapping a row asks the host, through
 * TransitionDelegate, to open the detail page that matches the row's form type.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome.alreadyapproval.adapter.AlreadyApprovalAdapter;
import com.cyrotec.mutone.approvaltome.alreadyapproval.di.AlreadyApprovalModule;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalContract;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * @Description 已审批Fragment
 */
public class AlreadyApprovalFragment extends BaseRefreshFragment<NotApprovalBean.ItemsBean> implements View.OnClickListener,AlreadyApprovalContract.View2 {

    public static final String TAG = AlreadyApprovalFragment.class.getSimpleName();
    private static final int PAGE_SIZE = 20;


    private AlreadyApprovalAdapter adapter;


    /**
     * 0 means no page has been loaded yet; refresh and filter events set it to 1, and each
     * showItems call moves it one further.
     */
    private int currentPage = 0;
    private boolean initialLoad = true;
    private String loginId;

    TransitionDelegate transitionDelegate;

    @Inject
    AlreadyApprovalPresenter presenter;

    /**
     * Turned on by the first filter event and never turned off in this class; after that, refresh,
     * load-more and retry all use the search call.
     */
    private boolean filterEnabled = false;
    private int filterType; // 筛选类型
    private String filterKeyword; // 筛选关键字

    public static AlreadyApprovalFragment newInstance() {
        return new AlreadyApprovalFragment();
    }

    @Override
    public void setPresenter(@NonNull Object presenter){
        this.bindPresenter((AlreadyApprovalContract.Presenter) presenter);
    }

    @Override
    public void onDetachView() {

        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate or attaching throws; row clicks rely on this
        // field.
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over dataList and the presenter is injected at the end of this
        // method, so refresh, load and click handling need this method to have run first.
        adapter = new AlreadyApprovalAdapter(getActivity(),dataList,R.layout.item_approved);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        getApiServiceComponent()
                .alreadyapprovalComponent(new AlreadyApprovalModule(this))
                .inject(this);
    }

    @Override
    public void onLogicPresenter() {
        loginId = (String) mSharedPreferencesUtils.get("login_id", "0");
        //目前五种审批类型都用这个bean
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        adapter.setClickListener(this);
        //自动刷新
        ultraPullRefreshView.enableAutoRefresh(true);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, View view, Object bean, final int position) {
                // Form types 1, 2, 3 and 6 pass the row's data id, type 5 passes its code instead,
                // and any other type does nothing. Each type opens its own detail deep link
                // through the host; for example, type 2 opens the appleave detail path.
                int formType = dataList.get(position).getFormType();
                if (formType == 1) {
                    Bundle selectBundle = new Bundle();
                    selectBundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/punch_card_detail",selectBundle);
                } else if (formType == 2) {
                    Bundle selectBundle = new Bundle();
                    selectBundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/appleave_detail",selectBundle);
                } else if (formType == 3) {
                    Bundle selectBundle = new Bundle();
                    selectBundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/apptrip_detail",selectBundle);
                } else if (formType == 6) {
                    Bundle selectBundle = new Bundle();
                    selectBundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/limit_apply_detail",selectBundle);
                } else if (formType == 5) {
                    Bundle selectBundle = new Bundle();
                    selectBundle.putString("apprvoal_id",String.valueOf(dataList.get(position).getCode()));
                    transitionDelegate.onTransition(0,"mutone://dl/afour_detail",selectBundle);
                }
            }
        });
    }

    public void bindPresenter(@NonNull AlreadyApprovalContract.Presenter presenter) {

    }

    @Override
    public void onRefreshView() {
        // Type 0 tells showItems to replace the rows rather than append them; page 1 is requested,
        // and showItems then sets currentPage to 2.
        type = 0;
        currentPage = 1;

        if (!filterEnabled) {
            presenter.getApprovedList(currentPage,PAGE_SIZE, filterType);
        } else {
            presenter.searchApprovedList(filterType, filterKeyword, currentPage, PAGE_SIZE);
        }
    }

    @Override
    public void onLoadView(int lastPosition) {
        type = 1;
        // A load before any refresh starts at page 1; otherwise the page left by the last
        // showItems is fetched, for example 2 after one refresh.
        if (currentPage == 0)
            currentPage = 1;

        if (!filterEnabled) {
            presenter.getApprovedList(currentPage,PAGE_SIZE, filterType);
        } else {
            presenter.searchApprovedList(filterType, filterKeyword, currentPage, PAGE_SIZE);
        }

        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void showItems(List<NotApprovalBean.ItemsBean> items) {
        adapter.setLoadFooter(View.GONE);
        // The page advances on every result, even an empty one; for example, it goes from 2 to 3
        // when a load returns no rows.
        currentPage++;
        if (type == 0){

            // A refresh empties both the fragment's list and the adapter and scrolls back to the
            // top before the new rows are added.
            dataList.clear();

            adapter.clear();

            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);

            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            if (items == null || items.size() == 0) {
                Snackbar.make(getRootView(),"暂无更多数据",Snackbar.LENGTH_SHORT).show();
            }
        }
        if (items != null) {
            dataList.addAll(items);
            adapter.addAllToLast(items);
        }

        // When no rows remain after the merge, the adapter is marked as having no data and the
        // no-data tip is set.
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void hideLoading() {

        load_progress.hide();
        onEnd();

    }

    @Override
    public void showLoading() {

        // The progress view appears only while the list is empty, so loading more pages does not
        // cover rows already shown.
        if(dataList == null || dataList.size() == 0){

            if(!load_progress.isShown()){
                load_progress.show();
            }
        }

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Error code -101 also sets the no-network tip with a tap-to-refresh label; every error,
        // including that one, is passed to the data-error delegate.
        switch (errorBean.getErrCode()){
            case -101:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }

        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {

        // The tip view is set as the adapter's empty view and filled from tipBean before the
        // adapter redraws.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.net_btn:
                // Retry uses the search call while a filter is on, and reuses the current page.
                if (filterEnabled) {
                    presenter.searchApprovedList(filterType, filterKeyword, currentPage, PAGE_SIZE);
                } else {
                    presenter.getApprovedList(currentPage,PAGE_SIZE, filterType);
                }
                break;
        }
    }

    /**
     * Runs on the main thread, and only while this fragment is registered, which the host activity
     * does when this is the list it shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String event) {

        if (event.equals("apprvoal_refresh")) {
            onRefreshView();
            return;
        }

        // Filter events look like "AlreadyMT-3@abc": the text between the first '-' and the '@' is
        // the type (3), and the rest is the keyword ("abc"). For "AlreadyMT--1@0" the type reads
        // as -1 and becomes 0, and the keyword "0" becomes empty. A missing '@' or a non-numeric
        // type makes the parsing throw.
        if (event.startsWith("AlreadyMT-")) {
            filterEnabled = true;
            filterType = Integer.parseInt(event.substring(event.indexOf("-") + 1, event.indexOf("@")));
            filterKeyword = event.substring(event.indexOf("@") + 1, event.length());
            if ("0".equals(filterKeyword)) {
                filterKeyword = "";
            }
            if (-1 == filterType) {
                filterType = 0;
            }
            type = 0;
            // The search is sent with page 1, and showItems then advances it to 2 for the next
            // load.
            currentPage = 1;
            // The old rows are cleared before the search so that the results replace them; if
            // dataList is null, no search is sent.
            if (dataList != null) {
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                presenter.searchApprovedList(filterType, filterKeyword, currentPage, PAGE_SIZE);
            }
        }
    }
}
