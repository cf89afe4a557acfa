/*
 * Runs the app's main screen. It builds a bottom tab bar from a menu list read from stored JSON,
 * or from a fixed five-entry default. It maps each bar position to a tab key and swaps fragments
 * with hide and show when a tab is selected. It also starts push registration and background
 * services, and keeps a WebSocket session whose callbacks raise dialogs. Badge counts that arrive
 * over EventBus become tab badges and a launcher badge number. Dialogs that arrive while the
 * activity is stopped are parked in pending fields and shown again in onResume.
 */
package com.cyrotec.mutone.home;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BadgeItem;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.ForceDialogFragment;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.dialog.RichTipDialog;
import com.cyrotec.mutone.dialog.UpdateDialog;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.getui.GeTuiIntentService;
import com.cyrotec.mutone.getui.GeTuiPushService;
import com.cyrotec.mutone.getui.MsgBadgeBean;
import com.cyrotec.mutone.getui.MsgBadgeModuleBean;
import com.cyrotec.mutone.home.accountlogin.AccountLoginActivity;
import com.cyrotec.mutone.home.accountlogin.mvp.AccountLoginBusBean;
import com.cyrotec.mutone.home.approval.ApprovalContentFragment;
import com.cyrotec.mutone.home.approval.ApprovalFragment;
import com.cyrotec.mutone.home.attendance.AttendanceFragment;
import com.cyrotec.mutone.home.attendance.mvp.LoginWebSocketResultBean;
import com.cyrotec.mutone.home.attendance.mvp.UpdateBean;
import com.cyrotec.mutone.home.func.FuncFragment;
import com.cyrotec.mutone.home.pay.PayFragmentCustom;
import com.cyrotec.mutone.home.person.PersonFragment;
import com.cyrotec.mutone.home.person.login.LoginActivity;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.home.person.version.extra.OtherMsgModule;
import com.cyrotec.mutone.home.socket.AppSessionManager;
import com.cyrotec.mutone.home.socket.WebSocketListener;
import com.cyrotec.mutone.keepalive.DownloadService;
import com.cyrotec.mutone.keepalive.GuardService;
import com.cyrotec.mutone.keepalive.StepService;
import com.cyrotec.mutone.order_delivery.OrderDeliveryActivity;
import com.cyrotec.mutone.qc.ScanQcActivity;
import com.cyrotec.mutone.socket_pay.SocketPayActivity;
import com.cyrotec.mutone.utils.validation.DeviceUtils;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.utils.helper.VoiceUtils;
import com.cyrotec.mutone.utils.system.BadgeUtil;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.NotificationUtils;
import com.cyrotec.mutone.utils.system.SystemUtils;
import com.cyrotec.mutone.websocket.dialog.TipDialog;
import com.igexin.sdk.PushManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页面
 */

public class MainActivity extends BaseNoToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate, ForceDialogFragment.OnForceButtonListener {
    public static final String URI_TYPE = "uri_type";
    /**
     * Passed as the request code when onTransition gets action 1.
     */
    public static final int REQUEST_CODE = 100;

    // fragment tag value
    public static final String ATTENDANCE_TAG = "Attendance";
    /**
     * These keys match the uniqueCode values that menu entries carry, and they are also the values
     * stored in tabKeys that switchToTab branches on. addMenuItem skips any entry whose code
     * matches none of them.
     */
    public static final String PAYMENT_TAG = "Payment";
    public static final String APPROVE_TAG = "Approve";
    public static final String APPLICATION_TAG = "Application";
    public static final String PERSONAL_TAG = "Personal";

    //启动时间
    public static String lastSyncTime = "";

    /**
     * Set true when the account-login page is opened. While it is true, onReceiveMsg never jumps
     * to the approval list. No code here sets it back to false.
     */
    public static boolean accountLoginShown = false;
    /**
     * Holds the tab kind in a fixed order (0 attendance, 1 payment, 2 approve, 3 application, 4
     * personal), not the bar position. It is static, so the value is shared by every instance in
     * the process. onResume and switchToTab read it to force full brightness on the payment tab.
     */
    public static int currentTab = 0;//当前选中的tab

    private UpdateDialog updateDialog;//大版本 升级弹框

    private Context activityContext;
    private OneButtonTipDialog oneButtonDialog; //角标不支持时弹框展示用
    private TwoButtonTipDialog confirmDialog;//应用角标跳转确认框
    private RichTipDialog richTipDialog;
    private TwoButtonTipDialog permissionDialog;//通知权限提示框
    private BaseInfoBean.AppMenuBean attendanceMenu;//考勤
    private BaseInfoBean.AppMenuBean paymentMenu;//支付
    private BaseInfoBean.AppMenuBean approveMenu;//审批
    private BaseInfoBean.AppMenuBean applicationMenu;//应用
    private BaseInfoBean.AppMenuBean personalMenu;//个人中心
    /**
     * The window brightness override read in onCreate. It is -1 when the window has no override,
     * and applyBrightness writes it back when the user leaves the payment tab.
     */
    float originalBrightness;//原始亮度

    /**
     * Counts the bar items added so far. It serves both as the next free key in tabKeys and as the
     * upper bound for page indices that come in through intents.
     */
    int menuCount;

    @BindView(R.id.bottom_nav_bar)
    BottomNavigationBar mBottomNavigationBar;//带小圆点的导航栏
    @BindView(R.id.base_activity)
    CoordinatorLayout mCoordinatorLayout;
    private BadgeItem approvalBadge;//审批
    private BadgeItem noticeBadge;//应用
    private BadgeItem messageBadge;//我的

    // 考勤fragment
    private AttendanceFragment attendanceFragment;
    //钱包支付（定制）
    private PayFragmentCustom payFragment;
    //我的审批fragment
    private ApprovalContentFragment approvalFragment;
    //应用
    private FuncFragment funcFragment;
    //我的
    private PersonFragment personFragment;

    //强制回到登陆页面弹框
    private ForceDialogFragment forceDialog;
    // 当前显示的fragment
    private Fragment currentFragment;
    // 所需登录返回的数据
    private List<LoginBean.LayoutEntity> layoutEntities = new ArrayList<>();
    private List<LoginBean.LayoutEntity> pendingLayoutEntities = new ArrayList<>();
    // 底部标签键值存放
    private HashMap<Integer, String> tabKeys = new HashMap<>();
    //自动切换开关
    private boolean allowAutoNavigate = true;
    //用于忽略网络波动——开关
    private boolean skipFirstConnectivityEvent = true;
    //注册广播的的过滤器
    private IntentFilter receiverFilter = null;
    //接收者
    private MyBroadcastReceiver receiver = null;

