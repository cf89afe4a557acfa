/*
 * Fills each list row from one team message: date, title, a short content preview, and a "new"
 * badge for unread items. The base adapter calls bindDataToItemView, which casts the data to the
 * item type and hands it to bindItem.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description: mutone团队
 */

public class MutoneTeamAdapter extends BaseTipAdapter {


    public MutoneTeamAdapter(Context context, List datas, int itemlayoutId) {
        super(context, datas, itemlayoutId);
    }

    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder holder, MutoneTeamBean.ItemsBean o, int position) {
        TextView team_data = (TextView) holder.getView(R.id.team_data);
        TextView titleData_team_tv = (TextView) holder.getView(R.id.titleData_team_tv);
        TextView messageContent_team_tv = (TextView) holder.getView(R.id.messageContent_team_tv);
        ImageView iv_new_title = (ImageView) holder.getView(R.id.iv_new_title);

        team_data.setText(o.getMessageDate());
        // String.replace matches its argument literally, not as a regex, so only the exact text
        // \s* is removed before the title is rendered as HTML.
        titleData_team_tv.setText(Html.fromHtml(o.getMessageTitle().replace("\\s*","")));
        // Every whitespace character is removed, including spaces between words, for the image-only
        // check; the message itself is rendered as sent.
        String content = o.getMessageContent().replaceAll("\\s*","");
        // Example: "<p> <img src=a.png /> </p>" becomes "<p><imgsrc=a.png/></p>", which passes
        // both checks. That row shows the fixed image placeholder text instead of the markup.
        if (content.startsWith("<p><img") &&  content.endsWith("/></p>")){
            messageContent_team_tv.setText(R.string.detail_image_introduce);
        }else {
            messageContent_team_tv.setText(Html.fromHtml(o.getMessageContent()));
        }
        // The badge is set in both branches because rows are reused, and a row recycled from an
        // unread item would otherwise keep its badge.
        if (o.isIsRead()){
            iv_new_title.setVisibility(View.GONE);
        }else {
            iv_new_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindItem(holder,(MutoneTeamBean.ItemsBean)data,position);
    }
}
