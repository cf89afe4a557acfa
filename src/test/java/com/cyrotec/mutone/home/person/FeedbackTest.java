/*
 * Builds the feedback presenter by hand through its generated factory, with a recording view and
 * an API from StartTests.api. It sends an invalid feedback and then a valid one, and reads the
 * list back through the same API. The Feedback view records either success or the ErrorBean, and
 * each wait polls until one of them is set. Every test signs in first, so getNewToken carries that
 * session.
 */
package com.cyrotec.mutone.home.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackDetailBean;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_Factory;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter_MembersInjector;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Feedback against the server stand-in: it needs a type, and what is sent is listed first.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Only success and failure are recorded; the other callbacks do nothing.
     */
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

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void feedbackNeedsATypeAndIsListedFirst() throws Exception {
        Feedback screen = new Feedback();
        FeedBackApi api = StartTests.api(FeedBackApi.class);
        // get() builds the presenter, which reaches the test only through the view's setPresenter.
        // Later calls go through screen.presenter, so the presenter must register itself when it
        // is built.
        FeedBackPresenter_Factory.create(FeedBackPresenter_MembersInjector.create(), () -> screen, () -> api).get();

        // Type -1 must be refused with a message in the ErrorBean rather than a success.
        screen.presenter.submitFeedback(-1, "打卡太慢", new ArrayList<String>());
        StartTests.waitFor(() -> screen.sent || screen.error != null);
        assertEquals("请选择一种意见类型！", screen.error.getErrMessage());

        // The old error is cleared, or the next wait would return at once on it.
        screen.error = null;
        // Type 2 is sent with one file path in the list.
        screen.presenter.submitFeedback(2, "打卡太慢", new ArrayList<>(java.util.Arrays.asList("files/AppManage/1")));
        StartTests.waitFor(() -> screen.sent || screen.error != null);
        assertTrue(screen.sent);

        // toBlocking().first() waits on the calling thread for the first answer, so the list is
        // read only after the submission above succeeded.
        CapitalProtocolCommand<List<FeedBackDetailBean>> list = api.getFeedbackList(FTMutoneApplication.getNewToken(), "0", 1, 20).toBlocking().first();
        // Two entries with the new one at index 0: the list is newest first. Type 2 comes back
        // with its description, and a new entry has state 0.
        assertEquals(2, list.getData().size());
        assertEquals("打卡太慢", list.getData().get(0).getQuestionInfo());
        assertEquals("考勤问题", list.getData().get(0).getQuestionTypeDesc());
        assertEquals(0, list.getData().get(0).getQuerstionState());
    }
}
