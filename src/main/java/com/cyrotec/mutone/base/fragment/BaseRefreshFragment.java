package com.cyrotec.mutone.base.fragment;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list fragment. The layout holds the pull-to-refresh list and a loading bar; once the view
 * exists initRecyclerView runs (subclasses add their layout manager and adapter after
 * super.initRecyclerView()), then onLogicPresenter. Pulling down calls onRefreshView (type 0),
 * scrolling to the end onLoadView (type 1) unless enableLoadMore() says no. setTipInfo hands a
 * TipBean to onTipContent, which puts addTipView() into the list's adapter.
 */
public abstract class BaseRefreshFragment<T> extends BaseHttpFragment {

    protected UltraPullRefreshView ultraPullRefreshView;

    protected ContentLoadingProgressBar load_progress;

    protected List<T> dataList = new ArrayList<>();

    /**
     * 0: the running load replaces the list (refresh); 1: it appends a page (load more).
     */
    protected int type;

    private View tipView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_refresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ultraPullRefreshView = (UltraPullRefreshView) view.findViewById(R.id.ultra_pull_refresh_view);
        load_progress = (ContentLoadingProgressBar) view.findViewById(R.id.load_progress);
        // The views must be looked up first, because initRecyclerView uses ultraPullRefreshView.
        initRecyclerView();
    }

    public void initRecyclerView() {
        // While refresh is disabled, the pull gesture does nothing and enableAutoRefresh does
        // nothing either.
        ultraPullRefreshView.setEnabled(enableRefresh());
        // enableRefresh and enableLoadMore are read only here. Answers that change later take
        // effect only if initRecyclerView runs again.
        ultraPullRefreshView.enableLoadMore(enableLoadMore());
        ultraPullRefreshView.setPullListener(new UltraPullRefreshView.PullListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }

            @Override
            public void onLoadMore(int itemCount) {
                // itemCount is the adapter's count. It includes any rows the adapter adds besides
                // the data.
                onLoadView(itemCount);
            }
        });
    }

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    public abstract void onRefreshView();

    public abstract void onLoadView(int itemCount);

    /**
     * Shows the tip in place of the rows of the list's adapter; screens with another adapter
     * arrangement override it.
     */
    public void onTipContent(TipBean tipBean) {
        // A tip is ignored when the adapter is not a BaseTipAdapter or no adapter is set yet.
        if (ultraPullRefreshView.getRecyclerView().getAdapter() instanceof BaseTipAdapter) {
            BaseTipAdapter<?> adapter = (BaseTipAdapter<?>) ultraPullRefreshView.getRecyclerView().getAdapter();
            // Each call inflates a fresh tip view, and setEmptyIv acts on the newest one.
            adapter.setEmptyView(addTipView());
            adapter.setTipContent(tipBean);
            adapter.notifyDatas();
        }
    }

    /**
     * Ends the pull-to-refresh state.
     */
    public void onEnd() {
        // The view is null before onViewCreated, so this may be called at any time.
        if (ultraPullRefreshView != null) {
            ultraPullRefreshView.refreshComplete();
        }
    }

    public void setTipInfo(String title, String subTitle, TipBean.DataStatus status) {
        onTipContent(new TipBean(title, subTitle, status));
    }

    /**
     * The view shown in place of the rows: an image (hidden until setEmptyIv), a text (content_txt)
     * and a retry button (net_btn).
     */
    public View addTipView() {
        // attachToRoot is false: the recycler view only supplies layout params, and the adapter
        // adds the view.
        tipView = LayoutInflater.from(getActivity()).inflate(R.layout.base_tip_view,
                ultraPullRefreshView.getRecyclerView(), false);
        return tipView;
    }

    /**
     * Shows a picture in the tip view made by the last addTipView().
     */
    public void setEmptyIv(int resId) {
        // This needs a prior addTipView; until then tipView is null.
        ImageView image = (ImageView) tipView.findViewById(R.id.empty_iv);
        image.setImageResource(resId);
        image.setVisibility(View.VISIBLE);
    }
}
