/*
 * Fills a RecyclerView with one row per approver of a single record: name, status text, time,
 * optional bracketed notes, a Glide-loaded portrait and a radio button showing the approval state.
 * onCreateViewHolder and onBindViewHolder forward to createAuditorViewHolder and bindViewHolder,
 * which inflate one layout and set every view from the approver at that position. Rows are
 * recycled, so each bind sets both sides of every visibility, color and drawable choice, and no
 * state carries over from an earlier row. The two add-approver links in a row send the shared
 * recordId to the TransitionDelegate for the same deep link and differ only in requestID.
 */
package com.cyrotec.mutone.limitdetail.adapter;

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
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailBean;

import java.util.List;

public class LimitDetailAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list is stored as is, without a copy, so the item count and binding read
     * whatever it holds at that moment.
     */
    private List<LimitDetailBean.AuditorListBean> auditors;
    private Context context;
    /**
     * Takes the deep-link navigation from the two add-approver links; the adapter only builds the
     * bundle.
     */
    private TransitionDelegate transitionDelegate;
    /**
     * The same id goes into the bundle for every row.
     */
    private String recordId;

    public LimitDetailAdapter(List<LimitDetailBean.AuditorListBean> auditors, Context context,
                              TransitionDelegate transitionDelegate, String recordId) {
        this.auditors = auditors;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
        this.recordId = recordId;
    }

    /**
     * viewType is ignored because there is only one row layout; attachToRoot false lets the
     * RecyclerView attach the view itself while parent still supplies the layout params.
     */
    public AuditorViewHolder createAuditorViewHolder(ViewGroup parent, int viewType) {
        final View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approvel_view, parent, false);
        return new AuditorViewHolder(view);
    }

    /**
     * A null list counts as zero rows, so bindViewHolder is never asked for a position in it.
     */
    @Override
    public int getItemCount() {
        return auditors == null ? 0 : auditors.size();
    }

    public void bindViewHolder(AuditorViewHolder viewHolder, int position) {
        if (auditors != null && auditors.size() > 0) {
            viewHolder.auditingName.setText(auditors.get(position).getAuditingName());
            viewHolder.stateText.setText(auditors.get(position).getAuditingStateDesc());
            viewHolder.auditingTime.setText(auditors.get(position).getAuditingTime());
            String addAuditorDesc = auditors.get(position).getAddAuditorDesc();
            // TextUtils.isEmpty is true for both null and "", so a missing description clears the
            // view and any text is wrapped, for example "x" shows as "(x)".
            if (TextUtils.isEmpty(addAuditorDesc)){
                viewHolder.addAuditorDescView.setText(addAuditorDesc);
            }else{
                viewHolder.addAuditorDescView.setText("("+addAuditorDesc+")");
            }
            String auditingContent = auditors.get(position).getAuditingContent();
            // Same wrapping as the description above; a null or empty comment clears the view so
            // no text remains from a recycled row.
            if (auditingContent == null || TextUtils.isEmpty(auditingContent)){
                viewHolder.contentText.setText("");
            } else{
                viewHolder.contentText.setText("("+auditingContent+")");
            }
            //头像
            Glide.with(context).load(auditors.get(position).getAuditorImgPath())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.auditorImage);

            //状态颜色
            if (!auditors.get(position).getWhetherApprover()){

                // getWhetherApprover false picks the first color and true the second; both
                // branches set a color, so a reused row never keeps the old one.
                viewHolder.stateText.setTextColor(Color.parseColor("#2b71ad"));
            } else{
                viewHolder.stateText.setTextColor(Color.parseColor("#ababab"));
            }

            //当状态为 待审核 以及 当前审核人为本人的时候 才能显示"提前审核"
            if (auditors.get(position).getAuditingState() == 0 && auditors.get(position).isSelf()){
                // Both links are shown or hidden together; setting GONE in the other branch keeps
                // them off rows reused from a qualifying one.
                viewHolder.addAuditorUp.setVisibility(View.VISIBLE);
                viewHolder.addAuditorDown.setVisibility(View.VISIBLE);
            }else{
                viewHolder.addAuditorUp.setVisibility(View.GONE);
                viewHolder.addAuditorDown.setVisibility(View.GONE);
            }

            //RadioButton状态显示
            // Every bind first puts the layout's drawable back, so a recycled row drops the refused icon.
            viewHolder.radioButton.setButtonDrawable(viewHolder.defaultButton);
            // Only the state values named in the comments below change the button; any other state
            // falls to the unchecked branch.
            if (auditors.get(position).getAuditingState()
                    == -20 || auditors.get(position).getAuditingState() == -30) {
                //审查未通过 审批未通过
                viewHolder.radioButton.setButtonDrawable(R.drawable.apply_refuse);
            } else if (auditors.get(position).getAuditingState() == 10
                    || auditors.get(position).getAuditingState() == 20) {
                //状态10：通过了审查，-20审查未通过 20通过了审批 ，-30审批不通过
                viewHolder.radioButton.setChecked(true);

            } else {
               viewHolder.radioButton.setChecked(false);
            }

            //判断是否是最后一个item
            if (position ==auditors.size()-1){
                // INVISIBLE hides the separator under the last row but keeps its space; with 3
                // approvers only position 2 hides it.
                viewHolder.bottomLine.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            }

            //提前审批
            viewHolder.addAuditorUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new listener is set on every bind and replaces the one from the row's
                    // previous position; the bundle is built at click time.
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select", -1);
                    bundle.putString("id", recordId);
                    bundle.putInt("requestID", 10002);
                    transitionDelegate.onTransition(1,
                            "mutone://dl/select_contract_item", bundle);
                }
            });

            // Matches the listener above except for requestID, the only value that tells the two
            // links apart.
            viewHolder.addAuditorDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select", -1);
                    bundle.putString("id", recordId);
                    bundle.putInt("requestID", 10003);
                    transitionDelegate.onTransition(1,
                            "mutone://dl/select_contract_item", bundle);
                }
            });
        }
    }

    class AuditorViewHolder extends RecyclerView.ViewHolder {

        private final RadioButton radioButton;
        private final Drawable defaultButton;
        private final View bottomLine;
        private final TextView addAuditorUp;
        private final ImageView auditorImage;
        private final TextView auditingName;
        private final TextView auditingTime;
        private final TextView stateText;
        private final TextView contentText;
        private final TextView addAuditorDown;
        private final TextView addAuditorDescView;

        public AuditorViewHolder(View view) {
            super(view);
            radioButton = (RadioButton) view.findViewById(R.id.rbtn_auditing);
            // Read once, before any bind swaps the drawable, so it always holds the layout's own
            // button image for the reset in bindViewHolder.
            defaultButton = CompoundButtonCompat.getButtonDrawable(radioButton);
            bottomLine = view.findViewById(R.id.line_bottom);
            addAuditorUp = (TextView) view.findViewById(R.id.tv_add_auditor_up);
            auditorImage = (ImageView) view.findViewById(R.id.iv_auditor);
            auditingName = (TextView) view.findViewById(R.id.tv_auditing_Name);
            addAuditorDescView = (TextView) view.findViewById(R.id.tv_add_auditor_desc);
            auditingTime = (TextView) view.findViewById(R.id.tv_auditingtime);
            stateText = (TextView) view.findViewById(R.id.tv_tostate);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            addAuditorDown = (TextView) view.findViewById(R.id.tv_add_auditor_down);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAuditorViewHolder(parent, viewType);
    }

    /**
     * The cast holds because onCreateViewHolder only returns AuditorViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AuditorViewHolder) holder, position);
    }
}
