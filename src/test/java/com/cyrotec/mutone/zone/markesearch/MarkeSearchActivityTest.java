/*
 * Tests the post search for space 1; open() rebuilds the screen before each test and keeps a
 * reference to its keyword field. A search runs when the field's text is set and the search editor
 * action is sent. The tests check that only matching posts are listed and that tapping a result's
 * content starts the details screen with the post id. They also check that a delete and a like
 * issued together each act on their own post, and that an empty keyword gives a toast. row() finds
 * a result by its text among the attached children.
 */
package com.cyrotec.mutone.zone.markesearch;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Searching the space's posts: the posts holding the keyword are listed, a listed post opens its details, and a like
 * and a delete made together act on their own posts; an empty keyword is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkeSearchActivityTest {

    /**
     * Both fields are set again in open() before each test.
     */
    private MarkeSearchActivity screen;
    private EditText keyword;

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkeSearchActivity.class).putExtra("spaceID", "1");
        screen = Robolectric.buildActivity(MarkeSearchActivity.class, intent).setup().visible().get();
        keyword = (EditText) screen.findViewById(R.id.edit_marke_search);
    }

    @Test
    public void postsWithTheKeywordAreListed() throws Exception {
        keyword.setText("银杏");
        // onEditorAction with IME_ACTION_SEARCH runs the query, the same way pressing search on
        // the keyboard does.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        waitFor(() -> shownTexts(screen).contains("楼下的银杏叶黄了"));
        // The non-matching post 期待！ must be missing from the same result list in which the match
        // appeared.
        assertFalse(shownTexts(screen).contains("期待！"));
    }

    @Test
    public void aListedPostOpensItsDetails() throws Exception {
        keyword.setText("银杏");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The tap goes to the content view of the matching row once row() has found it.
        StartTests.tap(waitFor(() -> row("楼下的银杏叶黄了")).findViewById(R.id.mare_dynamic_content));

        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The details screen receives the post id 5002 under the extra key emplpyeeID.
        assertEquals("5002", details.getStringExtra("emplpyeeID"));
    }

    @Test
    public void aPostIsLikedWhileAnotherIsBeingDeleted() throws Exception {
        // This adds a post by user 1001 whose text matches 分享, so the search lists it next to the
        // seeded post that also contains 分享.
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("Id", 5009L);
        mine.put("SpaceId", 1L);
        mine.put("SubjectId", 11L);
        mine.put("EmployeeId", 1001L);
        mine.put("Content", "分享的幻灯片已上传");
        mine.put("Images", new ArrayList<>());
        mine.put("CreateTime", "2026-12-11 09:00:00");
        // The row is added to the live store before the search, so the server can include it in
        // the results.
        StartTests.server().store().table("zone_posts").add(mine);
        keyword.setText("分享");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both posts must be shown at once because the delete and the like are taken from the same
        // view state.
        waitFor(() -> row("分享的幻灯片已上传") != null && row("本周五分享主题：移动端性能优化") != null);
        StartTests.tap(row("分享的幻灯片已上传").findViewById(R.id.mare_dynamic_del));
        // The like view is looked up before the delete is confirmed, while both rows are still
        // shown.
        View like = row("本周五分享主题：移动端性能优化").findViewById(R.id.mare_dynamic_zanLayout);

        // The like is tapped before the delete's answer is handled; the answers come in that order.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comfirm).performClick();
        // contains compares maps by their entries, so the check passes once the row equal to the
        // added post is gone.
        StartTests.answered(() -> !StartTests.server().store().table("zone_posts").contains(mine));
        like.performClick();
        StartTests.answered(() -> StartTests.server().store().table("zone_thumbs").size() == 2);
        StartTests.settle();

        // The deleted post is no longer listed, and the liked post now shows a count of 2.
        assertNull(row("分享的幻灯片已上传"));
        assertEquals("2", ((TextView) row("本周五分享主题：移动端性能优化").findViewById(R.id.mare_dynamic_zan)).getText().toString());
    }

    /** The result row holding text, or null. */
    private View row(String text) {
        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            // withText is tried on each attached child in order, and the first child that holds
            // the text is returned.
            if (StartTests.withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        // No text was entered, so the keyword is empty when the action fires.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("请填写查询关键字内容", ShadowToast.getTextOfLatestToast());
    }
}
