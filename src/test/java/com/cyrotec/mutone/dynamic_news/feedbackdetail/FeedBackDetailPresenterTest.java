/*
 * Builds the feedback presenter through its generated factory and members injector. The presenter
 * is not kept from get(); it comes back through the view's setPresenter, and the test drives it
 * through that reference. Each call ends when hideSending sets done, which await polls through
 * StartTests.waitFor. The test sends a blank reply, then loads the thread of message 7202, and
 * checks the message each failure carries.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.api.FeedBackDetailApiService;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackContract;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailBean;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenterFactory;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenterMembersInjector;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback thread of a customer service question, with the presenter built as the Dagger
 * component builds it, against the server stand-in: an empty reply and another user's question
 * are refused with their messages.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackDetailPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    static class Screen implements FeedBackContract.FeedBackDetailIView {
        FeedBackContract.FeedBackPresenter presenter;
        List<FeedBackDetailBean> thread;
        ErrorBean error;
        /**
         * Set only by hideSending, so await ends when a send or a load finishes, whether it
         * succeeds or fails; clear resets it together with the other fields.
         */
        boolean done;

        @Override public void setPresenter(Object presenter) { this.presenter = (FeedBackContract.FeedBackPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showFeedBackList(List<FeedBackDetailBean> list) { thread = list; }
        @Override public void showSending() { }
        @Override public void hideSending() { done = true; }
        @Override public void showSendSuccess(List<FeedBackDetailBean> list) { thread = list; }

        void clear() { thread = null; error = null; done = false; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        final FeedBackDetailApiService api = StartTests.api(FeedBackDetailApiService.class);
        screen = new Screen();
        FeedBackDetailPresenterFactory.create(FeedBackDetailPresenterMembersInjector.create(), () -> screen, () -> api).get();
    }

    private void await() throws Exception {
        StartTests.waitFor(() -> screen.done);
    }

    @Test
    public void emptyReplyAndOthersQuestionAreRefused() throws Exception {
        // A reply made only of spaces counts as empty: no thread is shown, and the error carries
        // the refusal message.
        screen.presenter.sendFeedback("g1001", "1", "7201", "S7302", "   ");
        await();
        assertNull(screen.thread);
        assertEquals("内容不能为空", screen.error.getErrMessage());

        // Needed because done is still true from the send, so await would otherwise return at
        // once.
        screen.clear();
        // The same user loading message 7202 is refused with a not-found message rather than shown
        // a thread.
        screen.presenter.loadFeedBackList("g1001", "2", "7202");
        await();
        assertEquals("反馈不存在", screen.error.getErrMessage());
    }
}
