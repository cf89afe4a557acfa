/*
 * Fills each approval-auditor row from an AuditorBean: name, state name, audit and creation times,
 * an optional comment and a Glide-loaded avatar. The numeric audit state then overrides the state
 * label and its colours. The list, context, delegate and owner id come from the constructor and
 * are read on each bind. On the last row a button may appear whose tap passes a Bundle to the
 * TransitionDelegate to open the contact selection route.
 */
package com.cyrotec.mutone.afourdetails.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import java.util.List;

/**
 * 审批详情页面 审核人 适配器
 */
public class AFourDetailAdapter extends RecyclerView.Adapter<AFourDetailAdapter.AuditViewHolder> {

    /**
     * Auditor rows in display order; getItemCount and every bind read it directly, so a change to
     * the list needs a notify call on this adapter before it shows.
     */
    private List<AFourDetailBean.AuditorBean> auditors;
    private Context context;
    private String title;
    private TransitionDelegate transitionDelegate;
    /**
     * Compared with the stored login_id to decide whether the last row's add button appears, and
     * sent as "id" in the selection bundle.
     */
    private String ownerId;

    public AFourDetailAdapter(List<AFourDetailBean.AuditorBean> auditors, Context context,
                              TransitionDelegate transitionDelegate, String ownerId) {
        this.auditors = auditors;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
        this.ownerId = ownerId;
    }

    @Override
    public AuditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approvel_view, parent, false);
        return new AuditViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditors.size();
    }

    @Override
    public void onBindViewHolder(final AuditViewHolder holder, int position) {
        // With an empty list getItemCount is zero, so no row is bound anyway and this guard is
        // never the only thing stopping an out-of-range get.
        if (auditors != null && auditors.size() > 0) {
            String auditpost = auditors.get(position).getAuditpost();
            String auditname = auditors.get(position).getAuditname();
            holder.nameView.setText(auditname);
            holder.stateView.setText(auditors.get(position).getStatename());
            holder.auditTimeView.setText(auditors.get(position).getUpdatetime());
            String auditcontent = auditors.get(position).getAuditcontent();
            // Rows are recycled, so the empty-comment branch clears the text as well as hiding the
            // view; otherwise a comment from an earlier auditor could stay on the row.
            if (auditcontent != null && !TextUtils.isEmpty(auditcontent)) {
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(auditcontent);
            } else {
                holder.contentView.setVisibility(View.GONE);
                holder.contentView.setText("");
            }

            // The avatar loads as a bitmap, with the default user photo shown while loading and on
            // error, and both the source and resized images are cached on disk.
            Glide.with(context).
                    load(auditors.get(position).getAuditHead())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.avatar);

            // Known state codes overwrite the state name set above. 1 becomes 通过 with its own
            // colour on label and comment, and 2 becomes 审批中 and 0 becomes 驳回, both using one
            // shared colour string. Other codes keep the server state name and change no colour.
            int auditstate = auditors.get(position).getAuditstate();
            if (auditstate == 1) {
                holder.stateView.setTextColor(Color.parseColor("#2b71ad"));
                holder.stateView.setText("通过");
                holder.contentView.setTextColor(Color.parseColor("#2b71ad"));
            } else if (auditstate == 2) {
                holder.stateView.setText("审批中");
                holder.stateView.setTextColor(Color.parseColor("#ababab"));
                holder.contentView.setTextColor(Color.parseColor("#ababab"));

            } else if (auditstate == 0) {
                holder.stateView.setText("驳回");
                holder.stateView.setTextColor(Color.parseColor("#ababab"));
                holder.contentView.setTextColor(Color.parseColor("#ababab"));
            }

            holder.createTimeView.setVisibility(View.VISIBLE);
            holder.createTimeView.setText(auditors.get(position).getCreatetime());
            // only the last auditor row offers adding another auditor, and not to the owner
            holder.addAuditorButton.setVisibility(View.GONE);
            // For three auditors only position 2 passes. The stored login id is joined to an empty
            // string, so a non-String value is compared as text.
            if ((position == auditors.size() - 1)) {
                if (!("" + FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("login_id", "")).equals(ownerId)) {
                    holder.addAuditorButton.setVisibility(View.VISIBLE);
                }
            }
            // The listener is attached on every row, but only the visible button on the last row
            // can be tapped.
            holder.addAuditorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bundle carries a selection limit, the owner id and a request code, and
                    // is handed with the selection route to the delegate.
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select", -1);
                    bundle.putString("id", ownerId);
                    bundle.putInt("requestID", 10002);
                    transitionDelegate.onTransition(1,
                            "mutone://dl/select_contract_item", bundle);
                }
            });
        }

    }

    class AuditViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private TextView stateView;

        private TextView createTimeView;

        private TextView auditTimeView;

        private TextView contentView;

        private ImageView avatar;

        private TextView addAuditorButton;

        public AuditViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per inflated row, so later binds reuse them.
            avatar = (ImageView) itemView.findViewById(R.id.iv_auditor);
            nameView = (TextView) itemView.findViewById(R.id.tv_auditing_Name);
            createTimeView = (TextView) itemView.findViewById(R.id.tv_time);
            auditTimeView = (TextView) itemView.findViewById(R.id.tv_auditingtime);
            stateView = (TextView) itemView.findViewById(R.id.tv_tostate);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            addAuditorButton = (TextView) itemView.findViewById(R.id.tv_add_auditor_down);
        }
    }
}
