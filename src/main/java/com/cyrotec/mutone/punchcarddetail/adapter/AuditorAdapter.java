/*
 * Renders a list of approval records as RecyclerView rows, one row per record, each showing
 * approver name, state text, time, an optional note, an optional comment and an avatar loaded with
 * Glide. onCreateViewHolder inflates the row, and the holder caches its views along with the radio
 * button's original drawable. onBindViewHolder then sets or resets every view for the position,
 * because rows are recycled and would otherwise keep the look of an earlier record. Rows in state
 * 0 that belong to the current user show two add buttons. Their clicks ask the TransitionDelegate
 * to open a selection screen, tagged with the constructor's itemId and request ID 10002 or 10003.
 */
package com.cyrotec.mutone.punchcarddetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
 * 审批意见适配器
 */

public class AuditorAdapter extends RecyclerView.Adapter<AuditorAdapter.AuditorViewHolder> {

    /**
     * Holds the list that was passed in, not a copy. It must not be null, since getItemCount calls
     * size() on it without the check that onBindViewHolder makes.
     */
    private List<PunchcardDetailBean2.AuditorListBean> auditors;
    private Context context;
    private TransitionDelegate transitionDelegate;
    /**
     * Sent under the key "id" in the bundle of both add-button clicks.
     */
    private String itemId;

    public AuditorAdapter(List<PunchcardDetailBean2.AuditorListBean> auditors,
                          Context context, TransitionDelegate transitionDelegate, String itemId) {
        this.auditors = auditors;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
        this.itemId = itemId;
    }

