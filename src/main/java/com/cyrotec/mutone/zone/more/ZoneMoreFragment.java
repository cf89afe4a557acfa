/*
 * Shows a space's items as a paged list with pull-to-refresh, and opens another screen with the id
 * and title of a tapped item. onLogicPresenter reads the spaceId argument and requests page 1.
 * showList then replaces the list when type is 0 (refresh) or appends when type is 1 (load more),
 * and page tracks which page to ask for next. A SpaceRefreshBean posted on EventBus, the tip's
 * net_btn and a pull all restart from page 1. The host must implement TransitionDelegate. The
 * fragment registers on EventBus in onAttach and unregisters in onDetachView, and a presenter must
 * be bound before any load.
 */
package com.cyrotec.mutone.zone.more;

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
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.zone.more.adapter.ZoneMoreAdapter;
import com.cyrotec.mutone.zone.more.mvp.ZoneMoreBean;
import com.cyrotec.mutone.zone.more.mvp.ZoneMoreContract;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZoneMoreFragment extends BaseRefreshFragment<ZoneMoreBean> implements View.OnClickListener, ZoneMoreContract.View2 {
    public static final String TAG = ZoneMoreFragment.class.getSimpleName();
    private ZoneMoreContract.Presenter presenter;

    private ZoneMoreAdapter adapter;

    private TransitionDelegate transitionDelegate;

    /**
     * Next page to request on load-more; 1 means only the first page has been loaded.
     */
    private int page = 1;
    private static final int pageSize = 10;
    String spaceId;
    String token;

    @Override
    public void setPresenter(@NonNull ZoneMoreContract.Presenter presenter) {
        bindPresenter(presenter);

    }


    public static ZoneMoreFragment newInstance(String spaceId) {

        Bundle args = new Bundle();

        args.putString("spaceId",spaceId);

        ZoneMoreFragment fragment = new ZoneMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        // Pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Read once here and reused for every load; "0" when none is stored.
        token = (String) mApplication.getSharedPreferencesUtils().getDefault("authorization", "0");
        adapter = new ZoneMoreAdapter(getActivity(), dataList, R.layout.item_zone_more, token);

        adapter.setClickListener(this);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), 0));

    }

    @Override
    public void onLogicPresenter() {

        spaceId = getArguments().getString("spaceId");

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        // The first load uses page 1, the initial value of page.
        presenter.loadData(token,spaceId, page, pageSize);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("subjectID",((ZoneMoreBean)data).getId());
                bundle.putString("titleName",((ZoneMoreBean)data).getTitle());
                // Passes the tapped item's id and title as subjectID and titleName.
                transitionDelegate.onTransition(0, "mutone://dl/keynotespeech",bundle);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(SpaceRefreshBean spaceRefreshBean) {
        // The refresh event reloads the list from the first page, as a pull-to-refresh does.
        type = 0;
        page = 1;
        presenter.loadData(token,spaceId,page, pageSize);
    }


    @Override
    public void onRefreshView() {
        type = 0;
        page=1;
        presenter.loadData(token,spaceId,page, pageSize);
    }

    @Override
    public void onLoadView(int page) {
        type = 1;
        // The page argument is ignored and the counter decides. After a refresh page is 1, so the
        // first load-more asks for page 2, and each appended result in showList moves it on: 2,
        // then 3, and so on.
        if (this.page == 1) {
            this.page = 2;
        }
        presenter.loadData(token,spaceId,this.page, pageSize);

        adapter.setLoadFooter(0);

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
    public void showList(List<ZoneMoreBean> zoneMoreBeen) {
        adapter.setLoadFooter(8);

        // type 0 empties both the fragment's list and the adapter's before adding, resets the
        // no-data and load-over flags and scrolls to the top. type 1 only advances page for the
        // next load-more.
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

        dataList.addAll(zoneMoreBeen);

        adapter.addAllToLast(zoneMoreBeen);

        // The combined list is empty only when a refresh returned nothing. That case marks no
        // data, stops further loading and shows the NO_DATA tip.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);

            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
        // The host activity must supply navigation; any other context throws here.
        if (context instanceof TransitionDelegate) {
            this.transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }



    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoading() {
        // The spinner shows only over an empty list and only if it is not already showing, so a
        // refresh or load-more on a filled list leaves it hidden.
        if( (dataList == null || dataList.size() == 0) && !load_progress.isShown() ) {
            load_progress.show();
        }
    }

    public void bindPresenter(@NonNull ZoneMoreContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        // Only code -101 changes the tip, to the NO_NET one with a refresh prompt; every code
        // still goes to the error delegate.
        switch (errorBean.getErrCode()){
            case -101:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);

                break;
        }

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

    }

    @Override
    public void onTipContent(TipBean tipBean) {

        // Installs the tip view as the adapter's empty view and redraws it with the new tip.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // net_btn comes from the tip view and retries as a fresh first-page load.
            case R.id.net_btn:
                onRefreshView();
                break;
        }

    }
}
