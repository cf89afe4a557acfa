/*
 * Receives Getui push callbacks and turns pass-through payloads into a launcher badge update,
 * local broadcasts and a system notification. onReceiveMessageData acknowledges each message to
 * PushManager, then hands the decoded payload to showNotification. showNotification reads display
 * options from JSON and, when a page code is present, asks getDefalutIntent for a PendingIntent
 * that rebuilds a stack of activities ending at the target screen. The static counter cnt is
 * shared by every instance of the service, while notifyUtil is replaced for each notification. The
 * other callbacks only log, except command results with action 10006, which go on to
 * feedbackResult.
 */
package com.cyrotec.mutone.getui;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.AFourDetailActivity;
import com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity;
import com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity;
import com.cyrotec.mutone.approvaltome.ApprovalToMeActivity;
import com.cyrotec.mutone.apptrip.AppTripListActivity;
import com.cyrotec.mutone.apptripdetail.AppTripDetailActivity;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.TripMsgDetailActivity;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.dynamic.NewsAndZoneActivity;
import com.cyrotec.mutone.home.func.MainNoticeActivity;
import com.cyrotec.mutone.home.person.feedback.FeedBackListActivity;
import com.cyrotec.mutone.home.person.feedback.FeedBackNewActivity;
import com.cyrotec.mutone.home.person.salary.SalaryActivity;
import com.cyrotec.mutone.home.person.userimage.UserImageUploadActivity;
import com.cyrotec.mutone.limitdetail.LimitDetailActivity;
import com.cyrotec.mutone.mealsupplment.MealSupplmentActivity;
import com.cyrotec.mutone.onlyweb.WebActivity;
import com.cyrotec.mutone.onlyweb.noticedetail.NoticeDetailsActivity;
import com.cyrotec.mutone.punchcarddetail.PunchcardDetailActivity;
import com.cyrotec.mutone.start.WelcomeActivity;
import com.cyrotec.mutone.utils.url.UrlParamUtils;
import com.cyrotec.mutone.utils.system.BadgeUtil;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.NotificationUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiIntentService extends GTIntentService {
    private static final String TAG = "GetuiSdkDemo";
    /**
     * Counter appended to the fixed test payload; being static it survives new service instances
     * but starts again at 0 when the process restarts.
     */
    private static int cnt = 0;
    /**
     * Rebuilt for every notification shown, so it only ever holds the most recent one.
     */
    private NotificationUtil notifyUtil;

    /**
     * Only logs the pid reported by the SDK service.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * Runs once per pass-through message, in this order: acknowledge, log, then decode, forward
     * and display the payload.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // Feedback for this task and message is sent before the payload is examined, so it goes
        // out even when the payload is null or later fails to parse as JSON.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid,
                messageid, 90001);

        LogUtils.debug("call sendFeedbackMessage = " + (result ? "success" : "failed"));

        LogUtils.debug("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = "
                + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        // A null payload skips both sendMessage and showNotification; only the log lines run.
        if (payload == null) {
            LogUtils.info("receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);

            LogUtils.debug("receiver payload = " + data);

            // Only this exact test text is tagged: the first such message becomes text plus "-0",
            // the next "-1", and so on. Any other payload passes through unchanged.
            if (data.equals("收到一条透传测试消息")) {
                data += "-" + cnt;
                cnt++;
            }

            sendMessage(data, 0);

            showNotification(context, data);

        }

        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    /**
     * Treats data as a JSON object of display options in which every key is optional. If data is
     * not valid JSON, the JSONException is caught at the end before anything happens, so there is
     * no badge update, no broadcast and no notification.
     */
    private void showNotification(Context context, String data) {
        try {
            // Defaults used when a key is absent: show the bar, empty title and text, badge 0, no
            // jump target and no voice.
            boolean showBar = true;
            String title = "";
            String text = "";   // 文本内容
            int badgeNum = 0;
            boolean updateBadge = false;
            int jumpToPage = 0;      // 点击后跳转页面
            boolean isPopup = false;
            String customerContent = "";
            String voice = "";

            JSONObject root = new JSONObject(data);
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // keeps the default above.
            if (!root.isNull("ShowBar")) {
                showBar = root.getBoolean("ShowBar");
            }
            if (!root.isNull("Title")) {
                title = root.getString("Title");
            }
            if (!root.isNull("Text")) {
                text = root.getString("Text");
            }
            if (!root.isNull("Badge")) {
                badgeNum = root.getInt("Badge");
            }
            if (!root.isNull("UpdateBadge")) {
                updateBadge = root.getBoolean("UpdateBadge");
            }
            if (!root.isNull("JumpToPage")) {
                jumpToPage = root.getInt("JumpToPage");
            }
            if (!root.isNull("IsPopup")) {
                isPopup = root.getBoolean("IsPopup");
            }
            if (!root.isNull("CustomerContent")) {
                customerContent = root.getString("CustomerContent");
            }
            if (!root.isNull("Voice")) {
                voice = root.getString("Voice");
            }
            if (!root.isNull("Badge")) {
                badgeNum = root.getInt("Badge");
            }

            // badgeNum defaults to 0, so a payload with no Badge key still sets the badge to 0.
            // Only a negative Badge leaves the current count untouched.
            if (badgeNum >= 0) {
                BadgeUtil.setBadgeCount(context, badgeNum);
            }
            // The voice broadcast goes out only when Voice is non-empty. The badge broadcast below
            // goes out for every parsed payload and carries no extras.
            if (!TextUtils.isEmpty(voice)) {
                Intent intent = new Intent();
                intent.setAction("voice");
                intent.putExtra("voice", voice);
                sendBroadcast(intent);
            }
            Intent badgeIntent = new Intent();
            badgeIntent.setAction("badge");
            sendBroadcast(badgeIntent);

            // With ShowBar false the badge and broadcasts above still happen, but no notification
            // is built.
            if (showBar) {
                // The cast keeps only the low 32 bits of the millisecond time, so the id may be
                // negative. The same value is the notification id and the PendingIntent request
                // code, which keeps each notification's click target apart from the others.
                int notificationId = (int) (new Date().getTime());
                notifyUtil = new NotificationUtil(context,
                        notificationId, NotificationUtil.DEFAULT_MODE);

                PendingIntent pendingIntent = null;
                // A JumpToPage of 0, which is also the default, leaves pendingIntent null, so the
                // notification gets no click target from here.
                if (jumpToPage != 0) {
                    pendingIntent = getDefalutIntent(notificationId, jumpToPage, customerContent);
                }
                // When the lock screen is showing, the screen is woken and the keyguard is lifted
                // around the notification call. Otherwise the notification is posted directly with
                // the same arguments.
                if(  ((KeyguardManager)getSystemService( Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ){
                    //先打开屏幕
                    PowerManager pm =(PowerManager) getSystemService(Context.POWER_SERVICE);
                    boolean isScreenOn = pm.isScreenOn();
                    if(!isScreenOn){
                        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired.
                        // Releasing it at once leaves the time the screen turns off again to the
                        // system.
                        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                        wl.acquire();//点亮屏幕
                        wl.release();// 任务结束后释放
                    }

                    //创建KeyguardLock对象
                    KeyguardManager km= (KeyguardManager)getSystemService(Context. KEYGUARD_SERVICE);
                    // The keyguard stays disabled only from here until reenableKeyguard, which
                    // runs right after sendNotification returns.
                    KeyguardManager.KeyguardLock kl = km.newKeyguardLock("");
                    //禁用显示键盘锁定
                    kl.disableKeyguard();


                    notifyUtil.sendNotification(pendingIntent, R.drawable.push, "您有一条新的通知",
                            title, text, true, true, true);
                    kl.reenableKeyguard();
                }else{
                    notifyUtil.sendNotification(pendingIntent, R.drawable.push, "您有一条新的通知",
                            title, text, true, true, true);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the activity stack that a notification click opens. customerContent is parsed for
     * optional fields. A parse failure is caught and leaves those fields empty, and a stack is
     * still built. jumpToPage picks the stack: each one starts with WelcomeActivity then
     * MainActivity, whose "page" extra selects a tab, and longer codes add one or two screens on
     * top. Longer codes extend shorter ones; for example 412 is the 41 stack plus a detail screen.
     */
    public PendingIntent getDefalutIntent(int notificationId, int jumpToPage, String customerContent) {
        PendingIntent resultPendingIntent = null;
        Intent[] allIntents = null;

        String id = "";
        String title = "";
        String oaUrl = "";
        String url = "";
        String salaryDate = "";
        String wageType = "";
        String idCard = "";
        String wage = "";
        String notesDetailUrl = "";

        try {
            JSONObject root = new JSONObject(customerContent);

            if (!root.isNull("Id")) {
                id = root.getString("Id");
            }
            if (!root.isNull("Title")) {
                title = root.getString("Title");
            }
            if (!root.isNull("OAUrl")) {
                oaUrl = root.getString("OAUrl");
            }
            if (!root.isNull("Url")) {
                url = root.getString("Url");
            }
            if (!root.isNull("SalaryDate")) {
                salaryDate = root.getString("SalaryDate");
            }
            if (!root.isNull("WageType")) {
                wageType = root.getString("WageType");
            }
            if (!root.isNull("IdCard")) {
                idCard = root.getString("IdCard");
            }
            if (!root.isNull("Wage")) {
                wage = root.getString("Wage");
            }
            if (!root.isNull("NotiesDetailUrl")) {
                notesDetailUrl = root.getString("NotiesDetailUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Page mapping: 1 and 11 give page 0; 2 and 21 give 1; 3 gives 2; 4 and every 4x or 4xx
        // code give 3; 5, 51x, 52x, 531, 6 and 61 all give 4.
        if (jumpToPage == 1) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),};
            allIntents[1].putExtra("page", 0);
        } else if (jumpToPage == 11) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),};
            allIntents[1].putExtra("page", 0);
        } else if (jumpToPage == 2) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),};
            allIntents[1].putExtra("page", 1);
        } else if (jumpToPage == 21) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, MealSupplmentActivity.class),};
            allIntents[1].putExtra("page", 1);
        } else if (jumpToPage == 3) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),};
            allIntents[1].putExtra("page", 2);
        } else if (jumpToPage == 4) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),};
            allIntents[1].putExtra("page", 3);
        } else if (jumpToPage == 41) {
            // Codes 41 and 411–415 push ApprovalToMeActivity with type "1". The 41x variants add a
            // detail screen that receives Id as apprvoal_id and Title as title, and the last digit
            // picks the detail class: punch card, leave, trip, limit, A-four.
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalToMeActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[2].putExtra("type", "1");
        } else if (jumpToPage == 411) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalToMeActivity.class),
                    new Intent(this, PunchcardDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[2].putExtra("type", "1");
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 412) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalToMeActivity.class),
                    new Intent(this, AppLeaveDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[2].putExtra("type", "1");
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 413) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalToMeActivity.class),
                    new Intent(this, AppTripDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[2].putExtra("type", "1");
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 414) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalToMeActivity.class),
                    new Intent(this, LimitDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[2].putExtra("type", "1");
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 415) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalToMeActivity.class),
                    new Intent(this, AFourDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[2].putExtra("type", "1");
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 42) {
            // Codes 42 and 421–425 mirror the 41 family on ApprovalFromMeActivity, with the same
            // detail classes in the same order, but they put no type extra on the list screen.
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalFromMeActivity.class),};
            allIntents[1].putExtra("page", 3);
        } else if (jumpToPage == 421) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalFromMeActivity.class),
                    new Intent(this, PunchcardDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 422) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalFromMeActivity.class),
                    new Intent(this, AppLeaveDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 423) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalFromMeActivity.class),
                    new Intent(this, AppTripDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 424) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalFromMeActivity.class),
                    new Intent(this, LimitDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 425) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, ApprovalFromMeActivity.class),
                    new Intent(this, AFourDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[3].putExtra("apprvoal_id", id);
            allIntents[3].putExtra("title", title);
        } else if (jumpToPage == 43) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, WebActivity.class),};
            allIntents[1].putExtra("page", 3);

            // login_id is turned into a string with + "", so a stored value of another type still
            // yields text. authorization is cast directly and defaults to "0" when nothing is
            // stored.
            String login_id = FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("login_id", "") + "";
            String authorization = (String) FTMutoneApplication.getInstance().
                    getSharedPreferencesUtils().get("authorization", "0");

            // The OAUrl taken from CustomerContent is combined with the stored login id and
            // authorization, and WebActivity receives the result.
            String openUrl = UrlParamUtils.appendParams(oaUrl,
                    login_id, authorization);
            allIntents[2].putExtra("web_url", openUrl);
            allIntents[2].putExtra("web_title", "");
            allIntents[2].putExtra("festival", "festival");
        } else if (jumpToPage == 44) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, MainNoticeActivity.class),};
            allIntents[1].putExtra("page", 3);
        } else if (jumpToPage == 441) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, MainNoticeActivity.class),
                    new Intent(this, NoticeDetailsActivity.class),};
            allIntents[1].putExtra("page", 3);
            // For example, NotiesDetailUrl "detail" and Id "7" give "detail?id=7". The same Id is
            // also parsed into the int extra notice_id.
            String noticeUrl = notesDetailUrl + "?id=" + id;
            allIntents[3].putExtra("web_title", title);// 公告信息
            allIntents[3].putExtra("web_url", noticeUrl);
            allIntents[3].putExtra("needToken", true);
            allIntents[3].putExtra("notice_id", Integer.parseInt(id));
        } else if (jumpToPage == 45) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, AppTripListActivity.class),};
            allIntents[1].putExtra("page", 3);
        } else if (jumpToPage == 451) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, AppTripListActivity.class),
                    new Intent(this, TripMsgDetailActivity.class),};
            allIntents[1].putExtra("page", 3);
            allIntents[3].putExtra("abtCode", id);
        } else if (jumpToPage == 5) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),};
            allIntents[1].putExtra("page", 4);
        } else if (jumpToPage == 51) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, NewsAndZoneActivity.class),};
            allIntents[1].putExtra("page", 4);
            allIntents[2].putExtra("type", 1);
        } else if (jumpToPage == 511) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, TeamDetailActivity.class)};
            allIntents[1].putExtra("page", 4);
            // Here a non-numeric Id is caught, so TeamDetailActivity still opens but receives
            // neither messageId nor messageTitle.
            try {
                allIntents[2].putExtra("messageId", Integer.parseInt(id));
                allIntents[2].putExtra("messageTitle", title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (jumpToPage == 512) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, SalaryActivity.class),};
            allIntents[1].putExtra("page", 4);
            // SalaryActivity gets SalaryDate, WageType and IdCard as strings, and Id as an int.
            allIntents[2].putExtra("salaryDate", salaryDate);
            allIntents[2].putExtra("wageType", wageType);
            allIntents[2].putExtra("idCard", idCard);
            allIntents[2].putExtra("id", Integer.parseInt(id));
        } else if (jumpToPage == 52) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, FeedBackNewActivity.class),};
            allIntents[1].putExtra("page", 4);
        } else if (jumpToPage == 521) {
            // Code 521 puts FeedBackListActivity above FeedBackNewActivity, and only the top
            // screen receives Id, as a string.
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, FeedBackNewActivity.class),
                    new Intent(this, FeedBackListActivity.class),};
            allIntents[1].putExtra("page", 4);
            allIntents[3].putExtra("id", id);
        } else if (jumpToPage == 531) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, UserImageUploadActivity.class),};
            allIntents[1].putExtra("page", 4);
        } else if (jumpToPage == 6) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),};
            allIntents[1].putExtra("page", 4);
        } else if (jumpToPage == 61) {
            allIntents = new Intent[]{new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class),
                    new Intent(this, WebActivity.class),};
            allIntents[1].putExtra("page", 4);
            allIntents[2].putExtra("web_url", url);
            allIntents[2].putExtra("festival", "festival");

        } else {
            // Any nonzero code not listed above falls back to Welcome then Main with showDialog
            // set instead of a page.
            allIntents = new Intent[]{
                    new Intent(this, WelcomeActivity.class),
                    new Intent(this, MainActivity.class)
            };
            allIntents[1].putExtra("showDialog", true);
        }

        // getActivities starts the array as one stack with the last intent on top, so Back walks
        // down toward MainActivity. FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the
        // same request code before this one is created.
        resultPendingIntent = PendingIntent.getActivities(this, notificationId,
                allIntents, PendingIntent.FLAG_CANCEL_CURRENT);

        return resultPendingIntent;
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.info("onReceiveClientId -> " + "clientid = " + clientid);
        // The client id goes to sendMessage with what 1, while payloads use what 0.
        sendMessage(clientid, 1);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.debug("onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.debug("onReceiveCommandResult -> " + cmdMessage);

        // Of the values compared below, only 10006 satisfies the condition, so the cast to
        // FeedbackCmdMessage is reached only for that action.
        int action = cmdMessage.getAction();

        // only the feedback command result is handled
        if (action != 10009 && action != 10010 && action != 10011 && action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Only logs the fields of a notification that the SDK itself displayed.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtils.debug("onNotificationMessageArrived -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId() + "\nmessageid = "
                + msg.getMessageId() + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Only logs. Clicks on SDK-displayed notifications trigger no navigation here, unlike the
     * notifications built locally, whose targets come from getDefalutIntent.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils.debug("onNotificationMessageClicked -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId() + "\nmessageid = "
                + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());

    }

    /**
     * Only logs the fields of a feedback result.
     */
    private void feedbackResult(FeedbackCmdMessage message) {
        String appid = message.getAppid();
        String taskid = message.getTaskId();
        String actionid = message.getActionId();
        String result = message.getResult();
        long timestamp = message.getTimeStamp();
        String cid = message.getClientId();

        LogUtils.debug("onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Takes a Message from the global pool and fills in what and obj. Within this method the data
     * is only logged.
     */
    private void sendMessage(String data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;

        LogUtils.debug("cid--" + data);
    }

    /**
     * Sets the launcher badge through a content-provider call, passing the package name, the
     * launcher activity class and the count to the provider's change_badge method.
     */
    private void showHwBageView(Context context, int num) {
        Bundle badgeExtras = new Bundle();
        String packageName = context.getPackageName();
        badgeExtras.putString("package", packageName);// your app package name
        // The class name is read from the package's launch intent, so it follows whichever
        // activity the manifest marks as the launcher.
        String launcherClassName = context.getPackageManager()
                .getLaunchIntentForPackage(packageName).getComponent()
                .getClassName();
        badgeExtras.putString("class", launcherClassName);// your app's launcher classname
        badgeExtras.putInt("badgenumber", num); // 角标数量
        context.getContentResolver().call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, badgeExtras);
    }
}
