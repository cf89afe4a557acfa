/*
 * Drives the attendance screen: a running clock seeded from server time, a month calendar filled
 * with per-day attendance records, counters and the last punch in a bottom panel, and entry points
 * for punching, leave, trips and the badge. Startup begins in onLogicPresenter, which injects the
 * presenter and asks for server time. getServiceTime then seeds the shared calendars, starts a
 * one-second ticker feeding ClockHandler and loads the current month, whose records come back
 * through getCalendarData. Calendar taps, swipes and long presses arrive as EventBus events in
 * onEvent and become presenter requests, whose answers return through the AttendanceContract.IView
 * callbacks. The static currentCalendar holds the month being shown and is moved by each month
 * load, and a BehaviorSubject of lifecycle events ends the WebSocket stream on destroy.
 */
package com.cyrotec.mutone.home.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.BadgeDialogFragment;
import com.cyrotec.mutone.dialog.PunchCardDialog;
import com.cyrotec.mutone.dialog.PunchResultDialog;
import com.cyrotec.mutone.dialog.ShiftInfoDialog;
import com.cyrotec.mutone.dialog.TimedDialog;
import com.cyrotec.mutone.home.attendance.adapter.AbnormalAdapter;
import com.cyrotec.mutone.home.attendance.di.AttendanceModule;
import com.cyrotec.mutone.home.attendance.dialog.PunchProgressDialog;
import com.cyrotec.mutone.home.attendance.mvp.AbnormalBean;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceHelper;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter;
import com.cyrotec.mutone.home.attendance.mvp.BadgeBean;
import com.cyrotec.mutone.home.attendance.mvp.CalendarClickBean;
import com.cyrotec.mutone.home.attendance.mvp.CalendarDataBean;
import com.cyrotec.mutone.home.attendance.mvp.CalendarLongPressEvent;
import com.cyrotec.mutone.home.attendance.mvp.CalendarScrollBean;
import com.cyrotec.mutone.home.attendance.mvp.PersonalAttBean;
import com.cyrotec.mutone.home.attendance.view.AttendanceBottomView;
import com.cyrotec.mutone.home.dynamic.mvp.zone.SpaceListBean;
import com.cyrotec.mutone.map.mvp.AdressBean;
import com.cyrotec.mutone.ncalendar.listener.CalendarChangedListener;
import com.cyrotec.mutone.ncalendar.listener.NCalendarScrollListener;
import com.cyrotec.mutone.ncalendar.utils.CalendarStrings;
import com.cyrotec.mutone.ncalendar.calendar.NCalendar;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;
import com.cyrotec.mutone.utils.AppConfig;
import com.cyrotec.mutone.utils.date.DateFormatUtil;
import com.cyrotec.mutone.utils.request.ContactInfoLoader;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.NetworkUtils;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.cyrotec.mutone.utils.validation.DeviceUtils;
import com.cyrotec.mutone.websocket.mvp.UserBean;
import com.cyrotec.mutone.websocket.rj_websocket.ActivityEvent;
import com.cyrotec.mutone.websocket.rj_websocket.RxWebSocketUtil;
import com.cyrotec.mutone.websocket.rj_websocket.WebSocketInfo;
import com.cyrotec.mutone.websocket.screen.ScreenBroadcastReceiverUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Serves as the MVP view the presenter calls back into, as the NCalendar change and scroll
 * listener, and as the click target for the punch-card dialog's radio buttons.
 */
public class AttendanceContentFragment extends BaseHttpFragment implements View.OnClickListener, AttendanceContract.IView, CalendarChangedListener, NCalendarScrollListener {

    /**
     * 这个对象用于获得服务器时间，主要是年月日
     */
    private Calendar serverCalendar;

    /**
     * 这个对象用于获得当前考勤月份
     */
    public static Calendar currentCalendar;

    /**
     * 定时器
     */
    private Subscription timerSubscription = null;
    /**
     * Handler对象，用于更新时钟View
     */
    private ClockHandler clockHandler;
    /**
     * 时分秒的格式对象
     */
    private SimpleDateFormat timeFormat;

    /**
     * 时间字符串
     */
    public String currentTime;

    /**
     * 今日日期
     */
    public static String todayDate = "";

    /**
     * Static copies of the server date, written in getServiceTime with a 1-based month: a Calendar
     * month index of 2 is stored as 3. They stay 0 until a server time reply is handled.
     */
    public static int serverYear = 0;
    public static  int serverMonth = 0;
    public static  int serverDay = 0;

    /**
     * 当前时间
     */
    private String currentDateTime;

    /**
     * 选中的日期
     */
    public static ArrayList<String> selectedDates;

    /**
     * Created on the first showDaKiDialog and reused afterwards; dissDaKiDialog dismisses it only
     * when it exists.
     */
    private PunchProgressDialog punchProgressDialog;

    /**
     * 打卡
     */
    private PunchResultDialog punchResultDialog;
    /**
     * Replaced by a new instance on each shift reply that has a first time stage; onDestroy
     * releases the current one.
     */
    private PunchCardDialog punchCardDialog;
    private ShiftInfoDialog shiftInfoDialog;


    /**
     * Day part of a date, set only when an abnormal day is tapped. onClick joins it with
     * currentCalendar's year and month, and it keeps its old value when a normal day is tapped.
     */
    private String selectedDate;

    /**
     * Built once by showAbnormalList and reused; onDetachView drops the reference.
     */
    private AlertDialog abnormalListDialog;


    private TransitionDelegate transitionDelegate;

    /**
     * Exists only after applySpaceConfig finds WebSocket enabled; onDestroy stops its observer.
     */
    private ScreenBroadcastReceiverUtil screenReceiver;

    public static final String TAG = AttendanceContentFragment.class.getSimpleName();


    private BadgeDialogFragment badgeDialog;
    /**
     * Records with a non-zero status from the latest month reply; rebuilt on each getCalendarData
     * and listed by showAbnormalList.
     */
    private List<CalendarDataBean> abnormalRecords;
    /**
     * Raw records of the most recent month reply; the calendar tap and long-press handlers match
     * days against it.
     */
    private List<CalendarDataBean> calendarDataList;

    /**
     * Holds 31 entries, one for each day number from 1 to 31, after a non-empty month reply, and
     * is empty after an empty one. NCalendar receives it as it is.
     */
    private List<CalendarDataBean> calendarDays = new ArrayList<>();
    // 是否判定为跳月
    private boolean movingBack;
    // 日历选中的月份
    private int selectedMonth = -1;

    public static final int REQUEST_CODE = 656;

    /**
     * Created in onLogicPresenter; the counts, the last punch time and the action buttons all go
     * through it.
     */
    private AttendanceBottomView bottomView;

    /**
     * Injected through AttendanceModule in onLogicPresenter, so it is null before that call and
     * again after onDetachView.
     */
    @Inject
    public AttendancePresenter presenter;

    /**
     * Looked up from the punch-card dialog's window each time that dialog is rebuilt.
     */
    private RadioButton commonPunchRadio, specialLeaveRadio, tripRadio;


