/*
 * Shows a paged list of trip records with pull-to-refresh and load-more, fetching each page from
 * the presenter given through setPresenter. onLogicPresenter builds the adapter and starts the
 * first refresh, and the presenter answers through onDataLoaded, onLoadFail and onLoadFinished.
 * The inherited type field marks a refresh (0) or a load-more (1), and pageIndex tracks the page
 * asked for, so the callbacks know whether to replace rows or append them. dataList and the
 * adapter each hold the rows and are cleared and filled together.
 */
package com.cyrotec.mutone.apptrip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.apptrip.adapter.AppTripListAdapter;
import com.cyrotec.mutone.apptrip.mvp.AppTripListContract;
import com.cyrotec.mutone.apptrip.mvp.bean.AppTripListBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AppTripListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class AppTripListFragment extends BaseRefreshFragment<AppTripListBean> implements View.OnClickListener
        ,AppTripListContract.AppTripListIView{

    public static final String TAG = AppTripListFragment.class.getSimpleName();

    private AppTripListContract.AppTripListPresenter presenter;

    TransitionDelegate transitionDelegate;

    private AppTripListAdapter adapter;

    /**
     * Pages are counted from 1, with 20 rows each; a refresh resets to page 1, and each load-more
     * asks for the next page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;


    public AppTripListFragment() {
        // Required empty public constructor
    }


    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((AppTripListContract.AppTripListPresenter) presenter);
    }

    public static AppTripListFragment newInstance() {
        Bundle args = new Bundle();
        AppTripListFragment fragment = new AppTripListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TransitionDelegate, because item clicks and the adapter
        // navigate through it; otherwise attaching fails at once.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {

            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {

        // The adapter is created before the first refresh below because onDataLoaded and
        // onTipContent both use it.
        adapter = new AppTripListAdapter(getActivity(), dataList, R.layout.apptrit_item_layout,transitionDelegate);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object data, int position) {
                Bundle bundle = new Bundle();
                // The position indexes dataList, so it only matches the tapped row while dataList
                // and the adapter hold the same rows in the same order.
                bundle.putString("abtCode",dataList.get(position).getAbtId());
                transitionDelegate.onTransition(0, "mutone://dl/trip_msg_detail", bundle);
            }
        });


        adapter.setClickListener(this);

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        ultraPullRefreshView.enableLoadMore(true);

        // 最初进入界面首先会调用刷新操作
        onRefreshView();
    }

    @Override
    public void onRefreshView() {
        type = 0;
        pageIndex = 1;
        presenter.loadTripList(pageIndex,pageSize);
    }

    @Override
    public void onLoadView(int lastVisibleItem) {
        type = 1;
        // pageIndex is increased before the request and is rolled back in onLoadFail if the load fails.
        pageIndex++;
        presenter.loadTripList(pageIndex,pageSize);
    }

    public void bindPresenter(@NonNull AppTripListContract.AppTripListPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Example: a load-more asks for page 2 and fails, so pageIndex returns to 1 and the next
        // load-more asks for page 2 again; a failed refresh leaves it at 1.
        if (type == 1 && pageIndex > 1) {
            pageIndex--;
        }
        switch (errorBean.getErrCode()){
            // Error code -101 also shows a no-network tip with the click-to-refresh text; every
            // error, including this one, is still reported to the error delegate below.
            case -101:
                setTipInfo(errorBean.getErrMessage(),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

    }

    @Override
    public void onTipContent(TipBean tip) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tip);
        adapter.notifyDatas();
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onLoadFinished() {
        load_progress.hide();
        onEnd();
        dismiss();
    }

    @Override
    public void onDataLoaded(List<AppTripListBean> appTripListBeen) {

        // A refresh empties both stores, re-enables loading more and scrolls to the top before the
        // new page is appended below.
        if (type == 0) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            // A load-more that returns null or no rows tells the user there is no more data and
            // stops further loading.
            if (appTripListBeen == null || appTripListBeen.size() == 0){
                Snackbar.make(getRootView(), "暂无更多数据", Snackbar.LENGTH_SHORT).show();
                ultraPullRefreshView.loadOver(true);
            }
        }

        adapter.setLoadFooter(View.GONE);
        if (appTripListBeen != null) {
            dataList.addAll(appTripListBeen);
            adapter.addAllToLast(appTripListBeen);
        }

        // This is checked after appending, so it fires only when the whole list is empty, such as
        // a refresh that returns nothing, and not for a later empty page.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),  "", TipBean.DataStatus.NO_DATA);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A click on net_btn, routed through the adapter's click listener, restarts the list
            // from page 1 through a refresh.
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }
}
