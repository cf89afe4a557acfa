/*
 * Binds NoticeBean.ItemsBean rows: the title with an unread badge, the formatted edit time, the
 * HTML content, and an attachment count shown only when files exist. The footer text follows the
 * inherited hasData flag.
 */
package com.cyrotec.mutone.home.func.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.func.mvp.notice.NoticeBean;
import com.cyrotec.mutone.utils.date.TimeUtils;

import java.util.List;

/**
 * 公告
 *
 */

public class NoticeAdapter extends BaseTipAdapter{

    public NoticeAdapter(Context context, List dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder baseViewHolder, Object item, int position) {
        bindNoticeItem(baseViewHolder, (NoticeBean.ItemsBean) item, position);
    }

    /**
     * 绑定公告子项数据
     */
    protected void bindNoticeItem(SpaViewHolder holder, NoticeBean.ItemsBean dataItem, int position) {
        TextView textView = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);
        ImageView imageView = holder.getView(R.id.iv_notice);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_all = holder.getView(R.id.tv_all);
        TextView filenum = holder.getView(R.id.filenum);
        TextView fileflag = holder.getView(R.id.fileflag);

        textView.setText(dataItem.getMniTitle());

        Drawable drawable = null;

        // setBounds is required because setCompoundDrawables uses the drawable's bounds as they
        // are. Read items pass null, which clears a badge left on a recycled row.
        if (!dataItem.isRead()){
            drawable = context.getResources().getDrawable(R.mipmap.notice_new);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        //右侧添加图片
        textView.setCompoundDrawables(null, null, drawable, null);

        tv_time.setText(TimeUtils.formatTime(dataItem.getEditTime()));

        dataItem.isIsDefaultPic();
        // The image view is hidden for every item, whatever isIsDefaultPic returns.
        imageView.setVisibility(View.GONE);

        // The content is HTML, which fromHtml turns into styled text for the TextView.
        tv_content.setText(Html.fromHtml(dataItem.getMniContent()));
        tv_all.setText(R.string.func_see_all);
        // Rows are recycled, so both branches set visibility explicitly. A count of 3 shows "3"
        // with the flag, while 0 hides both views.
        if(dataItem.getFileNum()>0){
            filenum.setVisibility(View.VISIBLE);
            fileflag.setVisibility(View.VISIBLE);
            filenum.setText(dataItem.getFileNum() + "");
        }else{
            filenum.setVisibility(View.GONE);
            fileflag.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindFooterView(SpaViewHolder holder, int position) {

        TextView loadView = holder.getView(R.id.look_btn);
        // Shows the no-data text when hasData is false, and the load-more prompt otherwise.
        if (!isHasData()) {
            loadView.setText(R.string.no_data);
        } else {
            loadView.setText(R.string.up_more_str);
        }
    }
}
