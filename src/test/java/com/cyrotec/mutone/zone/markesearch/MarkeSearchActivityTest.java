package com.cyrotec.mutone.zone.markesearch;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching the space's posts: the posts holding the keyword are listed; an empty keyword is refused. */
@RunWith(RobolectricTestRunner.class)
public class MarkeSearchActivityTest {

    /**
     * Kept in fields so each test drives the screen that open() built, with no lookups of its own.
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
        // setup() runs create, start and resume; visible() attaches the window, so editor actions
        // and shown texts behave as on a device.
        screen = Robolectric.buildActivity(MarkeSearchActivity.class, intent).setup().visible().get();
        keyword = (EditText) screen.findViewById(R.id.edit_marke_search);
    }

    @Test
    public void postsWithTheKeywordAreListed() throws Exception {
        keyword.setText("银杏");
        // The search runs from the keyboard's search action, not from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Waiting for a matching post first means the results have loaded, so the absence checked
        // next is not just an empty list.
        waitFor(() -> shownTexts(screen).contains("楼下的银杏叶黄了"));
        assertFalse(shownTexts(screen).contains("期待！"));
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        // Nothing is typed, so the keyword is empty when the search action fires.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("请填写查询关键字内容", ShadowToast.getTextOfLatestToast());
    }
}
