/*
 * Binds each asset group into a row showing its original asset code and a nested vertical list of
 * its personal assets through AssetRecognitionChildAdapter. The row also carries feedback and
 * confirm buttons. Their text, visibility, enabled state, icon and background depend on the status
 * of the group's first personal asset. The base adapter calls bindDataToItemView for each row, and
 * that call forwards to bindParentView. Taps go to the listener set with setListener: feedback
 * taps on every bound row, confirm taps only when the group's own State is 0.
 */
package com.cyrotec.mutone.assetrecognition.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.mvp.AssetParentResponseBean;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AssetRecognitionAdapter extends BaseTipAdapter<AssetParentResponseBean>{

    private AssetRecognitionChildAdapter childAdapter;

    /**
     * Read only when a tap happens, so setListener may be called after rows are bound. While it is
     * null, taps do nothing.
     */
    private OnItemActionListener listener;

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public AssetRecognitionAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaHolder, AssetParentResponseBean data, int position) {
        bindParentView(spaHolder, data, position);
    }

    protected void bindParentView(BaseRecyclerViewAdapter.SpaViewHolder holder, AssetParentResponseBean data, final int position){
        final LinearLayout rootview = (LinearLayout) holder.getView(R.id.rootview);
        TextView code = (TextView) holder.getView(R.id.code);
        RecyclerView name_Recycler = (RecyclerView) holder.getView(R.id.name_recycler);
        // A new layout manager and a new child adapter are created on every bind, so a recycled
        // row's nested list is rebuilt for the current group.
        name_Recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        TextView feedback_text = (TextView) holder.getView(R.id.feedback);
        TextView confirm_text = (TextView) holder.getView(R.id.confirm);

        code.setText(data.getOriginalAssetCode());
        name_Recycler.setAdapter(new AssetRecognitionChildAdapter(
                        context,data.getPersonalAssetsList(),R.layout.item_asset_recognition_child));
        // Only the first personal asset's status picks the button styling. For example, statuses
        // [1, 0] take the state-1 branch. With an empty list no branch runs and the buttons keep
        // whatever a recycled row last set.
        if (data.getPersonalAssetsList().size()> 0){
            int state = data.getPersonalAssetsList().get(0).getStatus();
            // Status 0 is the only branch that shows and enables both buttons. It also puts an
            // icon on the right of feedback with 5 px padding and gives confirm a bordered
            // background.
            if (state == 0) { // 待盘点
                feedback_text.setText("反馈");
                feedback_text.setEnabled(true);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.VISIBLE);
                confirm_text.setEnabled(true);
                confirm_text.setText("确认");
                confirm_text.setBackground(context.getResources().getDrawable(R.drawable.blue_small_border_bg));
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.asset_feedback), null);
                feedback_text.setCompoundDrawablePadding(5);
            } else if (state == 1){ // 已确认
                confirm_text.setVisibility(View.VISIBLE);
                confirm_text.setText("已确认");
                confirm_text.setBackground(null);
                confirm_text.setEnabled(true);
                feedback_text.setVisibility(View.INVISIBLE);
                feedback_text.setEnabled(false);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (state == 2){ // 需退库
                feedback_text.setText("需退库");
                feedback_text.setEnabled(false);
                confirm_text.setBackground(null);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.INVISIBLE);
                confirm_text.setEnabled(false);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (state == 3){ // 已退库
                feedback_text.setText("已退库");
                feedback_text.setEnabled(false);
                confirm_text.setBackground(null);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.INVISIBLE);
                confirm_text.setEnabled(false);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (state == 4){ // 需调拨
                feedback_text.setText("需调拨");
                feedback_text.setEnabled(false);
                confirm_text.setBackground(null);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.INVISIBLE);
                confirm_text.setEnabled(false);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (state == 5){ // 无标签
                feedback_text.setText("无标签");
                feedback_text.setEnabled(false);
                confirm_text.setBackground(null);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.INVISIBLE);
                confirm_text.setEnabled(false);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (state == 6){ // 丢失
                feedback_text.setText("丢失");
                feedback_text.setEnabled(false);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.INVISIBLE);
                confirm_text.setEnabled(false);
                confirm_text.setBackground(null);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (state == 7){ // 未领用
                feedback_text.setText("未领用");
                feedback_text.setEnabled(false);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.INVISIBLE);
                confirm_text.setEnabled(false);
                confirm_text.setBackground(null);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else{ // 无标签
                feedback_text.setText("无标签");
                feedback_text.setEnabled(false);
                feedback_text.setVisibility(View.VISIBLE);
                confirm_text.setVisibility(View.INVISIBLE);
                confirm_text.setEnabled(false);
                confirm_text.setBackground(null);
                feedback_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // Attached on every bind, but in the non-zero branches feedback is disabled, and a
        // disabled view does not deliver the click.
        feedback_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onFeedbackClick(position);
                }
            }
        });

        // This checks the group's own State, not the first child's status used above, so the two
        // can disagree. Clearing the listener in the else branch stops a recycled row from keeping
        // an earlier group's confirm action.
        if (data.getState() == 0){ // 待盘点
            confirm_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onConfirmClick(position);
                    }
                }
            });
        } else{
            confirm_text.setOnClickListener(null);
        }
    }

    /**
     * Both callbacks receive the position captured when the row was bound.
     */
    public interface OnItemActionListener{
        void onFeedbackClick(int position);
        void onConfirmClick(int position);
    }
}
