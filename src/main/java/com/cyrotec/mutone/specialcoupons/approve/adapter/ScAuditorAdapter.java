/*
 * Binds approval records into a list, one row per record, showing a name, the approval opinion and
 * a time. The last row is treated differently: it shows the next approver's name and hides its
 * bottom line.
 */
package com.cyrotec.mutone.specialcoupons.approve.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsBean;

import java.util.List;

public class ScAuditorAdapter extends RecyclerView.Adapter<ScAuditorAdapter.AuditorViewHolder> {

    /**
     * Read by position; its size decides which row counts as the last one.
     */
    private List<FtwoDetailsBean.AuditBean> auditors;
    private Context         context;
    private TransitionDelegate delegate;

    public ScAuditorAdapter(List<FtwoDetailsBean.AuditBean> auditors, Context context, TransitionDelegate delegate) {
        this.auditors = auditors;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public AuditorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_approvel_view, parent, false);
        return new AuditorViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return auditors.size();
    }

    @Override
    public void onBindViewHolder(AuditorViewHolder holder, int position) {
        if (auditors == null || auditors.size() <= 0){
            return;
        }

        FtwoDetailsBean.AuditBean auditBean = auditors.get(position);
        // With three records, rows 0 and 1 show getApproverName and row 2 shows
        // getNextApproverName.
        if (position == auditors.size() - 1){
            holder.auditingName.setText(auditBean.getNextApproverName());
        }else {
            holder.auditingName.setText(auditBean.getApproverName());
        }
        // The same opinion text fills both this state field and the remark box below.
        holder.toState.setText(auditBean.getApprovalOpinion());
        if ( auditBean.getCreateTime() != null ) {
            holder.auditingTime.setText(auditBean.getCreateTime());
        }

        String remark = auditBean.getApprovalOpinion();
        //底下备注框
        if (remark != null && !TextUtils.isEmpty(remark)) {
            //备注
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(remark);
        } else {
            holder.content.setVisibility(View.GONE);
            holder.content.setText("");
        }
        //加签说明要显示的图标
        holder.addAuditorUp.setVisibility(View.GONE);
        holder.addAuditorDown.setVisibility(View.GONE);

        if (position == auditors.size() -1){
            // INVISIBLE rather than GONE keeps the line's space, so the last row is laid out at
            // the same height as the others.
            holder.bottomLine.setVisibility(View.INVISIBLE);
        }else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every view is looked up once here, but onBindViewHolder writes to only some of them.
     */
    class AuditorViewHolder extends RecyclerView.ViewHolder {
        private RadioButton auditingRadio;
        private View        bottomLine;
        private TextView    addAuditorUp, addAuditorDesc, auditingName, auditingTime, toState, content, addAuditorDown;
        private ImageView   auditorIcon;

        public AuditorViewHolder(View itemView) {
            super(itemView);
            auditingRadio = (RadioButton) itemView.findViewById(R.id.rbtn_auditing);
            bottomLine = (View) itemView.findViewById(R.id.line_bottom);
            addAuditorUp = (TextView) itemView.findViewById(R.id.tv_add_auditor_up);
            auditorIcon = (ImageView) itemView.findViewById(R.id.iv_auditor);
            auditingName = (TextView) itemView.findViewById(R.id.tv_auditing_Name);
            addAuditorDesc = (TextView) itemView.findViewById(R.id.tv_add_auditor_desc);
            auditingTime = (TextView) itemView.findViewById(R.id.tv_auditingtime);
            toState = (TextView) itemView.findViewById(R.id.tv_tostate);
            content = (TextView) itemView.findViewById(R.id.tv_content);

            addAuditorDown = (TextView) itemView.findViewById(R.id.tv_add_auditor_down);
        }
    }
}
