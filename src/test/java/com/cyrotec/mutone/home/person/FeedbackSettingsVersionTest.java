package com.cyrotec.mutone.home.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.aboutmt.api.AboutMTApiService;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTContract;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter_Factory;
import com.cyrotec.mutone.home.person.aboutmt.mvp.AboutMTPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackDetailBean;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_Factory;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingApiService;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingBean;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingContract;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresentFactory;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresentMembersInjector;
import com.cyrotec.mutone.home.person.version.extra.VersionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Feedback, the reminder settings and the about screen's version against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackSettingsVersionTest {

    static class Feedback implements FeedBackContract.View {
        FeedBackContract.Presenter presenter;
        boolean sent;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (FeedBackContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showSubmitting() { }
        @Override public void resetSubmitButton() { }
        @Override public void onFeedbackResult(String data) { }
        @Override public void onSubmitSuccess() { sent = true; }
    }

    static class Settings implements NotificationSettingContract.NotificationSettingContractView {
        NotificationSettingContract.NotificationSettingPresenter presenter;
        ArrayList<NotificationSettingBean> shown;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (NotificationSettingContract.NotificationSettingPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showSettings(ArrayList<NotificationSettingBean> beans) { shown = beans; }
    }

    static class About implements AboutMTContract.IView {
        AboutMTContract.Presenter presenter;
        VersionBean version;

        @Override public void setPresenter(Object presenter) { this.presenter = (AboutMTContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showVersion(VersionBean versionBean) { version = versionBean; }
    }

    private PayServer server;

    @Before
    public void setUp() {
        server = new PayServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackNeedsATypeAndIsListedFirst() {
        Feedback screen = new Feedback();
        FeedBackApi api = server.api(FeedBackApi.class, 1001);
        FeedBackPresenter_Factory.create(FeedBackPresenter_MembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.submitFeedback(-1, "打卡太慢", new ArrayList<String>());
        PayServer.await(() -> screen.sent || screen.error != null);
        assertEquals("请选择一种意见类型！", screen.error.getErrMessage());

        screen.error = null;
        screen.presenter.submitFeedback(2, "打卡太慢", new ArrayList<>(java.util.Arrays.asList("files/AppManage/1")));
        PayServer.await(() -> screen.sent || screen.error != null);
        assertTrue(screen.sent);

        CapitalProtocolCommand<List<FeedBackDetailBean>> list = api.getFeedbackList("t1001", "0", 1, 20).toBlocking().first();
        assertEquals(2, list.getData().size());
        assertEquals("打卡太慢", list.getData().get(0).getQuestionInfo());
        assertEquals("考勤问题", list.getData().get(0).getQuestionTypeDesc());
        assertEquals(0, list.getData().get(0).getQuerstionState());
    }

    @Test
    public void aSwitchedOffReminderStaysOff() {
        Settings screen = new Settings();
        NotificationSettingApiService api = server.api(NotificationSettingApiService.class, 1001);
        NotificationSettingPresentFactory.create(NotificationSettingPresentMembersInjector.create(), () -> screen, () -> api).get();

        screen.presenter.updateNotificationSetting(3, false);
        List<Map<String, Object>> rows = server.server.store().table("message_settings");
        PayServer.await(() -> {
            synchronized (rows) {
                return rows.stream().anyMatch(row -> ((Number) row.get("messageType")).intValue() == 3
                        && Boolean.FALSE.equals(row.get("isActive")));
            }
        });
        screen.presenter.getNotificationSettings();
        PayServer.await(() -> screen.shown != null || screen.error != null);
        assertEquals(9, screen.shown.size());
        for (NotificationSettingBean bean : screen.shown) {
            if (bean.getMessageType() == 3) assertFalse(bean.isEnabled());
            if (bean.getMessageType() == 4) assertTrue(bean.isEnabled());
        }
    }

    @Test
    public void aboutShowsTheNewestVersion() {
        About screen = new About();
        AboutMTApiService api = server.api(AboutMTApiService.class, 1001);
        AboutMTPresenter_Factory.create(AboutMTPresenter_MembersInjector.create(), () -> screen, () -> api).get();
        screen.presenter.loadVersion("0.9");
        PayServer.await(() -> screen.version != null);
        assertEquals("首个版本", screen.version.getContent());
        assertTrue(screen.version.getAviLink().endsWith(".apk"));
    }
}
