/*
 * Binds notification entries to rows that show an unread dot, a shortened creation time, a back
 * title and a body formatted by entry type, plus two action buttons for type 204. Each button
 * first reports the entry id through NotificationClickListener and then navigates with a deep link
 * through the TransitionDelegate. The base adapter supplies context and datas and calls
 * bindDataToItemView for each row, which forwards to bindNotification.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.dynamic.mvp.NewsNotificationBean;

import java.util.Calendar;
import java.util.List;

/**
 * @Description 功能描述: 公/人事/餐饮等新消息列表的通用的Adapter
 */
public class NewsNotificationAdapter extends BaseTipAdapter<NewsNotificationBean> {


    /**
     * 列表里的View点击
     */
    public interface NotificationClickListener{
        void onNotificationIdClick(int entity);
    }
    private TransitionDelegate router;//UI跳转的接口
    private NotificationClickListener listener;

    /**
     * The router and listener are kept for the type 204 button handlers, which call both directly.
     */
    public NewsNotificationAdapter(Context context, List<NewsNotificationBean> list, int layoutId, TransitionDelegate routerhell, NotificationClickListener lis) {
        super(context, list, layoutId);
        this.router = routerhell;
        this.listener = lis;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, NewsNotificationBean newsNotificationBean, int position) {
        bindNotification(holder, newsNotificationBean, position);
    }
    protected void bindNotification(SpaViewHolder holder, final NewsNotificationBean newsNotificationBean, final int position) {
        TextView timeTv = (TextView) holder.getView(R.id.time);
        TextView msgRead = (TextView) holder.getView(R.id.notice_redpoint);
        TextView backTitle = (TextView) holder.getView(R.id.back_title);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView content = (TextView) holder.getView(R.id.content);

        LinearLayout btnLayout = (LinearLayout) holder.getView(R.id.btn_layout);
        TextView btnLeft = (TextView) holder.getView(R.id.btn_left);
        TextView btnRight = (TextView) holder.getView(R.id.btn_right);
        View bottomView = holder.getView(R.id.bottom_view);
        if(newsNotificationBean.isRead()){
            msgRead.setVisibility(View.GONE);
        }else {
            msgRead.setVisibility(View.VISIBLE);
        }
        // creationTime is split on '-' in the form YYYY-MM-DD hh:mm:ss, so the first two parts are
        // the year and month and the third holds the day plus the time.
        int currentYear=Calendar.getInstance().get(Calendar.YEAR);
        String year = newsNotificationBean.getCreationTime().split("-")[0];
        String month = newsNotificationBean.getCreationTime().split("-")[1];
        String day = newsNotificationBean.getCreationTime().split("-")[2];
        int lastColonIndex=0;
        lastColonIndex = day.lastIndexOf(":");
        // Replacing the space with '日 ' shifts the colons right by one, so cutting at the old
        // last-colon index plus one stops just before the new last colon: 'DD hh:mm:ss' becomes
        // 'DD日 hh:mm', which drops the seconds.
        String dayAndTime=day.replace(" ","日 ").substring(0,lastColonIndex+1);
        // The year is shown only when it differs from the device's current year.
        if(Integer.parseInt(year)==currentYear) {
            timeTv.setText(month+"月" + dayAndTime);
        }else {
            timeTv.setText(year+"年"+month+"月" + dayAndTime);
        }
        backTitle.setText(newsNotificationBean.getTitle());


        if (newsNotificationBean.getType() == 304) {

            title.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            // Both the two-character sequence backslash-n and real newline characters become <br/>
            // tags, because Html.fromHtml otherwise renders them as plain whitespace.
            content.setText(Html.fromHtml(newsNotificationBean.getContent()
                    .replace("\\n", "<br/>")
                            .replace("\n","<br/>")));

        } else if (newsNotificationBean.getType() == 401) {

            title.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);

            // A copy with all whitespace removed, including spaces inside text and tags, is used
            // only for the image-only check below, so it matches regardless of formatting.
            String html = newsNotificationBean.getContent();
            String compact = html.replaceAll("\\s*","");
            // When the compacted body starts with '<p><img' and ends with '/></p>', a fixed string
            // is shown in place of the HTML.
            if(compact.startsWith("<p><img") && compact.endsWith("/></p>")){

                content.setText(R.string.detail_image_introduce);

            }else{
                content.setText(Html.fromHtml(html));
            }

        } else {

            // Other types render the title and content together through the
            // news_notification_content format string in the title view, and the content view is
            // hidden.
            title.setText(Html.fromHtml(
                    context.getString(R.string.news_notification_content, newsNotificationBean.getTitle(),
                            newsNotificationBean.getContent()
                                    .replace("\\n", "<br/>")
                                    .replace("\n","<br/>"))));

            title.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);

        }
        if (newsNotificationBean.getType() == 204) {//账单

            btnLayout.setVisibility(View.VISIBLE);

            btnLeft.setText("账单");
            btnRight.setText("报销还款");
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read from datas at click time using the captured position, and
                    // the bill screen receives its pay date under the 'month' key.
                    listener.onNotificationIdClick(datas.get(position).getId());

                    Bundle bundle = new Bundle();
                    bundle.putString("month",datas.get(position).getCustomData().getPayDate());
                    router.onTransition(0,"mutone://dl/bills_activity",bundle);

                }
            });
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNotificationIdClick(datas.get(position).getId());

                    router.onTransition(0,"mutone://dl/meal_supplment",null);

                }
            });

        } else {

            // The button row is hidden for every other type, so a recycled row from a type 204
            // entry does not keep its buttons.
            btnLayout.setVisibility(View.GONE);

        }

        // Only the last row shows bottom_view.
        if(position == (datas.size()-1)){
            bottomView.setVisibility(View.VISIBLE);
        }else {
            bottomView.setVisibility(View.GONE);
        }

    }
}
