/*
 * Renders each auditor of a punch-card detail as one row of a RecyclerView. onCreateViewHolder
 * inflates the row layout, and the holder looks up its views and keeps the radio button's original
 * drawable. onBindViewHolder then fills the row from the list element at that position: name,
 * state, time, note, avatar, colors and the radio mark. A row whose state is 0 and whose isSelf()
 * is true shows two add-auditor buttons. Both buttons send a Bundle carrying approvalId through
 * the TransitionDelegate, and the two Bundles differ only in their request id. The list is held by
 * reference, so edits to it appear once the adapter is notified.
 */
package com.cyrotec.mutone.adminapprovaldetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.CompoundButtonCompat;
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
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;

import java.util.List;

/**
 * 管理员审批详情
 *
 */

public class AdminAuditorAdapter extends RecyclerView.Adapter{
    /**
     * Read by reference on every bind and count, so it must be non-null before the RecyclerView
     * first asks getItemCount().
     */
    private List<PunchcardDetailBean2.AuditorListBean> auditors;
    private Context context;
    private String tag;
    /**
     * Put under the "id" key in the Bundle of both add-auditor buttons.
     */
    private String approvalId;
    /**
     * Receives the navigation request when either add-auditor button is tapped.
     */
    private TransitionDelegate transitionDelegate;

