/*
 * Inflates the lower panel of the attendance tab into a given container and forwards taps on its
 * controls to one listener. The setters only store the last punch and the day counts. refresh
 * writes them into the text views, so callers set the values first and then call refresh. A tap on
 * a wired control that has no branch of its own ends up in onEmptyClick.
 */
package com.cyrotec.mutone.home.attendance.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/**
 * The lower part of the attendance tab: the punch button, the last punch, the month's normal and
 * abnormal day counts, and the links to the badge, the map, the photo upload and the query.
 */
public class AttendanceBottomView implements View.OnClickListener {

    public interface ActionListener {
        void onAbnormalClick();

        void onBadgeClick();

        void onPunchClick();

        void onMapClick();

        void onPictureClick();

        void onEmptyClick();

        void onQueryClick();
    }

    private final Context context;
    private final TextView lastPunchView;
    private final TextView normalView;
    private final TextView abnormalView;
    private ActionListener listener;
    private String lastPunch;
    private int normalCount;
    private int abnormalCount;

    public AttendanceBottomView(Context context, ViewGroup container) {
        this.context = context;
        // With attachToRoot true, inflate returns the container itself, so the ids below are
        // looked up across the whole container.
        View root = LayoutInflater.from(context).inflate(R.layout.view_attendance_bottom, container, true);
        lastPunchView = (TextView) root.findViewById(R.id.bottom_last_punch);
        normalView = (TextView) root.findViewById(R.id.bottom_normal_count);
        abnormalView = (TextView) root.findViewById(R.id.bottom_abnormal_count);
        // The normal-count view is wired as well but has no branch in onClick, so its taps go to
        // onEmptyClick.
        int[] ids = {R.id.bottom_punch, R.id.bottom_abnormal_count, R.id.bottom_normal_count, R.id.bottom_badge,
                R.id.bottom_map, R.id.bottom_picture, R.id.bottom_query};
        for (int id : ids) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stored only; nothing shows until refresh.
     */
    public void updateCounts(int normalCount, int abnormalCount) {
        this.normalCount = normalCount;
        this.abnormalCount = abnormalCount;
    }

    public void setLastPunch(String lastPunch) {
        this.lastPunch = lastPunch;
    }

    /** shows the values set since the last refresh */
    public void refresh() {
        // A null or empty last punch shows the no-punch text; otherwise the time fills the
        // last-punch format string.
        lastPunchView.setText(TextUtils.isEmpty(lastPunch)
                ? context.getString(R.string.attendance_no_punch)
                : context.getString(R.string.attendance_last_punch, lastPunch));
        // Counts are formatted as ints into their strings, so zero shows as 0 rather than blank.
        normalView.setText(context.getString(R.string.attendance_normal_days, normalCount));
        abnormalView.setText(context.getString(R.string.attendance_abnormal_days, abnormalCount));
    }

    @Override
    public void onClick(View v) {
        // Taps that come before a listener is set are dropped.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.bottom_punch) {
            listener.onPunchClick();
        } else if (id == R.id.bottom_abnormal_count) {
            listener.onAbnormalClick();
        } else if (id == R.id.bottom_badge) {
            listener.onBadgeClick();
        } else if (id == R.id.bottom_map) {
            listener.onMapClick();
        } else if (id == R.id.bottom_picture) {
            listener.onPictureClick();
        } else if (id == R.id.bottom_query) {
            listener.onQueryClick();
        } else {
            // Reached for bottom_normal_count, the only wired id without its own branch.
            listener.onEmptyClick();
        }
    }
}
