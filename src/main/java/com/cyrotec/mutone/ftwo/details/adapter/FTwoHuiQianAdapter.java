/*
 * Shows a list of audit entries, each row giving a name, a creation time and a fixed status text.
 * RecyclerView's onCreateViewHolder and onBindViewHolder forward to createHolder and fillHolder,
 * which do the inflating and filling. The list is kept by reference, so the caller's later changes
 * show after a notify call.
 */
package com.cyrotec.mutone.ftwo.details.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsBean;

import java.util.List;

public class FTwoHuiQianAdapter extends RecyclerView.Adapter {


    private List<FtwoDetailsBean.AuditBean> auditList;
    private Context context;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because createHolder is the only source of holders and always returns
        // AuditViewHolder.
        fillHolder((AuditViewHolder) holder,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup,i);
    }

    public FTwoHuiQianAdapter(List<FtwoDetailsBean.AuditBean> list,Context context){
        this.auditList = list;
        this.context = context;
    }

    public AuditViewHolder createHolder(ViewGroup viewGroup, int i){
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_huiqian_view,viewGroup,false);
        return new AuditViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditList.size();
    }


    /**
     * Keeps the three text views of item_huiqian_view so fillHolder can set them on each bind.
     */
    class AuditViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView timeView;
        private TextView statusView;

        public AuditViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.huiqian_time);
            statusView = (TextView) itemView.findViewById(R.id.auditing_text);
        }
    }

    public void fillHolder(AuditViewHolder holder, int position) {

        if (auditList != null && auditList.size() > 0){
            FtwoDetailsBean.AuditBean bean = auditList.get(position);
            // Every row gets the same status text, whatever the bean holds.
            holder.statusView.setText("同意。");
            // The shown name is the bean's next approver, unlike FtwoAuditorAdapter, which uses it
            // only on the last row.
            String content = bean.getNextApproverName();
            holder.nameView.setText(content);
            holder.timeView.setText(bean.getCreateTime());
        }
    }
}
