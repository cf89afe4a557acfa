/*
 * Fills each countersign row from an AuditorBean with a comment chosen by audit state, the auditor
 * name with an optional post in parentheses, and the update time. The list and context come from
 * the constructor, and each bind reads the list directly.
 */
package com.cyrotec.mutone.afourdetails.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;

import java.util.List;

/**
 * 审批详情页面 会签人 适配器
 */
public class AFourHuiQianAdapter extends RecyclerView.Adapter<AFourHuiQianAdapter.HuiQianViewHolder> {

    private List<AFourDetailBean.AuditorBean> auditors;
    private Context context;

    public AFourHuiQianAdapter(List<AFourDetailBean.AuditorBean> auditors, Context context) {
        this.auditors = auditors;
        this.context = context;
    }

    @Override
    public HuiQianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiqian_view, parent, false);
        return new HuiQianViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditors.size();
    }

    @Override
    public void onBindViewHolder(HuiQianViewHolder holder, int position) {
        if (auditors != null && auditors.size() > 0) {
            AFourDetailBean.AuditorBean auditorBean = auditors.get(position);
            // Comment text falls back by state. State 1 with empty content shows 同意。 and state 0
            // with empty content shows 驳回。. Every other code shows 未审批, even when content exists.
            if(auditorBean.getAuditstate() == 1){
                if(!TextUtils.isEmpty(auditorBean.getAuditcontent())){
                    holder.contentView.setText(auditorBean.getAuditcontent());
                } else {
                    holder.contentView.setText("同意。");
                }
            } else if(auditorBean.getAuditstate() == 0){
                if(!TextUtils.isEmpty(auditorBean.getAuditcontent())){
                    holder.contentView.setText(auditorBean.getAuditcontent());
                } else {
                    holder.contentView.setText("驳回。");
                }
            } else {
                holder.contentView.setText("未审批");
            }
            String auditpost = auditorBean.getAuditpost();
            String auditname = auditorBean.getAuditname();
            // A post, when present, is appended in parentheses: name Wang with post Director shows
            // Wang(Director). An empty or null post leaves the name alone.
            if (!TextUtils.isEmpty(auditpost)) {
                auditname = auditname + "(" + auditpost + ")";
            }
            holder.nameView.setText(auditname);
            // The shown time is the update time; unlike the auditor list, no creation time appears
            // here.
            holder.timeView.setText(auditorBean.getUpdatetime());
        }
    }

    class HuiQianViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private TextView contentView;

        private TextView timeView;
        public HuiQianViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.huiqian_time);
            contentView = (TextView) itemView.findViewById(R.id.auditing_text);
        }
    }
}
