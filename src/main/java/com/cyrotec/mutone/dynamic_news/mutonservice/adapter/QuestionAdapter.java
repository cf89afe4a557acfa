/*
 * Draws feedback message rows and the list footer. Each row shows the message date, its content
 * and a marker for unread messages. The footer text depends on whether the list has data.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class QuestionAdapter extends BaseTipAdapter {
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        // Rows arrive untyped from the base adapter, so any data item that is not a
        // QuestionBean.ItemsBean fails here with a ClassCastException.
        bindItemView(holder, (QuestionBean.ItemsBean) data,position);
    }

    public QuestionAdapter(Context context, List dataList, int resId) {
        super(context, dataList, resId);
    }

    protected void bindItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, QuestionBean.ItemsBean data, int position) {
        TextView tv_msgfeedback_time = (TextView) holder.getView(R.id.tv_msgfeedback_time);
        TextView tv_msgfeedback_content = (TextView) holder.getView(R.id.tv_msgfeedback_content);
        ImageView iv_new_title=(ImageView) holder.getView(R.id.iv_new_title);
        tv_msgfeedback_time.setText(data.getMessageDate());
        tv_msgfeedback_content.setText(data.getMessageContent());
        // Visibility is set in both branches because a recycled holder keeps the previous row's
        // state.
        if(!data.isIsRead()){
            iv_new_title.setVisibility(View.VISIBLE);
        }else {
            iv_new_title.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder holder, int position) {
        TextView tv = (TextView) holder.getView(R.id.look_btn);
        // The footer reads hasData, which QuestionFragment sets to false only when its whole list
        // is empty.
        if (!isHasData()) {
            tv.setText(R.string.no_data);
        } else {
            tv.setText(R.string.up_more_str);
        }

    }

}
