package com.cyrotec.mutone.zone.writingmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.zone.ZoneServer;
import com.cyrotec.mutone.zone.writingmessage.api.WritingMessageApiService;
import com.cyrotec.mutone.zone.writingmessage.mvp.ImageResultBean;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessageContract;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter_Factory;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter_MembersInjector;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Writing a post, with the presenter built as the Dagger component builds it (two services),
 * against the server stand-in: a post is stored in its space and shows first in the feed; an
 * empty one is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WritingMessagePresenterTest {

    static class Screen implements WritingMessageContract.WritingMessageView {
        WritingMessageContract.IWritingMessagePresenter presenter;
        String posted;
        ErrorBean error;
        boolean done;

        @Override public void setPresenter(Object presenter) { this.presenter = (WritingMessageContract.IWritingMessagePresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void onImagesUploaded(List<ImageResultBean> result) { }
        @Override public void onSendSuccess(String res) { posted = res; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { done = true; }
    }

    private ZoneServer server;
    private Screen screen;

    @Before
    public void setUp() {
        server = new ZoneServer();
        final WritingMessageApiService api = server.api(WritingMessageApiService.class, 1002);
        screen = new Screen();
        WritingMessagePresenter_Factory.create(WritingMessagePresenter_MembersInjector.create(), () -> screen, () -> api, () -> api).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postIsStoredAndEmptyOneRefused() {
        screen.presenter.postMessage(ZoneServer.token(1002), ParamUtils.buildParam("{\"Content\":\"周五见\",\"SpaceId\":\"1\",\"SubjectId\":\"11\",\"Images\":[]}"));
        ZoneServer.await(() -> screen.done);
        assertNull(screen.error);
        assertNotNull(screen.posted);
        Map<String, Object> post = server.server.store().table("zone_posts").get(3);
        assertEquals(screen.posted, String.valueOf(post.get("Id")));
        assertEquals("周五见", post.get("Content"));
        assertEquals(1002L, post.get("EmployeeId"));

        screen.done = false;
        screen.posted = null;
        screen.presenter.postMessage(ZoneServer.token(1002), ParamUtils.buildParam("{\"Content\":\"  \",\"SpaceId\":\"1\",\"Images\":[]}"));
        ZoneServer.await(() -> screen.done);
        assertNull(screen.posted);
        assertEquals("请输入动态内容", screen.error.getErrMessage());
    }
}