    /**
     * A single slot, so a second message that arrives while the activity is in the background
     * replaces the first. onResume replays it and then resets the slot to -1.
     */
    private int pendingAction = -1; // -1 none, 0 confirm, 1 rich tip
    private String pendingMessage = "";
    //菜单下发的app名称集合
    List<BaseInfoBean.AppMenuBean> appMenus = null;
    //GETUISERVICE 模式指定 为 GePushService 模式
    private Class pushServiceClass = GeTuiPushService.class;
    //个推clientId
    String clientId = "";
    /**
     * True from onStop until the next onResume. Dialog requests check it and defer themselves
     * instead of showing while the activity is stopped.
     */
    private boolean inBackground = false;
    /**
     * Set by showOfflineDialog while the activity is in the background. onResume shows the dialog
     * and clears the flag.
     */
    private boolean pendingOfflineDialog = false;
    /**
     * Once this is true, onResume no longer rebuilds a dropped WebSocket session. No code here
     * sets it back to false.
     */
    private boolean updateRequired = false;// 标记更新需要：收到强制更新通知时设为true

    //绑定服务
    private ServiceConnection bindConnection = new ServiceConnection() {
        // Both callbacks are empty. The binding exists to hold the download service, and this same
        // object is needed for unbindService in onDestroy.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    //通知或快捷方式传入信息
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only an index inside the bar selects a tab. Any non-negative index, even one out of
        // range, still turns automatic navigation off. For example, page 7 with five tabs selects
        // nothing but sets allowAutoNavigate to false.
        int intExtra = intent.getIntExtra("page", -1);
        if (intExtra >= 0 && intExtra < menuCount && mBottomNavigationBar != null) {//有值、有导航栏
            mBottomNavigationBar.selectTab(intExtra);//跳转对应页面
        }
        if (intExtra >= 0) {
            allowAutoNavigate = false;
        }

        handleDialogIntent(intent);//角标不支持时，给个弹框
        handleAccountLoginIntent(intent);//账号登录校验
        handleQuickMessage(intent);//快捷消息处理
    }

    //角标不支持时弹框
    private void handleDialogIntent(Intent intent) {
        // The dialog is built on first use and then reused. The isAdded check keeps a second
        // intent from showing it twice.
        boolean showDialog = intent.getBooleanExtra("showDialog", false);
        if (showDialog) {
            if (oneButtonDialog == null) {
                oneButtonDialog = OneButtonTipDialog.newInstance("", "暂不支持查看，请升级到秒通最新版本!", "我知道了");
                oneButtonDialog.setOnTipClickListener(new OneButtonTipDialog.OnTipClickListener() {
                    @Override
                    public void onClickListener() {

                    }
                });
            }
            if (!oneButtonDialog.isAdded()) {//未显示时显示
                oneButtonDialog.show(mFragmentManager, TwoButtonTipDialog.TAG);
            }
        }
    }

