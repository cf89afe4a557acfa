/*
 * Changes the password of employee 10002 through PasswordModifyActivity against the test server.
 * The submit helper fills the old, new and repeated password fields and presses the confirm
 * button. The first test changes 654321 to abc123 and then logs in with abc123, which must reach
 * FirstActvity. The other two tests show that a wrong old password fails on the server, and that
 * mismatched, short or empty input is refused before any request.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.bean.Distributor;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older password change of the signed-in employee (seeded 10002 / 654321), then a login with the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordModifyActivityTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    /**
     * Each test gets a new activity from setUp, so finishing in one test does not carry into the
     * next.
     */
    private PasswordModifyActivity activity;

    @Before
    public void setUp() {
        // a phone the server has not seen bound yet
        StartTests.server().store().table("old_bindings").clear();
        // The change applies to this employee id, which is the seeded 10002 whose old password the
        // tests use.
        Distributor.getInstance().setEmployeeid("10002");
        activity = Robolectric.buildActivity(PasswordModifyActivity.class).setup().get();
    }

    /**
     * The fields are filled before the click, so the button reads the three values given here.
     */
    private void submit(String old, String password, String again) {
        ((EditText) activity.findViewById(R.id.oldpasssword)).setText(old);
        ((EditText) activity.findViewById(R.id.newpassword)).setText(password);
        ((EditText) activity.findViewById(R.id.newpassword_check)).setText(again);
        activity.findViewById(R.id.password_sure).performClick();
    }

    @Test
    public void changesThePasswordTheLoginChecks() throws Exception {
        submit("654321", "abc123", "abc123");
        // A successful change closes the screen, which the test waits for because the answer is
        // asynchronous.
        StartTests.waitFor(() -> activity.isFinishing());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // The login runs against the same server, so it proves the new password was stored, not
        // only accepted.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("10002");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        StartTests.waitFor(() -> login.isFinishing());
        assertEquals(FirstActvity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        submit("111111", "abc123", "abc123");
        // The failure comes back from the server, so the test polls, and the screen must stay
        // open.
        StartTests.waitFor(() -> "修改密码失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theChecksBeforeSending() {
        // Each of these three cases is refused locally with its own toast at once, without
        // waiting: the repeat differs, the new password has 5 characters, and the old field is
        // empty.
        submit("654321", "abc123", "abc124");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        submit("654321", "abc12", "abc12");
        assertEquals("密码长度不少于6位", ShadowToast.getTextOfLatestToast());
        submit("", "abc123", "abc123");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        // Exactly three toasts means none of the submits produced a further message.
        assertTrue(ShadowToast.shownToastCount() == 3);
    }
}
