package com.cyrotec.mutone.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The list of BaseRefreshFragment: a RecyclerView that refreshes when pulled down and asks for the
 * next page when scrolled to its last row. loadOver(true) marks the last page as reached (no more
 * load-more) until loadOver(false); enableAutoRefresh(true) starts a refresh at once.
 */
public class UltraPullRefreshView extends SwipeRefreshLayout {

    public interface PullListener {
        void onRefresh();

        void onLoadMore(int itemCount);
    }

    private final RecyclerView recyclerView;
    private PullListener pullListener;
    private boolean loadMoreEnabled = true;
    private boolean loadOver;

    public UltraPullRefreshView(Context context) {
        this(context, null);
    }

    public UltraPullRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // This default layout manager can be replaced through getRecyclerView().
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The RecyclerView is the scrolling child that the pull gesture is measured against.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (pullListener != null) {
                    pullListener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only a downward scroll that reaches the bottom asks for more. A list shorter
                // than the screen never scrolls, so it never loads more this way.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setPullListener(PullListener pullListener) {
        this.pullListener = pullListener;
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void loadOver(boolean over) {
        loadOver = over;
    }

    public void enableAutoRefresh(boolean auto) {
        // setRefreshing(true) does not fire the OnRefreshListener, so the listener is called here
        // directly.
        if (auto && isEnabled()) {
            setRefreshing(true);
            if (pullListener != null) {
                pullListener.onRefresh();
            }
        }
    }

    /**
     * Asks for the next page when load-more is on, the last page is not reached and no refresh runs.
     */
    public void loadMore() {
        // loadOver is not reset by a refresh; it stays until loadOver(false). A running refresh
        // blocks load-more until refreshComplete.
        if (loadMoreEnabled && !loadOver && !isRefreshing() && pullListener != null
                && recyclerView.getAdapter() != null) {
            // The item count is passed as is: an adapter with 20 rows gives 20.
            pullListener.onLoadMore(recyclerView.getAdapter().getItemCount());
        }
    }

    public void refreshComplete() {
        // This also lifts the refresh block on loadMore.
        setRefreshing(false);
    }
}
