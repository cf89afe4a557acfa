/*
 * Backs a grid of EnumBean filter values in single-choice mode. Each cell shows the item's name
 * and displays the item's selected flag through the TextView's selected state. A tap sets the
 * selected flag on every item so that only the tapped one is true, redraws the grid, then reports
 * the position to an optional listener. The adapter keeps the caller's list reference, so the
 * selection changes are visible in that list.
 */
package com.cyrotec.mutone.approvaltome_select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.List;

/**
 * A grid of filter values of which exactly one is selected: tapping a cell selects it and
 * clears the others.
 */
public class ApprovalAdapter extends BaseAdapter {

    /**
     * Receives the position only after the flags are updated and notifyDataSetChanged has been
     * called.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    private final Context context;
    private final List<EnumBean> items;
    /**
     * May stay null; a tap then only changes the selection.
     */
    private OnItemSelectListener onItemSelectListener;

    public ApprovalAdapter(Context context, List<EnumBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one. The name and selected state are rebound
        // below either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_approval_select, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_select_name);
        name.setText(items.get(position).getName());
        name.setSelected(items.get(position).isSelected());
        // A new listener is attached on every bind, so a recycled cell reports the position it now
        // shows, not the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three items and a tap on position 1, the flags become false, true,
                // false.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(i == position);
                }
                // The redraw happens before the listener runs, so the grid already shows the new
                // choice when the caller reacts.
                notifyDataSetChanged();
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(position);
                }
            }
        });
        return convertView;
    }
}
