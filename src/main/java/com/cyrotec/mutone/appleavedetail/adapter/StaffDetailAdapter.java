/*
 * Binds StaffDetailBean auditor entries into approval-view rows: name, state text, time, bracketed
 * note and content, and an avatar through Glide. The add buttons show only in state-2 rows whose
 * auditing user id matches currentUserId. Otherwise they become INVISIBLE and keep their space.
 * The radio button is checked in every state except 2 and 6. Both add buttons send contractId in a
 * Bundle through the delegate and differ only in requestID, and each bind sets every view again so
 * recycled rows keep nothing stale.
 */
package com.cyrotec.mutone.appleavedetail.adapter;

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
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailBean;

import java.util.List;

public class StaffDetailAdapter extends RecyclerView.Adapter<StaffDetailAdapter.StaffDetailViewHolder>{

    private List<StaffDetailBean.AuditorListBean> auditorList;
    private Context context;
    /**
     * Compared by equals against the auditing user id's text, so it must not be null.
     */
    private String currentUserId;
    private TransitionDelegate transitionDelegate;
    /**
     * Sent as "id" by both add buttons, whatever row they belong to.
     */
    private String contractId;

    public StaffDetailAdapter(List<StaffDetailBean.AuditorListBean> auditorList, Context context, String currentUserId,
                              TransitionDelegate transitionDelegate, String contractId) {
        this.auditorList = auditorList;
        this.context = context;
        this.currentUserId = currentUserId;
        this.transitionDelegate = transitionDelegate;
        this.contractId = contractId;
    }

    @Override
    public StaffDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approvel_view, parent, false);
        return new StaffDetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditorList.size();
    }

    @Override
    public void onBindViewHolder(StaffDetailViewHolder holder,final int position) {
        if (auditorList != null && auditorList.size() > 0) {

            // Only the plain name is shown here, with no post level added.
            holder.auditingName.setText(auditorList.get(position).getAuditingName());
            holder.stateDesc.setText(auditorList.get(position).getAuditingStateDesc());
            holder.auditingTime.setText(auditorList.get(position).getAuditingTime());
            String addAuditorDesc = auditorList.get(position).getAddAuditorDesc();
            // An empty note is still set, which clears a recycled row. A non-empty one is wrapped
            // in parentheses.
            if (TextUtils.isEmpty(addAuditorDesc)) {
                holder.addAuditorDesc.setText(addAuditorDesc);
            } else {
                holder.addAuditorDesc.setText("("+addAuditorDesc+")");
            }
            String content = auditorList.get(position).getAuditingContent();
            // Content is never hidden here. Empty content becomes "", and "ok" becomes "(ok)", so
            // the view keeps its space either way.
            if (content == null || TextUtils.isEmpty(content)) {
                holder.content.setText("");
            } else {
                holder.content.setText("("+content+")");
            }
            // user_photo covers both the loading time and a failed load.
            Glide.with(context).load(auditorList.get(position).getAuditorImgPath()).asBitmap()
                    .placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.auditorPhoto);

            // Only the state text is recoloured. The content keeps the colour from the layout.
            if ("1".equals(String.valueOf(auditorList.get(position).getWhetherApprover()))) {
                holder.stateDesc.setTextColor(Color.parseColor("#2b71ad"));
            } else {
                holder.stateDesc.setTextColor(Color.parseColor("#ababab"));
            }

            //如果是待审核状态(只有待审核的才会有加签按钮)
            if (auditorList.get(position).getAuditingState() == 2) {
                //如果当前登录人id和当前的审核人id相同 开启加签
                if (currentUserId.equals(String.valueOf(auditorList.get(position).getAuditingUserid()))) {
                    // The id is turned into text before the compare, so an id of 15 matches a
                    // currentUserId of "15".
                    holder.addAuditorUp.setVisibility(View.VISIBLE);
                    holder.addAuditorDown.setVisibility(View.VISIBLE);
                } else {
                    holder.addAuditorUp.setVisibility(View.INVISIBLE);
                    holder.addAuditorDown.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.addAuditorUp.setVisibility(View.INVISIBLE);
                holder.addAuditorDown.setVisibility(View.INVISIBLE);
            }
            // State 3, for example, falls to the else branch and is checked. The button drawable
            // is never swapped, so there is nothing to restore.
            if (auditorList.get(position).getAuditingState() == 2 || auditorList.get(position).getAuditingState() == 6) {
                holder.radioButton.setChecked(false);
            } else {
                holder.radioButton.setChecked(true);
            }

            // The last row hides its bottom line; INVISIBLE keeps the row height the same as the
            // others.
            if (position == auditorList.size() - 1) {
                holder.lineBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }

            // Replaced on each bind. The handler does not use position, so every row sends the
            // same Bundle.
            holder.addAuditorUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select", -1);
                    bundle.putString("id", contractId);
                    // The down button sends 10003 instead; apart from that the two Bundles are
                    // identical.
                    bundle.putInt("requestID", 10002);
                    transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
                }
            });

            holder.addAuditorDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select", -1);
                    bundle.putString("id", contractId);
                    bundle.putInt("requestID", 10003);
                    transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
                }
            });
        }
    }

    /**
     * Unlike a holder that swaps drawables, this one saves no default drawable, because the bind
     * here only changes the checked state.
     */
    class StaffDetailViewHolder extends RecyclerView.ViewHolder{
        private RadioButton radioButton;
        private View lineBottom;
        private TextView addAuditorUp;
        private TextView addAuditorDown;
        private ImageView auditorPhoto;
        private TextView auditingName;
        private TextView addAuditorDesc;
        private TextView auditingTime;
        private TextView stateDesc;
        private TextView content;

        public StaffDetailViewHolder(View itemView) {
            super(itemView);
            // Uses the same view ids as any other holder built from item_approvel_view.
            radioButton = (RadioButton) itemView.findViewById(R.id.rbtn_auditing);
            lineBottom = itemView.findViewById(R.id.line_bottom);
            addAuditorUp = (TextView) itemView.findViewById(R.id.tv_add_auditor_up);
            auditorPhoto = (ImageView) itemView.findViewById(R.id.iv_auditor);
            auditingName = (TextView) itemView.findViewById(R.id.tv_auditing_Name);
            addAuditorDesc = (TextView) itemView.findViewById(R.id.tv_add_auditor_desc);
            auditingTime = (TextView) itemView.findViewById(R.id.tv_auditingtime);
            stateDesc = (TextView) itemView.findViewById(R.id.tv_tostate);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            addAuditorDown = (TextView) itemView.findViewById(R.id.tv_add_auditor_down);
        }
    }

}
