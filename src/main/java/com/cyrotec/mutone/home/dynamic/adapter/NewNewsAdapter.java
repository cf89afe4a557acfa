/*
 * Binds new-message rows (NewMessageBean) in a BaseTipAdapter list. Each row shows the formatted
 * date, an unread dot and a title, plus one of several content sections chosen by the message type
 * string "2", "3" or "4". Any other type leaves the title and section visibility as they were. The
 * payment section's bill and meal-supplement buttons start deep-link transitions through the
 * injected TransitionDelegate.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.utils.date.TimeUtils;
import com.cyrotec.mutone.zone.MeetingList.mvp.NewMessageBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 新消息页面
 */
public class NewNewsAdapter extends BaseTipAdapter {

    /**
     * Performs the screen transitions for the bill and meal-supplement buttons.
     */
    private TransitionDelegate transitionDelegate;

    public NewNewsAdapter(Context mContext, List<NewMessageBean> messageList, int layoutResId, TransitionDelegate inTransitionDelegate){
        super(mContext,messageList,layoutResId);
        this.transitionDelegate = inTransitionDelegate;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, Object o, int i) {
        bindMessageView(spaViewHolder, (NewMessageBean) o,i);
    }

    protected void bindMessageView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, NewMessageBean newMessageBean, int i) {
        TextView notice_redpoint = spaViewHolder.getView(R.id.notice_redpoint);//点没点开的红点
        TextView title_name = spaViewHolder.getView(R.id.title_name);// 标题
        TextView time_txt = spaViewHolder.getView(R.id.time_txt);//什么时候发送过来的时间
        TextView name_txt = spaViewHolder.getView(R.id.name_txt);//出差选中的人
        TextView trip_txt = spaViewHolder.getView(R.id.trip_txt);//出差的消息
        LinearLayout web_ly = spaViewHolder.getView(R.id.web_ly);//网络版本的消息
        LinearLayout team_ly = spaViewHolder.getView(R.id.team_ly);//团队版本的消息
        LinearLayout trip_ly = spaViewHolder.getView(R.id.trip_ly);//出差的消息
        LinearLayout pay_ly = spaViewHolder.getView(R.id.pay_ly);
        TextView web_txt = spaViewHolder.getView(R.id.web_txt);//消息的内容
        TextView team_txt = spaViewHolder.getView(R.id.team_txt);
        TextView tv_bill = spaViewHolder.getView(R.id.tv_bill);//账单
        TextView tv_apply = spaViewHolder.getView(R.id.tv_apply);//申请补餐
        tv_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionDelegate.onTransition(0,"mutone://dl/bills_activity", null);
            }
        });
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionDelegate.onTransition(0,"mutone://dl/meal_supplment", null);
            }
        });

        // The message date is formatted by TimeUtils before being shown.
        time_txt.setText(TimeUtils.formatDate(newMessageBean.getMessageDate()));
        //信息是否已读
        if (newMessageBean.isIsRead()) {
            notice_redpoint.setVisibility(View.GONE);
        } else {
            notice_redpoint.setVisibility(View.VISIBLE);
        }
        //观察信息类别
        if (newMessageBean.getType().equals("2")) {
            // getType() must not be null, because equals is called on it. Type "2" shows the web
            // and payment sections and renders the content as HTML.
            title_name.setText("秒通支付");
            //不属于出差信息和团队信息
            trip_ly.setVisibility(View.GONE);
            team_ly.setVisibility(View.GONE);
            web_ly.setVisibility(View.VISIBLE);
            pay_ly.setVisibility(View.VISIBLE);
            web_txt.setText(Html.fromHtml(newMessageBean.getMessageContent()));
        } else if (newMessageBean.getType().equals("3")) {
            // Type "3" shows only the team section.
            title_name.setText("秒通团队");
            //不属于出差信息和网络版本信息
            trip_ly.setVisibility(View.GONE);
            team_ly.setVisibility(View.VISIBLE);
            web_ly.setVisibility(View.GONE);
            pay_ly.setVisibility(View.GONE);
            // Whitespace is removed only for this test. If the whole message is one image
            // paragraph, a descriptive string is shown instead of the HTML. For example, "<p> <img
            // src='a'/> </p>" becomes "<p><imgsrc='a'/></p>", which matches both checks.
            String image = newMessageBean.getMessageContent().replaceAll("\\s*", "");
            if (image.startsWith("<p><img")&&image.endsWith("/></p>")){
                team_txt.setText(R.string.detail_image_introduce);
            }else {
                team_txt.setText(Html.fromHtml(newMessageBean.getMessageContent()));
            }
        } else if (newMessageBean.getType().equals("4")) {
            // Type "4" shows the trip section, with the traveller name and the message content as
            // plain text, not HTML.
            title_name.setText("出差行程");
            name_txt.setText(newMessageBean.getAbtName());
            trip_txt.setText(newMessageBean.getMessageContent());
            //属于出差信息不属于网络版本信息和团队信息
            trip_ly.setVisibility(View.VISIBLE);
            team_ly.setVisibility(View.GONE);
            web_ly.setVisibility(View.GONE);
            pay_ly.setVisibility(View.GONE);
        }
    }
}
