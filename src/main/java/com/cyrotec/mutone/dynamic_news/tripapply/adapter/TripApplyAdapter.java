/*
 * Binds each list row. bindDataToItemView casts the item to TripApplyBean, and bindItem fills the
 * time, name and content text views and sets the unread marker from the bean's read flag.
 * setLoadingState does nothing.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * describe: 出差申请Adapter
 */
public class TripApplyAdapter extends BaseTipAdapter {
    public TripApplyAdapter(Context context, List<TripApplyBean> dataList, int resLayoutId) {
        super(context, dataList, resLayoutId);
    }

    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, TripApplyBean bean, int position) {
        ((TextView)viewHolder.getView(R.id.team_data_trave)).setText(bean.getCrTime());
        ((TextView)viewHolder.getView(R.id.name_tv_trave)).setText(bean.getCrUserName());
        ((TextView)viewHolder.getView(R.id.team_tv_trave)).setText(bean.getContent());

        ImageView iv_new_title = (ImageView)viewHolder.getView(R.id.iv_new_title);
        // Visibility is set both ways because row views are reused. Otherwise a reused row that
        // had hidden the marker would keep it hidden for an unread item.
        if(bean.isIsRead()){
            iv_new_title.setVisibility(View.GONE);
        }else{
            iv_new_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoadingState(int state) {

    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, Object data, int position) {
        // Every item in the list must be a TripApplyBean, or this cast throws ClassCastException.
        bindItem(viewHolder, (TripApplyBean)data, position);
    }
}
