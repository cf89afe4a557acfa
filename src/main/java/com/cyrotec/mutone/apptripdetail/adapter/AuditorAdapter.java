/*
 * Binds each approval record of a trip to one RecyclerView row: the name with an optional level,
 * the status text, the time, an optional comment, an avatar loaded through Glide, a radio button
 * that reflects the record's state, and two add buttons. Rows are read straight from the list
 * given to the constructor on every bind. Row views are recycled, so every bind sets each
 * visibility, text, color and drawable again instead of relying on what the row last showed. Both
 * add buttons send a Bundle carrying tripId to the TransitionDelegate.
 */
package com.cyrotec.mutone.apptripdetail.adapter;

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
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import java.util.List;

/**
 * 流程审批记录adapter
 */

public class AuditorAdapter extends RecyclerView.Adapter<AuditorAdapter.AuditorViewHolder> {

    /**
     * Held as passed in rather than copied, so the row count and every bind read the caller's list
     * directly.
     */
    private List<AppTripDetailBean.AuditorListBean> auditors;
    private Context context;
    /**
     * Receives the navigation request from both add buttons of every row.
     */
    private TransitionDelegate transitionDelegate;

    /**
     * The same id for every row; it goes into the Bundle under "id" whichever row was tapped.
     */
    private String tripId;

    public AuditorAdapter(List<AppTripDetailBean.AuditorListBean> auditors, Context context, TransitionDelegate transitionDelegate, String tripId) {
        this.auditors = auditors;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
        this.tripId = tripId;
    }

