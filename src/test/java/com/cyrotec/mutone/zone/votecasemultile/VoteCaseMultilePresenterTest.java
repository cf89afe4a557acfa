/*
 * Builds VoteCaseMultilePresenter through its generated factory, with a recording Screen as the
 * view and a VoteCaseMultileApiService from StartTests.api, so every call reaches the test server.
 * Screen stores each callback's result. onLoadingDismissed sets done, which await() waits on, so
 * each call finishes before its fields are read; clear() resets them between calls. The single
 * test runs in a fixed order, each step depending on what the previous one stored. An over-limit
 * ballot is refused, the group loads unvoted, a two-pick ballot succeeds, a reload shows the vote,
 * and a further ballot is refused.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.zone.votecasemultile.api.VoteCaseMultileApiService;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteBean;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultileContract;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter_Factory;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter_MembersInjector;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileCaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A group of a multiple-choice award, with the presenter built as the Dagger component builds it,
 * against the server stand-in: the picks are counted once; a second ballot and more picks than the
 * award allows are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteCaseMultilePresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * The tests reach the presenter only through the reference setPresenter stores, since the
     * factory's result is not kept.
     */
    static class Screen implements VoteCaseMultileContract.View2 {
        VoteCaseMultileContract.Presenter presenter;
        List<VoteMultileCaseBean> cases;
        String voted;
        ErrorBean error;
        /**
         * Set by onLoadingDismissed; await() polls it to know a request has finished, whether it
         * succeeded or failed.
         */
        boolean done;

        @Override public void setPresenter(Object presenter) { this.presenter = (VoteCaseMultileContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void onDataLoaded(List<VoteMultileCaseBean> result) { cases = result; }
        @Override public void onVoteSuccess(String s) { voted = s; }
        @Override public void showLoading() { }
        @Override public void onLoadingDismissed() { done = true; }

        /**
         * Must run before each new request. Otherwise done is still true from the previous one,
         * await() returns at once, and the old result fields would be read.
         */
        void clear() { cases = null; voted = null; error = null; done = false; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // Held in a final local so the provider lambda below can hand out the same service
        // instance.
        final VoteCaseMultileApiService api = StartTests.api(VoteCaseMultileApiService.class);
        screen = new Screen();
        // The providers are lambdas returning this test's screen and service. The presenter built
        // by get() is not stored here; the test reaches it through Screen.presenter.
        VoteCaseMultilePresenter_Factory.create(VoteCaseMultilePresenter_MembersInjector.create(), () -> screen, () -> api).get();
    }

    private void await() throws Exception {
        StartTests.waitFor(() -> screen.done);
    }

    /**
     * Builds the request body: JuryId 1, AwardId set to the group, and a VoteList with one
     * VoteBean per case id, each worth one vote. For example, ballot("6101", "6211", "6213") gives
     * a VoteList of two beans.
     */
    private static HashMap<String, Object> ballot(String group, String... caseIds) {
        List<VoteBean> votes = new ArrayList<>();
        for (String id : caseIds) {
            VoteBean bean = new VoteBean();
            bean.setItemId(id);
            bean.setVotes(1);
            votes.add(bean);
        }
        HashMap<String, Object> ballot = new HashMap<>();
        ballot.put("JuryId", 1);
        ballot.put("AwardId", group);
        ballot.put("VoteList", votes);
        return ballot;
    }

    @Test
    public void ballotWithinTheLimitIsCountedOnce() throws Exception {
        // Three picks exceed the limit: the error callback fires and onVoteSuccess never does. The
        // fresh Screen from setUp needs no clear() before this first call.
        screen.presenter.postVotes(FTMutoneApplication.getNewToken(), ballot("6101", "6211", "6212", "6213"));
        await();
        assertNull(screen.voted);
        assertEquals("最多只能投2票", screen.error.getErrMessage());

        screen.clear();
        screen.presenter.loadVoteCases(FTMutoneApplication.getNewToken(), "1", "20", "6101");
        await();
        // Loading the group after the refused ballot shows all 3 cases, and the first is still
        // unvoted, so the refusal stored nothing.
        assertEquals(3, screen.cases.size());
        assertFalse(screen.cases.get(0).isHasVote());

        screen.clear();
        // Two picks are within the limit, and this ballot succeeds.
        screen.presenter.postVotes(FTMutoneApplication.getNewToken(), ballot("6101", "6211", "6213"));
        await();
        assertEquals("投票成功", screen.voted);

        screen.clear();
        screen.presenter.loadVoteCases(FTMutoneApplication.getNewToken(), "1", "20", "6101");
        await();
        assertTrue(screen.cases.get(0).isHasVote());
        // After the accepted ballot, the first case shows one vote and the second none.
        assertEquals(1, screen.cases.get(0).getTotalVotes());
        assertEquals(0, screen.cases.get(1).getTotalVotes());

        screen.clear();
        // One pick is within the limit, yet it is refused because this user has already cast a
        // ballot for the group.
        screen.presenter.postVotes(FTMutoneApplication.getNewToken(), ballot("6101", "6212"));
        await();
        assertNull(screen.voted);
        assertEquals("您已经投过票了", screen.error.getErrMessage());
    }
}
