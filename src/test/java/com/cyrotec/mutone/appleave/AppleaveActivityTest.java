package com.cyrotec.mutone.appleave;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.appleavedetail.AppLeaveDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The leave form: filled on screen, an approver picked, submitted; the detail screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AppleaveActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void aFilledLeaveFormIsFiledAndItsDetailOpens() throws Exception {
        AppleaveActivity screen = Robolectric.buildActivity(AppleaveActivity.class).setup().visible().get();
        EditText type = screen.findViewById(R.id.edit_leave_type);
        waitFor(() -> type.getText().length() > 0);
        ((EditText) screen.findViewById(R.id.edit_leave_days)).setText("1");
        ((EditText) screen.findViewById(R.id.edit_leave_reason)).setText("家中有事");
        StartTests.pickContact(screen, R.id.iv_plus, "1002");

        screen.findViewById(R.id.btn_leave_submit).performClick();

        assertEquals(AppLeaveDetailActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        Map<String, Object> filed = requests.get(requests.size() - 1);
        assertEquals("家中有事", filed.get("reason"));
        assertEquals(type.getText().toString(), filed.get("leaveTypeName"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFormWithoutReasonIsRefusedOnScreen() throws Exception {
        AppleaveActivity screen = Robolectric.buildActivity(AppleaveActivity.class).setup().visible().get();
        waitFor(() -> ((EditText) screen.findViewById(R.id.edit_leave_type)).getText().length() > 0);
        ((EditText) screen.findViewById(R.id.edit_leave_days)).setText("1");
        int filed = StartTests.server().store().table("b_requests").size();

        screen.findViewById(R.id.btn_leave_submit).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("请假事由不能为空"));
        assertEquals(filed, StartTests.server().store().table("b_requests").size());
    }
}
