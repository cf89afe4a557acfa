/*
 * Exercises the base adapter's extra rows through EmptyAdapter, without an activity. Holders are
 * created and bound by hand in bind, and the tests read the bound views' texts and visibility. One
 * test walks an empty list from a count of 0 to the tip's single row and then to two real rows.
 * The other adds a footer as a third row after two rows and checks its text, with data and
 * without.
 */
package com.cyrotec.mutone.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adapter.EmptyAdapter;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The paged lists' extra rows: the tip in place of no rows, with its retry button, and the
 * load-more footer below the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseTipAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Inflated rows need a parent for their layout params; a plain FrameLayout serves, since
     * nothing is laid out.
     */
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * Creates the holder for the view type at that position and binds it, as a RecyclerView would,
     * so a row's views can be checked without a list on screen.
     */
    private BaseRecyclerViewAdapter.SpaViewHolder bind(EmptyAdapter adapter, int position) {
        BaseRecyclerViewAdapter.SpaViewHolder holder =
                adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void anEmptyListShowsTheTipWithItsRetryButton() {
        EmptyAdapter adapter = new EmptyAdapter(context, new ArrayList<Object>(), R.layout.base_load_footer);
        // With no rows and no empty view or tip set yet, nothing is counted.
        assertEquals(0, adapter.getItemCount());

        // A one-element array, so the anonymous listener can set a flag the test reads afterwards.
        final boolean[] retried = {false};
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retried[0] = true;
            }
        });
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.base_tip_view, parent, false));
        adapter.setTipContent(new TipBean("网络不给力", "点击刷新", TipBean.DataStatus.NO_NET));
        // Once an empty view and tip content are set, the empty list counts the tip as its one
        // row: 0 rows plus the tip gives 1.
        assertEquals(1, adapter.getItemCount());

        BaseRecyclerViewAdapter.SpaViewHolder tip = bind(adapter, 0);
        assertEquals("网络不给力", ((TextView) tip.getView(R.id.content_txt)).getText().toString());
        TextView retry = tip.getView(R.id.net_btn);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The retry button hands its click to the listener given to setClickListener.
        retry.performClick();
        assertTrue(retried[0]);

        // a no-data tip has no button
        adapter.setTipContent(new TipBean("暂无数据", "", TipBean.DataStatus.NO_DATA));
        // Binding again after setTipContent picks up the new status, and NO_DATA hides the button.
        assertEquals(View.GONE, ((TextView) bind(adapter, 0).getView(R.id.net_btn)).getVisibility());

        // rows replace the tip
        adapter.addAllToLast(Arrays.<Object>asList("a", "b"));
        // Two rows give a count of 2, so the tip is no longer counted.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void theLoadMoreFooterFollowsTheRowsWhileAPageLoads() {
        EmptyAdapter adapter = new EmptyAdapter(context, Arrays.<Object>asList("a", "b"), R.layout.base_load_footer);
        adapter.setLoadFooter(View.VISIBLE);
        // Two rows plus the visible footer make 3, and the footer sits at position 2.
        assertEquals(3, adapter.getItemCount());
        assertEquals(context.getString(R.string.up_more_str),
                ((TextView) bind(adapter, 2).getView(R.id.look_btn)).getText().toString());

        // With setHasData(false) the footer shows the no-more-data string on its next bind.
        adapter.setHasData(false);
        assertEquals(context.getString(R.string.no_data),
                ((TextView) bind(adapter, 2).getView(R.id.look_btn)).getText().toString());

        adapter.setLoadFooter(View.GONE);
        // With the footer gone, the count falls back to the rows' 2.
        assertEquals(2, adapter.getItemCount());
    }
}
