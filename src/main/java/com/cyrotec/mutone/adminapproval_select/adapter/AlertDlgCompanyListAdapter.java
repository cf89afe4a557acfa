/*
 * Lists a flattened company tree with a checkbox per row, where each bean's depth picks the indent
 * icons and the next row's depth picks a middle or end connector line. Checked states live in a
 * static map keyed by list position and shared by every instance; each constructor resets
 * positions 0 to size-1 to false. Row taps toggle the box and record its state, while clicks on
 * the root item view report the bean stored as its tag to an optional ItemClickListener.
 */
package com.cyrotec.mutone.adminapproval_select.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminApprovalCompanyBean;

import java.util.HashMap;
import java.util.List;

public class AlertDlgCompanyListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    /**
     * The list is kept as given, and getItemCount reads its size directly, so a null list throws.
     */
    private List<AdminApprovalCompanyBean> companies;

    /**
     * Stays null until setItemClickListener; onClick does nothing while it is null.
     */
    private ItemClickListener listener = null;
    // checked state per list position, shared by all instances
    public static HashMap<Integer,Boolean> checkedStates;

    /**
     * Returns the live shared map, so callers read selections by position; for example, key 2 is
     * the third company.
     */
    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }
    /**
     * Replaces the map for every instance; a map missing a bound position makes the unboxing in
     * bindViewHolder throw NullPointerException.
     */
    public static void setCheckedStates(HashMap<Integer, Boolean> checkedStates) {
        AlertDlgCompanyListAdapter.checkedStates = checkedStates;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates CompanyViewHolder, so this cast holds.
        bindViewHolder((CompanyViewHolder) holder, position);
    }


    public AlertDlgCompanyListAdapter(List<AdminApprovalCompanyBean> data) {
        this.companies = data;
        // The map is created once and reused; a later list of 3 after one of 5 resets keys 0 to 2,
        // while keys 3 and 4 keep their old values.
        if(checkedStates == null)
            checkedStates = new HashMap<>();
        for (int i = 0; i < companies.size() ; i++) {
            checkedStates.put(i,false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCompanyViewHolder(parent, viewType);
    }

    public CompanyViewHolder createCompanyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_item, parent, false);
        // The adapter itself handles root-view clicks; onClick reads the tag that bindViewHolder
        // sets.
        view.setOnClickListener(this);
        return  new CompanyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.companies.size();
    }

    public void bindViewHolder(final CompanyViewHolder holder, final int position) {
        if(companies != null && companies.size()>0){
            // The company heading appears only above the first row.
            if(position== 0)
                holder.companyText.setVisibility(View.VISIBLE);
            else
                holder.companyText.setVisibility(View.GONE);

            holder.nameText.setText(companies.get(position).getStructName());
            // The bean is stored as the tag so that onClick can pass it to the listener.
            holder.itemView.setTag(companies.get(position));
            // Unboxes the stored Boolean, so every bound position needs an entry in the map.
            holder.checkBox.setChecked(checkedStates.get(position));
            // A new listener is set on every bind, capturing this bind's position; the box has
            // already toggled itself when this runs, so isChecked is the new state.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedStates.put(position,holder.checkBox.isChecked());
                }
            });
            // A tap on the row layout toggles the box by hand and then records it, keeping the map
            // in step with the checkbox.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkBox.toggle();
                    checkedStates.put(position,holder.checkBox.isChecked());
                }
            });
            if(position == 0){
                holder.divider.setVisibility(View.GONE);
            }else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // indent icons and connector lines follow the depth in the company tree
            if(companies.get(position).getDeepth() == 0){
                // Depth 0 shows no indent icons; only the last row in the list gets the end
                // connector.
                holder.depthIcon1.setVisibility(View.GONE);
                holder.depthIcon2.setVisibility(View.GONE);
                holder.depthIcon3.setVisibility(View.GONE);
                holder.depthIcon4.setVisibility(View.GONE);
                if(position == companies.size()-1) {
                    holder.midLineLayout.setVisibility(View.GONE);
                    holder.endLineLayout.setVisibility(View.VISIBLE);
                }
                else{
                    holder.midLineLayout.setVisibility(View.VISIBLE);
                    holder.endLineLayout.setVisibility(View.GONE);
                }
            }
            if(companies.get(position).getDeepth() == 1){
                holder.depthIcon1.setVisibility(View.GONE);
                holder.depthIcon2.setVisibility(View.VISIBLE);
                holder.depthIcon3.setVisibility(View.GONE);
                holder.depthIcon4.setVisibility(View.GONE);
                // A depth-1 row ends its branch when the next row returns to depth 0; for depths
                // [0,1,1,0], row 1 gets the middle line and row 2 the end line. The last row in
                // the list gets the middle line.
                if(position < companies.size()-1 && companies.get(position+1).getDeepth()==0){
                    holder.midLineLayout.setVisibility(View.GONE);
                    holder.endLineLayout.setVisibility(View.VISIBLE);
                }else{
                    holder.midLineLayout.setVisibility(View.VISIBLE);
                    holder.endLineLayout.setVisibility(View.GONE);
                }
            }
            if(companies.get(position).getDeepth() == 2) {
                // Depth 2 shows icons 1 and 2, while depth 1 shows only icon 2.
                holder.depthIcon1.setVisibility(View.VISIBLE);
                holder.depthIcon2.setVisibility(View.VISIBLE);
                holder.depthIcon3.setVisibility(View.GONE);
                holder.depthIcon4.setVisibility(View.GONE);
                // From depth 2 up, any change in depth at the next row, deeper or shallower, picks
                // the end line; for depths [1,2,3,2], row 1 ends because row 2 is deeper.
                if(position < companies.size()-1
                        && companies.get(position).getDeepth()!=companies.get(position+1).getDeepth()){
                    holder.midLineLayout.setVisibility(View.GONE);
                    holder.endLineLayout.setVisibility(View.VISIBLE);
                }else{
                    holder.midLineLayout.setVisibility(View.VISIBLE);
                    holder.endLineLayout.setVisibility(View.GONE);
                }
            }
            // Depth 3 adds icon 3, with the same connector rule as depth 2.
            if(companies.get(position).getDeepth() == 3) {
                holder.depthIcon1.setVisibility(View.VISIBLE);
                holder.depthIcon2.setVisibility(View.VISIBLE);
                holder.depthIcon3.setVisibility(View.VISIBLE);
                holder.depthIcon4.setVisibility(View.GONE);
                if(position < companies.size()-1
                        && companies.get(position).getDeepth()!=companies.get(position+1).getDeepth()){
                    holder.midLineLayout.setVisibility(View.GONE);
                    holder.endLineLayout.setVisibility(View.VISIBLE);
                }else{
                    holder.midLineLayout.setVisibility(View.VISIBLE);
                    holder.endLineLayout.setVisibility(View.GONE);
                }
            }
            // Depth 4 shows all four icons, with the same connector rule.
            if(companies.get(position).getDeepth() == 4) {
                holder.depthIcon1.setVisibility(View.VISIBLE);
                holder.depthIcon2.setVisibility(View.VISIBLE);
                holder.depthIcon3.setVisibility(View.VISIBLE);
                holder.depthIcon4.setVisibility(View.VISIBLE);
                if(position < companies.size()-1
                        && companies.get(position).getDeepth()!=companies.get(position+1).getDeepth()){
                    holder.midLineLayout.setVisibility(View.GONE);
                    holder.endLineLayout.setVisibility(View.VISIBLE);
                }else{
                    holder.midLineLayout.setVisibility(View.VISIBLE);
                    holder.endLineLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the bean set in bindViewHolder.
        if(listener != null)
            listener.onItemClick(v, (AdminApprovalCompanyBean) v.getTag());
    }


    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for clicks on a row's root view, carrying the bean of that row.
     */
    public interface ItemClickListener {
        void onItemClick(View v, AdminApprovalCompanyBean data);
    }


    class CompanyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView companyText;
        private ImageView depthIcon1;
        private ImageView depthIcon2;
        private ImageView depthIcon3;
        private ImageView depthIcon4;
        private CheckBox checkBox;
        private LinearLayout itemLayout;
        private LinearLayout endLineLayout;
        private LinearLayout midLineLayout;
        private View divider;
        /**
         * ly_line1 holds the middle connector and ly_line2 the end connector that bindViewHolder
         * switches between.
         */
        public CompanyViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.leave_name_item);
            companyText = (TextView) itemView.findViewById(R.id.text_company);
            depthIcon1 = (ImageView) itemView.findViewById(R.id.img1);
            depthIcon2 = (ImageView) itemView.findViewById(R.id.img2);
            depthIcon3 = (ImageView) itemView.findViewById(R.id.img3);
            depthIcon4 = (ImageView) itemView.findViewById(R.id.img4);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ly_item);
            endLineLayout = (LinearLayout) itemView.findViewById(R.id.ly_line2);
            midLineLayout = (LinearLayout) itemView.findViewById(R.id.ly_line1);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