        /**
         * These view fields are assigned by AttendanceContentFragment$$ViewBinder and set back to
         * null by its unbinder.
         */
        @BindView(R.id.user_info)
    TextView mUserInfo;
    @BindView(R.id.user_time)
    public TextView mUserTime;
    @BindView(R.id.top_left)
    ImageView mTopLeft;
    @BindView(R.id.normal_time)
    ImageView mNormalTime;
    @BindView(R.id.attendance_load_progress)
    ContentLoadingProgressBar mProgress;
    @BindView(R.id.no_net_id)
    RelativeLayout mFragmentNoData;
    @BindView(R.id.net_btn)
    TextView mRefreshBT;
    @BindView(R.id.fragment_attendance_include_new)
    FrameLayout fragment_attendance_include_new;
    @BindView(R.id.ncalendarrrr)
    NCalendar ncalendar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.attendance_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.background)
    ImageView iVbackGround;




    public AttendanceContentFragment() {
        // Required empty public constructor
    }

    /**
     * The cast throws ClassCastException for anything that is not an AttendanceContract.Presenter.
     * The requests this fragment makes go through the injected presenter field.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((AttendanceContract.Presenter) presenter);
    }

    public void attachPresenter(@NonNull AttendanceContract.Presenter presenter) {
    }

    /**
     * @return A new  instance of fragment AttendanceContentFragment.
     */
    public static AttendanceContentFragment newInstance() {
        AttendanceContentFragment fragment = new AttendanceContentFragment();

        return fragment;
    }

    /**
     * The host must implement TransitionDelegate, because each deep-link navigation here calls
     * onTransition on it; any other host makes attach fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate)context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        // This registration pairs with the unregister in onDetachView. From this point the
        // @Subscribe methods receive events on the main thread.
        EventBus.getDefault().register(this);
    }


    /**
     * Undoes onAttach and the injection: unregisters from EventBus, unbinds and drops the
     * presenter, and drops the delegate and dialog references.
     */
    @Override
    public void onDetachView() {

        EventBus.getDefault().unregister(this);

        if(presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

        this.transitionDelegate = null;

        this.punchProgressDialog = null;
        this.punchResultDialog = null;
        this.punchCardDialog = null;
        this.abnormalListDialog = null;

        // selectedDates is static, so clearing it here affects every instance.
        this.selectedDates = null;
    }

    /**
     * The literal address "upDateAttendance" is a signal to reload the month held in
     * currentCalendar. Any other address text is shown to the user in a timed dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handEvent(AdressBean adressBean){
            if (adressBean != null){
               if ("upDateAttendance".equals(adressBean.getAdress())){
                   //刷新当前月份考勤信息
                   int year = currentCalendar.get(Calendar.YEAR);
                   // Calendar months are 0-based, so month runs from 1 to 12 here. The request
                   // spans from the first of this month to the first of the next.
                   int month = currentCalendar.get(Calendar.MONTH) + 1;
                   String startTime;
                   String endTime;
                   if (month > 11){
                       // December needs the year rolled over: month 12 of year Y requests Y-12-01
                       // up to (Y+1)-01-01.
                       if (month == 12){
                           startTime = year + "-" + month + "-" + "01";
                           endTime = (year + 1 + "-" + "01" + "-" + "01");
                       }else {
                           startTime = year + 1 + "-" + (month - 12) + "-" + "01";
                           endTime = (year + 1 + "-" + (month - 12 + 1) + "-" + "01");
                       }
                   }else {
                       // No zero padding is added, so month 5 of year Y requests Y-5-01 up to
                       // Y-6-01.
                       startTime = year + "-" + (month) + "-" + "01";
                       endTime = year + "-" + (month + 1) + "-" + "01";
                   }
                   presenter.getCalendarData(startTime,endTime);
               }else {
                   // Code 103 is passed to TimedDialog unchanged, just as codes 100 to 102 are
                   // elsewhere.
                   showTimedDialog("位置信息:" + adressBean.getAdress(), 103);
               }
            }

    }


    @Override
    public int getLayoutResId() {
        return  R.layout.fragment_attendance_content_new;
    }

    /**
     * Runs the startup sequence: inject the presenter, wire the retry view, create the calendars
     * and the clock handler, then ask for server time when online. A successful server time reply
     * leads to the current month being loaded in getServiceTime.
     */
    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // Injection must come first, because each later step that talks to the presenter would
        // otherwise hit a null field.
        getApiServiceComponent().attendanceComponet(new AttendanceModule(this))
                .inject(this);
        setupListeners();
        initCalendars();
        // Created before the server time request so that getServiceTime can post clock ticks to
        // it.
        clockHandler = new ClockHandler(this);
        if (NetworkUtils.isConnected(getActivity())) {
            requestServiceTime(false);
        }else {
           // Offline, no server time is requested. selectedMonth stays -1, so a later calendar
           // swipe asks for server time before it loads a month.
           mFragmentNoData.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        bottomView = new AttendanceBottomView(getActivity(), layoutBottom);
        bottomView.setActionListener(bottomActionListener);

        bottomView.refresh();

        // The calendar's range runs from six months back to today. With a current month index of
        // 2, set(MONTH, -4) rolls over, by Calendar's default leniency, to month index 7 of the
        // previous year.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String endTime = sdf2.format(currentCalendar.getTime());
        // This also moves the shared currentCalendar six months back; getServiceTime resets it
        // with setTime whenever it handles a server time reply.
        currentCalendar.set(Calendar.MONTH,currentCalendar.get(Calendar.MONTH) - 6);
        String startTime = sdf2.format(currentCalendar.getTime());

        ncalendar.setDateRange(startTime,endTime);
        ncalendar.setOnCalendarChangedListener(this);
        ncalendar.setOnCalendarScrollListener(this);
        ncalendar.setVerticalScroll(false);
        // Asks for the last punch on the device's current date; the reply lands in getLastRecord.
        presenter.getLastRecord(sdf2.format(new Date()));

        // The stored value is turned into text before the emptiness check, so a non-empty stored
        // image URL skips loading contact info.
        if (TextUtils.isEmpty(mSharedPreferencesUtils.get("imagUrl","")+"")) {
            ContactInfoLoader.load();
        }
    }

    /**
     * isfrom marks a request made from a calendar swipe. getServiceTime receives it back and then
     * loads the month chosen through loadPreviousMonth instead of reloading the current one.
     */
    private void requestServiceTime(boolean isfrom){
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = simpleDateFormat.format(date);
        fragment_attendance_include_new.setVisibility(View.VISIBLE);
        presenter.getServiceTime(isfrom);

    }

    /**
     * Results, including the one from the location settings screen opened with request code 2, are
     * only passed to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * set month content in NCalendarContent
     *
     * @param date
     */
    @Override
    public void showMonth(LocalDate date) {

        // Joda's getMonthOfYear is 1-based, so January arrives as 1.
        tv_month.setText(DateFormatUtil.formatMonth(date.getMonthOfYear()));
    }


    /**
     * Moves currentCalendar one month back and requests that month, from its first day to the
     * first day of the month it was on before. Without a network it only shows a tip and leaves
     * the calendar where it was.
     */
    @Override
    public void loadPreviousMonthData() {
        if (!NetworkUtils.isConnected(getActivity())) {
            showSnackbarTip(getString(R.string.order_delivery_network));
            return;
        } else {


            // The start boundary is read before the calendar moves, so it is the first of the
            // month being left.
            int year = currentCalendar.get(Calendar.YEAR);
            int month = currentCalendar.get(Calendar.MONTH) + 1;
            String time_start = null;
            if (month > 12) {
                year = year + 1;
                month = month - 12;
                time_start = year + "-" + month + "-" + "01";
            } else {
                  time_start = year + "-" + month + "-" + "01";
            }
            // Calendar.add rolls the year, so going back from month 1 of year Y lands on month 12
            // of year Y-1.
            currentCalendar.add(Calendar.MONTH, -1);
            movingBack = true;

            year = currentCalendar.get(Calendar.YEAR);

            month = currentCalendar.get(Calendar.MONTH) + 1;
            String time_end = null;
            if (month > 12) {
                year = year + 1;
                month = month - 12;
                time_end = year + "-" + month + "-" + "01";
            } else {
                time_end = year + "-" + month + "-" + "01";
            }
            // The earlier date is passed first: leaving month 3 of year Y requests Y-2-01 to
            // Y-3-01. movingBack tells getCalendarData which way to move the offset.
            presenter.getCalendarData(time_end, time_start);
            LogUtils.debug("startTime_"+time_end+"___endTime_"+time_start);

        }
    }

    /**
     * The reply arrives in getPersonAttSuccess, which picks the shift dialog or the punch-card
     * dialog.
     */
    private void loadPersonalAttendance(String time ){
        presenter.getPersonalAttClass(time);
    }

    /**
     * Moves currentCalendar one month forward and requests from the first of the new month to the
     * first of the month after it.
     */
    @Override
    public void loadNextMonthData() {
        if (!NetworkUtils.isConnected(getActivity())) {
            showSnackbarTip(getString(R.string.order_delivery_network));
            return;
        } else {

            currentCalendar.add(Calendar.MONTH, +1);
            movingBack = false;

            final int year = currentCalendar.get(Calendar.YEAR);
            int month = currentCalendar.get(Calendar.MONTH) + 1;
            String startTime1 = null;
            if (month > 12) {
               int year1 = year + 1;
                month = month - 12;
                startTime1 = year1 + "-" + month + "-" + "01";
            } else {
                startTime1 = year + "-" + month + "-" + "01";
            }

            String endTime1 = null;
            // MONTH + 2 is the 1-based number of the month after the new one. Above 12 it wraps
            // into the next year, so arriving at month 12 of year Y requests Y-12-01 to
            // (Y+1)-1-01.
            int month1 = currentCalendar.get(Calendar.MONTH) + 2;
            if (month1 > 12) {
                int year2 = year + 1;
                month1 = month1 - 12;
                endTime1 = year2 + "-" + month1 + "-" + "01";
            } else {
                endTime1 = year + "-" + month1 + "-" + "01";
            }
            presenter.getCalendarData(startTime1, endTime1);
            LogUtils.debug("startTimeRight_"+startTime1+"__endTimeRight_"+endTime1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();


        this.pauseTime = 0;
        // Cancels the pending auto-dismiss of the latest timed dialog while the fragment is
        // paused.
        if (timeoutSubscription != null && !timeoutSubscription.isUnsubscribed()) {
            timeoutSubscription.unsubscribe();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestory is emitted right after super.onDestroy. This ends the streams limited by
        // getDestroyObservable, among them the WebSocket stream; the clock timer, screen observer
        // and punch-card dialog are released explicitly below.
        lifecycleSubject.onNext(ActivityEvent.onDestory);

        if (timerSubscription != null && !timerSubscription.isUnsubscribed())
            timerSubscription.unsubscribe();

        if (screenReceiver != null) {
            screenReceiver.endObserver();
        }

        if (websocketSubscription != null) {
            websocketSubscription.unsubscribe();
        }

        if (punchCardDialog != null) {
            punchCardDialog.release();
        }
    }

    /**
     * 显示打卡信息
     * @param date
     * @param description
     */
    private void showPunchResult(String date, String description) {
        // Splits a description into up to three punch times and shows them in a reused
        // PunchResultDialog.
        String punchTime1, punchTime2, punchTime3;

        punchTime1 = punchTime2 = punchTime3 = null;

        try {

            // Only the first two parts are used: "A-B@C" gives A, B and C; "A-B" gives A, B and
            // null; "A" gives A, null and null. Anything after a second '-' is dropped.
            String[] split = description.split("-");

            if (split.length > 1) {
                punchTime1 = split[0];
                punchTime2 = split[1];
            } else {
                punchTime2 = null;
                punchTime1 = description;
            }

            if (!TextUtils.isEmpty(punchTime2)) {
                String[] split1 = punchTime2.split("@");

                if (split1.length > 1) {
                    punchTime2 = split1[0];
                    punchTime3 = split1[1];
                }
            }


        } catch (Exception e) {

            // An exception, such as one from a null description, is printed and clears only the
            // third time; whatever was set before it is still shown.
            e.printStackTrace();
            punchTime3 = null;
        }

        // The dialog is created once and reused for later results.
        if (punchResultDialog != null) {
            punchResultDialog.show(getActivity(), date, punchTime1, punchTime2, punchTime3);
        } else {
            punchResultDialog = new PunchResultDialog();
            punchResultDialog.show(getActivity(), date, punchTime1, punchTime2, punchTime3);
        }


    }

    /**
     * Only the retry view is wired here; the punch-card radio buttons get this listener in
     * getPersonAttSuccess.
     */
    private void setupListeners() {
        mRefreshBT.setOnClickListener(this);
    }

    /**
     * 初始化日历对象。
     */
    private void initCalendars() {

            // 初始化时分秒的格式对象
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

            // 初始化服务器时间日历，第一次获取服务器时间后，以后便可以通过该对象获取
            serverCalendar = Calendar.getInstance();

            // 初始化考勤日历
            currentCalendar = Calendar.getInstance();
    }

    /**
     * 请求用户开启定位权限
     */
    private void requestLocationSetting() {
        // On API 27 and later, coarse location is requested and the GPS provider is checked. Each
        // branch of this method shows a failure toast and returns without punching.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            RxPermissions.getInstance(getContext()).request
                    (Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            onPermissionResult((boolean) o);
                        }

                        private void onPermissionResult(boolean o) {

                        }
                    });
            LocationManager locationManager = (LocationManager) getActivity().
                    getSystemService(Context.LOCATION_SERVICE);
            // 判断GPS模块是否开启，如果没有则打开设置界面


            boolean locationEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // With GPS off, the location source settings screen is opened with request code 2 so
            // the user can turn GPS on.
            if (!locationEnable) {
                showToastTip("打卡失败，请打开定位权限");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 2);
                return;
            }else {
                showToastTip("打卡失败");
                return;
            }

        } else {
            showToastTip("打卡失败");
            return;
        }

    }


    /**
     * 打卡
     */
    public void punch() {

        // Checks for a network and a usable MAC address before punching, and sends errors to
        // mDataErrDelegate. One specific address value routes to requestLocationSetting;
        // otherwise, on API 23 and later, the phone permission is checked before punchByMac.
        if (!NetworkUtils.isConnected(mApplication.getApplication())) {
            // 弹出提示框.告诉用户无网络连接
            ErrorBean errorBean = new ErrorBean();
            errorBean.setErrMessage(getString(R.string.attendance_no_net));
            mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
            return;
        }

        String macAddress = NetworkUtils.getMacAddress(mApplication.getApplication());

        // An empty address and the string "0" both count as unavailable.
        if (TextUtils.isEmpty(macAddress) || "0".equals(macAddress)) {
            ErrorBean errorBean = new ErrorBean();
            errorBean.setErrMessage(getString(R.string.attendance_no_macdress));
            mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
            return;
        }

        if ("02:00:00:00:00:00".equals(macAddress)) {
            requestLocationSetting();
        } else {
            // Runtime permissions exist from API 23, so older versions punch directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                punchWithPhonePermission(macAddress);
            } else {
                punchByMac(macAddress);
            }
        }


    }

    /**
     * Sends the MAC, device id, app version and channel to the presenter; the punch result arrives
     * in getPlayCardDate.
     */
    private void punchByMac(String macAddress){
        String channel = AppUtils.getChannel(getActivity());
        presenter.getPlayCardDate(macAddress, DeviceUtils.getDeviceId(getActivity()),
                AppUtils.getVersion(getActivity()), channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void punchWithPhonePermission(final String macAddress) {

        // Only CALL_PHONE is checked here. READ_PHONE_STATE is requested together with it but is
        // not checked on its own.
        if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Both phone permissions are requested, and the punch only goes ahead if they are
            // granted. When they are denied and no rationale is due, meaning the user chose
            // "don't ask again", the user is sent to the app's settings page.
            RxPermissions.getInstance(getActivity())
                    .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            onPermissionResult((boolean)o);
                        }

                        private void onPermissionResult(boolean o) {
                            if (o){
                                punchByMac(macAddress);
                            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                                showPermissionDialog("使用秒通打卡之前，需要开启“电话”权限，以确保打卡功能正常使用。\n\n" +
                                                "请在设置-应用-秒通-权限中开启相关权限。",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Uri packageUri = Uri.parse("package:" + getContext().getPackageName());
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                                                startActivity(intent);
                                            }
                                        });
                            }
                        }
                    });
        } else {
            punchByMac(macAddress);
        }

    }

    /**
     * The negative button has no listener, so choosing it just closes the dialog.
     */
    private void showPermissionDialog(String msg, DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("权限申请")
                .setMessage(msg)
                .setPositiveButton("去开启", positiveListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.searching));
    }

    /**
     * The progress bar is hidden only when it is visible, and the base class's dismiss runs in
     * every case.
     */
    @Override
    public void hideLoading() {
        if(mProgress != null) {
            if (mProgress.isShown()) {
                mProgress.hide();
            }
        }
        dismiss();
    }

    @Override
    public void hideCalendarLoading() {
        dismiss();
    }



    /**
     * Error code 101 is shown in a timed dialog; every other code goes to the shared error
     * delegate.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        hideLoading();
        if (errorBean.getErrCode() == 101) {
            showTimedDialog(errorBean.getErrMessage(), errorBean.getErrCode());
        } else {
            mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The event is pushed before super.onCreate. Because the subject is a BehaviorSubject,
        // later subscribers still see the latest lifecycle event first.
        lifecycleSubject.onNext(ActivityEvent.onCreate);
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles a server time reply: resets the clock timer, fills the user line and the shared date
     * fields, starts a one-second tick and then loads a month. A null time changes nothing.
     */
    @Override
    public void getServiceTime(final Date serverTime, boolean isfrom) {
        if(serverTime != null) {
            fragment_attendance_include_new.setVisibility(View.VISIBLE);
            mFragmentNoData.setVisibility(View.GONE);
            // 停止所有的定时任务处理任务
            if (null != timerSubscription) {
                // The old timer is cancelled first, so a repeated reply does not leave two tickers
                // posting to the clock.
                timerSubscription.unsubscribe();
                timerSubscription = null;
            }
            StringBuffer buffer = new StringBuffer();
            String depart = (String)mSharedPreferencesUtils.get("unitshortname","0");
            String gonghao = (String)mSharedPreferencesUtils.get("login_id","0");
            String username = (String)mSharedPreferencesUtils.get("username","0");
            buffer.append(depart).append(" ").append(username).append(" ").append(gonghao);
            // The user line is set only when the department, user name and login id are all
            // stored; "0" is the default for a missing value.
            if (!TextUtils.isEmpty(buffer.toString()) && !"0".equals(depart) && !"0".equals(gonghao)&& !"0".equals(username)) {
                mUserInfo.setText(buffer.toString());
            }

            // Both calendars start from the server time. After that, currentCalendar moves with
            // month loads while serverCalendar advances one second per tick.
            serverCalendar.setTime(serverTime);
            currentCalendar.setTime(serverTime);
            currentTime = timeFormat.format(serverTime.getTime());
            // selectedMonth leaves -1 here, so later swipes load months directly instead of
            // requesting server time first.
            selectedMonth = currentCalendar.get(Calendar.MONTH) + 1;
            // The parts are not zero-padded: month index 2 and day 7 give Y-3-7, which is also
            // stored under mt_today.
            todayDate = serverCalendar.get(Calendar.YEAR) + "-" + (serverCalendar.get(Calendar.MONTH) + 1) + "-" + serverCalendar.get(Calendar.DATE);
            serverYear = serverCalendar.get(Calendar.YEAR);
            currentDateTime = todayDate + " " + currentTime;
            serverMonth = (serverCalendar.get(Calendar.MONTH) + 1);
            serverDay = serverCalendar.get(Calendar.DATE);
            mSharedPreferencesUtils.put("mt_today", todayDate);
            // One tick is posted at once, so the clock shows a time before the first interval
            // emission a second later.
            clockHandler.sendEmptyMessage(1988);

                timerSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new ResultSubscriber<Long>() {

                            @Override
                            public void onData(Long aLong) {
                                clockHandler.sendEmptyMessage(1988);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                // On a timer error the subscription is dropped. Message 1989 then
                                // makes ClockHandler request server time again, which restarts the
                                // timer through this method.
                                if (!timerSubscription.isUnsubscribed()){
                                    timerSubscription.unsubscribe();
                                    timerSubscription = null;
                                }

                                clockHandler.sendEmptyMessage(1989);
                            }
                        });

            // 由日历翻页触发时，继续加载对应月份的考勤数据
            if (isfrom && loadPreviousMonth) {
                // loadPreviousMonth was set by the swipe handler that called
                // requestServiceTime(true), and it chooses the direction.
                loadPreviousMonthFromCalendar();
            } else if (isfrom && !loadPreviousMonth) {
                loadNextMonthFromCalendar();
            } else {
                // 首次获取服务器时间后，加载当前月份的考勤数据
                handEvent(new AdressBean("upDateAttendance"));
            }

        }
    }




    /**
     * Applies a month reply: moves monthOffset, updates the normal and abnormal counts in the
     * bottom view, lays the records out into 31 day slots for NCalendar and rebuilds
     * abnormalRecords.
     */
    @Override
    public void getCalendarData(List<CalendarDataBean> dataList) {

        // movingBack was set by the loader that made the request, so a step back raises the offset
        // and a step forward lowers it.
        if (movingBack) {
            monthOffset++;
        } else {
            monthOffset--;
        }

        // Clamping keeps the offset between 0 and 5: at 5, another step back leaves it at 5.
        if (monthOffset >= 5) {
            monthOffset = 5;
        } else if (monthOffset <= 0) {
            monthOffset = 0;
        }

        calendarDataList = dataList;

            int abCount = 0, noCount = 0;

            // A record with status 0 counts as normal and any other status as abnormal, so
            // statuses 0, 1 and 2 give one normal and two abnormal.
            if (calendarDataList != null && calendarDataList.size() > 0) {
                for (int i = 0; i < calendarDataList.size(); i++) {

                    if (calendarDataList.get(i).getStatus() != 0) {
                        abCount++;
                    } else {
                        noCount++;
                    }




                }
            }


     bottomView.updateCounts(noCount, abCount);
     bottomView.refresh();

        //日历：
        calendarDays.clear();
        if (calendarDataList != null && calendarDataList.size() > 0) {

                // Slot i holds the first record whose formatDay(attTime) equals the plain decimal
                // text of i, such as "7", or an empty CalendarDataBean when none matches. Days
                // that a month lacks still get a slot.
                for (int i = 1; i <= 31; i++) {
                int day = i;
                    int recordIndex = -1;
                String dayString = day + "";
                    for (int j = 0; j < calendarDataList.size(); j++) {
                        LogUtils.debug("dataBean::"+ CalendarStrings.formatDay(calendarDataList.get(j).getAttTime())+"--day: "+dayString
                        );
                    if (CalendarStrings.formatDay(calendarDataList.get(j).getAttTime()).equals(dayString)) {
                        recordIndex = j;
                        break;
                    }
                }

                if (recordIndex >= 0) {
                    calendarDays.add(calendarDataList.get(recordIndex));
                } else {
                    calendarDays.add(new CalendarDataBean());
                }
            }
        }

            ncalendar.setSelectDate(false);
        ncalendar.setData(calendarDays);



                //日历：结束

                abnormalRecords = new ArrayList<>();
                // normalCount counts only status 1. Those records are also in abnormalRecords, so
                // statuses 0, 1 and 2 give two abnormal records and a normalCount of 1.
                normalCount = 0;

                for (CalendarDataBean dataBean : calendarDataList) {
                    if (dataBean.getStatus() != 0) {
                        abnormalRecords.add(dataBean);
                    }

                    if (dataBean.getStatus() == 1) {
                        normalCount++;
                    }
                }

    }






    @Override
    public void getPlayCardDate(int errorCode, String msg, String adress) {
        // Handles a punch result: vibrates, shows a timed dialog and sets the returned address
        // text as the last punch, unless the activity is finishing.
        if (!getActivity().isFinishing()) {
            // 打卡后震动
           vibrate2(getActivity());

            // Code 0 shows the address text with dialog code 100, code 5 shows msg with 102, and
            // any other code shows msg with 101. Each branch updates the last punch with the
            // address text.
            if (errorCode == 0) {
               bottomView.setLastPunch(adress);
                bottomView.refresh();
                showTimedDialog(adress, 100);
            } else if (errorCode == 5) {
                showTimedDialog(msg, 102);

                bottomView.setLastPunch(adress);
                bottomView.refresh();
            } else {
                showTimedDialog(msg, 101);
                bottomView.setLastPunch(adress);
                bottomView.refresh();
            }

        }
    }

    @Override
    public void showDaKiDialog() {
        // Created once and reused for later punches.
        if (punchProgressDialog != null) {
            punchProgressDialog.show();
        }else {
            punchProgressDialog = new PunchProgressDialog(getActivity(), "打卡中");
            punchProgressDialog.show();
        }

    }

    @Override
    public void dissDaKiDialog() {
        if (punchProgressDialog != null) {
            punchProgressDialog.dismiss();
        }
    }

    @Override
    public void getPersonAttSuccess(PersonalAttBean personalAttBean) {

        // A null reply becomes a placeholder bean carrying fixed content text, so the dialogs
        // below still have something to show.
        if (personalAttBean == null) {
            personalAttBean = new PersonalAttBean();
            personalAttBean.setContent("没有班次");
          }

        // Picks between two dialogs: a shift without a first time stage shows the plain
        // ShiftInfoDialog with its content; otherwise a new PunchCardDialog shows the schedule
        // name and the three time stages.
        if (TextUtils.isEmpty(personalAttBean.getAttTimeStage1())) {
            if (shiftInfoDialog != null) {
                shiftInfoDialog.show(getActivity());
                shiftInfoDialog.setContent(personalAttBean.getContent());
            }else {
                shiftInfoDialog = new ShiftInfoDialog();
                shiftInfoDialog.show(getActivity());
                shiftInfoDialog.setContent(personalAttBean.getContent());
            }


        } else {

            punchCardDialog = PunchCardDialog.newInstance();
            punchCardDialog.show(getActivity(), personalAttBean.getScheduleName(),personalAttBean.getAttTimeStage1(),personalAttBean.getAttTimeStage2(),personalAttBean.getAttTimeStage3());
            punchCardDialog.setDescription(personalAttBean.getAttDescription());
            Window window = punchCardDialog.getWindow();


            // hasMissedPunch was set by the calendar tap that led to this request; when it is
            // true, the missed-punch section of the dialog is shown.
            if (hasMissedPunch) {
                ((LinearLayout) window.findViewById(R.id.layout_weidaka)).setVisibility(View.VISIBLE);
            }
            // The radio buttons are looked up in the window of the dialog just shown and routed to
            // onClick, which navigates using selectedDate.
            commonPunchRadio = (RadioButton) window.findViewById(R.id.btn_out_common_wdk);
            specialLeaveRadio = (RadioButton) window.findViewById(R.id.btn_out_special_qj);
            tripRadio = (RadioButton) window.findViewById(R.id.btn_out_cc);

            commonPunchRadio.setOnClickListener(this);
            specialLeaveRadio.setOnClickListener(this);
            tripRadio.setOnClickListener(this);

        }
    }

    @Override
    public void getLastRecord(QueryAttendancePlayBean.ItemsBean bean) {
        // A null reply leaves the bottom view's last punch unchanged.
        if (bean != null) {
            bottomView.setLastPunch(bean.getDakaTime());
            bottomView.refresh();
        }
    }



    /**应用Space配置信息*/
    private void applySpaceConfig(SpaceListBean spaceListBean){

        // Stores the space's feature flags in preferences and, when WebSocket is enabled, ties the
        // connection to the screen state.
        if (spaceListBean == null) {
            return;
        }

        mSharedPreferencesUtils.put("IsLinkWebSocket", spaceListBean.isIsLinkWebSocket());
        mSharedPreferencesUtils.put("IsCanLottery", spaceListBean.isIsCanLottery());
        mSharedPreferencesUtils.put("IsSendGift", spaceListBean.isIsSendGift());
        // A null or empty group id is stored as an empty string.
        String groupId = spaceListBean.getGroupId();
        if (TextUtils.isEmpty(groupId)) {
            mSharedPreferencesUtils.put("GroupId", "");
        } else {
            mSharedPreferencesUtils.put("GroupId", groupId);
        }

        // 配置了WebSocket时，监听屏幕状态以建立和断开WebSocket连接
        if (spaceListBean.isIsLinkWebSocket()) {
            AppConfig.barrageWebSite = spaceListBean.getBarrageWebSite();


            // The WebSocket is connected when the screen turns on and dropped when it turns off;
            // its address comes from barrageWebSite saved above.
            screenReceiver = new ScreenBroadcastReceiverUtil(getActivity());
            screenReceiver.startObserver(new ScreenBroadcastReceiverUtil.ScreenStateListener() {
                @Override
                public void onHomePressed() {


                }

                @Override
                public void onScreenOn() {
                    // 建立链接
                    connectWebSocket();

                    // The preference defaults differ ("0" and "1"), so when both values are
                    // missing the two named activities are closed too.
                    if (!((String) mSharedPreferencesUtils.get("GradeCode", "0")).equals((String) mSharedPreferencesUtils.get("login_id",
                            "1"))) {

                        ActivityUtils.killActivity("WinningActivity");
                        ActivityUtils.killActivity("ResultActivity");
                    }
                }

                @Override
                public void onScreenOff() {

                    // 锁屏网络断开
                    if (websocketSubscription != null) {
                        // Nulling the subscription lets connectWebSocket, which connects only when
                        // it is null, reconnect at the next screen-on.
                        websocketSubscription.unsubscribe();
                        websocketSubscription = null;
                    }
                }

                @Override
                public void onUserPresent() {
                }
            });

        }

    }

    /**
     * Runs clock ticks on the thread whose looper it was created with, and holds the fragment
     * weakly so queued messages do not keep it alive.
     */
    private static class ClockHandler extends Handler {

        private WeakReference<AttendanceContentFragment> fragmentRef;

        ClockHandler(AttendanceContentFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            AttendanceContentFragment fragment = fragmentRef.get();

            // Once the fragment has been collected, any queued tick is ignored.
            if (fragment == null) {
                return;
            } else {
                switch (msg.what) {
                    // Message 1988 is one second of clock: it advances serverCalendar and
                    // currentTime, while the visible time is formatted from the device clock.
                    case 1988:
                        if (fragment != null) {
                            // 获得中国所在的时区
                            TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
                            // setDefault changes the default time zone for the whole process, and
                            // it does so on every tick.
                            TimeZone.setDefault(timeZone);
                            fragment.serverCalendar.add(Calendar.SECOND, 1);
                            fragment.currentTime = fragment.timeFormat.format(fragment.serverCalendar.getTime());
                            if (fragment.mUserTime != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                fragment.mUserTime.setText(fragment.timeFormat.format(currentTimeMillis));
                            }
                        }
                        break;
                    // Message 1989, sent after a timer error, asks for server time again with
                    // isfrom false, so the reply reloads the current month.
                    case 1989:
                        fragment.presenter.getServiceTime(false);


                        break;
                }
            }

        }
    }



    private long pauseTime = 0;

      // 日历翻页的月份偏移，限制在0到5之间
      private int monthOffset = 0;

      /**
       * Non-null while a WebSocket stream is subscribed; connectWebSocket opens a new one only
       * when this is null.
       */
      private Subscription websocketSubscription;

    /**
     * Carries lifecycle events (onCreate, onDestory) so that streams can stop at a given event; as
     * a BehaviorSubject it replays the latest event to new subscribers.
     */
    private BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Builds a transformer that ends a stream at the first event equal to event, or at destroy
     * when event is null.
     */
    public <T> LifecycleTransformer<T> lifecycleTransformer(ActivityEvent event){
        return new LifecycleTransformer<T>(event);
    }

    /**
     * Holds only the latest timed dialog's auto-dismiss timer; an earlier one is overwritten and
     * can no longer be cancelled from onPause.
     */
    Subscription timeoutSubscription;

    /**
     * Shows a fresh TimedDialog for msg and dismisses it after 5 seconds, unless onPause cancels
     * the timer first.
     */
    private void showTimedDialog(String msg, int errorCode){

        TimedDialog timedDialog = new TimedDialog();
        timedDialog.show(getActivity(), msg, errorCode);

        // 5秒后关闭对话框
        timeoutSubscription = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        onTimeout(aLong);
                    }

                    private void onTimeout(Long aLong) {
                        if(timedDialog != null) {
                            timedDialog.dismiss();
                            if(timeoutSubscription != null) {
                                timeoutSubscription.unsubscribe();
                                timeoutSubscription = null;
                            }
                        }

                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // isStopped makes onEvent ignore calendar events between onStop and onResume.
        isStopped = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStopped = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataThreadMainUserBean(UserBean userBean) {
        AttendanceHelper.dealWithUserBean(userBean,getActivity());
    }

    /**
     * A "changeSpace" event always drops the current WebSocket stream, and it reconnects only when
     * the stored IsLinkWebSocket flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSpace(String event) {
        if (!TextUtils.isEmpty(event) && "changeSpace".equals(event)) {
            if ((boolean) mSharedPreferencesUtils.get("IsLinkWebSocket", false)) {
                if (websocketSubscription!=null) {
                    websocketSubscription.unsubscribe();
                    websocketSubscription = null;
                }
                connectWebSocket();
            }else {
                if (websocketSubscription!=null) {
                    websocketSubscription.unsubscribe();
                    websocketSubscription = null;
                }
            }
        }
    }

    /**
     * Opens at most one stream at a time, and that stream ends on its own at destroy through
     * getDestroyObservable.
     */
    private void connectWebSocket(){
        if (websocketSubscription == null) {
            String url = AppConfig.barrageWebSite;
            websocketSubscription = RxWebSocketUtil.getInstance().getWebSocketInfo(url)
                    .takeUntil(getDestroyObservable())
                    .subscribe(new Action1<WebSocketInfo>() {

                        @Override
                        public void call(WebSocketInfo webSocketInfo) {
                            handleWebSocketInfo(webSocketInfo);
                        }

                        private void handleWebSocketInfo(WebSocketInfo webSocketInfo) {

                        }


                    });
        }
    }

    /**
     * Emits once, at the first onDestory, and then completes. Because the subject is a
     * BehaviorSubject, a subscriber that arrives after destroy gets the event at once.
     */
    public Observable<ActivityEvent> getDestroyObservable(){

        return lifecycleSubject.takeFirst(new Func1<ActivityEvent, Boolean>() {
            @Override
            public Boolean call(ActivityEvent event) {
                return isDestroyEvent(event);
            }

            private Boolean isDestroyEvent(ActivityEvent event) {
                return event == ActivityEvent.onDestory;
            }
        });
    }

    private void vibrate2(Context context) {
        // Vibrates for 1000 milliseconds; the callers pass the host activity.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1000);
    }

    /**
     * Set by a calendar tap on an abnormal day whose status is 1, and read when the following
     * punch-card dialog is built.
     */
    private boolean hasMissedPunch = false;
    /**
     * The direction chosen by a swipe that had to ask for server time first: true loads the
     * previous month, false the next.
     */
    private boolean loadPreviousMonth = true;

    @Override
    public void onClick(View view) {
        // Each punch-card option dismisses that dialog and, when a day has been selected,
        // navigates with a date built from currentCalendar's year and month plus selectedDate. The
        // remaining ids route to their deep links.
        switch (view.getId()) {
            // 普通打卡
            case R.id.btn_out_common_wdk:
                punchCardDialog.dismiss();
                if (!TextUtils.isEmpty(selectedDate)) {
                    String year = currentCalendar.get(Calendar.YEAR) + "";
                    int i = currentCalendar.get(Calendar.MONTH) + 1;
                    String date = "";
                    // Only the month is padded: month 3 with selectedDate "15" gives Y-03-15, and
                    // month 11 gives Y-11-15; the day is used exactly as stored.
                    if (i < 10){
                        date = year + "-0" + i+ "-" + selectedDate;
                    }else {
                        date = year + "-" + i + "-" + selectedDate;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("from","AttendanceFragment");
                    bundle.putString("data",date);
                    transitionDelegate.onTransition(0,"mutone://dl/punch_card",bundle);
                }
                break;
            // 请假申请
            case R.id.btn_out_special_qj:
                punchCardDialog.dismiss();

                if (!TextUtils.isEmpty(selectedDate)) {
                    String year = currentCalendar.get(Calendar.YEAR) + "";
                    int i = currentCalendar.get(Calendar.MONTH) + 1;
                    String date = "";
                    if (i < 10){
                        date = year + "-0" + i+ "-" + selectedDate;
                    }else {
                        date = year + "-" + i + "-" + selectedDate;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("from","AttendanceFragment");
                    bundle.putString("data",date);
                    transitionDelegate.onTransition(0,"mutone://dl/appleave",bundle);
                }

                break;
            // 出差申请
            case R.id.btn_out_cc:
                punchCardDialog.dismiss();

                if (!TextUtils.isEmpty(selectedDate)) {
                    String year = currentCalendar.get(Calendar.YEAR) + "";
                    int i = currentCalendar.get(Calendar.MONTH) + 1;
                    String date = "";
                    if (i < 10){
                        date = year + "-0" + i+ "-" + selectedDate;
                    }else {
                        date = year + "-" + i + "-" + selectedDate;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("from","AttendanceFragment");
                    bundle.putString("data",date);
                    transitionDelegate.onTransition(0,"mutone://dl/apptrip",bundle);
                }

                break;
            case R.id.view_refresh:
                transitionDelegate.onTransition(0,"mutone://dl/query_attendance",null);
                break;
            case R.id.dialog_layout:
                if (abnormalRecords != null && abnormalRecords.size() > 0) {
                    showAbnormalList();
                }
                break;
            case R.id.addressCard:
                transitionDelegate.onTransition(0,"mutone://dl/attendancemap",null);
                break;
            case R.id.takephotos:
                transitionDelegate.onTransition(0,"mutone://dl/picture_upload",null);
                break;
        }
    }

    private void showAbnormalList(){
        // Shows the abnormal list dialog unless it is already showing. The content view is set
        // after show, and the list gets an adapter only when the helper returns rows.
        if (abnormalListDialog == null) {
            abnormalListDialog = new AlertDialog.Builder(getActivity(), R.style.AttendanceDialog).create();

        }

        abnormalListDialog.setCancelable(true);
        abnormalListDialog.setCanceledOnTouchOutside(true);

        if (!abnormalListDialog.isShowing()) {
            abnormalListDialog.show();
            Window window = abnormalListDialog.getWindow();
            window.setContentView(R.layout.dialog_out_cal_all);
            window.setGravity(Gravity.CENTER);

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ListView listView = (ListView)window.findViewById(R.id.dialog_all_listView);

            List<AbnormalBean> beanData = AttendanceHelper.getAbnormalBeanData(abnormalRecords);
            if (beanData != null && beanData.size() > 0 ){
                listView.setAdapter(new AbnormalAdapter(beanData,getActivity()));
            }
        }
    }

    /**
     * Count of status-1 records from the latest month reply, set in getCalendarData.
     */
    private int normalCount;

    /**
     * Routes the bottom panel's buttons: abnormal and badge open dialogs here, punch goes through
     * punch, and the rest navigate.
     */
    AttendanceBottomView.ActionListener bottomActionListener = new
            AttendanceBottomView.ActionListener() {
        @Override
        public void onAbnormalClick() {
            if (abnormalRecords!= null && abnormalRecords.size() > 0 ) {
                showAbnormalList();
            }
        }

        @Override
        public void onBadgeClick() {
            // The badge dialog is created once. Its token refresh asks the presenter for a QR
            // code, which comes back in getBadgeSuccess.
            if (badgeDialog == null) {
                badgeDialog = BadgeDialogFragment.newInstance();
                badgeDialog.setOnTokenRefreshListener(new BadgeDialogFragment.OnTokenRefreshListener() {
                   @Override
                    public void onTokenRefresh(String macAddress) {

                        presenter.getBadgeQRcode(macAddress);
                    }
                });
            }

            // The isAdded check stops a second tap from adding the same fragment twice.
            if (!badgeDialog.isAdded()) {
                badgeDialog.show(mChildFragmentManager, "BadgeDialogFragment");
            }

        }

        @Override
        public void onPunchClick() {
            punch();
        }

        @Override
        public void onMapClick() {
            transitionDelegate.onTransition(0,"mutone://dl/attendancemap",null);
        }

        @Override
        public void onPictureClick() {
            transitionDelegate.onTransition(0,"mutone://dl/picture_upload",null);
        }

        @Override
        public void onEmptyClick() {

        }

        @Override
        public void onQueryClick() {
            startActivity(new Intent(getActivity(),QueryAttendanceActivity.class));
        }
    };



    @Override
    public void getBadgeSuccess(BadgeBean badgeBean) {
        // A reply that arrives before the badge dialog exists is ignored.
        if (badgeDialog != null) {
            badgeDialog.showQrCode(badgeBean.getElectronicCard());
        }
    }

    /**
     * A raw Observable.Transformer: call casts its argument to Observable<T> and returns the
     * stream cut off at the chosen lifecycle event.
     */
    public class LifecycleTransformer<T> implements Observable.Transformer {

        private ActivityEvent event;

        public LifecycleTransformer() {

        }

        public LifecycleTransformer(ActivityEvent event) {
            this.event = event;
        }

        @Override
        public Object call(Object o) {
            return takeUntilLifecycle((Observable<T>)o);
        }


        public Observable<T> takeUntilLifecycle(Observable<T> observable) {

            // Without an event the stream ends at destroy. Otherwise it ends at the first matching
            // event, which the BehaviorSubject delivers at once if it is already the latest.
            if(null == this.event) {
                return observable.takeUntil(getDestroyObservable());
            }

            return observable.takeUntil(lifecycleSubject.takeFirst(new Func1<ActivityEvent, Boolean>() {
                @Override
                public Boolean call(ActivityEvent event) {
                    return isMatchingEvent(event);
                }

                private Boolean isMatchingEvent(ActivityEvent event) {
                    return event == LifecycleTransformer.this.event;
                }
            }));

        }
    }

    /**休眠状态标志位*/
    private boolean isStopped = false;

    private void onLeftClickListener() {
        // A swipe left loads the previous month. While selectedMonth is still -1 no server time
        // has been handled yet, so it asks for server time and getServiceTime continues with the
        // month load.
        if (!NetworkUtils.isConnected(getActivity())) {

            showSnackbarTip(getString(R.string.order_delivery_network));
        } else if (-1 == selectedMonth) {
            loadPreviousMonth = true;
            requestServiceTime(true);
        } else {
            loadPreviousMonthFromCalendar();
        }
    }

    private void onRightClickListener() {
        // Mirror of onLeftClickListener for the next month, with loadPreviousMonth set to false
        // before the server time request.
        if (!NetworkUtils.isConnected(getActivity())) {
            showSnackbarTip(getString(R.string.order_delivery_network));
        } else if (-1 == selectedMonth){
            loadPreviousMonth = false;
            requestServiceTime(true);
            return;
        }else {
            loadNextMonthFromCalendar();
        }
    }

    private void loadPreviousMonthFromCalendar(){
        // Same month-back load as loadPreviousMonthData, but without a network check of its own.
        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH) + 1;
        String time_start = null;
        if (month > 12) {
            year = year + 1;
            month = month - 12;
            time_start = year + "-" + month + "-" + "01";
        } else {
            time_start = year + "-" + month + "-" + "01";
        }
        currentCalendar.add(Calendar.MONTH, -1);
        movingBack = true;

        year = currentCalendar.get(Calendar.YEAR);

        month = currentCalendar.get(Calendar.MONTH) + 1;
        String time_end = null;
        if (month > 12) {
            year = year + 1;
            month = month - 12;
            time_end = year + "-" + month + "-" + "01";
        } else {
            time_end = year + "-" + month + "-" + "01";
        }
        presenter.getCalendarData(time_end, time_start);
        LogUtils.debug("startTime_"+time_end+"___endTime_"+time_start);
    }
    private void loadNextMonthFromCalendar (){
        // Same month-forward load as loadNextMonthData without a network check of its own:
        // arriving at month 12 of year Y requests Y-12-01 to (Y+1)-1-01.
        currentCalendar.add(Calendar.MONTH, +1);
        movingBack = false;

        final int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH) + 1;
        String startTime1 = null;
        if (month > 12) {
            int year1 = year + 1;
            month = month - 12;
            startTime1 = year1 + "-" + month + "-" + "01";
        } else {
            startTime1 = year + "-" + month + "-" + "01";
        }

        String endTime1 = null;
        int month1 = currentCalendar.get(Calendar.MONTH) + 2;
        if (month1 > 12) {
            int year2 = year + 1;
            month1 = month1 - 12;
            endTime1 = year2 + "-" + month1 + "-" + "01";
        } else {
            endTime1 = year + "-" + month1 + "-" + "01";
        }
        presenter.getCalendarData(startTime1, endTime1);
        LogUtils.debug("startTimeRight_"+startTime1+"__endTimeRight_"+endTime1);
    }

    /**
     * With an Object parameter, this subscriber is offered every event posted on the default bus
     * (under EventBus's default event inheritance), but it acts only on calendar taps, swipes and
     * long presses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object periodCalendarBean) {

        if (isStopped) return;

        CalendarClickBean cal;String remarkStr = "";

        if (periodCalendarBean instanceof CalendarClickBean) {

            cal = (CalendarClickBean)periodCalendarBean;

            // The flag is cleared before each tap, so a value from an earlier day cannot carry
            // into the next punch-card dialog.
            hasMissedPunch = false;
            // The remark is the first abnormal remark of the first record for the tapped day that
            // has any abnormals.
            if (calendarDataList != null && calendarDataList.size() > 0) {
                for (int i = 0; i < calendarDataList.size(); i++) {

                    if (String.valueOf(cal.getDate().getDayOfMonth()).equals(CalendarStrings.formatDay(calendarDataList.get(i).getAttTime()))) {
                        List<CalendarDataBean.AbnormalsBean> abnormals = calendarDataList.get(i).getAbnormals();
                        if (abnormals!= null && abnormals.size() > 0) {
                            remarkStr = abnormals.get(0).getRemark();
                            break;
                        }
                    }
                }
            }


            // Only a non-empty remark other than "正常" marks the day as abnormal. In that case the
            // status of the first record for the day decides hasMissedPunch, and selectedDate is
            // taken from the helper.
            if (!TextUtils.isEmpty(remarkStr) && !"正常".equals(remarkStr)) {

                int status = 0;
                if (calendarDataList != null && calendarDataList.size() > 0) {
                    for (int i = 0; i < calendarDataList.size(); i++) {

                        if (String.valueOf(cal.getDate().getDayOfMonth()).equals(CalendarStrings.formatDay(calendarDataList.get(i).getAttTime()))) {
                            status = calendarDataList.get(i).getStatus();
                            break;
                        }
                    }
                }

                if (status == 1) {
                    hasMissedPunch = true;
                }

                selectedDate = AttendanceHelper.onClickDay(cal.getDate(), calendarDataList);

            }
            // The shift request is sent for every tap, abnormal or not, and its reply opens the
            // dialog that reads hasMissedPunch.
            loadPersonalAttendance(AttendanceHelper.getDayTime(cal.getDate()));

        }else if (periodCalendarBean instanceof CalendarScrollBean) {
            CalendarScrollBean scrollBean = (CalendarScrollBean)periodCalendarBean;
            // Left and right scrolls go through the swipe handlers, which check the network and
            // the server time state.
            if (scrollBean.isLeft()) {
                onLeftClickListener();
            }else {
                onRightClickListener();
            }
        }else if (periodCalendarBean instanceof CalendarLongPressEvent) {
            CalendarLongPressEvent bean = (CalendarLongPressEvent)periodCalendarBean;
            // A long press shows the punch result only for an abnormal day. Unlike a tap, the
            // search stops at the first record for the day even when that record has no abnormals.
            if (calendarDataList != null && calendarDataList.size() > 0) {

                for (int i = 0; i < calendarDataList.size(); i++) {

                    if (String.valueOf(bean.getDate().getDayOfMonth()).equals(CalendarStrings.formatDay(calendarDataList.get(i).getAttTime()))) {
                        List<CalendarDataBean.AbnormalsBean> abnormals = calendarDataList.get(i).getAbnormals();
                        if (abnormals!= null && abnormals.size() > 0) {
                            remarkStr = abnormals.get(0).getRemark();
                        }
                        break;
                    }
                }
                if (TextUtils.isEmpty(remarkStr) || "正常".equals(remarkStr)) {
                    return;
                }

                String punchTime = null;

                if (calendarDataList != null && calendarDataList.size() > 0) {

                    for (int i = 0; i < calendarDataList.size(); i++) {

                        if (String.valueOf(bean.getDate().getDayOfMonth()).equals(CalendarStrings.formatDay(calendarDataList.get(i).getAttTime()))) {
                            punchTime = calendarDataList.get(i).getAttTime();
                            break;
                        }
                    }
                }


                String date = null;
                // attTime is cut at fixed positions: a value shaped like yyyy-MM-dd HH:mm gives
                // MM-dd, and a value of 10 characters or fewer leaves date null.
                if (!TextUtils.isEmpty(punchTime) && punchTime.length() > 10) {
                    date = punchTime.substring(5,7) + "-" + punchTime.substring(8,10);
                }
                showPunchResult(date, remarkStr);

            }
        }




    }

}
