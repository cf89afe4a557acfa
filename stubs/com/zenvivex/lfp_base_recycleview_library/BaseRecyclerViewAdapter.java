// Stand-in for the list adapter of lfp_base_recycleview_library (not served by any registry):
// a RecyclerView adapter that inflates one item layout per row, keeps its own copy of the rows,
// shows single header and footer views around them (as wide as the list, as a row is, when they come
// without layout params) and reports item clicks through BaseEvent.
package com.zenvivex.lfp_base_recycleview_library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.SpaViewHolder> {

    /** View types of header views are TYPE_HEADER + index, of footer views TYPE_FOOTER + index. */
    protected static final int TYPE_ITEM = 0;
    protected static final int TYPE_HEADER = 100000;
    protected static final int TYPE_FOOTER = 200000;

    protected Context context;
    protected List<T> datas;
    protected int layoutId;
    protected LayoutInflater inflater;

    private final List<View> headViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();
    private BaseEvent.OnItemClickListener<T> onItemClickListener;
    private BaseEvent.OnLongItemClickListener<T> onLongItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /** Fills the row of one data item. */
    protected abstract void bindDataToItemView(SpaViewHolder holder, T item, int position);

    public List<T> getDatas() {
        return datas;
    }

    public void setDataList(List<T> list) {
        datas = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void add(T item) {
        datas.add(item);
        notifyDataSetChanged();
    }

    public void addAllToLast(List<T> list) {
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAllToFirst(List<T> list) {
        if (list != null) {
            datas.addAll(0, list);
        }
        notifyDataSetChanged();
    }

    public void remove(T item) {
        datas.remove(item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
    }

    public void notifyDatas() {
        notifyDataSetChanged();
    }

    public void addSingleHeadView(View view) {
        if (!headViews.contains(view)) {
            headViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeSingleHeadView(View view) {
        if (headViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void clearHeadViews() {
        headViews.clear();
        notifyDataSetChanged();
    }

    public void addSingleFooterView(View view) {
        if (!footViews.contains(view)) {
            footViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeSingleFootView(View view) {
        if (footViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void clearFootView() {
        footViews.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseEvent.OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(BaseEvent.OnLongItemClickListener<T> listener) {
        this.onLongItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headViews.size() + datas.size() + footViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headViews.size()) {
            return TYPE_HEADER + position;
        }
        int footIndex = position - headViews.size() - datas.size();
        if (footIndex >= 0) {
            return TYPE_FOOTER + footIndex;
        }
        return TYPE_ITEM;
    }

    @Override
    public SpaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER && viewType - TYPE_FOOTER < footViews.size()) {
            return new SpaViewHolder(detach(footViews.get(viewType - TYPE_FOOTER)));
        }
        if (viewType >= TYPE_HEADER && viewType - TYPE_HEADER < headViews.size()) {
            return new SpaViewHolder(detach(headViews.get(viewType - TYPE_HEADER)));
        }
        final SpaViewHolder holder = new SpaViewHolder(inflater.inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                T item = itemAt(position);
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder, v, item, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onLongItemClickListener == null || position == RecyclerView.NO_POSITION) {
                    return false;
                }
                onLongItemClickListener.onLongItemClick(holder, v, itemAt(position), position);
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SpaViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            int index = position - headViews.size();
            bindDataToItemView(holder, datas.get(index), index);
        }
    }

    /** The data item at an adapter position (header views counted), or null outside the rows. */
    private T itemAt(int position) {
        int index = position - headViews.size();
        return index >= 0 && index < datas.size() ? datas.get(index) : null;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /** Holder that looks up and caches the views of one row by id. */
    public static class SpaViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public SpaViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }

        public SpaViewHolder setText(int viewId, CharSequence text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public SpaViewHolder setImageResource(int viewId, int resId) {
            ImageView view = getView(viewId);
            view.setImageResource(resId);
            return this;
        }
    }
}
