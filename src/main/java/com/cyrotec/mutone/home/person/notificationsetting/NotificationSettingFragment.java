/*
 * Shows and edits per-category notification settings, backed by a presenter that loads and saves
 * them. onLogicPresenter wires the switches and three bottom-sheet pickers, then asks the
 * presenter for the current settings. The presenter answers through showSettings, which fills the
 * views and reveals only the rows whose message type appears in the response. User changes call
 * updateNotificationSetting with a type code from 1 to 9 and an on/off state, and suppressListener
 * keeps setChecked calls made while loading from being echoed back. onResume separately checks
 * whether the system lets the app post notifications.
 */
package com.cyrotec.mutone.home.person.notificationsetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingBean;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingContract;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

import java.util.ArrayList;

/**
 * 消息通知设置
 */
public class NotificationSettingFragment extends BaseHttpFragment implements CompoundButton.OnCheckedChangeListener
        , NotificationSettingContract.NotificationSettingContractView {
    public final static String TAG=NotificationSettingFragment.class.getSimpleName();

    /**
     * These view fields are assigned by NotificationSettingFragment$$ViewBinder during bind and
     * nulled by its unbinder. They are package-visible because the binder writes them directly,
     * and they hold views only between those two calls.
     */
    @BindView(R.id.the_switch)
    TextView the_switch;

    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.open_notification)
    TextView open_notification;

    /**
     * Holds the per-type rows; refreshNotificationState shows it only while the system allows
     * notifications for the app.
     */
    @BindView(R.id.notification_layout)
    LinearLayout notification_layout;

    /**
     * Every CheckSwitchButton below reports to onCheckedChanged, which maps its id to a fixed
     * message type code between 3 and 9.
     */
    @BindView(R.id.order_switch)
    CheckSwitchButton order_switch;

    @BindView(R.id.attendance_switch)
    CheckSwitchButton attendance_switch;

    @BindView(R.id.approval_switch)
    CheckSwitchButton approval_switch;

    @BindView(R.id.approvaltome_switch)
    CheckSwitchButton approvaltome_switch;

    @BindView(R.id.trip_switch)
    CheckSwitchButton trip_switch;

    @BindView(R.id.oa_switch)
    CheckSwitchButton oa_switch;

    @BindView(R.id.notice_switch)
    CheckSwitchButton notice_switch;

    /**
     * Tapping one of these three texts opens the matching picker dialog. The text also shows the
     * chosen or loaded value.
     */
    @BindView(R.id.advance_time)
    TextView advance_time;

    @BindView(R.id.order_time)
    TextView order_time;

    @BindView(R.id.sleep_time)
    TextView sleep_time;

    /**
     * 弹出框
     */
    private BottomSheetDialog advanceTimeDialog,sleepTimeDialog,orderTimeDialog;

    /**
     * 提前XX分钟、小时、分钟的选择器
     */
    private NumberPickerView advancePicker,hourPicker,minutePicker;

    /**
     * 提前XX分钟、勿扰时段、提醒时间
     */
    private String advanceTime,sleepTime,orderTime;
    /**
     * 提前XX分钟的角标
     */
    private int advanceIndex,sleepIndex;

    /**
     * 各项是否开启
     */
    private boolean advanceOn,sleepOn,orderOn,attendanceOn,approvalOn,approvalToMeOn,tripOn,oaOn,noticeOn;

    /**
     * These flags record the enabled state as last loaded by showSettings; they are written only
     * there, not when the user changes a switch or picker.
     */
    private boolean advanceEnabled,sleepEnabled,orderEnabled,attendanceEnabled,approvalEnabled,approvalToMeEnabled,tripEnabled;


    /**
     * 是否跳过下一次开关回调
     */
    private boolean suppressListener = false;

    /**
     * Each row layout and its divider keep the visibility set in the layout file until
     * showSettings receives a setting of that row's type and makes both visible.
     */
    @BindView(R.id.goto_work_layout)
    LinearLayout goto_work_layout;

    @BindView(R.id.goto_work_line)
    View goto_work_line;

    @BindView(R.id.sleep_time_layout)
    LinearLayout sleep_time_layout;

    @BindView(R.id.sleep_time_line)
    View sleep_time_line;

    @BindView(R.id.order_time_layout)
    LinearLayout order_time_layout;

    @BindView(R.id.order_time_line)
    View order_time_line;

    @BindView(R.id.attendance_switch_layout)
    LinearLayout attendance_switch_layout;

    @BindView(R.id.attendance_switch_line)
    View attendance_switch_line;

    @BindView(R.id.approval_switch_layout)
    LinearLayout approval_switch_layout;

    @BindView(R.id.approval_switch_line)
    View approval_switch_line;

    @BindView(R.id.approvaltome_switch_layout)
    LinearLayout approvaltome_switch_layout;

    @BindView(R.id.approvaltome_switch_line)
    View approvaltome_switch_line;

    @BindView(R.id.trip_switch_layout)
    LinearLayout trip_switch_layout;

    @BindView(R.id.trip_switch_line)
    View trip_switch_line;

    @BindView(R.id.oa_switch_layout)
    LinearLayout oa_switch_layout;

    @BindView(R.id.oa_switch_line)
    View oa_switch_line;

    /**
     * The notice row has no divider field; for type 9, showSettings makes only this layout
     * visible.
     */
    @BindView(R.id.notice_switch_layout)
    LinearLayout notice_switch_layout;

    private TwoButtonTipDialog tipDialog;

    // 应用设置 Intent action
    public static final String ACTION_APP_DETAILS_SETTINGS = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * Assigned through setPresenter and bindPresenter and released in onDetachView.
     * onLogicPresenter and every dialog and switch handler call it without a null check, so it
     * must be bound before those run.
     */
    private NotificationSettingContract.NotificationSettingPresenter presenter;

    public static NotificationSettingFragment newInstance() {
        return new NotificationSettingFragment();
    }

    /**
     * The contract passes Object, so the cast happens here; a presenter of any other type throws
     * ClassCastException before bindPresenter runs.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((NotificationSettingContract.NotificationSettingPresenter) presenter);
    }

    /**
     * Unbinds the presenter and drops the reference; the null check makes a second call do
     * nothing.
     */
    @Override
    public void onDetachView() {
        if(presenter!=null){
            presenter.unBindPresent();
            presenter=null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.notification_setting_layout;
    }

    /**
     * The dialogs are built before the click listeners that show them are set. The settings
     * request is the last step, so when showSettings runs it finds advancePicker already created.
     */
    @Override
    public void onLogicPresenter() {
        open_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings();
            }
        });

        initAdvanceTimeDialog();
        initSleepTimeDialog();
        initOrderTimeDialog();

        order_switch.setOnCheckedChangeListener(this);
        attendance_switch.setOnCheckedChangeListener(this);
        approval_switch.setOnCheckedChangeListener(this);
        approvaltome_switch.setOnCheckedChangeListener(this);
        trip_switch.setOnCheckedChangeListener(this);
        oa_switch.setOnCheckedChangeListener(this);
        notice_switch.setOnCheckedChangeListener(this);

        advance_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceTimeDialog.show();
            }
        });

        sleep_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sleepTimeDialog.show();
            }
        });

        order_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTimeDialog.show();
            }
        });
        presenter.getNotificationSettings();
    }

    /**
     * 初始化提前XX分钟的dialog
     */
    private void initAdvanceTimeDialog() {
        // Builds 31 options. Index 0 is the off label and index i is i followed by the minute
        // suffix, so the picker value equals the minute count; for example, value 15 shows 15
        // minutes.
        View view = View.inflate(getActivity(), R.layout.dialog_select_work_time, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView query = (TextView) view.findViewById(R.id.query);
        advancePicker = (NumberPickerView) view.findViewById(R.id.number_picker);
        String[] options = new String[31];
        for (int i = 0; i < options.length; i++) {
            if (i == 0) {
                options[i] = "关闭";
            } else {
                options[i] = i + "分钟";
            }
        }

        advancePicker.setDisplayedValues(options);
        advancePicker.setMaxValue(options.length - 1);
        advancePicker.setMinValue(0);
        // Starts on the off option; showSettings later moves the picker to the loaded minute
        // count.
        advancePicker.setValue(0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceTimeDialog.dismiss();
            }
        });

        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Value 0 shows the off label unchanged and sets advanceOn false. Any other value
               // shows the label with a prefix in front and sets advanceOn true; for example,
               // value 10 shows the prefix followed by the label for 10.
               if(advancePicker.getValue()==0){
                   advanceOn=false;
                   advanceTime=advancePicker.getContentByCurrValue();
                   advance_time.setText(advanceTime);
               }else{
                   advanceTime=advancePicker.getContentByCurrValue();
                   advance_time.setText("提前"+advanceTime);
                   advanceOn=true;
               }
                advanceIndex=advancePicker.getValue();

                // Type code 1 is this setting; the call carries the on/off state in advanceOn.
                presenter.updateNotificationSetting(1,advanceOn);
                advanceTimeDialog.dismiss();
            }
        });

        // The dialog is created after the listeners that reference it. This works because they
        // read advanceTimeDialog only when clicked, and by then the field is set.
        advanceTimeDialog = new BottomSheetDialog(getActivity());
        advanceTimeDialog.setContentView(view);
    }

    /**
     *初始化显示勿扰时段的dialog
     */
    private void initSleepTimeDialog() {
        // Reuses the single-picker layout with two options, on at index 0 and off at index 1. The
        // confirm handler compares label text rather than the index, so a label renamed here must
        // also be changed there.
        View view = View.inflate(getActivity(), R.layout.dialog_select_work_time, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView query = (TextView) view.findViewById(R.id.query);
        final NumberPickerView sleepPicker = (NumberPickerView) view.findViewById(R.id.number_picker);
        String[] options = new String[2];
        for (int i = 0; i < options.length; i++) {
            if(i==0){
                options[i] = "开启";
            }else if (i == 1) {
                options[i] = "关闭";
            }
        }

        sleepPicker.setDisplayedValues(options);
        sleepPicker.setMaxValue(options.length - 1);
        sleepPicker.setMinValue(0);
        sleepPicker.setValue(0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sleepTimeDialog.dismiss();
            }
        });

        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the chosen label matches neither string, sleepOn keeps its previous value
                // while the label is still displayed.
                sleepTime=sleepPicker.getContentByCurrValue();
                if("开启".equals(sleepTime)){
                    sleepOn=true;
                }else if("关闭".equals(sleepTime)){
                    sleepOn=false;
                }

                sleep_time.setText(sleepTime);

                // Sent as type code 2 with the current sleepOn.
                presenter.updateNotificationSetting(2,sleepOn);

                sleepTimeDialog.dismiss();
            }
        });

        sleepTimeDialog = new BottomSheetDialog(getActivity());
        sleepTimeDialog.setContentView(view);
    }

    /**
     * 订单处理、行程提醒的
     */
    private void initOrderTimeDialog(){
        // Uses a separate layout with hour and minute pickers. Both lists are zero-padded to two
        // digits, so the joined text is always two digits, a colon, and two digits; for example,
        // hour 7 and minute 5 give 07:05.
        View view = View.inflate(getActivity(), R.layout.dialog_select_order_time, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView query = (TextView) view.findViewById(R.id.query);
        hourPicker = (NumberPickerView) view.findViewById(R.id.hour_picker);
        minutePicker = (NumberPickerView) view.findViewById(R.id.minute_picker);
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            if (i < 10) {
                hours[i] = "0"+i;
            } else {
                hours[i] = ""+i;
            }
        }

        hourPicker.setDisplayedValues(hours);
        hourPicker.setMaxValue(hours.length - 1);
        hourPicker.setMinValue(0);
        hourPicker.setValue(0);

        String[] minutes = new String[60];
        for (int i = 0; i < minutes.length; i++) {
            if (i < 10) {
                minutes[i] = "0"+i;
            } else {
                minutes[i] = ""+i;
            }
        }

        minutePicker.setDisplayedValues(minutes);
        minutePicker.setMaxValue(minutes.length - 1);
        minutePicker.setMinValue(0);
        minutePicker.setValue(0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTimeDialog.dismiss();
            }
        });

        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the two displayed labels with a colon, not the numeric picker values.
                orderTime=hourPicker.getContentByCurrValue()+":"+minutePicker.getContentByCurrValue();
                order_time.setText(orderTime);

                // Type code 3 is also what the order switch sends from onCheckedChanged; here it
                // carries the current orderOn state.
                presenter.updateNotificationSetting(3,orderOn);

                orderTimeDialog.dismiss();
            }
        });

        orderTimeDialog = new BottomSheetDialog(getActivity());
        orderTimeDialog.setContentView(view);
    }

    /**
     * 将用户导向系统设置页面
     */
    private void openAppSettings(){
        // Opens the system app-details screen for this app, identified by a package-scheme URI
        // built from the application's package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            startActivity(new Intent()
                    .setAction(ACTION_APP_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null))
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(new Intent()
                    .setAction(ACTION_APP_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null))
            );
        }
    }

    /**
     * 刷新是否收到通知
     */
    private void refreshNotificationState() {
        // Asks the system whether this app may post notifications at all, which is separate from
        // the per-type server settings. When that is off, the settings panel is hidden and the
        // button that calls openAppSettings is shown instead.
        boolean isNotificationEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (isNotificationEnabled) {
            the_switch.setText("已打开");
            info.setText("更改通知样式，请在手机的“设置”-“应用”-“通知”功能中，找到应用程序“秒通”进行修改。");
            open_notification.setVisibility(View.GONE);
            notification_layout.setVisibility(View.VISIBLE);
        } else {
            the_switch.setText("已关闭");
            info.setText("请在手机的“设置”-“应用”-“通知”功能中，找到应用程序“秒通”打开消息通知。");
            open_notification.setVisibility(View.VISIBLE);
            notification_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so the screen reflects a change the user made in system
        // settings after leaving through openAppSettings.
        refreshNotificationState();
    }

    @Override
    public void showLoading() {
        show("加载中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Sets the presenter to be used.
     *
     * @param presenter The presenter.
     */
    public void bindPresenter(@NonNull NotificationSettingContract.NotificationSettingPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switch ids map to fixed type codes: order_switch 3, attendance_switch 4, approval_switch
        // 5, approvaltome_switch 6, trip_switch 7, oa_switch 8, notice_switch 9. The matching on
        // flag is always updated. When suppressListener is set, this callback clears it and sends
        // nothing, so one set of the flag skips exactly one update.
        switch (buttonView.getId()){
            case R.id.order_switch:
                orderOn=isChecked;
                if (suppressListener) {
                    suppressListener = false;
                } else {
                    presenter.updateNotificationSetting(3,orderOn);
                }
                break;

            case R.id.attendance_switch:
                attendanceOn=isChecked;
                if (suppressListener) {
                    suppressListener = false;
                } else {
                    presenter.updateNotificationSetting(4,attendanceOn);
                }
                break;

            case R.id.approval_switch:
                approvalOn=isChecked;
                if (suppressListener) {
                    suppressListener = false;
                } else {
                    presenter.updateNotificationSetting(5,approvalOn);
                }
                break;

            case R.id.approvaltome_switch:
                approvalToMeOn=isChecked;
                if (suppressListener) {
                    suppressListener = false;
                } else {
                    presenter.updateNotificationSetting(6,approvalToMeOn);
                }
                break;

            case R.id.trip_switch:
                tripOn=isChecked;
                if (suppressListener) {
                    suppressListener = false;
                } else {
                    presenter.updateNotificationSetting(7,tripOn);
                }
                break;

            case R.id.oa_switch:
                oaOn=isChecked;
                if (suppressListener) {
                    suppressListener = false;
                } else {
                    presenter.updateNotificationSetting(8,oaOn);
                }
                break;

            case R.id.notice_switch:
                noticeOn=isChecked;
                if (suppressListener) {
                    suppressListener = false;
                } else {
                    presenter.updateNotificationSetting(9,noticeOn);
                }
                break;
        }
    }

    @Override
    public void showSettings(ArrayList<NotificationSettingBean> settings) {
        // A null or empty list changes nothing. Each entry is matched by getMessageType, codes
        // other than 1 to 9 are ignored, and a repeated code overwrites the row with the later
        // entry's values.
        if(settings!=null&&settings.size()>0){
            for (NotificationSettingBean setting:settings){

                if(setting.getMessageType()==1){
                    // For type 1 the minutes arrive as a string. An enabled setting with a
                    // non-empty value other than "0" shows the minutes and moves the picker there;
                    // for example, "15" sets picker value 15. Every other case shows the off label
                    // and resets the picker to 0.
                    advanceTime=setting.getAdvanceNoticeMinutes();

                    if(setting.isEnabled()) {
                        if (!TextUtils.isEmpty(advanceTime)&&!"0".equals(advanceTime)) {
                            advance_time.setText("提前" + advanceTime + "分钟");
                            advancePicker.setValue(Integer.parseInt(advanceTime));
                        } else {
                            advance_time.setText("关闭");
                            advancePicker.setValue(0);
                        }
                    }else{
                        advance_time.setText("关闭");
                        advancePicker.setValue(0);
                    }

                    advanceEnabled=setting.isEnabled();

                    goto_work_layout.setVisibility(View.VISIBLE);
                    goto_work_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==2){
                    // Stores getAdvanceNoticeMinutes into sleepTime; the displayed label depends
                    // only on isEnabled.
                    sleepTime=setting.getAdvanceNoticeMinutes();

                    if(setting.isEnabled()) {
                        sleep_time.setText("开启");
                    }else{
                        sleep_time.setText("关闭");
                    }

                    sleepEnabled=setting.isEnabled();

                    sleep_time_layout.setVisibility(View.VISIBLE);
                    sleep_time_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==3){
                    // Shows the notice time text as received, or the off label when
                    // TextUtils.isEmpty reports it null or empty.
                    orderTime=setting.getNoticeTime();

                    if(!TextUtils.isEmpty(orderTime)) {
                        order_time.setText(orderTime);
                    }else{
                        order_time.setText("关闭");
                    }

                    // Setting suppressListener before setChecked makes the next onCheckedChanged
                    // skip the server update, so a value loaded from the server is not sent
                    // straight back. The flag is cleared after setChecked in case the switch was
                    // already in the requested state and the listener did not fire.
                    suppressListener=true;
                    order_switch.setChecked(setting.isEnabled());
                    suppressListener=false;
                    orderEnabled=setting.isEnabled();

                    order_time_layout.setVisibility(View.VISIBLE);
                    order_time_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==4){
                    // Same guard as for the order switch, so loading a server state does not send
                    // it back as an update.
                    suppressListener=true;
                    attendance_switch.setChecked(setting.isEnabled());
                    suppressListener=false;
                    attendanceEnabled=setting.isEnabled();

                    attendance_switch_layout.setVisibility(View.VISIBLE);
                    attendance_switch_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==5){
                    suppressListener=true;
                    approval_switch.setChecked(setting.isEnabled());
                    suppressListener=false;
                    approvalEnabled=setting.isEnabled();

                    approval_switch_layout.setVisibility(View.VISIBLE);
                    approval_switch_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==6){
                    suppressListener=true;
                    approvaltome_switch.setChecked(setting.isEnabled());
                    suppressListener=false;
                    approvalToMeEnabled=setting.isEnabled();

                    approvaltome_switch_layout.setVisibility(View.VISIBLE);
                    approvaltome_switch_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==7){
                    suppressListener=true;
                    trip_switch.setChecked(setting.isEnabled());
                    suppressListener=false;
                    tripEnabled=setting.isEnabled();

                    trip_switch_layout.setVisibility(View.VISIBLE);
                    trip_switch_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==8){
                    suppressListener=true;
                    oa_switch.setChecked(setting.isEnabled());
                    suppressListener=false;

                    oa_switch_layout.setVisibility(View.VISIBLE);
                    oa_switch_line.setVisibility(View.VISIBLE);
                }else if(setting.getMessageType()==9){
                    suppressListener=true;
                    notice_switch.setChecked(setting.isEnabled());
                    suppressListener=false;

                    notice_switch_layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error's code and message to the inherited error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }


}
