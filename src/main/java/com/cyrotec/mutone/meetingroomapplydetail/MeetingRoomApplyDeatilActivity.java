/*
 * Screen showing one meeting room's bookings for a date, with a booking form shown as a dialog.
 * initFragment reads the room, date and time extras, adds a detail fragment to the container,
 * registers for EventBus events and injects the presenter through a module built around that
 * fragment. Tapping the date opens a calendar dialog, and a SelectDateClickBean event that arrives
 * while the screen is resumed rewrites the date and passes it to the fragment. The order button
 * opens the booking dialog. Confirming it checks the theme and both times, then hands the booking
 * to whatever ActivityCallback was supplied through setActivityCallback.
 */
package com.cyrotec.mutone.meetingroomapplydetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.QueryCalendarDialog;
import com.cyrotec.mutone.meetingroomapplydetail.module.MeetingRoomApplyDetailModule;
import com.cyrotec.mutone.meetingroomapplydetail.callback.ActivityCallback;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter;
import com.cyrotec.mutone.meetroom.MeetRoomFragment;
import com.cyrotec.mutone.queryattendance.mvp.SelectDateClickBean;

import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: roomName-会议室名称 date-日期 roomApplyStartTime-起始时间 roomApplyEndTime-结束时间
 */
public class MeetingRoomApplyDeatilActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate, TransitionDelegate {
    /**
     * Created in initFragment and later told about date changes through changeDate.
     */
    private MeetingRoomApplyDetailFragment detailFragment;
    private int roomId;
    private String date;
    private String roomName;
    private String startTime;
    private String endTime;
    /**
     * Date text captured when the header date is tapped and passed to the calendar so it opens on
     * that date.
     */
    private String selectedDate;
    /**
     * Created on the first showOrderDialog and reused after that; its content is laid out again on
     * each new show.
     */
    private Dialog orderDialog;//会议室预定弹层
    /**
     * Reassigned each time the dialog content is laid out and null before the first booking
     * dialog; the confirm branch reads them directly.
     */
    private TextView startTimeView, endTimeView;//预定弹层起始时间——结束时间
    private EditText themeEdit;//预定弹层主题
    private EditText remarksEdit;//预定弹层备注
    @Inject
    MeetingRoomApplyDetailPresenter presenter;
    /**
     * Set only through setActivityCallback. While it is null, a confirmed booking still passes the
     * checks and closes the dialog but is sent nowhere.
     */
    private ActivityCallback orderPresenter;//预定弹层数据提交
    private QueryCalendarDialog calendarDialog;//日历弹层

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @BindView(R.id.container)
    FrameLayout mContainer;

    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;

    @BindView(R.id.tv_apply_room_name)
    TextView mTvApplyRoomName;

    @BindView(R.id.order_meet_details_bt)
    TextView mOrderMeetDetailsBt;

    @BindView(R.id.title_left)
    TextView mTitleLeft;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_room_apply_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // Defaults to 0 when the extra is absent.
        roomId = getIntent().getIntExtra("roomId", 0);
        date = getIntent().getStringExtra("date");

        roomName = getIntent().getStringExtra("roomName");
        // substring(0, 5) keeps the hour and minute part, so "09:30:00" becomes "09:30". Both
        // extras must be present and at least five characters long, or this line throws.
        startTime = getIntent().getStringExtra("roomApplyStartTime").substring(0, 5);
        endTime = getIntent().getStringExtra("roomApplyEndTime").substring(0, 5);

