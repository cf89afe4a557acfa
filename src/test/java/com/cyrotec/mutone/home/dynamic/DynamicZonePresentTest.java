/*
 * Builds the zone presenter from its generated factory, with the recording Screen as the view and
 * the DynamicApiService from StartTests, signing in before each test. Screen stores each result in
 * a field, and await polls until any field is set. clear must run before the next call, or await
 * would return at once on the old result. Both tests share the class server, so name order runs
 * the feed test, which expects three posts, before the delete test removes one.
 */
package com.cyrotec.mutone.home.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CarouseBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CheckNewCommentBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresentFactory;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicZonePresentMembersInjector;
import com.cyrotec.mutone.home.dynamic.mvp.zone.SpaceListBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.ZoneContract;
import com.cyrotec.mutone.websocket.mvp.WinningHistoryNameBean;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * The zone side of the news-and-zone tab, with the presenter built as the Dagger component builds
 * it, against the server stand-in: spaces and the post feed load, a thumbs-up counts once, and
 * only one's own post may be deleted.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the class shares one server: the feed is read before a post is deleted
public class DynamicZonePresentTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Only the callbacks that the assertions read keep their values; the others stay empty because
     * these tests never check them.
     */
    static class Screen implements ZoneContract.DynamicZoneContractView {
        ZoneContract.Presenter presenter;
        List<SpaceListBean> spaces;
        CapitalListProtocolCommandsZoo<DynamicBean> feed;
        String thumbed;
        String refreshed;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (ZoneContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void onSpaceListLoaded(List<SpaceListBean> list) { spaces = list; }
        @Override public void onCarouselLoaded(List<CarouseBean> list) { }
        @Override public void loadSpaceInfo() { }
        @Override public void onAccordLoaded(List<AccordBean> list) { }
        @Override public void refreshSpaceInfo() { }
        @Override public void onDynamicListLoaded(CapitalListProtocolCommandsZoo<DynamicBean> list) { feed = list; }
        @Override public void onThumbUpSuccess(String subjectId) { thumbed = subjectId; }
        @Override public void onThumbUpFailure(String subjectId) { }
        @Override public void onRefreshRequested(String subjectId) { refreshed = subjectId; }
        @Override public void onWinningHistory(List<WinningHistoryNameBean> list) { }
        @Override public void onCheckNewComment(CheckNewCommentBean bean) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }

        /**
         * Turns true as soon as any result or an error has arrived, so a single await covers both
         * success and failure.
         */
        boolean answered() { return spaces != null || feed != null || thumbed != null || refreshed != null || error != null; }
        void clear() { spaces = null; feed = null; thumbed = null; refreshed = null; error = null; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final DynamicApiService api = StartTests.api(DynamicApiService.class);
        screen = new Screen();
        DynamicZonePresentFactory.create(DynamicZonePresentMembersInjector.create(), () -> screen, () -> api).get();
    }

    private void await() throws Exception {
        StartTests.waitFor(screen::answered);
    }

    @Test
    public void feedLoadsNewestFirstAndThumbsUpOnce() throws Exception {
        screen.presenter.loadSpaceList(FTMutoneApplication.getNewToken());
        await();
        assertEquals("秒通空间", screen.spaces.get(0).getTitle());

        screen.clear();
        screen.presenter.loadDynamicList(FTMutoneApplication.getNewToken(), "1", "", "");
        await();
        List<DynamicBean> posts = screen.feed.getData();
        // Newest first: post 5003 leads, forwards 5001 and belongs to the signed-in user, so it
        // may be deleted; the page's last id is 5001, the final item listed.
        assertEquals("5003", posts.get(0).getId());
        assertEquals("5001", posts.get(0).getForward().getId());
        assertTrue(posts.get(0).isCanDelete());
        assertEquals("5001", screen.feed.getLastId());

        screen.clear();
        screen.presenter.thumbUp(FTMutoneApplication.getNewToken(), "5001");
        await();
        assertEquals("5001", screen.thumbed);

        screen.clear();
        // A second thumbs-up on the same post is refused, so the success field stays null and the
        // error carries the server's message.
        screen.presenter.thumbUp(FTMutoneApplication.getNewToken(), "5001");
        await();
        assertNull(screen.thumbed);
        assertEquals("您已经点过赞了", screen.error.getErrMessage());

        screen.clear();
        screen.presenter.loadDynamicList(FTMutoneApplication.getNewToken(), "1", "", "");
        await();
        // Post 5001 is third in the feed and now shows the user's thumbs-up, with a total of 2
        // counting one that was already in the seeded data.
        DynamicBean liked = screen.feed.getData().get(2);
        assertEquals("5001", liked.getId());
        assertTrue(liked.isHaveThumbUp());
        assertEquals(2, liked.getTotalThumbUp());
    }

    @Test
    public void onlyOwnPostIsDeleted() throws Exception {
        // Post 5001 belongs to someone else, so deleting it fails with an error and no refresh
        // request.
        screen.presenter.deleteDynamic(FTMutoneApplication.getNewToken(), "5001");
        await();
        assertNull(screen.refreshed);
        assertEquals("只能删除自己的动态", screen.error.getErrMessage());

        screen.clear();
        screen.presenter.deleteDynamic(FTMutoneApplication.getNewToken(), "5003");
        await();
        // Deleting one's own post asks the screen to refresh that post id.
        assertEquals("5003", screen.refreshed);

        screen.clear();
        screen.presenter.loadDynamicList(FTMutoneApplication.getNewToken(), "1", "", "");
        await();
        // Only two posts remain, and the new first one is not the user's, so it cannot be deleted.
        assertEquals(2, screen.feed.getData().size());
        assertFalse(screen.feed.getData().get(0).isCanDelete());
    }
}
