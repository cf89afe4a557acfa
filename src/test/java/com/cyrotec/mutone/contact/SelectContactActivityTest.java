/*
 * Opens the contact picker with the max_select and id extras: -1 for picking one contact and 5 for
 * picking several. In the single-pick mode a row click finishes the picker with the contact under
 * "contact_select". In the multi-pick mode a tap adds the person to head_sel_recy and shows
 * sure_btn, and tapping that entry removes her again. Each test destroys its controller at the
 * end.
 */
package com.cyrotec.mutone.contact;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Picking one contact: the company's people are listed, and a tap hands the contact back to the screen that asked.
 * Picking several: a tapped person shows in the row of chosen people, and a tap on her there takes her off.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectContactActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void oneContactIsPicked() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectContactActivity.class)
                .putExtra("max_select", -1).putExtra("id", "11");
        ActivityController<SelectContactActivity> controller = Robolectric.buildActivity(SelectContactActivity.class, intent).setup().visible();
        SelectContactActivity screen = controller.get();
        waitFor(() -> shownTexts(screen).contains("李娜(10002)") && shownTexts(screen).contains("张伟(10001)"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Scans only the rows currently laid out. Rows without name_txt give null and are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.name_txt);
            if (name != null && "李娜(10002)".equals(name.getText().toString())) list.getChildAt(i).performClick();
        }
        // Finishing is awaited before the result is read, since the result is set as the picker
        // closes.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<ContactParcelable> picked = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("contact_select");
        // The job number is the one shown in brackets in the row text.
        assertEquals("10002", picked.get(0).getJobNumber());
        assertEquals("李娜", picked.get(0).getName());
        // the finished picker goes away, as on a phone: a live one turns the contact search into a picker
        controller.pause().stop().destroy();
    }

    @Test
    public void aChosenPersonIsTakenOffInTheChosenRow() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectContactActivity.class)
                .putExtra("max_select", 5).putExtra("id", "11");
        ActivityController<SelectContactActivity> controller = Robolectric.buildActivity(SelectContactActivity.class, intent).setup().visible();
        SelectContactActivity screen = controller.get();
        waitFor(() -> shownTexts(screen).contains("李娜(10002)"));
        View decor = screen.getWindow().getDecorView();
        StartTests.tap(StartTests.withText(decor, "李娜(10002)"));

        RecyclerView chosen = (RecyclerView) screen.findViewById(R.id.head_sel_recy);
        // The chosen row shows the bare name, without the job number. waitFor hands back that view
        // once it appears.
        View liNa = waitFor(() -> StartTests.withText(chosen, "李娜"));
        assertTrue(screen.findViewById(R.id.sure_btn).isShown());
        StartTests.tap(liNa);

        waitFor(() -> StartTests.withText(chosen, "李娜") == null);
        // With nobody chosen, the confirm button hides again.
        assertFalse(screen.findViewById(R.id.sure_btn).isShown());
        // The text view is nested inside the row, so the walk climbs parents until it reaches the
        // view that holds the checkbox.
        View row = (View) StartTests.withText(decor, "李娜(10002)").getParent();
        while (row.findViewById(R.id.chk_name) == null) row = (View) row.getParent();
        assertFalse(((CheckBox) row.findViewById(R.id.chk_name)).isChecked());
        // Taking someone off the chosen row leaves the picker open.
        assertFalse(screen.isFinishing());
        controller.pause().stop().destroy();
    }
}