    @Override
    public AuditorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approvel_view, parent, false);
        return new AuditorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditors.size();
    }

    @Override
    public void onBindViewHolder(AuditorViewHolder holder, final int position) {
        if(auditors != null && auditors.size() > 0) {
            holder.auditingName.setText(auditors.get(position).getAuditingName());
            Log.d("FtwoAuditorAdapter",""+auditors.get(position).getAuditingState());
            holder.auditingStateDesc.setText(auditors.get(position).getAuditingStateDesc());
            // When the time is null the text is cleared, so a recycled row shows no previous
            // row's time.
            if(auditors.get(position).getAuditingTime() != null){
                // The time is held as an Object, so String.valueOf renders whatever Gson produced;
                // for example, a JSON number 5 parsed into an Object field arrives as the Double
                // 5.0 and shows as "5.0".
                holder.auditingTime.setText(String.valueOf(auditors.get(position).getAuditingTime()));
            } else {
                holder.auditingTime.setText("");
            }
            // The cast needs the value to be a String or null; any other type that Gson put into
            // this Object field throws ClassCastException here.
            String addAuditorDesce=(String) auditors.get(position).getAddAuditorDesc();
            // Null or empty text is set as it is, which clears the view on a recycled row; other
            // text is wrapped in parentheses, so "abc" shows as "(abc)".
            if (TextUtils.isEmpty(addAuditorDesce)){
                holder.addAuditorDesc.setText(addAuditorDesce);
            }else{
                holder.addAuditorDesc.setText("("+addAuditorDesce+")");
            }
            String auditingContent=auditors.get(position).getAuditingContent();
            // GONE rather than INVISIBLE, so an empty comment takes no space in the row; the text
            // is also cleared so a recycled row carries nothing over.
            if (auditingContent!=null&&!TextUtils.isEmpty(auditingContent)){
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(auditingContent);
            }else{
                holder.content.setVisibility(View.GONE);
                holder.content.setText("");
            }

            // The placeholder shows while the image loads and the error image covers a failed
            // load; ALL caches both the downloaded source and the resized result on disk. Loading
            // into the holder's ImageView replaces any earlier request for that view.
            Glide.with(context).load(auditors.get(position).getAuditorImgPath())
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.auditorImage);
            // getWhetherApprover returns an int, so it is compared as text: only the value 1 picks
            // the first colour pair, and any other value picks the second.
            if("1".equals(String.valueOf(auditors.get(position).getWhetherApprover()))) {
                holder.auditingStateDesc.setTextColor(Color.parseColor("#2b71ad"));
                holder.content.setTextColor(Color.parseColor("#2b71ad"));
            }else{
                holder.auditingStateDesc.setTextColor(Color.parseColor("#ababab"));
                holder.content.setTextColor(Color.parseColor("#ababab"));
            }
            // State 0 shows the add buttons only for the current user; every other row hides them,
            // so a recycled row does not keep them shown.
            if( auditors.get(position).getAuditingState()==0){
                if(auditors.get(position).isSelf()){
                    holder.addAuditorUp.setVisibility(View.VISIBLE);
                    holder.addAuditorDown.setVisibility(View.VISIBLE);
                }else{
                    holder.addAuditorUp.setVisibility(View.GONE);
                    holder.addAuditorDown.setVisibility(View.GONE);
                }
            }else{
                holder.addAuditorUp.setVisibility(View.GONE);
                holder.addAuditorDown.setVisibility(View.GONE);
            }

            // States -20 and -30 swap the button drawable; other states get the holder's
            // original drawable back.
            holder.radioButton.setButtonDrawable(holder.defaultButtonDrawable);
            // Example: state -30 gets the swapped drawable, state 10 keeps the default drawable
            // and is checked, and state 0 keeps the default drawable and is unchecked.
            if (auditors.get(position).getAuditingState()==-20||auditors.get(position).getAuditingState()==-30) {
                holder.radioButton.setButtonDrawable(R.drawable.apply_refuse);
            } else if(auditors.get(position).getAuditingState()==10||auditors.get(position).getAuditingState()==20){
                holder.radioButton.setChecked(true);
            } else
            {
                holder.radioButton.setChecked(false);
            }

            // Only the last row hides its bottom divider; INVISIBLE keeps the space it takes, so
            // row heights stay equal.
            if(position == auditors.size()-1) {
                holder.lineBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind, replacing the one from the row's previous
            // position. The two buttons send the same bundle except for requestID, which is 10002
            // here and 10003 below.
            holder.addAuditorUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select",-1);
                    bundle.putString("id",itemId );
                    bundle.putInt("requestID",10002);
                    transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
                }
            });
            holder.addAuditorDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select",-1);
                    bundle.putString("id",itemId );
                    bundle.putInt("requestID", 10003);
                    transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
                }
            });
        }
    }


     /**
      * Inner class, so each holder keeps a reference to its adapter; it looks up its views once at
      * creation, so binding needs no findViewById calls.
      */
     class AuditorViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radioButton;
        private View lineBottom;
        private TextView addAuditorUp;
        private TextView auditingName;
        private TextView auditingTime;
        private TextView auditingStateDesc;
        private ImageView auditorImage;
        private TextView addAuditorDesc,addAuditorDown,content;
        private Drawable defaultButtonDrawable;
        public AuditorViewHolder(View itemView) {
            super(itemView);

            radioButton = (RadioButton) itemView.findViewById(R.id.rbtn_auditing);
            // Captured before any bind changes the button, so onBindViewHolder can restore the
            // layout's drawable after a row has shown the swapped one.
            defaultButtonDrawable = CompoundButtonCompat.getButtonDrawable(radioButton);
            lineBottom = itemView.findViewById(R.id.line_bottom);
            addAuditorUp = (TextView) itemView.findViewById(R.id.tv_add_auditor_up);
            auditorImage = (ImageView)itemView.findViewById(R.id.iv_auditor);
            auditingName = (TextView)itemView.findViewById(R.id.tv_auditing_Name);
            addAuditorDesc=(TextView)itemView.findViewById(R.id.tv_add_auditor_desc);
            auditingTime=(TextView)itemView.findViewById(R.id.tv_auditingtime);
            auditingStateDesc=(TextView)itemView.findViewById(R.id.tv_tostate);
            content=(TextView)itemView.findViewById(R.id.tv_content);
            addAuditorDown=(TextView)itemView.findViewById(R.id.tv_add_auditor_down);
        }
    }
}
