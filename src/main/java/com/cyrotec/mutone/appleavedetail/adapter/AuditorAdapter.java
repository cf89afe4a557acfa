/*
 * Turns a list of auditor entries into rows of one approval-view layout. Each row shows the name
 * with an optional post level, the state text, the time, an optional added-auditor note, optional
 * content and an avatar loaded through Glide. The holder looks up its views once and saves the
 * radio button's layout drawable, so a bind can put it back after another state swapped it. Every
 * bind sets each view property again from the entry at that position, because a recycled row keeps
 * whatever an earlier bind left. The two add buttons send the same Bundle through the delegate and
 * differ only in requestID.
 */
package com.cyrotec.mutone.appleavedetail.adapter;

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
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import java.util.List;

public class AuditorAdapter extends RecyclerView.Adapter<AuditorAdapter.AuditorViewHolder>{
    private List<AppLeaveDetailBean.AuditorListBean> auditorList;
    private Context context;
    /**
     * Receives the onTransition calls made by the two add buttons of every row.
     */
    private TransitionDelegate transitionDelegate;
    /**
     * Sent as "id" in the Bundle of both add buttons, whatever row they belong to.
     */
    private String userId;

    public AuditorAdapter(List<AppLeaveDetailBean.AuditorListBean> auditorList, Context context, TransitionDelegate transitionDelegate, String userId) {
        this.auditorList = auditorList;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
        this.userId = userId;
    }

    @Override
    public AuditorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approvel_view, parent, false);
        return new AuditorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // This is the list given to the constructor, and onBindViewHolder is only asked for
        // positions below this count.
        return auditorList.size();
    }

    @Override
    public void onBindViewHolder(AuditorViewHolder holder, final int position) {
        if (auditorList!=null && auditorList.size()>0) {
            //审核人岗位等级处理
            String levelDesc = auditorList.get(position).getAuditingPostLevel();
            // A name "X" with level "Y" gives "X(Y)". A null or empty level leaves the name alone,
            // because TextUtils.isEmpty is true for both.
            String auditingName = TextUtils.isEmpty(levelDesc) ?
                    auditorList.get(position).getAuditingName() : auditorList.get(position).getAuditingName() + "(" + levelDesc + ")";
            holder.auditingName.setText(auditingName);

            holder.stateDesc.setText(auditorList.get(position).getAuditingStateDesc());
            holder.auditingTime.setText(auditorList.get(position).getAuditingTime());
            String addAuditorDesc = auditorList.get(position).getAddAuditorDesc();
            // An empty note is still set so that a recycled row loses the old text. A non-empty
            // note is wrapped, so "abc" becomes "(abc)".
            if(TextUtils.isEmpty(addAuditorDesc)) {
                holder.addAuditorDesc.setText(addAuditorDesc);
            }else {
                holder.addAuditorDesc.setText("(" + addAuditorDesc + ")");
            }
            String content = auditorList.get(position).getAuditingContent();
            // Empty content is hidden with GONE and cleared, so the row collapses instead of
            // keeping a blank gap or stale text.
            if (content == null || TextUtils.isEmpty(content)) {
                holder.content.setVisibility(View.GONE);
                holder.content.setText("");
            } else {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(content);
            }
            // user_photo is shown while loading and again if the load fails. DiskCacheStrategy.ALL
            // keeps both the source and the decoded bitmap on disk for later rows with the same
            // path.
            Glide.with(context).load(auditorList.get(position).getAuditorImgPath()).asBitmap()
                    .placeholder(R.mipmap.user_photo).error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.auditorPhoto);

            // The value is turned into text before the compare, so only a value whose text is "1"
            // takes the first colour. Both branches set both colours so a recycled row never keeps
            // the other one.
            if("1".equals(String.valueOf(auditorList.get(position).getWhetherApprover()))){
                holder.stateDesc.setTextColor(Color.parseColor("#2b71ad"));
                holder.content.setTextColor(Color.parseColor("#2b71ad"));
            }else {
                holder.stateDesc.setTextColor(Color.parseColor("#ababab"));
                holder.content.setTextColor(Color.parseColor("#ababab"));
            }

            // Only state 0 can show the add buttons, and only for the user's own row. In state 0
            // for another user they are hidden.
            if (auditorList.get(position).getAuditingState() == 0) {
                // isSelf comes from the entry itself, not from userId.
                if (auditorList.get(position).isSelf()){
                    holder.addAuditorUp.setVisibility(View.VISIBLE);
                    holder.addAuditorDown.setVisibility(View.VISIBLE);
                } else {
                    holder.addAuditorUp.setVisibility(View.GONE);
                    holder.addAuditorDown.setVisibility(View.GONE);
                }
            }else{
                holder.addAuditorUp.setVisibility(View.GONE);
                holder.addAuditorDown.setVisibility(View.GONE);
            }

            // States 10 and 20 check the button and -20 and -30 swap its drawable; the other
            // states restore the layout's drawable.
            switch (auditorList.get(position).getAuditingState()){
                // Although default is written first, it only catches states that match none of the
                // cases below.
                default:
                    // Puts back the drawable saved in the holder, so a row last bound with state
                    // -20 or -30 loses the apply_refuse icon.
                    holder.radioButton.setButtonDrawable(holder.defaultButton);
                    holder.radioButton.setChecked(false);
                    break;
                case 10:
                case 20:
                    holder.radioButton.setButtonDrawable(holder.defaultButton);
                    holder.radioButton.setChecked(true);
                    break;
                case -20:
                case -30:
                    holder.radioButton.setButtonDrawable(R.drawable.apply_refuse);
                    break;
            }

            // With three entries only position 2 hides its line. INVISIBLE keeps the line's space,
            // so every row stays the same height.
            if (position == auditorList.size()-1) {
                holder.lineBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }

            // The listeners are replaced on each bind and do not read position, so every row's
            // buttons send the same data.
            holder.addAuditorUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Both buttons build the same Bundle except requestID, which is 10002 here and
                    // 10003 for the down button.
                    bundle.putInt("max_select", -1);
                    bundle.putString("id",userId);
                    bundle.putInt("requestID",10002);
                    // The first argument 1 and the route string go to the delegate unchanged.
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });

            holder.addAuditorDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select", -1);
                    bundle.putString("id",userId);
                    bundle.putInt("requestID",10003);
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });

        }
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class AuditorViewHolder extends RecyclerView.ViewHolder{
        private RadioButton radioButton;
        /**
         * Read once at creation, before any bind has changed the button, so it holds the drawable
         * from the layout.
         */
        private Drawable defaultButton;
        private View lineBottom;
        private TextView addAuditorUp;
        private TextView addAuditorDown;
        private ImageView auditorPhoto;
        private TextView auditingName;
        private TextView addAuditorDesc;
        private TextView auditingTime;
        private TextView stateDesc;
        private TextView content;

        public AuditorViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.rbtn_auditing);
            // Must run after radioButton is found, and before any bind swaps the drawable.
            defaultButton = CompoundButtonCompat.getButtonDrawable(radioButton);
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
