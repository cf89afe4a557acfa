/*
 * Builds both team presenters through their generated factories and reads each one back from its
 * fake view's setPresenter. Both API clients come from StartTests.api after signing in, and every
 * call passes the token from FTMutoneApplication.getNewToken. The list view's done flag is set by
 * hideLoading and the detail view's by onLoadComplete. The tests wait on those flags, so a flag
 * still true from an earlier call has to be reset before waiting again. The main test loads the
 * list, opens message 7101 and reloads the list to see its read state change.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Team news: the list presenter and the detail presenter, built as their Dagger components build
 * them, against the server stand-in. Opening a message marks it read in the list; an unknown
 * message is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailPresenterImplTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    static class ListScreen implements MutoneTeamContract.MutoneTeamContractView {
        MutoneTeamContract.MutoneTeamPresenter presenter;
        MutoneTeamBean page;
        boolean done;

        @Override public void setPresenter(Object presenter) { this.presenter = (MutoneTeamContract.MutoneTeamPresenter) presenter; }
        /**
         * List failures are ignored, so a failed load shows up only as page staying null or
         * unchanged.
         */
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
        /**
         * Ends a detail load whatever its outcome; the unknown-message test waits on it after an
         * error.
         */
        @Override public void onLoadComplete() { done = true; }
        @Override public void onLoadEmpty() { }
    }

    private ListScreen list;
    private DetailScreen detail;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final MutoneTeamApiService listApi = StartTests.api(MutoneTeamApiService.class);
        final TeamDetailApiService detailApi = StartTests.api(TeamDetailApiService.class);
        list = new ListScreen();
        detail = new DetailScreen();
        MutoneTeamPresentFactory.create(MutoneTeamPresentMembersInjector.create(), () -> list, () -> listApi).get();
        TeamDetailPresenterImpl_Factory.create(TeamDetailPresenterImpl_MembersInjector.create(), () -> detail, () -> detailApi).get();
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        list.presenter.loadTeamData(FTMutoneApplication.getNewToken(), 0, 10);
        StartTests.waitFor(() -> list.done);
        // Message 7101 has to be first and unread before the detail is opened, so the read flag
        // seen later comes from that load.
        MutoneTeamBean.ItemsBean first = list.page.getItems().get(0);
        assertEquals(7101, first.getMessageId());
        assertFalse(first.isIsRead());

        detail.presenter.loadTeamDetail(FTMutoneApplication.getNewToken(), "7101");
        StartTests.waitFor(() -> detail.done);
        assertNull(detail.error);
        assertEquals("【团队】年终总结大会通知", detail.detail.getMessageTitle());

        // Reset because done is still true from the first load; without it the wait would return
        // before the reload and the assertion would read the old page.
        list.done = false;
        list.presenter.loadTeamData(FTMutoneApplication.getNewToken(), 0, 10);
        StartTests.waitFor(() -> list.done);
        assertTrue(list.page.getItems().get(0).isIsRead());
    }

    @Test
    public void unknownMessageIsReported() throws Exception {
        // An unknown id ends with onLoadFail carrying the not-found message and no detail shown,
        // while onLoadComplete is still called, which the wait relies on.
        detail.presenter.loadTeamDetail(FTMutoneApplication.getNewToken(), "9999");
        StartTests.waitFor(() -> detail.done);
        assertNull(detail.detail);
        assertEquals("消息不存在", detail.error.getErrMessage());
    }
}
