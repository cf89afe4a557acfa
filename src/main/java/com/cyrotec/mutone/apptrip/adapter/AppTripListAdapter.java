/*
 * Binds AppTripListBean rows for BaseTipAdapter, filling the employee name, the department in
 * parentheses, the route summary, the approval text coloured by status, and a start and end time
 * shortened to "MM-dd HH:mm". Every row gets a details button. Only rows whose employee code
 * equals the login id stored in shared preferences get a visible edit button. Both buttons send a
 * Bundle carrying the trip id to the TransitionDelegate.
 */
package com.cyrotec.mutone.apptrip.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.apptrip.mvp.bean.AppTripListBean;
import com.cyrotec.mutone.apptripdetail.AppTripDetailFragment;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.utils.date.TimeUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class AppTripListAdapter extends BaseTipAdapter {
    /**
     * Overwritten on every bind, so these fields hold the trimmed times of the most recently bound
     * row only.
     */
    private String startTimeText;
    private String endTimeText;
    /**
     * Receives the navigation requests from both the details button and the edit button.
     */
    private TransitionDelegate transitionDelegate;

    public AppTripListAdapter(Context context, List<AppTripListBean> items, int type, TransitionDelegate transitionDelegate) {
        super(context, items, type);
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, final int position) {
        // The cast relies on the constructor's items being AppTripListBean instances.
        final AppTripListBean appTripListBean = (AppTripListBean) item;
        fillItemView(holder, appTripListBean, position);
    }

    protected void fillItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final AppTripListBean item, int position){
        TextView titleName = (TextView) holder.getView(R.id.title_name);
        TextView department = (TextView)holder.getView(R.id.department);
        TextView approve = (TextView) holder.getView(R.id.trip_approve);
        TextView path = (TextView) holder.getView(R.id.trip_path);
        TextView time = (TextView) holder.getView(R.id.trip_time);
        TextView edit = (TextView) holder.getView(R.id.trip_edit);
        TextView details = (TextView)holder.getView(R.id.trip_details);
        // A new listener is made on each bind and captures this row's item, so a recycled view
        // opens the item it currently shows.
        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // The receiving screen must read this exact key spelling.
                args.putString("apprvoal_id", item.getAbtId());
                transitionDelegate.onTransition(0, "mutone://dl/apptrip_detail", args);
            }
        });
        // Reset on every bind because views are recycled: without it, an edit button shown for one
        // row would stay visible when the view is reused for another employee's row.
        edit.setVisibility(View.GONE);
        edit.setClickable(false);

        // longSdf matches the trimmed strings below, and shortSdf drops the year for display.
        SimpleDateFormat longSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat shortSdf = new SimpleDateFormat("MM-dd HH:mm");
        String startTime = TimeUtils.formatDateTime(item.getTripStartTime());
        // Cutting at the last colon drops the seconds, so a value ending in 08:30:00 ends in
        // 08:30.
        startTime = startTime.substring(0, startTime.lastIndexOf(":"));
        startTimeText = startTime;
        String endTime = TimeUtils.formatDateTime(item.getTripEndTime());
        // An empty end time is replaced by the placeholder text, which has no colon to cut at.
        if (endTime.equals("")){
            endTime = "待定";
        }else{
            endTime = endTime.substring(0, endTime.lastIndexOf(":"));
        }
        endTimeText = endTime;

        // With the placeholder as end time, parsing it throws after startTime has already been
        // shortened, so the row shows the short start and the placeholder. If the start fails to
        // parse, both times stay in the long form.
        try {
            startTime = shortSdf.format(longSdf.parse(startTime));
            endTime = shortSdf.format(longSdf.parse(endTime));
            Log.d("AppTripListAdapter", "startTime=" + startTime + ",endTime=" + endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        time.setText(startTime + "--" + endTime);
        path.setText(item.getAbtDestList());
        titleName.setText(item.getName());
        // The department name is shown wrapped in parentheses.
        department.setText("("+item.getDepartmentName()+")");
        approve.setText(item.getApproveStateDisplay());
        approve.setTextColor(context.getResources().getColor(R.color.blue_pressed));

        // Reads login_id from shared preferences and falls back to "0" when it is absent.
        String userName = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("login_id", "0");
        // An employee code equal to the stored login id makes the edit button visible and
        // clickable for this row.
        if(item.getGradeCode().equals(userName)) {
            edit.setVisibility(View.VISIBLE);
            edit.setClickable(true);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("apprvoal_id", item.getAbtId());
                    args.putString("whereFrom", AppTripDetailFragment.TAG);
                    // The start time is recomputed from the item at click time and keeps the year
                    // ("yyyy-MM-dd HH:mm"), unlike the shortened text shown in the row.
                    String startTime = TimeUtils.formatDateTime(item.getTripStartTime());
                    startTime = startTime.substring(0, startTime.lastIndexOf(":"));
                    args.putString("startTime", startTime);
                    transitionDelegate.onTransition(0, "mutone://dl/order_ticket", args);
                }
            });
        }

        // Status 10 or 20 is shown in blue and any other status in red, which overrides the colour
        // set just above.
        if (item.getApproveState() == 10 || item.getApproveState() == 20){
            approve.setTextColor(context.getResources().getColor(R.color.blue_pressed));
        }else {
            approve.setTextColor(context.getResources().getColor(R.color.uncross_red));
        }
    }

    private boolean isEditableState(AppTripListBean item){
        boolean isEditable = true;
        boolean isBackReason = false;
        boolean isWithdrawn = false;
        if (item.getApproveState() == 1){
            isBackReason = true;
        }else if (item.getApproveState() == 5){
            isWithdrawn = true;
        }
        if (isBackReason || isWithdrawn){
            isEditable = false;
        }
        return isEditable;
    }
}
