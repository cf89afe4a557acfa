/*
 * Lists notice levels with a checkbox on each row. The checked state of each row is kept in a
 * static map keyed by row position, so every instance shares it and other code can read or replace
 * it through the static accessors. Clicking the checkbox or its container updates the map.
 * Clicking the row root passes the row's bean to an optional listener.
 */
package com.cyrotec.mutone.sendnotice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeLevelBean;

import java.util.HashMap;
import java.util.List;

public class SendNoticeLevelAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private List<SendNoticeLevelBean> levelList;
    private OnLevelClickListener clickListener = null;
    //记录每个位置复选框的勾选状态
    public static HashMap<Integer, Boolean> checkedStates;

    /**
     * The map is created only once. Each construction resets keys 0 to size-1 to false but keeps
     * any higher keys. For example, after a 5-item list, a new 3-item list leaves keys 3 and 4
     * with their old values.
     */
    public SendNoticeLevelAdapter(List<SendNoticeLevelBean> list) {
        this.levelList = list;
        if (checkedStates == null) {
            checkedStates = new HashMap<>();
        }
        for (int i = 0; i < list.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * A replacement map needs an entry for every bound position, because binding unboxes the value
     * for that position.
     */
    public static void setCheckedStates(HashMap<Integer, Boolean> states) {
        checkedStates = states;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLevelViewHolder(parent, viewType);
    }

    public LevelViewHolder createLevelViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level_notice_send, parent, false);
        // The adapter listens on each row root, and its onClick reads the bean from the tag set
        // during binding.
        view.setOnClickListener(this);
        return new LevelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return levelList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLevelViewHolder((LevelViewHolder)holder, position);
    }

    public void bindLevelViewHolder(final LevelViewHolder holder, final int position) {
        if (levelList != null&&levelList.size()>0) {
            // Hides the divider under the last row only.
            if(position == levelList.size()-1){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.levelNameView.setText(levelList.get(position).getLevelName());

            holder.itemView.setTag(levelList.get(position));
            // Unboxing a missing key throws NullPointerException, so every position needs an entry
            // in the map.
            holder.checkBox.setChecked(checkedStates.get(position));
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked
                    // already returns the new state here.
                    checkedStates.put(position, holder.checkBox.isChecked());
                }
            });

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on the container does not toggle the box, so it is toggled in code
                    // and then the new state is recorded.
                    holder.checkBox.toggle();
                    checkedStates.put(position, holder.checkBox.isChecked());
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        if(clickListener != null){
            // The tag is the bean that bindLevelViewHolder stored on the item view.
            clickListener.onItemClick(view, (SendNoticeLevelBean)view.getTag());
        }
    }

    public void setOnLevelClickListener(OnLevelClickListener listener){
        clickListener = listener;
    }

    public interface OnLevelClickListener{
        void onItemClick(View view, SendNoticeLevelBean levelBean);
    }

    /**
     * The outer adapter reads these private fields directly, which Java allows for a nested class.
     */
    class LevelViewHolder extends RecyclerView.ViewHolder{
        private TextView levelNameView;
        private CheckBox checkBox;
        private View divider;
        private LinearLayout container;
        public LevelViewHolder(View itemView) {
            super(itemView);
            levelNameView = (TextView)itemView.findViewById(R.id.content);
            checkBox = (CheckBox)itemView.findViewById(R.id.checkbox);
            container = (LinearLayout)itemView.findViewById(R.id.linearLayout);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
