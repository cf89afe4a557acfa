/*
 * Shows a list of TypeListBean entries as rows, each with the entry's name, an arrow icon chosen
 * by isShow, and a divider that is hidden on the last row. bindItemView stores each row's bean as
 * the view's tag, and the adapter itself is the click listener on every row, so onClick reads that
 * tag and hands the bean to the registered OnItemClickListener. A row tapped before it is bound
 * carries no tag and forwards null.
 */
package com.cyrotec.mutone.apptrip.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.apptrip.mvp.bean.TypeListBean;

import java.util.List;

public class AlertDlgAppTypeAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {

    /**
     * Stays null until setOnItemClickListener is called, and while null row taps are ignored.
     */
    private OnItemClickListener listener = null;

    /**
     * The caller's list is stored by reference, so the caller's later changes to it are what
     * getItemCount and bindItemView see.
     */
    private List<TypeListBean> types;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((AlertDlgViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public AlertDlgAppTypeAdapter(List<TypeListBean> types) {
        this.types = types;
    }

    /**
     * One listener instance, the adapter, is attached to every row view, so onClick can only tell
     * rows apart through the tag.
     */
    public AlertDlgViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        //这个方法是在RecyclerView没有可以重用的ScrapView了就会调用这个
        View answerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_resubmit_revert, parent, false);
        answerView.setOnClickListener(this);

        return new AlertDlgViewHolder(answerView);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * position comes from RecyclerView and lies between 0 and getItemCount() - 1; the guard skips
     * binding when the list is null or empty.
     */
    public void bindItemView(AlertDlgViewHolder viewHolder, final int position) {
        if (types != null && types.size() > 0) {
            viewHolder.nameView.setText(types.get(position).getDicName());

            // A shown entry gets the close icon and any other entry gets the open icon.
            if (types.get(position).isShow()) {
                viewHolder.arrowView.setImageResource(R.mipmap.account_close_item);
            } else {
                viewHolder.arrowView.setImageResource(R.mipmap.account_open_item);
            }
            // With three types, only position 2 matches and has its divider hidden.
            if (position == types.size() - 1) {
                viewHolder.dividerView.setVisibility(View.INVISIBLE);
            }
            // This tag is what onClick casts back to TypeListBean.
            viewHolder.itemView.setTag(types.get(position));
        }
    }

    /**
     * Looks up the three child views once per inflated row so binding does not search the layout
     * again.
     */
    class AlertDlgViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView arrowView;
        private View dividerView;

        public AlertDlgViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
            arrowView = (ImageView) itemView.findViewById(R.id.tvName);
            dividerView = itemView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast holds because bindItemView only ever stores a TypeListBean as the tag.
            listener.onItemClick(v, (TypeListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TypeListBean data);
    }
}