    @Override
    public AuditorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_approvel_view,viewGroup,false);
        return new AuditorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return auditors.size();
    }

    @Override
    public void onBindViewHolder(AuditorViewHolder auditorViewHolder, int i) {
        if(null != auditors && auditors.size() > 0){

            String postLevel = auditors.get(i).getAuditingPostLevel();
            // A null or empty level shows the name alone; a name "A" with level "3" becomes
            // "A(3)".
            String displayName = TextUtils.isEmpty(postLevel) ? auditors.get(i).getAuditingName() : auditors.get(i).getAuditingName()+"("+postLevel+")";
            auditorViewHolder.nameText.setText(displayName);
            auditorViewHolder.stateText.setText(auditors.get(i).getAddAuditorDesc());
            auditorViewHolder.timeText.setText(auditors.get(i).getAuditingTime());
            String content = auditors.get(i).getAuditingContent();
            // Because rows are recycled, an empty comment both hides the view and clears its text,
            // so a previous row's comment cannot remain in it.
            if(null != content && !TextUtils.isEmpty(content)){
                auditorViewHolder.contentText.setVisibility(View.VISIBLE);
                auditorViewHolder.contentText.setText(content);
            }
            else{
                auditorViewHolder.contentText.setVisibility(View.GONE);
                auditorViewHolder.contentText.setText("");
            }
            // Placeholder and error use the same image, so the default avatar shows both while
            // loading and when the path fails to load; DiskCacheStrategy.ALL keeps fetched data on
            // disk for later binds.
            Glide.with(context).load(auditors.get(i).getAuditorImgPath()).asBitmap().placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(auditorViewHolder.auditorImage);
            /**
             * 审批人与被抄送人使用不同的文字颜色
             */
            if(auditors.get(i).getWhetherApprover()){
                auditorViewHolder.stateText.setTextColor(Color.parseColor("#2b71ad"));
                auditorViewHolder.contentText.setTextColor(Color.parseColor("#2b71ad"));
            }
            else{
                auditorViewHolder.stateText.setTextColor(Color.parseColor("#ababab"));
                auditorViewHolder.contentText.setTextColor(Color.parseColor("#ababab"));
            }
            /**
             * 原有功能：本人只有在审批未开始的情况下，才能显示添加流程
             */
            if(auditors.get(i).getAuditingState() == 0){
                if(auditors.get(i).isSelf()){
                    auditorViewHolder.addUpView.setVisibility(View.VISIBLE);
                    auditorViewHolder.addDownView.setVisibility(View.VISIBLE);
                }else{
                    auditorViewHolder.addUpView.setVisibility(View.GONE);
                    auditorViewHolder.addDownView.setVisibility(View.GONE);
                }
            }
            else{
                auditorViewHolder.addUpView.setVisibility(View.GONE);
                auditorViewHolder.addDownView.setVisibility(View.GONE);

            }
            // States -20 and -30 swap the button drawable. Every bind first puts the default back,
            // so rows bound later with other states show it again.
            auditorViewHolder.radioButton.setButtonDrawable(auditorViewHolder.defaultButton);
            // Traced by state: -20 and -30 show the apply_refuse drawable, 10 and 20 check the
            // button with the default drawable, and any other value, such as 0 or 30, unchecks it.
            if(auditors.get(i).getAuditingState() == -20 || auditors.get(i).getAuditingState() == -30)
            {
                auditorViewHolder.radioButton.setButtonDrawable(R.drawable.apply_refuse);
            }
            else if(auditors.get(i).getAuditingState() == 10 || auditors.get(i).getAuditingState() == 20){    //同意
                auditorViewHolder.radioButton.setChecked(true);
            }
            else{
                auditorViewHolder.radioButton.setChecked(false);
            }
            // Only the last row hides its bottom line; INVISIBLE rather than GONE keeps that row
            // the same height as the others.
            if(i == auditors.size()-1){
                auditorViewHolder.bottomLine.setVisibility(View.INVISIBLE);
            }
            else{
                auditorViewHolder.bottomLine.setVisibility(View.VISIBLE);
            }

            // New listeners are attached on every bind. They do not use the row position, only
            // tripId and the delegate, so every row sends the same request for a given button.
            auditorViewHolder.addUpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two add buttons build identical Bundles except for requestID, 10002 here
                    // and 10003 for the lower button, which is the only value that tells the two
                    // requests apart.
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select",-1);
                    bundle.putString("id",tripId);
                    bundle.putInt("requestID",10002);     //跳转到选择人员界面
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });

            auditorViewHolder.addDownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select",-1);
                    bundle.putString("id",tripId);
                    bundle.putInt("requestID",10003);    //跳转到选择人员界面
                    transitionDelegate.onTransition(1,"mutone://dl/select_contract_item",bundle);
                }
            });

        }
    }

    /**
     * Looks up each child view once per inflated row, so binds do not repeat findViewById.
     */
    class AuditorViewHolder extends RecyclerView.ViewHolder {

        private TextView addUpView;
        private ImageView auditorImage;
        private TextView nameText;
        private TextView descText;
        private TextView timeText;
        private TextView stateText;
        private TextView contentText;
        private TextView addDownView;
        private RadioButton radioButton;
        /**
         * The radio drawable from the layout, saved so that onBindViewHolder can put it back after
         * a refuse state replaced it.
         */
        private Drawable defaultButton;
        private View bottomLine;

        public AuditorViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton)itemView.findViewById(R.id.rbtn_auditing);
            // Read right after inflation, before any bind has run, so the saved drawable is always
            // the layout's own and never apply_refuse.
            defaultButton = CompoundButtonCompat.getButtonDrawable(radioButton);
            bottomLine = itemView.findViewById(R.id.line_bottom);
            addUpView = (TextView)itemView.findViewById(R.id.tv_add_auditor_up);
            auditorImage = (ImageView)itemView.findViewById(R.id.iv_auditor);
            nameText = (TextView)itemView.findViewById(R.id.tv_auditing_Name);
            descText = (TextView)itemView.findViewById(R.id.tv_add_auditor_desc);
            timeText = (TextView)itemView.findViewById(R.id.tv_auditingtime);
            stateText = (TextView)itemView.findViewById(R.id.tv_tostate);
            contentText = (TextView)itemView.findViewById(R.id.tv_content);
            addDownView = (TextView)itemView.findViewById(R.id.tv_add_auditor_down);
        }
    }

}
