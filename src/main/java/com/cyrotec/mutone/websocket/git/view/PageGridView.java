package com.cyrotec.mutone.websocket.git.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid that pages sideways: ROWS x COLUMNS cells a page, read row by row on each page, with a page
 * indicator. The adapter's data is padded with its empty item to whole pages.
 */
public class PageGridView extends RecyclerView {
    public static final int ROWS = 2;
    public static final int COLUMNS = 4;

    /** Dots (or the like) that show which page is on screen. */
    public interface PageIndicator {
        void InitIndicatorItems(int totalCount);

        void onPageSelected(int position);

        void onPageUnSelected(int position);
    }

    /** An adapter whose data PageGridView may reorder and pad with getEmpty(). */
    public static abstract class PagingAdapter<VH extends ViewHolder> extends Adapter<VH> {
        public abstract List getData();

        public abstract Object getEmpty();

        @Override
        public int getItemCount() {
            return getData().size();
        }
    }

    private PageIndicator pageIndicator;
    private int currentPage;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout manager only knows ROWS. A page shows COLUMNS columns only when each cell is
        // one COLUMNS-th of the view's width.
        setLayoutManager(new GridLayoutManager(context, ROWS, GridLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Before layout the width is 0, which would divide by zero below.
                if (newState != SCROLL_STATE_IDLE || getWidth() == 0) return;
                // This finds the nearest page by rounding: width 1080 and offset 1700 give (1700 +
                // 540) / 1080 = 2.
                int page = (computeHorizontalScrollOffset() + getWidth() / 2) / getWidth();
                if (page != currentPage && pageIndicator != null) {
                    pageIndicator.onPageUnSelected(currentPage);
                    pageIndicator.onPageSelected(page);
                }
                // currentPage is kept even without an indicator, so setPageIndicator can mark the
                // right page later.
                currentPage = page;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(PagingAdapter adapter) {
        List data = adapter.getData();
        int perPage = ROWS * COLUMNS;
        // There is always at least one page, so empty data shows one page of getEmpty() items. For
        // example, 10 items are padded to 16.
        int pages = Math.max(1, (data.size() + perPage - 1) / perPage);
        while (data.size() < pages * perPage) data.add(adapter.getEmpty());
        // a horizontal grid fills column by column: put each page's items in that order
        List ordered = new ArrayList(data.size());
        for (int page = 0; page < pages; page++) {
            for (int column = 0; column < COLUMNS; column++) {
                for (int row = 0; row < ROWS; row++) {
                    // Each page is read row by row: page 0, row 1, column 2 is data[6], and it
                    // lands where the grid shows row 1, column 2.
                    ordered.add(data.get(page * perPage + row * COLUMNS + column));
                }
            }
        }
        // The adapter's own list is rewritten in place. It must be mutable, and each call needs
        // freshly loaded data, or already reordered items get reordered again.
        data.clear();
        data.addAll(ordered);
        super.setAdapter(adapter);
        currentPage = 0;
        if (pageIndicator != null) {
            pageIndicator.InitIndicatorItems(pages);
            pageIndicator.onPageSelected(0);
        }
    }

    public void setPageIndicator(PageIndicator indicator) {
        pageIndicator = indicator;
        Adapter adapter = getAdapter();
        if (adapter instanceof PagingAdapter) {
            int perPage = ROWS * COLUMNS;
            indicator.InitIndicatorItems(Math.max(1, (adapter.getItemCount() + perPage - 1) / perPage));
            indicator.onPageSelected(currentPage);
        }
    }
}
