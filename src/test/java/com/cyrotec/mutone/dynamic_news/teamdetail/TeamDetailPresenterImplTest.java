package com.cyrotec.mutone.dynamic_news.teamdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.dynamic_news.mutonteam.api.MutoneTeamApiService;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamBean;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamContract;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresentFactory;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresentMembersInjector;
import com.cyrotec.mutone.dynamic_news.teamdetail.api.TeamDetailApiService;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailBean;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailContract;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl_Factory;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl_MembersInjector;
import com.cyrotec.mutone.zone.ZoneServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Team news: the list presenter and the detail presenter, built as their Dagger components build
 * them, against the server stand-in. Opening a message marks it read in the list; an unknown
 * message is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeamDetailPresenterImplTest {

    static class ListScreen implements MutoneTeamContract.MutoneTeamContractView {
        MutoneTeamContract.MutoneTeamPresenter presenter;
        MutoneTeamBean page;
        boolean done;

        @Override public void setPresenter(Object presenter) { this.presenter = (MutoneTeamContract.MutoneTeamPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { }
        @Override public void showTeamData(MutoneTeamBean teamBean) { page = teamBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { done = true; }
    }

    static class DetailScreen implements TeamDetailContract.TeamDetailView {
        TeamDetailContract.TeamDetailPresenter presenter;
        TeamDetailBean detail;
        ErrorBean error;
        boolean done;

        @Override public void setPresenter(Object presenter) { this.presenter = (TeamDetailContract.TeamDetailPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showDetail(TeamDetailBean bean) { detail = bean; }
        @Override public void onLoadComplete() { done = true; }
        @Override public void onLoadEmpty() { }
    }

    private ZoneServer server;
    private ListScreen list;
    private DetailScreen detail;

    @Before
    public void setUp() {
        server = new ZoneServer();
        final MutoneTeamApiService listApi = server.api(MutoneTeamApiService.class, 1001);
        final TeamDetailApiService detailApi = server.api(TeamDetailApiService.class, 1001);
        list = new ListScreen();
        detail = new DetailScreen();
        MutoneTeamPresentFactory.create(MutoneTeamPresentMembersInjector.create(), () -> list, () -> listApi).get();
        TeamDetailPresenterImpl_Factory.create(TeamDetailPresenterImpl_MembersInjector.create(), () -> detail, () -> detailApi).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openingAMessageMarksItRead() {
        list.presenter.loadTeamData(ZoneServer.token(1001), 0, 10);
        ZoneServer.await(() -> list.done);
        MutoneTeamBean.ItemsBean first = list.page.getItems().get(0);
        assertEquals(7101, first.getMessageId());
        assertFalse(first.isIsRead());

        detail.presenter.loadTeamDetail(ZoneServer.token(1001), "7101");
        ZoneServer.await(() -> detail.done);
        assertNull(detail.error);
        assertEquals("【团队】年终总结大会通知", detail.detail.getMessageTitle());

        list.done = false;
        list.presenter.loadTeamData(ZoneServer.token(1001), 0, 10);
        ZoneServer.await(() -> list.done);
        assertTrue(list.page.getItems().get(0).isIsRead());
    }

    @Test
    public void unknownMessageIsReported() {
        detail.presenter.loadTeamDetail(ZoneServer.token(1001), "9999");
        ZoneServer.await(() -> detail.done);
        assertNull(detail.detail);
        assertEquals("消息不存在", detail.error.getErrMessage());
    }
}
