/*
 * Opens the person section's screens one at a time for a signed-in user and checks their effects
 * in the server store's tables. Helpers find a user's live row, start a screen with extras, and
 * type into fields. Tests that change shared rows or preferences put the seeded values back,
 * because later tests sign in with them. The picture test hands a result from the photo picker
 * back to the screen. An EventBus subscriber counts badge events to know when the main screen has
 * finished starting.
 */
package com.cyrotec.mutone.home.person;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.person.aboutmt.AboutMTActivity;
import com.cyrotec.mutone.home.person.changepwd.ChangePwdActivity;
import com.cyrotec.mutone.home.person.changeusermsg.UserChangeActivity;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.getui.MsgBadgeModuleBean;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.person.feedback.FeedBackListActivity;
import com.cyrotec.mutone.home.person.feedback.FeedBackNewActivity;
import com.cyrotec.mutone.home.person.loginforweb.LoginForWebActivity;
import com.cyrotec.mutone.home.person.web.TripApprovelAcivity;
import com.cyrotec.mutone.home.person.setting.SettingActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

/** The person part's screens, each run by a signed-in user against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonScreensTest {

    @BeforeClass
    public static void start() {
        // Starts the shared server once for the class, before any test signs in.
        StartTests.server();
    }

    /**
     * Scans the users table linearly and returns the live row itself, so a put on it changes the
     * store; a missing code fails the test with an AssertionError.
     */
    private static Map<String, Object> user(String employeeCode) {
        for (Map<String, Object> u : StartTests.server().store().table("users")) {
            if (employeeCode.equals(u.get("employeeCode"))) return u;
        }
        throw new AssertionError();
    }

    /**
     * The intent names the screen class and carries the extras; the screen is brought through
     * setup and made visible before it is returned.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void changeLoginPassword() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        ChangePwdActivity screen = open(ChangePwdActivity.class, new Bundle());
        // A first confirm with every field empty must show the error text on the screen itself,
        // which is why shownTexts is read instead of a toast.
        screen.findViewById(R.id.password_sure).performClick();
        waitFor(() -> StartTests.shownTexts(screen).contains("输入内容不能为空"));

        type(screen, R.id.oldpasssword, "123456");
        type(screen, R.id.newpassword, "654321");
        type(screen, R.id.newpassword_check, "654321");
        screen.findViewById(R.id.password_sure).performClick();
        // The screen finishes only after a successful change, so passing this wait shows the
        // request succeeded before the store is read.
        waitFor(screen::isFinishing);
        assertEquals("654321", user("10001").get("password"));
        user("10001").put("password", "123456"); // the other tests of the run sign in with it
    }

    @Test
    public void changeAddress() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Bundle extras = new Bundle();
        extras.putString("title", "修改地址");
        extras.putInt("code", 93);
        // The seeded address is kept before the change so it can be put back afterwards.
        Object address = user("10001").get("address");
        UserChangeActivity screen = open(UserChangeActivity.class, extras);
        type(screen, R.id.email_edit, "上海市浦东新区世纪大道100号");
        screen.findViewById(R.id.save_email).performClick();
        waitFor(screen::isFinishing);
        assertEquals("上海市浦东新区世纪大道100号", user("10001").get("address"));
        user("10001").put("address", address); // the other tests of the run read the seeded one
    }

    @Test
    public void sendFeedback() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        FeedBackNewActivity screen = open(FeedBackNewActivity.class, new Bundle());
        screen.findViewById(R.id.tv_confirm).performClick();
        // The empty-content refusal is checked synchronously, so it happens before any request.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // Clicks the attendance category, which the stored row's type name is then checked
        // against.
        screen.findViewById(R.id.attendance).performClick();
        type(screen, R.id.edit_content, "考勤机经常识别失败");
        screen.findViewById(R.id.tv_confirm).performClick();
        waitFor(screen::isFinishing);
        boolean stored = false;
        for (Map<String, Object> f : StartTests.server().store().table("feedbacks")) {
            // The flag is ORed across every row, so any stored feedback with both the text and the
            // type passes.
            stored |= "考勤机经常识别失败".equals(f.get("questionContent")) && "考勤问题".equals(f.get("questionTypeName"));
        }
        assertTrue(stored);
    }

    @Test
    public void picturesPickedLaterAreAddedToTheEarlierOnes() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        FeedBackNewActivity screen = open(FeedBackNewActivity.class, new Bundle());
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) screen.findViewById(R.id.rv_leave_pic);
        screen.findViewById(R.id.iv_leave_photo).performClick();
        pickPicture(screen, "first.jpg");
        // After one picture, position 0 holds the picture and position 1 the add tile; tapping the
        // tile opens the picker again.
        StartTests.tap(grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.item_grida_image)); // the add tile
        pickPicture(screen, "second.jpg");
        // Three items show that the second pick was appended rather than replacing the first.
        assertEquals(3, grid.getAdapter().getItemCount()); // the two pictures and the add tile
    }

    /** Answers the photo picker the screen opened with one picture, picked through the stand-in picker. */
    private static void pickPicture(android.app.Activity screen, String name) throws Exception {
        // Takes the picker intent the screen started for a result, so it must be called right
        // after the screen opens the picker.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        android.app.Activity picker = Robolectric.buildActivity(cc.dagger.photopicker.PhotoPickerActivity.class, opened.intent).setup().get();
        java.io.File picture = new java.io.File(screen.getCacheDir(), name);
        java.nio.file.Files.write(picture.toPath(), new byte[20 * 1024]); // above the picker's 10 KB minimum
        // The picker's own request is answered with the file's URI, and the picker's resulting
        // code and intent are then passed back to the screen under its original request.
        Shadows.shadowOf(picker).receiveResult(Shadows.shadowOf(picker).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        Shadows.shadowOf(screen).receiveResult(opened.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // Idling the main looper lets the screen handle the result and update its grid before the
        // caller reads it.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackListShowsTheNewestFirst() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The seeded first row is copied into a new map, so the seeded row stays untouched while
        // the copy gets new content and status 0.
        Map<String, Object> newest = new java.util.LinkedHashMap<>(StartTests.server().store().table("feedbacks").get(0));
        newest.put("questionContent", "打卡提醒没有声音");
        newest.put("feedbackStatus", 0);
        // The copy is appended at the end of the table, so the screen must put it first for the
        // test to pass.
        StartTests.server().store().table("feedbacks").add(newest);
        FeedBackListActivity screen = open(FeedBackListActivity.class, new Bundle());
        List<String> texts = waitFor(() -> StartTests.shownTexts(screen).contains("食堂支付偶尔失败") ? StartTests.shownTexts(screen) : null);
        // Both texts must be shown, and the added one must come before the seeded one.
        assertTrue(texts.toString(), texts.indexOf("打卡提醒没有声音") >= 0 && texts.indexOf("打卡提醒没有声音") < texts.indexOf("食堂支付偶尔失败"));
    }

    @Test
    public void aboutShowsTheNewestVersion() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AboutMTActivity screen = open(AboutMTActivity.class, new Bundle());
        waitFor(() -> StartTests.shownTexts(screen).contains("首个版本"));
    }

    @Test
    public void settingsOpenThePasswordChange() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        SettingActivity screen = open(SettingActivity.class, new Bundle());
        screen.findViewById(R.id.modify_password).performClick();
        assertEquals(ChangePwdActivity.class.getName(), StartTests.nextScreen());
    }

    @Test
    public void versionUpdateOpensTheDownloadPage() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // Setting this preference flag makes the version row lead to the download page; it is
        // cleared at the end for later tests.
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("RedPonitFlag", true);
        AboutMTActivity about = open(AboutMTActivity.class, new Bundle());
        waitFor(() -> StartTests.shownTexts(about).contains("首个版本"));
        about.findViewById(R.id.layout_version).performClick();
        // The started intent is read from the application's shadow, and its apkUrl extra is what
        // the download page receives.
        Intent toPage = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String apk = toPage.getStringExtra("apkUrl");
        assertTrue(apk, apk.endsWith("mutone-1.0.apk"));

        TripApprovelAcivity page = Robolectric.buildActivity(TripApprovelAcivity.class, toPage).setup().visible().get();
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.tripapprovel_webView);
        // The download page must load exactly the URL it was handed.
        assertEquals(apk, web.getUrl());
        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("RedPonitFlag", false);
    }

    @Test
    public void versionUpdateSaysNoneWhenNothingIsNewer() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The counter is registered before the main screen is built, so neither badge event is
        // missed.
        BadgeCount badges = new BadgeCount();
        EventBus.getDefault().register(badges);
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        // the main screen's badges: from the stored base info, then from its badge request on resuming
        waitFor(() -> badges.count == 2);
        // Unregistering keeps later events from other screens off this counter.
        EventBus.getDefault().unregister(badges);

        AboutMTActivity about = open(AboutMTActivity.class, new Bundle());
        // The up-to-date text is read at once after opening, with no waiting.
        assertTrue(StartTests.shownTexts(about).contains("已是最新版本"));
        about.findViewById(R.id.layout_version).performClick();
        // With nothing newer, clicking the version row must start no screen.
        assertEquals(null, StartTests.nextScreen());
    }

    public static class BadgeCount {
        /**
         * Incremented on the main thread by EventBus; volatile so a read from another thread sees
         * each increment.
         */
        volatile int count;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(MsgBadgeModuleBean badges) {
            count++;
        }
    }

    @Test
    public void confirmLoginForTheWeb() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The size is taken before the screen opens, so exactly one added row shows a single
        // confirmation.
        int before = StartTests.server().store().table("web_logins").size();
        Bundle extras = new Bundle();
        extras.putString(LoginForWebActivity.QR_CODE, "web-qr-42");
        LoginForWebActivity screen = open(LoginForWebActivity.class, extras);
        screen.findViewById(R.id.web_login_sure_tv).performClick();
        // Finishing is taken as the sign that the confirmation request has completed.
        waitFor(screen::isFinishing);
        assertEquals(before + 1, StartTests.server().store().table("web_logins").size());
    }
}
