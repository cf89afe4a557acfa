/*
 * Renders approval history as a vertical timeline, one row per audit entry with name, time, state
 * and opinion. RecyclerView's callbacks forward to createHolder and fillHolder. The last row
 * differs from the others: it shows the next approver's name instead of the approver's, and its
 * bottom connecting line is hidden so the timeline ends there. Both add-auditor prompts are hidden
 * on every row.
 */
package com.cyrotec.mutone.ftwo.details.adapter;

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

public class FtwoAuditorAdapter extends RecyclerView.Adapter {

    private List<FtwoDetailsBean.AuditBean> auditList;
    private Context context;
    private TransitionDelegate transitionDelegate;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because createHolder always returns AuditorViewHolder.
        fillHolder((AuditorViewHolder) holder,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup,i);
    }

    public FtwoAuditorAdapter(List<FtwoDetailsBean.AuditBean> list, Context context,TransitionDelegate transitionDelegate){
        this.auditList = list;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
    }

    public AuditorViewHolder createHolder(ViewGroup viewGroup, int i){
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_approvel_view,viewGroup,false);
        return new AuditorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditList.size();
    }

    /**
     * Holds the child views of item_approvel_view, found once when the holder is created.
     */
    class AuditorViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radioButton;
        private View bottomLine;
        private TextView addUpView;
        private ImageView auditorIcon;
        private TextView auditorNameView;
        private TextView descView;
        private TextView timeView;
        private TextView stateView;
        private TextView contentView;
        private TextView addDownView;

        public AuditorViewHolder(View view) {
            super(view);
            radioButton = (RadioButton) view.findViewById(R.id.rbtn_auditing);
            bottomLine = view.findViewById(R.id.line_bottom);
            addUpView = (TextView) view.findViewById(R.id.tv_add_auditor_up);
            auditorIcon = (ImageView) view.findViewById(R.id.iv_auditor);
            auditorNameView = (TextView) view.findViewById(R.id.tv_auditing_Name);
            descView = (TextView) view.findViewById(R.id.tv_add_auditor_desc);
            timeView = (TextView) view.findViewById(R.id.tv_auditingtime);
            stateView = (TextView) view.findViewById(R.id.tv_tostate);
            contentView = (TextView) view.findViewById(R.id.tv_content);
            addDownView = (TextView) view.findViewById(R.id.tv_add_auditor_down);
        }
    }

    public void fillHolder(AuditorViewHolder holder, int position) {

        if (auditList != null && auditList.size() > 0){
            FtwoDetailsBean.AuditBean bean = auditList.get(position);
            // Example with three entries: rows 0 and 1 show getApproverName, row 2 shows
            // getNextApproverName.
            if (position == (auditList.size() - 1)) {
                holder.auditorNameView.setText(bean.getNextApproverName());
            }else {
                holder.auditorNameView.setText(bean.getApproverName());
            }
            // The state view gets the opinion as it is, including null, while the content view
            // below appears only when the opinion has text.
            holder.stateView.setText(bean.getApprovalOpinion());
            if (bean.getCreateTime() != null)
            holder.timeView.setText(bean.getCreateTime());
            String content = bean.getApprovalOpinion();
            // An empty opinion sets the content view to GONE so it takes no space, and its text is
            // cleared so a recycled row shows nothing stale.
            if (content != null && !TextUtils.isEmpty(content)){
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(content);
            }else {
                holder.contentView.setVisibility(View.GONE);
                holder.contentView.setText("");
            }

            // Both prompts are hidden on every bind, so this adapter never shows them.
            holder.addUpView.setVisibility(View.GONE);
            holder.addDownView.setVisibility(View.GONE);
            if (position == (auditList.size() - 1)) {
                // INVISIBLE keeps the line's space on the last row while hiding it; other rows set
                // VISIBLE again because holders are recycled between positions.
                holder.bottomLine.setVisibility(View.INVISIBLE);
            }else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
