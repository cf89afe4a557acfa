/*
 * Displays an application's approval chain as a RecyclerView list with one row per
 * AuditorListBean. onCreateViewHolder inflates item_approvel_view, and the holder looks up its
 * child views once. onBindViewHolder fills those views from the entry at that position, picking
 * text colour, checked state and button visibility from the entry's numeric fields. The current
 * user's id is compared with each entry's auditing user id to decide who sees the two add-auditor
 * buttons. Those buttons send a bundle carrying selectedId through transitionDelegate to the
 * select_contract_item route.
 */
package com.cyrotec.mutone.overworkapplydetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailBean;

import java.util.List;

public class AuditorAdapter extends RecyclerView.Adapter<AuditorAdapter.AuditorViewHolder> {

    private List<OverWorkApplyDetailBean.AuditorListBean> auditorList;

    private Context context;

    /**
     * Id of the current user as a string, compared against String.valueOf of each entry's int
     * auditingUserid, so "42" matches an auditingUserid of 42.
     */
    private String userId;

    /**
     * Receives the navigation requests raised by the add-auditor buttons; the adapter only ever
     * calls onTransition on it.
     */
    private TransitionDelegate transitionDelegate;

    /**
     * Passed unchanged as "id" in both add-auditor bundles; the adapter does nothing else with it.
     */
    private String selectedId;

    /**
     * Keeps references as given; the list is not copied, so the caller's later changes to it
     * appear after the next notify call.
     */
    public AuditorAdapter(List<OverWorkApplyDetailBean.AuditorListBean> auditorList, Context context, String userId, TransitionDelegate transitionDelegate, String selectedId) {
        this.auditorList = auditorList;
        this.context = context;
        this.userId = userId;
        this.transitionDelegate = transitionDelegate;
        this.selectedId =selectedId;
    }

    @Override
    public AuditorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_approvel_view, parent, false);
        return new AuditorViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must be non-null before the
        // RecyclerView first asks for it.
        return auditorList.size();
    }

    @Override
    public void onBindViewHolder(AuditorViewHolder holder, int position) {

        // Holders are recycled between rows, so every view below is set in both branches of each
        // choice; a branch that left a view untouched would keep the previous row's text, colour
        // or visibility.
        if(auditorList != null && auditorList.size() > 0) {
            holder.auditingNameText.setText(auditorList.get(position).getAuditingName());
            holder.auditingStateText.setText(auditorList.get(position).getAuditingStateDesc());
            holder.auditingTimeText.setText(auditorList.get(position).getAuditingTime());
            String addAuditorDesc = auditorList.get(position).getAddAuditorDesc();

            // A null or empty description is set as is, which leaves the field blank; otherwise it
            // is wrapped in parentheses, so "x" shows as "(x)".
            if(TextUtils.isEmpty(addAuditorDesc)) {
                holder.addAuditorDescText.setText(addAuditorDesc);
            }else {
                holder.addAuditorDescText.setText("("+addAuditorDesc+")");
            }


            String auditingContent = auditorList.get(position).getAuditingContent();
            // Blank content clears the field instead of showing "()", which also wipes text left
            // by a recycled row.
            if(auditingContent == null || TextUtils.isEmpty(auditingContent)) {
                holder.contentText.setText("");
            }else {
                holder.contentText.setText("(" + auditingContent + ")");
            }

            // The user_photo mipmap shows while loading and on failure, and ALL caches both the
            // source and the resized image on disk.
            Glide.with(context).load(auditorList.get(position).getAuditorImgPath()).placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(holder.auditorImage);

            // whetherApprover is an int, so it is turned into a string before comparing with "1";
            // 1 gets the first colour, and any other value, including 0, gets #ababab.
            if("1".equals(String.valueOf(auditorList.get(position).getWhetherApprover()))) {
                holder.auditingStateText.setTextColor(Color.parseColor("#2b71ad"));
            }else {
                holder.auditingStateText.setTextColor(Color.parseColor("#ababab"));
            }

            // The add-auditor buttons are only shown to the current user on their own pending entry
            if(auditorList.get(position).getAuditingState() == 2) {
                // userId must be non-null here, since equals is called on it for every entry in
                // state 2.
                if (userId.equals(String.valueOf(auditorList.get(position).getAuditingUserid()))) {
                    holder.addAuditorUp.setVisibility(View.VISIBLE);
                    holder.addAuditorDownText.setVisibility(View.VISIBLE);
                }else {
                    holder.addAuditorUp.setVisibility(View.INVISIBLE);
                    holder.addAuditorDownText.setVisibility(View.INVISIBLE);
                }
            }else {
                holder.addAuditorUp.setVisibility(View.INVISIBLE);
                holder.addAuditorDownText.setVisibility(View.INVISIBLE);
            }

            // The radio is unchecked only for states 2 and 6; any other state, such as 3, shows it
            // checked.
            if(auditorList.get(position).getAuditingState() == 2 || auditorList.get(position).getAuditingState() == 6) {
                holder.auditingRadio.setChecked(false);
            }else {
                holder.auditingRadio.setChecked(true);
            }

            // The last row hides its divider; INVISIBLE keeps the space, so the last row stays the
            // same height as the others.
            if(position == auditorList.size()-1) {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            }else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            // A new listener replaces the previous row's on every bind. Both buttons send the same
            // bundle apart from requestID, which is 10002 here and 10003 below, so the receiver
            // can tell which one was tapped. max_select is -1 in both.
            holder.addAuditorUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select",-1);
                    bundle.putString("id",selectedId);
                    bundle.putInt("requestID", 10002);
                    // The first argument 1 and the route string go to transitionDelegate
                    // unchanged; any result is not handled in this adapter.
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });

            holder.addAuditorDownText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select",-1);
                    bundle.putString("id",selectedId);
                    bundle.putInt("requestID", 10003);
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });

        }


    }

    /**
     * Holds the views of one inflated row so binding does not repeat findViewById; the ids refer
     * to children of item_approvel_view.
     */
    class AuditorViewHolder extends RecyclerView.ViewHolder{

        private RadioButton auditingRadio;

        private View bottomLine;

        private TextView addAuditorUp;

        private ImageView auditorImage;

        private TextView auditingNameText;

        private TextView addAuditorDescText;

        private TextView auditingTimeText;

        private TextView auditingStateText;

        private TextView contentText;

        private TextView addAuditorDownText;

        public AuditorViewHolder(View view) {
            super(view);

            auditingRadio = (RadioButton) view.findViewById(R.id.rbtn_auditing);
            bottomLine = view.findViewById(R.id.line_bottom);
            addAuditorUp = (TextView) view.findViewById(R.id.tv_add_auditor_up);
            auditorImage = (ImageView) view.findViewById(R.id.iv_auditor);
            auditingNameText = (TextView) view.findViewById(R.id.tv_auditing_Name);
            addAuditorDescText = (TextView) view.findViewById(R.id.tv_add_auditor_desc);
            auditingTimeText = (TextView) view.findViewById(R.id.tv_auditingtime);
            auditingStateText = (TextView) view.findViewById(R.id.tv_tostate);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            addAuditorDownText = (TextView) view.findViewById(R.id.tv_add_auditor_down);
        }

    }
}