        // The fragment gets the untrimmed date together with the trimmed start and end times.
        detailFragment = MeetingRoomApplyDetailFragment.newInstance(roomId, date, startTime, endTime);
        mTvApplyRoomName.setText(roomName);
        mTvApplyTime.setText(date);

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                detailFragment,
                R.id.container,
                MeetingRoomApplyDetailFragment.TAG);

        setTitleCenter(getString(R.string.room_apply));

        // Paired with the unregister in onDestroy. Events are received for the whole lifetime, but
        // onEvent ignores them unless the resumed flag is true.
        EventBus.getDefault().register(this);
        // The module wraps detailFragment, so the fragment must exist before injection runs.
        getApiServiceComponent().meetingroomapplydetailComponent(
                new MeetingRoomApplyDetailModule(detailFragment))
                .inject(this);

        mTvApplyTime.setOnClickListener(this);
        mOrderMeetDetailsBt.setOnClickListener(this);
    }

    @Override
    public void onError(int type, String err) {
        showSnackBarTip(type, err);
    }

    @Override
    public void onTransition(int type, String why, Bundle data) {
        // Only type 0 starts another activity, using why and data; any other type, for example 1,
        // does nothing.
        switch (type) {
            case 0:
                startOtherActivity(why, data);
                break;

            default:
                break;
        }
    }

    private void showCalendarDialog(String selectedDate) {
        // A new dialog replaces the field on every call, so the isAdded check is made on that
        // fresh instance.
        calendarDialog = QueryCalendarDialog.newInstance(selectedDate);
        if (!calendarDialog.isAdded()) {
            calendarDialog.show(mFragmentManager, QueryCalendarDialog.TAG);
        }
    }

    /**
     * 只有resume时候接收eventbus信息
     */
    private boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();

        // Goes true here and back to false only in onStop, so events that arrive between onPause
        // and onStop are still handled.
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();

        resumed = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Any other event type, or any event while not resumed, falls through to the return and is
        // ignored.
        if (event instanceof SelectDateClickBean && resumed) {
            SelectDateClickBean clickBean = (SelectDateClickBean) event;

            // Concatenating with "" turns the date value into text whatever its type.
            mTvApplyTime.setText("" + clickBean.getDate());
            // The fragment is given the text read back from the view, so it matches exactly what
            // the header shows.
            detailFragment.changeDate(mTvApplyTime.getText().toString());
            // Closes the calendar once a date is taken; it stays null until the date has been
            // tapped once.
            if (calendarDialog != null) {
                calendarDialog.dismiss();
            }

        } else {
            return;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_meet_details_bt:
                showOrderDialog(roomName);
                break;
            case R.id.tv_apply_time://日期控件
                // The current header date becomes the calendar's preselected date.
                selectedDate = mTvApplyTime.getText().toString().trim();
                showCalendarDialog(selectedDate);
                break;
            // These ids belong to views inside the booking dialog; showOrderDialog attaches this
            // activity as their click listener.
            case R.id.dialog_meet_order_startTime://dialog预定开始时间
                if (startTimeView != null)
                    MeetRoomFragment.pickTime(this, MeetRoomFragment.getTimeOptions(), startTimeView);
                break;
            case R.id.dialog_meet_order_endTime://dialog预定结束时间
                if (endTimeView != null)
                    MeetRoomFragment.pickTime(this, MeetRoomFragment.getTimeOptions(), endTimeView);
                break;
            case R.id.dialog_meet_order_bt_back://dialog取消
                if (orderDialog != null) {
                    orderDialog.dismiss();
                }
                break;
            case R.id.dialog_meet_order_bt_ok://dialog确认预定
                // Date and time are joined with one space; header date text plus "09:30" gives
                // that date followed by " 09:30". Both strings are built before the checks below
                // run.
                String startCalendar = mTvApplyTime.getText().toString().trim() + " " + startTimeView.getText().toString().trim();
                String endCalendar = mTvApplyTime.getText().toString().trim() + " " + endTimeView.getText().toString().trim();
                String theme = themeEdit.getText().toString().trim();//主题
                // The checks run in this order: theme, then start time, then end time. The first
                // failure shows a short snackbar and returns with the dialog still open.
                if (TextUtils.isEmpty(theme)) {
                    Snackbar.make(getRootView(), "请填写主题", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(startTimeView.getText().toString().trim())) {
                    Snackbar.make(getRootView(), "请选择开始时间", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(endTimeView.getText().toString().trim())) {
                    Snackbar.make(getRootView(), "请选择结束时间", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (orderPresenter != null) {
                    orderPresenter.onBookRoom(roomId, theme, startCalendar, endCalendar, remarksEdit.getText().toString().trim());
                }
                // The dialog closes whether or not a callback was present to take the booking.
                if (orderDialog != null) {
                    orderDialog.dismiss();
                }
                break;

        }
    }


    /**
     * 显示预定对话框
     */
    public void showOrderDialog(String roomName) {
        // Created once and reused, so the style and the cancel settings apply to the same Dialog
        // on every show.
        if (orderDialog == null) {
            orderDialog = new Dialog(this, R.style.CustomDialogStyle);
        }
        orderDialog.setCancelable(true);
        orderDialog.setCanceledOnTouchOutside(true);
        // Content is built only when the dialog is not already showing. Each new show lays out a
        // fresh view tree, so earlier theme, remark and time entries are cleared and the fields
        // point at the new views.
        if (!orderDialog.isShowing()) {
            orderDialog.show();
            Window window = orderDialog.getWindow();

            // A colour value of 0 is fully transparent, so only the layout's own drawing is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setContentView(R.layout.meet_order_dialog);
            window.setGravity(Gravity.CENTER);
            // The dialog spans the full width and is only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //会议室名称
            TextView roomNameTv = (TextView) window.findViewById(R.id.dialog_meet_order_title);
            //预定人
            TextView orderPeopleTv = (TextView) window.findViewById(R.id.dialog_meet_order_name);
            //预定日期
            TextView orderTimeTv = (TextView) window.findViewById(R.id.dialog_meet_order_time);
            //预定主题
            this.themeEdit = (EditText) window.findViewById(R.id.dialog_meet_order_theme);
            //预定备注
            this.remarksEdit = (EditText) window.findViewById(R.id.dialog_meet_order_remarks);
            //预定起始时间
            this.startTimeView = (TextView) window.findViewById(R.id.dialog_meet_order_startTime);
            //预定结束时间
            this.endTimeView = (TextView) window.findViewById(R.id.dialog_meet_order_endTime);
            //提交预定按钮
            Button btn_ok = (Button) window.findViewById(R.id.dialog_meet_order_bt_ok);
            //取消预定按钮
            Button btn_back = (Button) window.findViewById(R.id.dialog_meet_order_bt_back);

            startTimeView.setOnClickListener(this);
            endTimeView.setOnClickListener(this);
            btn_ok.setOnClickListener(this);
            btn_back.setOnClickListener(this);

            // When the name is empty, the title keeps the layout's default text.
            if (!TextUtils.isEmpty(roomName)) {
                roomNameTv.setText(roomName);
            }
            // Fills the four-argument meet_order_people string. Any preference that is absent
            // shows as "0".
            orderPeopleTv.setText(getString(R.string.meet_order_people, "预定人",
                    mSharedPreferencesUtils.get("unitshortname", "0")
                    , mSharedPreferencesUtils.get("ediname", "0")
                    , mSharedPreferencesUtils.get("username", "0")));
            // Shows the date picked in the calendar, the one the booking is made for.
            orderTimeTv.setText("时间:" + mTvApplyTime.getText().toString().trim());

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens a non-cancelable dialog with a 24-hour picker set to the current time. Confirming
     * writes a zero-padded time into the given view and turns its text black.
     */
    private void showTimePicker(final TextView timePicker) {
        final Calendar c = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.time_dialog, null);
        final TimePicker tp = (TimePicker) view.findViewById(R.id.time_picker);
        tp.setIs24HourView(true);
        tp.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        tp.setCurrentMinute(c.get(Calendar.MINUTE));
        builder.setView(view);
        builder.setTitle("设置时间信息");
        builder.setPositiveButton("确 定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tp.clearFocus();
                int hour = tp.getCurrentHour();
                int min = tp.getCurrentMinute();
                Log.e("hour--min", hour + ":" + min);
                // Hour and minute below 10 get a leading zero, so 9 and 5 become "09:05" while 14
                // and 30 become "14:30".
                timePicker.setText(new StringBuilder().append(hour < 10 ? "0" + hour : hour)
                        .append(":").append(min < 10 ? "0" + min : min));
                timePicker.setTextColor(Color.parseColor("#000000"));
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取 消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });

        builder.create().show();
    }

    /**
     * The only way orderPresenter is set; without this call, confirmed bookings are not passed on.
     */
    public void setActivityCallback(ActivityCallback orderPresenter) {
        this.orderPresenter = orderPresenter;
    }
}
