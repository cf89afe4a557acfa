/*
 * Builds two presenters through the Dagger factory, each with its own recording Screen and API
 * client, and drives them against the server started once for the class. Every call goes through
 * run, which clears the screen's answered flag and error, makes the call, and waits until a
 * callback sets answered again, so each call must end in exactly such a callback.
 * StartTests.signIn decides whose token FTMutoneApplication.getNewToken returns next, and the
 * delete test relies on that to act first as another user, then as the writer.
 */
package com.cyrotec.mutone.zone.MeetingDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.zone.MeetingDetails.api.MeetingDetailApi;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter_Factory;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter_MembersInjector;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsBean;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsContract;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.PdfCommentBean;

import java.util.HashMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A meeting file, with the presenter built as the Dagger component builds it, against the server
 * stand-in: a comment is listed, an empty one refused; the upvote switches on and off; only the
 * writer may delete a comment; the upvote type is sent from its own argument.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailPresenterTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Static, with every result kept in its own fields, so the writer's and the other screen's
     * answers never overwrite each other.
     */
    static class Screen implements MeetingDetailsContract.DetailView {
        MeetingDetailsContract.PresenterContract presenter;
        MeetingDetailsBean details;
        PdfCommentBean comments;
        PdfCommentBean upVotes;
        String posted;
        String deleted;
        ErrorBean error;
        /**
         * Set by onLoadFail, showDetails, onCommentSuccess, showCommentPage, showUpVotePage,
         * onDeleteSuccess and onOpenSuccess. The loading, tab and reply-cancelled callbacks leave
         * it alone, so a call that ends only in those would leave run waiting.
         */
        boolean answered;

        @Override public void setPresenter(Object presenter) { this.presenter = (MeetingDetailsContract.PresenterContract) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showDetails(MeetingDetailsBean bean) { details = bean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onTabLoadDone(int tabIndex) { }
        @Override public void onCommentSuccess(String result) { posted = result; answered = true; }
        @Override public void showCommentPage(PdfCommentBean bean) { comments = bean; answered = true; }
        @Override public void showUpVotePage(PdfCommentBean bean) { upVotes = bean; answered = true; }
        @Override public void onDeleteSuccess(String result) { deleted = result; answered = true; }
        @Override public void onReplyCancelled(String result) { }
        @Override public void onOpenSuccess(String result) { answered = true; }
    }

    private Screen writer;
    private Screen other;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        writer = screen();
        other = screen();
    }

    private Screen screen() {
        // Final so the provider lambda can capture it. Each call to screen asks StartTests for its
        // own API client.
        final MeetingDetailApi api = StartTests.api(MeetingDetailApi.class);
        final Screen screen = new Screen();
        // The lambdas are providers the factory calls. The returned presenter is dropped, and the
        // screen keeps the one passed to setPresenter.
        MeetingDetailPresenter_Factory.create(MeetingDetailPresenter_MembersInjector.create(), () -> screen, () -> api).get();
        return screen;
    }

    private static void run(Screen screen, Runnable call) throws Exception {
        // Cleared before each call so an answer or error left from an earlier call cannot end this
        // wait or satisfy a later check. The other result fields are not cleared, so each is read
        // right after the call that fills it.
        screen.answered = false;
        screen.error = null;
        call.run();
        StartTests.waitFor(() -> screen.answered);
    }

    private static HashMap<String, Object> params(Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        // Keys sit at even indexes and values at the odd ones after them. For example,
        // params("PageIndex", 1, "PageSize", 20) gives {PageIndex=1, PageSize=20}. An odd count
        // throws ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    @Test
    public void commentIsListedAndOnlyItsWriterDeletesIt() throws Exception {
        // Taken once, while signed in as the writer, and reused for every call in this test.
        String token = FTMutoneApplication.getNewToken();
        run(writer, () -> writer.presenter.loadDetails(token, params("FileId", "6301")));
        assertEquals("性能优化.pdf", writer.details.getFileName());

        // Content of a single space counts as empty and ends in onLoadFail, not onCommentSuccess.
        run(writer, () -> writer.presenter.submitComment(token, params("PDFId", "6301", "CommentType", "0", "CommentContent", " ")));
        assertEquals("请输入评论内容", writer.error.getErrMessage());

        run(writer, () -> writer.presenter.submitComment(token, params("PDFId", "6301", "CommentType", "0", "CommentContent", "讲得很清楚")));
        // The id passed to onCommentSuccess is the one used as PersonId in both deletes below.
        String id = writer.posted;
        run(writer, () -> writer.presenter.loadComments(token, params("PDFId", "6301", "PageIndex", 1, "PageSize", 20)));
        // Exactly one item holds only if no other comment for 6301 is stored, so the blank comment
        // must not have been saved.
        assertEquals(1, writer.comments.getPDFItems().size());
        assertEquals("讲得很清楚", writer.comments.getPDFItems().get(0).getCommentContent());

        // The token for the delete is read inside the lambda, after this sign-in, so the request
        // goes out as the second user.
        StartTests.signIn("MT001", "10002", "654321");
        run(other, () -> other.presenter.deleteComment(FTMutoneApplication.getNewToken(), params("PersonId", id)));
        // other is created fresh in setUp and its delete ended in onLoadFail, so its deleted field
        // is still null.
        assertNull(other.deleted);
        assertEquals("只能删除自己的评论", other.error.getErrMessage());

        // Signing back in as the writer makes the same delete succeed, and the id comes back
        // through onDeleteSuccess.
        StartTests.signIn("MT001", "10001", "123456");
        run(writer, () -> writer.presenter.deleteComment(FTMutoneApplication.getNewToken(), params("PersonId", id)));
        assertEquals(id, writer.deleted);
    }

    @Test
    public void upVoteSwitchesOnAndOff() throws Exception {
        String token = FTMutoneApplication.getNewToken();
        // With type "1" the upvote state is only read, so it shows not upvoted.
        run(writer, () -> writer.presenter.loadUpVotes(token, params("PDFId", "6301", "UpVoteType", "1"), "1"));
        assertFalse(writer.upVotes.isUpVote());

        // Each call with type "0" flips the upvote: first on with a count of 1, then off again
        // with a count of 0.
        run(writer, () -> writer.presenter.loadUpVotes(token, params("PDFId", "6301", "UpVoteType", "0"), "0"));
        assertTrue(writer.upVotes.isUpVote());
        assertEquals(1, writer.upVotes.getUpVoteCount());

        run(writer, () -> writer.presenter.loadUpVotes(token, params("PDFId", "6301", "UpVoteType", "0"), "0"));
        assertFalse(writer.upVotes.isUpVote());
        assertEquals(0, writer.upVotes.getUpVoteCount());
    }

    @Test
    public void upVoteTypeIsSentFromItsOwnArgument() throws Exception {
        String token = FTMutoneApplication.getNewToken();
        // The map carries no UpVoteType, yet the call still toggles on and then off, so the type
        // sent must come from the third argument.
        run(writer, () -> writer.presenter.loadUpVotes(token, params("PDFId", "6301"), "0"));
        assertTrue(writer.upVotes.isUpVote());

        run(writer, () -> writer.presenter.loadUpVotes(token, params("PDFId", "6301"), "0"));
        assertFalse(writer.upVotes.isUpVote());
    }
}
