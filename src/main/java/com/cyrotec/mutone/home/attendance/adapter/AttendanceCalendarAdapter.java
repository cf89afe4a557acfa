/*
 * Renders the attendance panel as a single RecyclerView row. Taps on its cards and buttons go to
 * an OnAttendanceActionListener, and the row shows normal and abnormal day counts and the latest
 * time. Tapping the date row opens QueryAttendanceActivity for that time. Callers set the date,
 * counts and listener through the setters, but those values are read only in onBindViewHolder, so
 * new values show only after the row is bound again. Each bind also restarts an endless sliding
 * animation on the line image.
 */
package com.cyrotec.mutone.home.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.util.DensityUtil;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AttendanceCalendarAdapter extends RecyclerView.Adapter<AttendanceCalendarAdapter.AttendanceViewHolder> {

    private Context context;
    private OnAttendanceActionListener listener;
    /**
     * Raw timestamp as the caller gave it; onBindViewHolder formats it for display and getDate
     * formats it for the query screen.
     */
    private String date;
    /**
     * Both counts are inserted into string resources and stay zero until setDayCounts is called.
     */
    private int normalDayCount;
    private int notNormalDayCount;

    public AttendanceCalendarAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnAttendanceActionListener listener) {
        this.listener = listener;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayCounts(int normalDayCount, int notNormalDayCount) {
        this.normalDayCount = normalDayCount;
        this.notNormalDayCount = notNormalDayCount;
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_attentdance_bottm,parent,false);
        return new AttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttendanceViewHolder holder, int position) {

        //电子名片
        holder.electricCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every callback checks for a null listener, so taps made before setListener are
                // ignored.
                if(listener != null){
                    listener.onElectricCardClick();
                }
            }
        });

        //拍摄闹钟时间
        RxView.clicks(holder.normalTime).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(listener != null){
                    listener.onNormalTimeClick();
                }
            }
        });

        //常用打卡地址
        holder.addressCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onAddressCardClick();
                }
            }
        });

        //手机拍照打卡
        holder.takePhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onTakePhotosClick();
                }
            }
        });


        holder.normalDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onNormalDayClick();
                }
            }
        });

        holder.lookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onLookAllClick();
                }
            }
        });

        holder.notNormalDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onNotNormalDayClick();
                }
            }
        });

        // The count is formatted into the string and then parsed as HTML, so markup in the
        // resource is rendered as styled text.
        holder.normalDay.setText(Html.fromHtml(context.getString(R.string.normal_day,normalDayCount)));
        holder.notNormalDay.setText(Html.fromHtml(context.getString(R.string.not_normal_day,notNormalDayCount)));

        // When date is null or empty the text view keeps whatever it last showed.
        if(!TextUtils.isEmpty(date)){
            String data = "";
            //yyyy-MM-ddThh:mm:ss..xxxZ
            if(date.contains("T") && date.contains(".")){
                data = date.replace("T"," ");
                data = data.substring(0,data.indexOf("."));
            }else if(date.contains("T") && !date.contains(".")){
                data = date.replace("T"," ");
            }else{
                data = date;
            }
            holder.latelyTime.setText(data);
        }

        holder.dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra carries the same formatted text shown in latelyTime, or an empty
                // string when no date is set.
                Intent intent = new Intent(context, QueryAttendanceActivity.class);
                intent.putExtra("date",getDate());
                context.startActivity(intent);
            }
        });

        startAnimation(holder.dakaLine);
    }

    /**
     * Repeats the formatting done in onBindViewHolder, reading the field when the row is tapped.
     * Taking indexOf on date rather than data gives the same index, because replacing T with a
     * space keeps the length.
     */
    private String getDate(){
        String data = "";
        if(!TextUtils.isEmpty(date)){
            //yyyy-MM-ddThh:mm:ss..xxxZ
            if(date.contains("T") && date.contains(".")){
                data = date.replace("T"," ");
                data = data.substring(0,date.indexOf("."));
            }else if(date.contains("T") && !date.contains(".")){
                data = date.replace("T"," ");
            }else{
                data = date;
            }
        }
        return data;
    }

    private void startAnimation(View dakaLine) {
        // Slides the view from its place down by 58 dp, converted to pixels for the screen
        // density.
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                0, DensityUtil.dip2px(context, 58f));
        animation.setDuration(1800);
        // INFINITE with REVERSE sweeps the line down in 1800 ms, back up in 1800 ms, and repeats
        // until the view's animation is cleared.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        dakaLine.setAnimation(animation);
        animation.start();
    }

    @Override
    public int getItemCount() {
        // The panel is one fixed row, so binding never uses position.
        return 1;
    }

    /**
     * One callback per tappable area. The date row has none because the adapter starts
     * QueryAttendanceActivity itself.
     */
    public interface OnAttendanceActionListener {
        void onElectricCardClick();
        void onNormalTimeClick();
        void onAddressCardClick();
        void onTakePhotosClick();
        void onNormalDayClick();
        void onLookAllClick();
        void onNotNormalDayClick();
    }

    class AttendanceViewHolder extends RecyclerView.ViewHolder{

        LinearLayout electricCard;

        ImageView normalTime;

        LinearLayout addressCard;

        LinearLayout takePhotos;

        ImageView dakaLine;

        TextView latelyTime;
        TextView normalDay;
        ImageView lookAll;
        TextView notNormalDay;
        LinearLayout notNormalDayLayout;
        LinearLayout dateLayout;

        /**
         * Views are found once here, so binding only sets text, listeners and the animation.
         */
        public AttendanceViewHolder(View itemView) {
            super(itemView);

            electricCard = (LinearLayout) itemView.findViewById(R.id.electric_card);
            normalTime = (ImageView) itemView.findViewById(R.id.normal_time);
            addressCard = (LinearLayout) itemView.findViewById(R.id.addressCard);
            takePhotos = (LinearLayout) itemView.findViewById(R.id.takephotos);

            latelyTime = (TextView) itemView.findViewById(R.id.lately_time);
            dakaLine = (ImageView) itemView.findViewById(R.id.daka_line);
            dateLayout = (LinearLayout) itemView.findViewById(R.id.date_layout);

            normalDay = (TextView) itemView.findViewById(R.id.normal_day);
            lookAll = (ImageView) itemView.findViewById(R.id.look_all);
            notNormalDay = (TextView) itemView.findViewById(R.id.not_normal_day);
            notNormalDayLayout = (LinearLayout) itemView.findViewById(R.id.not_normal_day_layout);

        }
    }
}