    public AdminAuditorAdapter(List<PunchcardDetailBean2.AuditorListBean> auditorListBean, Context context, TransitionDelegate transitionDelegate, String approvalId) {
        this.auditors = auditorListBean;
        this.context = context;
        this.tag = tag;
        this.transitionDelegate = transitionDelegate;
        this.approvalId = approvalId;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAuditorViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAuditorViewHolder((AuditorViewHolder) holder, position);
    }




    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while passing the parent
     * still applies the root's layout params.
     */
    public AuditorViewHolder createAuditorViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_approvel_view,viewGroup,false);
        return new AuditorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditors.size();
    }


    /**
     * Each branch below sets every state of a view, such as visibility, text and color, so a
     * recycled row never keeps values from its previous position.
     */
    public void bindAuditorViewHolder(final AuditorViewHolder holder, int position) {

        if (auditors != null && auditors.size() > 0) {

            holder.auditingNameText.setText(auditors.get(position).getAuditingName());//人名
            holder.stateText.setText(auditors.get(position).getAuditingStateDesc());//审批状态


            // The getter's result is cast, so it must hold a String or null.
            holder.auditingTimeText.setText((String) auditors.get(position).getAuditingTime());//时间

            String addAuditorDesc = (String) auditors.get(position).getAddAuditorDesc();//加签人描述
            // Null or empty text is set unchanged so no empty brackets appear, and a description
            // "X" is shown as "(X)".
            if (TextUtils.isEmpty(addAuditorDesc)){
                holder.addAuditorDescText.setText(addAuditorDesc);
            }else {
                holder.addAuditorDescText.setText("(" + addAuditorDesc + ")");
            }




            String auditingContent = auditors.get(position).getAuditingContent();//备注
            // The text is cleared as well as hidden, so a recycled row that becomes visible later
            // has no leftover note.
            if (auditingContent != null && !TextUtils.isEmpty(auditingContent)) {
                holder.contentText.setVisibility(View.VISIBLE);

                holder.contentText.setText(auditingContent);
            } else {
                holder.contentText.setVisibility(View.GONE);
                holder.contentText.setText("");
            }

            // The avatar loads as a bitmap, user_photo shows while loading and on failure, and the
            // disk cache keeps both the source and the resized image.
            Glide.with(context).load(auditors.get(position).getAuditorImgPath())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存全尺寸
                    .into(holder.auditorImage);

            // Comparing through String.valueOf matches whether the getter yields the number 1 or
            // the string "1", and a null value becomes "null" and takes the second-color branch.
            if ("1".equals(String.valueOf(auditors.get(position).getWhetherApprover()))) {
                holder.stateText.setTextColor(Color.parseColor("#2b71ad"));
                holder.contentText.setTextColor(Color.parseColor("#2b71ad"));
            } else {
                holder.stateText.setTextColor(Color.parseColor("#ababab"));
                holder.contentText.setTextColor(Color.parseColor("#ababab"));
            }
            // The add buttons are shown only when the state is 0 and isSelf is true, and hidden
            // otherwise.
            if (auditors.get(position).getAuditingState() == 0) {
                if (auditors.get(position).isSelf()) {
                    holder.addAuditorUpText.setVisibility(View.VISIBLE);
                    holder.addAuditorDownText.setVisibility(View.VISIBLE);
                } else {
                    holder.addAuditorUpText.setVisibility(View.GONE);
                    holder.addAuditorDownText.setVisibility(View.GONE);
                }
            } else {
                holder.addAuditorUpText.setVisibility(View.GONE);
                holder.addAuditorDownText.setVisibility(View.GONE);
            }

            // States -20 and -30 replace the radio button drawable, and the checked state is left
            // as it was. Every bind first puts the layout's drawable back, so a recycled row shows
            // it again. States 10 and 20 show as checked, and every other state shows as unchecked.
            holder.auditingRadio.setButtonDrawable(holder.defaultButton);
            if (auditors.get(position).getAuditingState() == -20
                    || auditors.get(position).getAuditingState() == -30) {
                holder.auditingRadio.setButtonDrawable(R.drawable.apply_refuse);
            } else if (auditors.get(position).getAuditingState() == 10
                    || auditors.get(position).getAuditingState() == 20) {
                holder.auditingRadio.setChecked(true);
            } else {
                holder.auditingRadio.setChecked(false);
            }

            // With 3 auditors, position 2 hides its divider. INVISIBLE keeps the line's space, so
            // the last row has the same height as the others.
            if (position == auditors.size() - 1) {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            // Listeners are reattached on every bind, and each one reads the approvalId field, so
            // all rows send the same id.
            holder.addAuditorUpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Both buttons put -1 under "max_select" and send the same first argument and
                    // route; only "requestID" differs, 10002 here and 10003 below.
                    bundle.putInt("max_select", -1);
                    bundle.putString("id", approvalId);
                    bundle.putInt("requestID", 10002);
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });

            holder.addAuditorDownText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select", -1);
                    bundle.putString("id", approvalId);
                    bundle.putInt("requestID", 10003);
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });
        }
    }


    /**
     * Holds the looked-up views of one row, so bind does no findViewById calls.
     */
    class AuditorViewHolder extends RecyclerView.ViewHolder {

        private TextView addAuditorUpText, auditingNameText, addAuditorDescText, auditingTimeText, stateText, contentText, addAuditorDownText;
        private RadioButton auditingRadio;
        private Drawable defaultButton;
        private View bottomLine;
        private ImageView auditorImage;

        public AuditorViewHolder(View itemView) {
            super(itemView);
            auditingRadio = (RadioButton) itemView.findViewById(R.id.rbtn_auditing);
            // Captured before any bind replaces the drawable, so bind can restore it on a recycled
            // row.
            defaultButton = CompoundButtonCompat.getButtonDrawable(auditingRadio);
            bottomLine = itemView.findViewById(R.id.line_bottom);
            addAuditorUpText = (TextView) itemView.findViewById(R.id.tv_add_auditor_up);
            auditorImage = (ImageView) itemView.findViewById(R.id.iv_auditor);
            auditingNameText = (TextView) itemView.findViewById(R.id.tv_auditing_Name);
            addAuditorDescText = (TextView) itemView.findViewById(R.id.tv_add_auditor_desc);
            auditingTimeText = (TextView) itemView.findViewById(R.id.tv_auditingtime);
            stateText = (TextView) itemView.findViewById(R.id.tv_tostate);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            addAuditorDownText = (TextView) itemView.findViewById(R.id.tv_add_auditor_down);
        }
    }
}
