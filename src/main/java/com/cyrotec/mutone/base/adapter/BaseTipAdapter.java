/*
 * Adds at most one row after the base adapter's rows. The tip row shows only while the data list
 * is empty and both an empty view and a TipBean are set. The footer row shows only while the
 * footer is visible and the list has rows, so the two never appear together. getItemCount,
 * getItemViewType and the create and bind methods all decide from the same two checks. Only
 * setLoadFooter refreshes the list itself; after the other setters, the caller must call
 * notifyDataSetChanged for the change to show.
 */
package com.cyrotec.mutone.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * List adapter with the two extra rows of the paged lists: a tip view in place of the rows while
 * there is no data (setEmptyView + setTipContent; its net_btn calls the click listener set with
 * setClickListener, to retry), and a load-more footer (setLoadFooter(View.VISIBLE / GONE)) whose
 * look_btn text bindFooterView fills from isHasData().
 */
public abstract class BaseTipAdapter<T> extends BaseRecyclerViewAdapter<T> {

    /**
     * View types of the extra row. The create and bind overrides test for these before passing any
     * other type to the base adapter.
     */
    protected static final int TYPE_TIP = 300000;
    protected static final int TYPE_LOAD_FOOTER = 300001;

    private View emptyView;
    private TipBean tipBean;
    /**
     * Starts true, so the footer shows up_more_str until setHasData(false) is called.
     */
    private boolean hasData = true;
    private int loadFooterVisibility = View.GONE;
    private View.OnClickListener clickListener;
    private final int tipStrResId;

    public BaseTipAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas, layoutId);
        this.tipStrResId = layoutId;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setTipContent(TipBean tipBean) {
        this.tipBean = tipBean;
    }

    public TipBean getTipContent() {
        return tipBean;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows (View.VISIBLE) or hides (View.GONE) the load-more footer below the rows.
     */
    public void setLoadFooter(int visibility) {
        // Refreshes only on a real change: setting VISIBLE twice notifies once.
        if (loadFooterVisibility != visibility) {
            loadFooterVisibility = visibility;
            notifyDataSetChanged();
        }
    }

    public void setLoadingState(int state) {
        // Forwards straight to setLoadFooter, so any value other than View.VISIBLE hides the
        // footer.
        setLoadFooter(state);
    }

    private boolean showsTip() {
        return datas.isEmpty() && emptyView != null && tipBean != null;
    }

    private boolean showsFooter() {
        return loadFooterVisibility == View.VISIBLE && !datas.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: 10 rows with the footer visible give 11, no rows with an empty view and tip
        // give 1, and no rows without a tip give 0.
        return super.getItemCount() + (showsTip() || showsFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The extra row sits at the index just past the base rows, which is 10 when there are 10
        // rows.
        if (position == super.getItemCount()) {
            return showsTip() ? TYPE_TIP : TYPE_LOAD_FOOTER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public SpaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TIP) {
            // The single emptyView instance is reused, and a View that has a parent cannot be
            // added again, so it is first removed from wherever it was.
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            // MATCH_PARENT lets the tip fill the list instead of wrapping its content.
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new SpaViewHolder(emptyView);
        }
        if (viewType == TYPE_LOAD_FOOTER) {
            return new SpaViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.base_load_footer, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SpaViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_TIP) {
            bindEmptyView(holder, tipStrResId, clickListener);
        } else if (viewType == TYPE_LOAD_FOOTER) {
            bindFooterView(holder, tipStrResId);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Fills the tip view: content_txt gets the tip's title, net_btn its button text (hidden when
     * there is none) and the retry listener.
     */
    public void bindEmptyView(SpaViewHolder holder, int tipStringId, Object retryLoadListener) {
        TextView content = holder.getView(R.id.content_txt);
        TextView button = holder.getView(R.id.net_btn);
        if (content != null) {
            content.setText(tipBean.getTitle());
        }
        if (button != null) {
            button.setText(tipBean.getSubTitle());
            button.setVisibility(TextUtils.isEmpty(tipBean.getSubTitle()) ? View.GONE : View.VISIBLE);
            // Anything other than a View.OnClickListener, including null, clears the button's
            // listener.
            button.setOnClickListener(retryLoadListener instanceof View.OnClickListener
                    ? (View.OnClickListener) retryLoadListener : null);
        }
    }

    public void bindFooterView(SpaViewHolder footerHolder, int tipStrResId) {
        TextView tip = footerHolder.getView(R.id.look_btn);
        tip.setText(hasData ? R.string.up_more_str : R.string.no_data);
    }
}
