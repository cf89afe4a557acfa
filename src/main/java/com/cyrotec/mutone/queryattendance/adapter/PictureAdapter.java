/*
 * Binds attendance picture records into list rows. Each row shows a reformatted upload time, a
 * comment and a grid of that record's pictures, and the grid is fed by its own PictureGridAdapter.
 * A tap on a grid cell goes to the PictureClickListener given through setListener, carrying the
 * row's bean and the tapped cell's index. The footer row shows a no-data text or a load-more text,
 * following the base class's has-data flag.
 */
package com.cyrotec.mutone.queryattendance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePictureBean;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @desc 图片回显
 */

public class PictureAdapter extends BaseTipAdapter {

    public PictureAdapter(Context context, List datas, int item_layout_id) {
        super(context, datas, item_layout_id);
    }


    /**
     * Each bound object is cast to the picture bean, so the list given to the constructor must
     * hold only QueryAttendancePictureBean.ItemsBean instances.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindPictureItem(holder,(QueryAttendancePictureBean.ItemsBean) data,position);
    }

    protected void bindPictureItem(BaseRecyclerViewAdapter.SpaViewHolder holder, final QueryAttendancePictureBean.ItemsBean data, final int position){
        TextView date = (TextView) holder.getView(R.id.query_tv_date);
        TextView comment = (TextView) holder.getView(R.id.query_tv_comment);
        // A new grid adapter is built on every bind from the backing list entry at this position,
        // so a recycled row gets this row's pictures rather than keeping the previous ones.
        PictureGridAdapter pictureGridAdapter = new PictureGridAdapter(context,((QueryAttendancePictureBean.ItemsBean) datas.get(position)).getPictures());
        MeasureGridView gridView = (MeasureGridView) holder.getView(R.id.gv_upload_pic);
        // Fields are cleared when empty, so a recycled holder does not keep the previous row's
        // date or comment when this row has none.
        if (!TextUtils.isEmpty(data.getUploadTime())) {//上传日期
            date.setText(formatTime(data.getUploadTime()));
        } else {
            date.setText("");
        }
        if (!TextUtils.isEmpty(data.getComment())) {//评论
            comment.setText(data.getComment());
        } else {
            comment.setText("");
        }

        gridView.setAdapter(pictureGridAdapter);
        // The position seen inside onItemClick is the grid cell index, which hides the outer row
        // position, and that cell index is what the listener receives.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onPictureClick(data,position);
            }
        });
    }



    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder itemHolder, int position) {
        TextView btn = (TextView)itemHolder.getView(R.id.look_btn);
        // With no data the footer shows the empty-state text; otherwise it shows the text for
        // loading more.
        if (!isHasData()) {
            btn.setText(R.string.no_data);
        }else{
            btn.setText(R.string.up_more_str);
        }
    }

    /**
     * Turns a T-separated timestamp into a space-separated one and cuts any fraction. Input ATB.C
     * becomes A B: replace keeps the length, so the cut point, taken as the dot's index in the
     * original text, still lines up. Input without a T is returned unchanged.
     */
    private String formatTime(String startTime) {
        if(startTime.contains("T") && startTime.contains(".")){
            startTime = startTime.replace("T", " ").substring(0,startTime.indexOf("."));
        }else if(startTime.contains("T") && !startTime.contains(".")){
            startTime = startTime.replace("T", " ");
        }
        return startTime;
    }


    /**
     * 图片点击放大
     */
    public interface PictureClickListener{

        void onPictureClick(QueryAttendancePictureBean.ItemsBean data,int clickPosition);

    }

    /**
     * Stays null until setListener is called; the grid click handler calls it directly.
     */
    private PictureClickListener listener;

    public void setListener(PictureClickListener listener) {
        this.listener = listener;
    }
}