    private void checkNotificationPermission() {
        // Nothing happens when notifications are already enabled. Otherwise a reused two-button
        // prompt is shown, and its right button opens this package's system app-details settings
        // page.
        if (!NotificationUtils.isNotificationEnabled(this)) {
            if (permissionDialog == null) {
                permissionDialog = TwoButtonTipDialog.newInstance("提示", "检测到您没有打开通知权限，是否去打开", "取消", "确定");
                permissionDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent();
                        // NEW_TASK is added to the settings intent, so the page opens in its own
                        // task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
            }
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(mFragmentManager, TwoButtonTipDialog.TAG);
            }
        }
    }

    //快捷消息处理
    private void handleQuickMessage(Intent intent) {
        // An extra on the intent wins and leaves the stored value alone. Only when there is no
        // extra is the stored quickmsg value used, and it is then reset to 0 so it fires only
        // once.
        if (intent != null && intent.getIntExtra("quickmsg", 0) != 0) {
            //延迟时间
            long delayMillis = 500;
            dispatchQuickMessage(delayMillis, intent.getIntExtra("quickmsg", 0));//消息处理
        } else {//SP文件中有值，发出快捷事件消息
            int msgptype = (int) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("quickmsg", 0);
            if (msgptype != 0) {
                //延迟时间
                long delayMillis = 500;
                dispatchQuickMessage(delayMillis, msgptype);
                FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("quickmsg", 0);
            }
        }
    }

    //快捷消息：按消息类型跳转对应页面
    private void dispatchQuickMessage(long delayMillis, final int msgType) {
        /**
         * 快捷消息处理
         * 101 扫一扫页面
         * 102 转账支付页面
         * 103 考勤打卡页面
         * 104 订单配送页面
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 在UI线程中执行
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Type 103 selects bar position 0, which is the first menu entry and not
                        // always attendance, then calls punch. It does nothing unless the
                        // attendance fragment and its content fragment both exist.
                        if (msgType == 103) {
                            if (attendanceFragment != null) {
                                if (attendanceFragment.getContentFragment() != null) {
                                    mBottomNavigationBar.selectTab(0);
                                    attendanceFragment.getContentFragment().punch();
                                }
                            }
                        } else if (msgType == 102) {
                            // The pay activity starts once for each menu entry whose unique code
                            // is Payment. If the menu has none, nothing starts.
                            for (int i = 0; i < appMenus.size(); i++) {
                                if (appMenus.get(i).getUniqueCode().equals("Payment")) {
                                    Intent intent = new Intent(MainActivity.this, SocketPayActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else if (msgType == 101) {
                            Intent intent = new Intent(MainActivity.this, ScanQcActivity.class);
                            startActivity(intent);
                        } else if (msgType == 104) {
                            Intent intent = new Intent(MainActivity.this, OrderDeliveryActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        }, delayMillis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each call here undoes a step from startup: unbindService pairs with bindService in
        // onCreate, and the EventBus unregister pairs with the register in initFragment.
        unbindService(bindConnection);
        forceDialog = null;
        EventBus.getDefault().unregister(this);

        //停止WebSocket连接
        AppSessionManager.getInstance().close();

        //反注册广播
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        if (null != oneButtonDialog) {
            oneButtonDialog.dismiss();
            oneButtonDialog = null;
        }

        //清除客户端与本地时差
        mSharedPreferencesUtils.put("client_time", 0);
        mSharedPreferencesUtils.put("local_time", 0);
    }

    /**
     * 账号登录校验
     */
    private void handleAccountLoginIntent(Intent intent) {
        if (intent != null) {
            String sign = intent.getStringExtra("Sign");
            String center_id = intent.getStringExtra("AppID");
            String random = intent.getStringExtra("Random");
            String customerRemark = intent.getStringExtra("CustomerRemark");

            // All four extras must be non-empty, or nothing is sent. The Random extra is forwarded
            // under the lowercase bundle key random, while the other three keep their intent
            // names.
            if (!TextUtils.isEmpty(sign) && !TextUtils.isEmpty(center_id) && !TextUtils.isEmpty(random) && !TextUtils.isEmpty(customerRemark)) {
                Bundle bundle = new Bundle();
                bundle.putString("Sign", sign);
                bundle.putString("AppID", center_id);
                bundle.putString("random", random);
                bundle.putString("CustomerRemark", customerRemark);
                mApplication.startBackService("service.action.account_login_check", bundle);//校验登录信息
            }
        }
    }

    /**
     * 创建页面
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log("MainActivity onCreate");
        // On API 21 and above, the status bar and navigation bar colours are set before the window
        // content is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));//设置状态栏颜色
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        //保存原有的亮度值
        originalBrightness = getScreenBrightness();
        super.onCreate(savedInstanceState);
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        // Replacing the space between date and time with T gives a local timestamp of the form
        // yyyy-MM-ddTHH:mm:ss, with no zone.
        lastSyncTime = dateString.replace(" ", "T");

        //防止WIFI休眠
        preventWifiSleep(this);
        //动态注册广播
        registerConnectivityReceiver();

        // The push SDK is initialised with the push service class, and the intent service is
        // registered. The client id read right after is stored even if it is empty. Alias binding
        // starts only when there is a token other than empty or "0" and a client id.
        PushManager.getInstance().initialize(this.getApplicationContext(), pushServiceClass);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
        clientId = PushManager.getInstance().getClientid(this);
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("client_id", clientId);
        String token = (String) mSharedPreferencesUtils.get("authorization", "");
        if (!TextUtils.isEmpty(token) && !"0".equals(token) && !TextUtils.isEmpty(clientId)) {
            FTMutoneApplication.getInstance().startBackService("service.action.alias_bind", null);
        }

        // Uses the same page-index rule as onNewIntent, applied to the launch intent.
        int extra = getIntent().getIntExtra("page", -1);
        if (extra >= 0 && extra < menuCount && mBottomNavigationBar != null) {
            mBottomNavigationBar.selectTab(extra);
        }
        if (extra >= 0) {
            allowAutoNavigate = false;
        }
        handleAccountLoginIntent(getIntent());//账号登录校验

        handleDialogIntent(getIntent());//角标不支持时弹框

        // 版本升级下载apk服务
        Intent downLoadIntent = new Intent(this, DownloadService.class);
        startService(downLoadIntent);//启动下载服务
        bindService(downLoadIntent, bindConnection, BIND_AUTO_CREATE);//绑定下载服务
        //启动守护服务和记步服务
        startBackgroundServices();

        // Any failure in SystemUtils.init, Errors included, is swallowed so startup continues.
        try {
            SystemUtils.init(MainActivity.this);
        }catch (Throwable th){

        }
        //进入程序传入的参数---是否从快捷方式点击引起
        handleQuickMessage(getIntent());
    }

    private void registerConnectivityReceiver() {
        // 广播注册事件
        receiverFilter = new IntentFilter("voice");
        receiverFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//网络状态
        receiverFilter.addAction("badge");
        receiver = new MyBroadcastReceiver();
        // On API 33 and above the receiver is registered as not exported, so other apps cannot
        // send it the custom "voice" and "badge" actions. Protected system broadcasts such as the
        // connectivity action still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, receiverFilter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume writes back the Wi-Fi sleep policy that preventWifiSleep saved. It also
        // asks the background service for server time and for fresh badge counts.
        restoreWifiSleepPolicy(this);
        FTMutoneApplication.getInstance().startBackService("service.action.client_time", null);//获取服务器时间，去计算时差
        /*
         * 获取后台应用的角标数量
         */
        mApplication.startBackService("service.action.get_message_badge", null);
        // inBackground is cleared before the pending dialogs are replayed. Otherwise
        // showOfflineDialog would see the old value and defer itself again.
        inBackground = false;

        if (pendingOfflineDialog) {//下线通知
            showOfflineDialog();
            pendingOfflineDialog = false;
        }
        // Replays the one parked WebSocket dialog: 0 shows the confirm dialog with pendingMessage,
        // and 1 shows the rich tip dialog. The slot is reset to -1 in either case.
        switch (pendingAction) {
            case 0:
                showConfirmDialog(pendingMessage);
                pendingAction = -1;
                break;
            case 1:
                showRichTipDialog();
                pendingAction = -1;
                break;
            default:
                break;
        }

        if(currentTab == 1) {
            setWindowBrightnessLevel(255);//设置屏幕亮度
        }

        // A dropped session is closed and reconnected only while no update is required. Closing
        // first drops the old session before connectWebSocket opens a new one and sets a new
        // listener.
        if (AppSessionManager.getInstance().isDisconnected() && !updateRequired) {
            AppSessionManager.getInstance().close();
            connectWebSocket();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAccountLogin(AccountLoginBusBean busBean) {
        // "to_login" opens the login page and "to_account" opens the account-login page. Both
        // carry the customer remark, and any other page value is ignored.
        if (busBean.getPage().equals("to_login")) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("customer_remark", busBean.getCustomerRemark());
            intent.putExtra("from_account_login", true);
            startActivity(intent);//跳转登录页面，并携带客户备注
        } else if (busBean.getPage().equals("to_account")) {
            Intent intent = new Intent(this, AccountLoginActivity.class);
            intent.putExtra("customer_remark", busBean.getCustomerRemark());
            accountLoginShown = true;
            startActivity(intent);//跳转到账号登录页面，并携带客户备注
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * 初始化fragment
     *
     * @param savedInstanceState
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The login-config service is started and this activity is registered on EventBus before
        // any badge event is posted below.
        activityContext = this;
        FTMutoneApplication.getInstance().startBackService("service.action.login_config", null);//登录配置
        EventBus.getDefault().register(this);//事件总线注册
        // The three badges are created before the menu items are added, because addMenuItem
        // attaches them. approvalBadge goes on the approve tab, noticeBadge on the application tab
        // and messageBadge on the personal tab.
        approvalBadge = new BadgeItem().setBorderWidth(1)
                .setTextColorResource(R.color.view_bg_col)
                .setText("");
        noticeBadge = new BadgeItem().setBorderWidth(1)
                .setTextColorResource(R.color.view_bg_col)
                .setText("");
        messageBadge = new BadgeItem().setBorderWidth(1)
                .setTextColorResource(R.color.view_bg_col)
                .setText("");

        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);//静态风格
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);//固定模式
        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);//静态风格

        BaseInfoBean baseInfoBean = null;
        List<MsgBadgeBean> messageBadges = null;
        // The stored JSON falls back to the five default menus in four cases: it is empty, it
        // fails to parse, its menu list is null or empty, or every menu entry is null.
        String base_info = (String) mSharedPreferencesUtils.get("base_infl", "");
        if (TextUtils.isEmpty(base_info)) {
            appMenus = defaultAppMenus();
        } else {
            try {
                baseInfoBean = JsonUtils.fromJson(base_info, BaseInfoBean.class);
                //菜单为空或数组长度为0的情况
                if (null == baseInfoBean.getAppMenu() || baseInfoBean.getAppMenu().size() <= 0) {
                    appMenus = defaultAppMenus();
                } else {
                    appMenus = new ArrayList<>();
                    int menuNullCount = 0;
                    for (int i = 0; i < baseInfoBean.getAppMenu().size(); i++) {
                        BaseInfoBean.AppMenuBean appMenu = baseInfoBean.getAppMenu().get(i);
                        if (null == appMenu) {
                            menuNullCount++;
                            continue;
                        }
                        appMenus.add(appMenu);
                    }
                    // For example, a menu list of [null, null] gives menuNullCount 2, which equals
                    // the size 2, so the defaults are used.
                    if (menuNullCount == baseInfoBean.getAppMenu().size()) {
                        appMenus = defaultAppMenus();
                    }
                }
                // Badge data is read only when the JSON parsed without error. It is left null on
                // every fallback path, so no badge event is posted then.
                messageBadges = baseInfoBean.getMessageBadge();
            } catch (Exception e) {
                appMenus = defaultAppMenus();
            }
        }

        // addMenuItem ignores unknown codes, so bar positions count only recognised entries. For
        // example, [Payment, X, Personal] gives position 0 Payment and position 1 Personal.
        for (int g = 0; g < appMenus.size(); g++) {
            BaseInfoBean.AppMenuBean appMenue = appMenus.get(g);
            if (null != appMenue)
                addMenuItem(appMenue);
        }

        //将角标状态传入
        if (messageBadges != null && messageBadges.size() > 0) {
            MsgBadgeModuleBean msgBadgeModuleBean = new MsgBadgeModuleBean();
            // Badge types 1 to 5 fill the matching fields, and other types are ignored. The post
            // also reaches this activity's own onReceiveMsgBadge, since it registered above.
            for (MsgBadgeBean messagebadge:messageBadges){

                if (1==messagebadge.getType()){
                    msgBadgeModuleBean.setForMyApprove(messagebadge.getBadge());
                }
                else if (2==messagebadge.getType()){
                    msgBadgeModuleBean.setOAAprrove(messagebadge.getBadge());
                }
                else if (3==messagebadge.getType()){
                    msgBadgeModuleBean.setNotice(messagebadge.getBadge());
                }
                else if (4==messagebadge.getType()){
                    msgBadgeModuleBean.setMessage(messagebadge.getBadge());
                }
                else if (5==messagebadge.getType()){
                    msgBadgeModuleBean.setVersionUpgrade(messagebadge.getBadge());
                }
            }

            EventBus.getDefault().post(msgBadgeModuleBean);
        }

        // initialise runs only after every item is added, with position 0 selected first.
        mBottomNavigationBar.setFirstSelectedPosition(0).initialise();

        String loginCompany = (String) mSharedPreferencesUtils.get("login_company", "");
        //首个fragment
        if (!TextUtils.isEmpty(loginCompany) && loginCompany.equals("005001")) {
            payFragment = PayFragmentCustom.newInstance();
            currentFragment = payFragment;
        } else {
            attendanceFragment = AttendanceFragment.newInstance();
            currentFragment = attendanceFragment;
        }

        ActivityUtils.addFragmentToActivity(mFragmentManager, currentFragment, R.id.container, AttendanceFragment.TAG);

        // 关闭自动隐藏
        mBottomNavigationBar.setAutoHideEnabled(false);
        mBottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                switchToTab(position);
            }
        });

        // Appending "" turns the stored value into a string. The first-load service starts only
        // when the stored authorization is not the default "0".
        String authorization = mSharedPreferencesUtils.get("authorization", "0") + "";
        if (!TextUtils.equals("0", authorization)) {
            mApplication.startBackService("service.action.first", null);
        }
        connectWebSocket();

        //进入程序传入的参数---是哪个fragment的页面
        int intExtra = getIntent().getIntExtra("page", 0);
        // Triggers switchToTab. A page index at or beyond the number of menu items has no tab and
        // keeps the first one.
        if (intExtra < menuCount) mBottomNavigationBar.selectTab(intExtra);

        //大版本升级强制退出弹框
        boolean fourceUpdate = (boolean) mSharedPreferencesUtils.get("fource_update", false);
        // The update dialog is offered only when the stored base info has an app version.
        // showUpdateDialog does nothing unless the forced flag is true.
        if (baseInfoBean != null && baseInfoBean.getAppVersion() != null) {
            showUpdateDialog(baseInfoBean.getAppVersion().getContent(), fourceUpdate);
        }
    }

    private void connectWebSocket() {
        // The session URL is the WebSocket base from base info, with the token and device id
        // appended as query parameters. For example, base <b>, token t1 and device d1 give
        // <b>?access_token=t1&clientId=d1. The token defaults to "0" when none is stored.
        BaseInfoBean bi = FTMutoneApplication.getBaseInfo();
        String token = (String) mSharedPreferencesUtils.get("authorization", "0");
        String deviceId = DeviceUtils.getDeviceId(mApplication.getApplication());
        String wsUrl = bi.getWebSocketUrl() + "?access_token=" + token + "&clientId=" + deviceId;

        // The listener is replaced on every call, so only the latest connection's callbacks act on
        // this activity.
        AppSessionManager.getInstance().connect(wsUrl);
        AppSessionManager.getInstance().setListener(new WebSocketListener() {
            @Override
            public void onUpdateRequired() {
                // Marking the update as required stops onResume from reconnecting. The VIEW intent
                // takes its URI from the current flavor string, and then the offline dialog is
                // shown, or deferred while in the background.
                updateRequired = true;
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(mApplication.getCurrentFlavor()));
                startActivity(intent);
                showOfflineDialog();
            }

            @Override
            public void onShowTip(String message) {
                showToastTip(message);
            }

            @Override
            public void onConfirmMessage(String message) {
                // In the background the message is parked as action 0. A later message replaces it
                // until onResume shows it.
                if (inBackground) {
                    pendingAction = 0;
                    pendingMessage = message;
                } else {
                    showConfirmDialog(message);//显示跳转确认框
                }
            }

            /**
             * 接收提醒信息
             * @param message
             */
            @Override
            public void onRichTip(String message) {
                // The message is stored before the branch because showRichTipDialog reads
                // pendingMessage, not an argument. That holds both when it is shown now and when
                // it is replayed from onResume.
                pendingMessage = message;
                if (inBackground) {
                    pendingAction = 1;
                } else {
                    showRichTipDialog();
                }
            }

            @Override
            public void onReconnect() {
                // The URL is rebuilt at the moment of reconnecting, so a token stored since the
                // first connect is used. The session is not closed first, and the listener stays
                // as it is.
                BaseInfoBean bi = FTMutoneApplication.getBaseInfo();
                String token = (String) mSharedPreferencesUtils.get("authorization", "0");
                String deviceId = DeviceUtils.getDeviceId(mApplication.getApplication());
                String wsUrl = bi.getWebSocketUrl() + "?access_token=" + token + "&clientId=" + deviceId;
                AppSessionManager.getInstance().connect(wsUrl);
            }

            @Override
            public void onLoginResult(LoginWebSocketResultBean resultBody) {
                // The dialog is built with the application context on the main thread. A result
                // with a null body shows nothing.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TipDialog dialog = new TipDialog(getApplicationContext());
                        LoginWebSocketResultBean.Body body = resultBody.getBody();
                        if (null != body){
                            dialog.setTitle(body.getTitle());
                            dialog.setContent(body.getMessage());
                            dialog.setOnWhole();
                            dialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * 大版本升级dialog
     */
    private void showUpdateDialog(String content, final boolean forceUpdate) {
        // Nothing is shown unless the update is forced. The dialog object is created once and
        // reused for later calls.
        if (forceUpdate) {//强制下载出对话框
            if (updateDialog == null) {
                updateDialog = new UpdateDialog();
            }
            updateDialog.showDialog(this, content, forceUpdate, new UpdateDialog.UpdateDialogListener() {
                @Override
                public void onCancel() {//取消按钮
                    updateDialog.dismissDialog();
                }

                @Override
                public void onConfirm() {//确定按钮
                    if (!forceUpdate) {
                        updateDialog.dismissDialog();
                    }
                    // Confirming opens the deep link through onTransition action 0, with the
                    // target page name and the stored apk_url. Appending "" turns the stored value
                    // into a string, and it defaults to empty.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "AboutMTActivity");
                    bundle.putString("apkUrl", mApplication.getSharedPreferencesUtils().get("apk_url", "") + "");

                    onTransition(0, "mutone://dl/tripapprovel", bundle);
                }
            });
        }
    }

    //状态栏颜色恢复
    private void updateStatusBarColor(int position) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (position == 2) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            } else {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * 选择
     *
     * @param position
     */
    private void switchToTab(int position) {

        // The bar position is mapped back to its tab key through tabKeys. A menu entry with status
        // 2 shows its disable tip and returns before currentTab, the fragment, the brightness or
        // the status bar change.
        switch (tabKeys.get(position)) {
            case ATTENDANCE_TAG://考勤
                if (null != attendanceMenu && attendanceMenu.getStatus() == 2) {
                    showToastTip(attendanceMenu.getDisableTips());//显示禁用提示
                    return;
                }
                // currentTab records the tab kind, not the position. For example, with the menu
                // [Payment, Personal], position 0 maps to Payment and sets currentTab to 1.
                currentTab = 0;
                if (attendanceFragment == null) {
                    //考勤fragment
                    attendanceFragment = AttendanceFragment.newInstance();
                }
                switchFragment(currentFragment, attendanceFragment, AttendanceFragment.TAG);//切换到指定fragment
                break;
            case PAYMENT_TAG://支付
                if (null != paymentMenu && paymentMenu.getStatus() == 2) {
                    showToastTip(paymentMenu.getDisableTips());
                    return;
                }
                currentTab = 1;
                //钱包支付（定制）
                if (payFragment == null) {
                    payFragment = PayFragmentCustom.newInstance();
                }
                switchFragment(currentFragment, payFragment, PayFragmentCustom.TAG);
                // Each tab posts a refresh string after its fragment is switched in, so the newly
                // shown fragment reloads its data.
                EventBus.getDefault().post("pay_refresh");
                break;
            case APPROVE_TAG://审批
                if (null != approveMenu && approveMenu.getStatus() == 2) {
                    showToastTip(approveMenu.getDisableTips());
                    return;
                }
                currentTab = 2;
                //审批fragment
                if (approvalFragment == null) {
                    approvalFragment = ApprovalContentFragment.newInstance();
                }
                switchFragment(currentFragment, approvalFragment, ApprovalFragment.TAG);
                EventBus.getDefault().post("approval_refresh");
                /**
                 * 每次进入审批界面都重新拉取角标数据
                 */
                mApplication.startBackService("service.action.get_message_badge", null);
                break;
            case APPLICATION_TAG://应用
                if (null != applicationMenu && applicationMenu.getStatus() == 2) {
                    showToastTip(applicationMenu.getDisableTips());
                    return;
                }
                currentTab = 3;
                //应用fragment
                if (funcFragment == null) {
                    funcFragment = FuncFragment.newInstance();
                }
                switchFragment(currentFragment, funcFragment, FuncFragment.TAG);
                EventBus.getDefault().post("auditing_refresh");
                break;
            case PERSONAL_TAG://我的
                if (null != personalMenu && personalMenu.getStatus() == 2) {
                    showToastTip(personalMenu.getDisableTips());
                    return;
                }
                currentTab = 4;
                //我的fragment
                if (personFragment == null) {
                    personFragment = PersonFragment.newInstance();
                }
                switchFragment(currentFragment, personFragment, PersonFragment.FRAGMENT_TAG);
                EventBus.getDefault().post("my_refresh");
                break;
        }

        // The payment tab forces full brightness: 255 becomes 1.0f. Every other tab writes back
        // the value captured in onCreate.
        if (currentTab == 1) {
            setWindowBrightnessLevel(255);//设置屏幕亮度
        } else {
            applyBrightness(originalBrightness);//屏幕亮度恢复
        }
        updateStatusBarColor(position);
    }

    private List<BaseInfoBean.AppMenuBean> defaultAppMenus() {
        // The five defaults come in the fixed order attendance, payment, approve, application,
        // personal. Each gets only a code and a name, so its status keeps the bean's default.
        List<BaseInfoBean.AppMenuBean> defaultAppMenus = new ArrayList<>();
        BaseInfoBean.AppMenuBean menuBean = null;
        menuBean = new BaseInfoBean.AppMenuBean();
        menuBean.setUniqueCode(ATTENDANCE_TAG);
        menuBean.setName("考勤");
        defaultAppMenus.add(menuBean);

        menuBean = new BaseInfoBean.AppMenuBean();
        menuBean.setUniqueCode(PAYMENT_TAG);
        menuBean.setName("支付");
        defaultAppMenus.add(menuBean);

        menuBean = new BaseInfoBean.AppMenuBean();
        menuBean.setUniqueCode(APPROVE_TAG);
        menuBean.setName("审批");
        defaultAppMenus.add(menuBean);


        menuBean = new BaseInfoBean.AppMenuBean();
        menuBean.setUniqueCode(APPLICATION_TAG);
        menuBean.setName("应用");
        defaultAppMenus.add(menuBean);

        menuBean = new BaseInfoBean.AppMenuBean();
        menuBean.setUniqueCode(PERSONAL_TAG);
        menuBean.setName("我的");
        defaultAppMenus.add(menuBean);

        return defaultAppMenus;
    }

    private void addMenuItem(BaseInfoBean.AppMenuBean appMenuBea) {
        //实现了底部栏风格和选中之后的图标
        switch (appMenuBea.getUniqueCode()) {
            case ATTENDANCE_TAG:
                attendanceMenu = appMenuBea;
                //根据name获取选中的图标，没有则用默认图标
                if (null != FileDownloader.getIcon("select" + appMenuBea.getName())) {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(FileDownloader.getIcon("select" + appMenuBea.getName()), appMenuBea.getName())
                            .setInactiveIcon(FileDownloader.getIcon(appMenuBea.getName())));
                } else {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.menu_kq, appMenuBea.getName()));
                }

                break;
            case PAYMENT_TAG:
                paymentMenu = appMenuBea;
                //根据name获取选中的图标，没有则用默认图标
                if (null != FileDownloader.getIcon("select" + appMenuBea.getName())) {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(FileDownloader.getIcon("select" + appMenuBea.getName()), appMenuBea.getName())
                            .setInactiveIcon(FileDownloader.getIcon(appMenuBea.getName())));
                } else {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.menu_zf, appMenuBea.getName()));
                }

                break;
            case APPROVE_TAG:
                approveMenu = appMenuBea;
                //根据name获取选中的图标，没有则用默认图标
                if (null != FileDownloader.getIcon("select" + appMenuBea.getName())) {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(FileDownloader.getIcon("select" + appMenuBea.getName()), appMenuBea.getName())
                            .setInactiveIcon(FileDownloader.getIcon(appMenuBea.getName()))
                            .setBadgeItem(approvalBadge.hide()));
                } else {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.menu_approval, appMenuBea.getName())
                            .setBadgeItem(approvalBadge.hide()));
                }

                break;
            case APPLICATION_TAG:
                applicationMenu = appMenuBea;
                //根据name获取选中的图标，没有则用默认图标
                if (null != FileDownloader.getIcon("select" + appMenuBea.getName())) {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(FileDownloader.getIcon("select" + appMenuBea.getName()), appMenuBea.getName())
                            .setInactiveIcon(FileDownloader.getIcon(appMenuBea.getName()))
                            .setBadgeItem(noticeBadge.hide()));
                } else {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.menu_yy, appMenuBea.getName())
                            .setBadgeItem(noticeBadge.hide()));
                }

                break;
            case PERSONAL_TAG:
                personalMenu = appMenuBea;
                //根据name获取选中的图标，没有则用默认图标
                if (null != FileDownloader.getIcon("select" + appMenuBea.getName())) {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(FileDownloader.getIcon("select" + appMenuBea.getName()), appMenuBea.getName())
                            .setInactiveIcon(FileDownloader.getIcon(appMenuBea.getName()))
                            .setBadgeItem(messageBadge.hide()));
                } else {
                    mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.menu_my, appMenuBea.getName())
                            .setBadgeItem(messageBadge.hide()));
                }

                break;
            default:
                return;
        }
        // Only an entry that added a bar item takes a position, so positions match bar items.
        tabKeys.put(menuCount, appMenuBea.getUniqueCode());
        menuCount++;
    }

    /**
     * 切换fragment
     *
     * @param from
     * @param to
     * @param toTag
     */
    private void switchFragment(Fragment from, Fragment to, String toTag) {
        // Nothing happens when the target is already current. Otherwise currentFragment is
        // updated, the old fragment is hidden, and the target is added on first use or shown again
        // later. commitAllowingStateLoss lets the transaction commit even after the activity state
        // is saved.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (!to.isAdded()) {//add后可通过FragmentTag找到fragment,实现show()、hide()方法
                ft.hide(from).add(R.id.container, to, toTag).commitAllowingStateLoss();
            } else {
                ft.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the app only while the forced-offline dialog is visible. Otherwise it opens
        // the home screen and leaves this activity running. The method returns true for every key
        // code, so the base handling never runs here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //返回键——强退弹框显示时退出应用
                if (forceDialog != null && forceDialog.isVisible()) {
                    ActivityUtils.exit();
                } else {//回到桌面
                    Intent it = new Intent(Intent.ACTION_MAIN);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.addCategory(Intent.CATEGORY_HOME);
                    startActivity(it);
                }
                break;
        }
        return true;
    }

    //显示错误提示
    @Override
    public void onError(int code, String message) {
        showSnackBarTip(code, message);
    }

    @Override
    public void onTransition(int actionId, String urlPath, Bundle bundle) {
        // Action 0 starts the target page, and action 1 starts it for a result with REQUEST_CODE.
        // Any other action id does nothing.
        switch (actionId) {
            case 0:
                startOtherActivity(urlPath, bundle);
                break;
            case 1:
                startOtherActivityForResult(urlPath, REQUEST_CODE, bundle);//(url, 100)
                break;
        }
    }

    /**
     * 强制下线弹框：退出
     */
    @Override
    public void onLeftClick() {
        //SharedPreference文件去除本地存储的信息
        mSharedPreferencesUtils.clear();
        if (forceDialog != null) {
            forceDialog.dismiss();
        }
        //消息处理者
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.exit();
            }
        }, 300);
    }

    /**
     * 强制下线弹框：重新登录
     */
    @Override
    public void onRightClick() {
        // The order is: dismiss, clear preferences, remove all tracked activities, open the login
        // deep link, then finish this activity. The "loginOutDate" event also comes through here.
        if (forceDialog != null) {
            forceDialog.dismiss();
        }
        //SharedPreference文件去除本地存储的信息
        mSharedPreferencesUtils.clear();
        /*
         * 销毁所有Activity
         */
        ActivityUtils.removeAllActivity();
        startOtherActivity("mutone://dl/logincom.cyrotec.mutone");//跳转到登录页面

        this.finish();
    }

    //-------------------------------------PublishSubscribe------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgBadge(MsgBadgeModuleBean msgBadgeModuleBean){
        // Each count is read as follows: a negative value hides its badge, 0 shows a blank dot,
        // and a positive value shows the number, or "..." from 100 up. The launcher number adds
        // only the positive values. For example, approve 3, OA -1, notice 0, message 120 and
        // version -1 give a launcher count of 123.
        int data_count = msgBadgeModuleBean.getForMyApprove();
        int oa_data_count = msgBadgeModuleBean.getOAAprrove();
        int notice_count = msgBadgeModuleBean.getNotice();
        int msg_count = msgBadgeModuleBean.getMessage();
        int versionUpgrade = msgBadgeModuleBean.getVersionUpgrade();
        int badgeCount = 0;
        if(data_count > 0){
            badgeCount += data_count;
        }
        if(oa_data_count > 0){
            badgeCount += oa_data_count;
        }
        if (notice_count > 0) {
            badgeCount += notice_count;
        }
        if (msg_count > 0) {
            badgeCount += msg_count;
        }

        if(versionUpgrade > 0){
            badgeCount += versionUpgrade;
        }

        BadgeUtil.setBadgeCount(MainActivity.this, badgeCount); //设置角标数量

        int approval_count = 0;
        // The approval badge is hidden only when both approval counts are -1. Otherwise the
        // non-negative ones are added, so approve 3 and OA -1 show "3".
        if (data_count == -1 && oa_data_count == -1) {
            approval_count = -1;
        } else {
            if (data_count >= 0) {
                approval_count += data_count;

            }
            if (oa_data_count >= 0) {
                approval_count += oa_data_count;
            }
        }

        if (approval_count == 0) {
            approvalBadge.show().setText(" ");
        } else if (approval_count > 0) {
            approvalBadge.show().setText(approval_count >= 100 ? "..." : approval_count + "");
        } else {
            approvalBadge.hide();
        }

        if (notice_count == 0) {
            noticeBadge.show().setText(" ");
        } else if (notice_count > 0) {
            noticeBadge.show().setText(notice_count >= 100 ? "..." : notice_count + "");
        } else {
            noticeBadge.hide();
        }

        int msgAll = 0;
        // The personal badge works like the approval badge. It combines messages and version
        // upgrade, and is hidden only when both are -1. Message 120 and version -1 give 120, which
        // shows "...".
        if (msg_count == -1 && versionUpgrade == -1) {
            msgAll = -1;
        } else {
            if (msg_count >= 0) {
                msgAll += msg_count;
            }
            if (versionUpgrade >= 0) {
                msgAll += versionUpgrade;
            }
        }

        // RedPonitFlag is true whenever versionUpgrade is zero or more, so 0 sets it too.
        if (versionUpgrade >= 0){
            mApplication.getSharedPreferencesUtils().put("RedPonitFlag", true);
        }else{
            mApplication.getSharedPreferencesUtils().put("RedPonitFlag", false);
        }

        if (msgAll == 0) {
            messageBadge.show().setText(" ");
        } else if (msgAll > 0) {
            messageBadge.show().setText(msgAll >= 100 ? "..." : msgAll + "");
        } else {
            messageBadge.hide();
        }

        // Each count is stored and then its refresh string is posted, so subscribers that read the
        // stored values see the new numbers. msg_count is stored as a string, while the other
        // counts are stored as ints.
        mApplication.getSharedPreferencesUtils().put("data_count", data_count);
        EventBus.getDefault().post("approval_count_refresh");//刷新审批中的“我的审批”界面
        EventBus.getDefault().post("refreshToMeApproval");
        mApplication.getSharedPreferencesUtils().put("oa_data_count", oa_data_count);
        EventBus.getDefault().post("oa_count_refresh");//刷新审批中的“OA待办”界面

        mApplication.getSharedPreferencesUtils().put("notice_count", notice_count);
        EventBus.getDefault().post("hasNotice");//刷新顶部图标

        mApplication.getSharedPreferencesUtils().put("msg_count", msg_count + "");
        EventBus.getDefault().post("read");
    }

    /**
     * 监听版本升级弹框，展示版本信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUPdate(UpdateBean updateBean) {
        // Non-forced updates pass through here but show nothing, because showUpdateDialog acts
        // only on forced ones.
        showUpdateDialog(updateBean.getContent(), updateBean.isFourceUpdate());
    }

    /**
     * 订阅消息
     *
     * @param otherMsgModule
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(OtherMsgModule otherMsgModule) {
        // Only positive counts are stored and announced. A zero or negative count leaves the
        // earlier stored value alone.
        String audit = otherMsgModule.getAudit();
        int data_count = otherMsgModule.getDataCount();
        int fromData_count = otherMsgModule.getFromMeDataCount();
        int notice_count = otherMsgModule.getNoticeCount();
        String msg_count = otherMsgModule.getMsgCount();

        if (audit != null)
            mApplication.getSharedPreferencesUtils().put("audit_status", audit);
        if (data_count > 0) {
            //审批通知开关
            mApplication.getSharedPreferencesUtils().put("data_count", data_count);
            EventBus.getDefault().post("approval_count_refresh");//审批列表更新数据

            // 账号登录页未弹出且由页面参数进入时，跳转一次审批列表
            if (!accountLoginShown && !allowAutoNavigate) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");//1代表审批
                onTransition(0, "mutone://dl/approvaltome", bundle);
                allowAutoNavigate = true;
            }
        }

        if (fromData_count > 0) {
            mApplication.getSharedPreferencesUtils().put("from_me_msg_count", fromData_count);
            EventBus.getDefault().post("approval_count_fromme");
        }

        if (notice_count > 0) {
            mApplication.getSharedPreferencesUtils().put("notice_count", notice_count);
            EventBus.getDefault().post("hasNotice");
        }
        //审批+通知的数量
        int approvalNoticeCount = data_count + notice_count + fromData_count;

        if (approvalNoticeCount > 0 && !isApplicationTabSelected()) {
            noticeBadge.show().setText(approvalNoticeCount >= 100 ? "..." : approvalNoticeCount + "");//角标更新
        }

        // A null count short-circuits before parsing. A string that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        if (msg_count == null || Integer.valueOf(msg_count) <= 0) {
            mApplication.getSharedPreferencesUtils().put("msg_count", "0");
        }

    }

    /**
     * 更新数量
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String event) {
        // Events are matched by exact string, and any unlisted string is ignored. The event must
        // not be null, since equals is called on it.
        if (event.equals("apprvoal_refresh") || event.equals("approval_count_refresh")) {
            // 审批刷新事件在此不做处理
        } else if (event.equals("exit_login_dialog")) {
            // This does the same as the WebSocket update callback, except that updateRequired is
            // left unchanged.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(mApplication.getCurrentFlavor()));
            startActivity(intent);
            showOfflineDialog();
        } else if (event.equals("payPage")) {
            if (mBottomNavigationBar != null) {
                // Bar position 1 is the payment tab only in the default menu order. selectTab
                // routes through switchToTab like a tap would.
                mBottomNavigationBar.selectTab(1);//跳转
            }
        } else if (event.equals("attendancePage")) {
            if (mBottomNavigationBar != null) {
                mBottomNavigationBar.selectTab(0);
            }
        } else if (event.equals("loginOutDate")) {
            // A session that has timed out takes the same path as the re-login button: it clears
            // data and goes back to the login page.
            onRightClick();
        } else if (event.equals("refreshTokenSuccess")) {
            mApplication.startBackService("service.action.get_message_badge", null);
        }
    }

    /**
     * 显示可“前往确认”的对话框
     *
     * @param msgFromBuff —— 收到的信息
     */
    private void showConfirmDialog(String msgFromBuff) {
        if (confirmDialog == null || !confirmDialog.isAdded()) {
            // The dialog is built again whenever it is not showing, so each call shows its own
            // message.
            confirmDialog = TwoButtonTipDialog.newInstance("", msgFromBuff, "暂不确认", "前往确认");
            confirmDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {//点击前往确认
                    // The right button opens the confirmation deep link with no bundle.
                    onTransition(0, "mutone://dl/assetrecognition", null);
                }
            });
        }
        if (!confirmDialog.isAdded()) {
            confirmDialog.show(mFragmentManager, TwoButtonTipDialog.TAG);//显示
        }
    }


    private void showRichTipDialog() {
        if (richTipDialog == null) {
            richTipDialog = new RichTipDialog();
        }

        //在“小熊”后插入图标
        String s = "小熊";
        // On versions above KitKat, an HTML img tag is inserted right after the first occurrence
        // of the two-character marker, and three non-breaking spaces are put in front. For
        // example, A小熊B becomes &nbsp;&nbsp;&nbsp;A小熊<img ...>B. start + 2 is the length of the
        // marker.
        if (pendingMessage.contains(s) && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StringBuilder stringBuilder = new StringBuilder(pendingMessage);
            int start = pendingMessage.indexOf(s);
            String img = "<img src='2130903718'>";
            String space = "&nbsp;&nbsp;&nbsp;";
            stringBuilder.insert(start + 2, img);
            pendingMessage = space + stringBuilder.toString();
        }

        /**
         * 在UI线程中显示
         */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                richTipDialog.show(MainActivity.this, pendingMessage);
            }
        });
    }

    /**
     * 显示下线提示
     */
    private void showOfflineDialog() {
        // The dialog is created once and reused. onDestroy sets the field to null, and the isAdded
        // check keeps it from being shown twice.
        if (inBackground) {
            pendingOfflineDialog = true;//在后台时，回到前台再弹出
        } else {
            if (forceDialog == null) {
                //R.string.back  返回
                //R.string.re_login_str  重新登录
                forceDialog = ForceDialogFragment.newInstance(getString(R.string.offline_title), getString(R.string.offline_content),
                        getString(R.string.back), getString(R.string.re_login_str));
                forceDialog.show(mFragmentManager, ForceDialogFragment.TAG);
            } else if (!forceDialog.isAdded()) {
                forceDialog.show(mFragmentManager, ForceDialogFragment.TAG);
            }
        }
    }

    /**
     * This compares the bar position to 3, not the tab key, so it matches the application tab only
     * when that tab sits fourth.
     */
    private boolean isApplicationTabSelected() {
        return mBottomNavigationBar != null &&
                mBottomNavigationBar.getCurrentSelectedPosition() == 3;
    }

    /**
     * WIFI休眠时
     * 1.记住原先的WIFI策略
     * 2.强行设置WIFI不进入休眠
     *
     * @param context
     */
    public void preventWifiSleep(Context context) {
        //获取原先WIFI休眠策略
        int policy = Settings.System.getInt(context.getContentResolver(), "wifi_sleep_policy", 0);
        SharedPreferences sp = context.getSharedPreferences("wifi_sleep_policy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wifi_sleep_policy", policy);
        // commit writes synchronously, so the original policy is saved before the system setting
        // changes.
        editor.commit();//保存原始休眠策略
        if (Settings.System.WIFI_SLEEP_POLICY_NEVER != policy) {
            Settings.System.putInt(context.getContentResolver(), "wifi_sleep_policy", Settings.System.WIFI_SLEEP_POLICY_NEVER);//WIFI永远不休眠 ,2
        }
    }

    /**
     * 将WIFI的休眠策略置于应用启动前的策略
     *
     * @param context
     */
    public void restoreWifiSleepPolicy(Context context) {
        SharedPreferences sp = context.getSharedPreferences("wifi_sleep_policy", Context.MODE_PRIVATE);
        // If nothing was saved, 0 is written back to the system setting.
        int policy = sp.getInt("wifi_sleep_policy", 0);
        Settings.System.putInt(context.getContentResolver(), "wifi_sleep_policy", policy);//按照SP数据设置休眠策略
    }

    //开启守护服务和计步服务
    private void startBackgroundServices() {
        // Any failure to start either service, Errors included, is printed and ignored, so
        // onCreate continues.
        try {
            Log.d("MainActivity", "StepService---GuardService");
            //计步服务
            startService(new Intent(this, StepService.class));
            //守护服务
            startService(new Intent(this, GuardService.class));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    //设置屏幕亮度
    private void setWindowBrightnessLevel(int level) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 hands brightness back to the system. Any other value is clamped to at least 1 and
        // divided by 255. For example, 255 gives 1.0f and 128 gives about 0.502f.
        if (level == -1) {//如果是-1则采用系统当前亮度
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (level <= 0) {
                level = 1;
            }
            layoutParams.screenBrightness = level / 255.0f;
        }
        window.setAttributes(layoutParams);
    }

    /**
     * 获得当前亮度
     *
     * @return
     */
    public float getScreenBrightness() {
        // Returns the window override, not the system brightness. It is -1 when the window sets
        // none.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        return lp.screenBrightness;
    }

    /**
     * 设置当前亮度
     *
     * @param value
     */
    private void applyBrightness(float value) {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The value is written unchanged, so restoring -1 hands control back to the system.
        lp.screenBrightness = value;
        win.setAttributes(lp);
    }

    /**
     * This is an inner class, so it can reach the activity's fields. It serves the three actions
     * registered in registerConnectivityReceiver.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                //通过Intent的Action来识别是由哪个地方来的广播
                if ("voice".equals(intent.getAction())) {
                    final String voice = intent.getStringExtra("voice");
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The text to speak is taken from the "voice" extra.
                            VoiceUtils.speak(voice, MainActivity.this);
                        }
                    });
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    //网络变化
                    NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (info != null) {
                        if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                            // 忽略首次网络变化
                            if (skipFirstConnectivityEvent) {
                                skipFirstConnectivityEvent = !skipFirstConnectivityEvent;
                            } else {
                                AppSessionManager.getInstance().close();
                                connectWebSocket();
                            }
                        }
                    }
                } else if ("badge".equals(intent.getAction())) {
                    /**
                     * 角标发生改变时重新拉取角标数据
                     */
                    mApplication.startBackService("service.action.get_message_badge", null);

                }
            }
        }
    }

}
