/*
 * Shows a list of CityListBean rows for a dialog, each with a name, an icon picked from the bean's
 * isShow flag, and a divider that is hidden on the last row. The adapter itself is the click
 * listener of every row: binding stores the bean as the row view's tag, and a tap reads that tag
 * back and passes it to the optional OnCityClickListener.
 */
package com.cyrotec.mutone.meetroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.meetroom.mvp.CityListBean;

import java.util.List;

public class AlertDlgCityListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The list is read directly, not copied; getItemCount dereferences it with no null check, so a
     * null list throws there even though the bind method guards against null.
     */
    private List<CityListBean> mCities;

    public AlertDlgCityListAdapter(List<CityListBean> cities) {
        this.mCities = cities;
    }

    public interface OnCityClickListener{
        void onCityClick(View view, CityListBean cityBean);
    }

    /**
     * While no listener is set, row taps are ignored.
     */
    private OnCityClickListener mListener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCityViewHolder((CityViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCityViewHolder(parent, viewType);
    }

    /**
     * Rows reuse the leave_type_item layout; one shared click handler serves every row, which
     * works because each row carries its own bean in its tag.
     */
    public CityViewHolder createCityViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_type_item, parent, false);
        itemView.setOnClickListener(this);
        return new CityViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mCities.size();
    }

    /**
     * isShow true picks the close icon, false the open icon. With three cities, positions 0 and 1
     * show the divider and position 2 hides it; INVISIBLE keeps the divider's space so rows stay
     * the same height.
     */
    public void bindCityViewHolder(CityViewHolder viewHolder, int position) {
        if (mCities != null && mCities.size() > 0) {
            viewHolder.nameView.setText(mCities.get(position).getName());
            if (mCities.get(position).isShow()){
                viewHolder.iconView.setImageResource(R.mipmap.account_close_item);
            }else {
                viewHolder.iconView.setImageResource(R.mipmap.account_open_item);
            }
            if (position == mCities.size() -1){
                viewHolder.lineView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
            // Re-tagged on every bind because recycled views are reused for other positions, and
            // onClick must report the bean now shown.
            viewHolder.itemView.setTag(mCities.get(position));
        }
    }

    /**
     * The cast assumes the tag is a CityListBean, which holds only for views tagged in
     * bindCityViewHolder.
     */
    @Override
    public void onClick(View v) {
        if (mListener != null){
            mListener.onCityClick(v, (CityListBean) v.getTag());
        }
    }

    public void setOnCityClickListener(OnCityClickListener onClickListener){
        this.mListener = onClickListener;
    }

    /**
     * Caches the three child views once per created row so binding does not search the view tree
     * again.
     */
    class CityViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;
        private ImageView iconView;
        private View lineView;

        public CityViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.leave_name_item);
            iconView = (ImageView) itemView.findViewById(R.id.image_ok_item);
            lineView = itemView.findViewById(R.id.line);
        }
    }
}
