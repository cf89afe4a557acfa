/*
 * Shows the part-time posts in a RecyclerView, one row per list element, using item_part_job as
 * the row layout and one TextView that holds the three names joined by single spaces. The adapter
 * keeps the list reference it was given, not a copy, so later changes to that list appear only
 * after the adapter is notified.
 */
package com.cyrotec.mutone.contactdetails.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.contactdetails.mvp.ContactInfoBean;

import java.util.List;

/**
 * A contact's part-time posts, one line each: company, department and post.
 */
public class itemAdapter extends RecyclerView.Adapter<itemAdapter.Holder> {

    private final List<ContactInfoBean.PartListBean> partList;
    private final Context context;

    public itemAdapter(List<ContactInfoBean.PartListBean> partList, Context context) {
        this.partList = partList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_part_job, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContactInfoBean.PartListBean part = partList.get(position);
        // Example: unit A, department B and post C show as "A B C"; a null name is written as the
        // text "null" by string concatenation.
        holder.text.setText(part.getUnitName() + " " + part.getDeptName() + " " + part.getPostName());
    }

    @Override
    public int getItemCount() {
        return partList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_part_job);
        }
    }
}
