/*
 * Drives the A4 request screen in Robolectric against the StartTests server. Each test signs in,
 * fills the matter and summary fields and usually picks contact 1002 as countersigner. It then
 * checks what the server's d_a4 table holds, which screen follows, or what the form shows. The
 * server is started once for the class and its store is shared, so the tests compare counts and
 * the last row instead of expecting an empty table.
 */
package com.cyrotec.mutone.aFourRequest;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.afourdetails.AFourDetailActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The A4 request: its matter and summary written, a countersigner picked, submitted; its detail
 * opens. A draft left by the back arrow comes back; one without its matter is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AFourRequestActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each one starts signed in as the same user.
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void anA4RequestIsFiledAndItsDetailOpens() throws Exception {
        AFourRequestActivity screen = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.edit_item_tittle)).setText("采购服务器");
        ((EditText) screen.findViewById(R.id.edit_content_summary)).setText("新增两台服务器");
        StartTests.pickContact(screen, R.id.edit_countersign_select, "1002");

        screen.findViewById(R.id.btn_a4_submit).performClick();

        // The next started screen must be the request's detail.
        assertEquals(AFourDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> requests = StartTests.server().store().table("d_a4");
        // The newest row is last, so this is this submission even when other tests filed rows
        // earlier.
        Map<String, Object> filed = requests.get(requests.size() - 1);
        assertEquals("采购服务器", filed.get("TheTitle"));
        // The countersigner picked as 1002 is stored as the first auditor, under the expected
        // display name.
        assertEquals("李娜", ((List<Map<String, Object>>) filed.get("AuditorList")).get(0).get("AuditName"));
    }

    @Test
    public void oneSubmitFilesTheRequestOnce() throws Exception {
        AFourRequestActivity screen = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.edit_item_tittle)).setText("更换打印机");
        ((EditText) screen.findViewById(R.id.edit_content_summary)).setText("三楼打印机报废");
        StartTests.pickContact(screen, R.id.edit_countersign_select, "1002");
        // Counted before submitting, since the shared table may already hold rows from other
        // tests.
        int before = StartTests.server().store().table("d_a4").size();

        screen.findViewById(R.id.btn_a4_submit).performClick();

        assertEquals(AFourDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        // Four seconds of main-looper time let any delayed second submission run before the count
        // is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartTests.settle();
        // Exactly one new row: a single click must not file the request twice.
        assertEquals(before + 1, StartTests.server().store().table("d_a4").size());
    }

    @Test
    public void aDraftLeftByTheBackArrowIsThereWhenTheFormOpensAgain() throws Exception {
        AFourRequestActivity screen = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.edit_item_tittle)).setText("年度预算评审");
        ((EditText) screen.findViewById(R.id.edit_content_summary)).setText("评审下一年度部门预算");
        StartTests.pickContact(screen, R.id.edit_countersign_select, "1002");

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The toolbar's back arrow is an unnamed ImageButton child, so every ImageButton child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());

        // This is a fresh instance, so the texts checked below can only come from the saved draft.
        AFourRequestActivity again = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        assertEquals("年度预算评审", ((EditText) again.findViewById(R.id.edit_item_tittle)).getText().toString());
        assertEquals("评审下一年度部门预算", ((EditText) again.findViewById(R.id.edit_content_summary)).getText().toString());
        // The picked countersigner's name is shown again as well.
        assertTrue(StartTests.shownTexts(again).contains("李娜"));
    }

    @Test
    public void anA4WithoutItsMatterIsRefusedOnScreen() throws Exception {
        AFourRequestActivity screen = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.edit_content_summary)).setText("新增两台服务器");

        screen.findViewById(R.id.btn_a4_submit).performClick();

        // Passes once the empty-matter message appears; the summary alone does not let the request
        // through.
        waitFor(() -> StartTests.shownTexts(screen).contains("请示事项不能为空"));
    }
}
