/*
 * Robolectric tests of LoginActivity against the StubServer seeded with employee 10001. Before
 * each test the old_bindings table is emptied and a fresh screen is built. The tests then fill
 * account and password, click login, and check where the screen goes, what it stores, or which
 * toast it shows for a wrong password, an unknown id, empty fields, or a phone already bound to
 * another employee.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older login screen against the server stand-in (seeded user 10001 / 123456). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    private LoginActivity activity;

    /**
     * StartTests.server() returns the same server for every call from this class, so without this
     * clearing, bindings made by one test would survive into the next.
     */
    @Before
    public void setUp() {
        // a phone the server has not seen bound yet
        StartTests.server().store().table("old_bindings").clear();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * This only fills the fields and clicks; tests that expect a server answer wait for it
     * themselves with waitFor.
     */
    private void login(String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signsInAndOpensTheHomeScreen() throws Exception {
        login("10001", "123456");
        StartTests.waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FirstActvity.class.getName(), next.getComponent().getClassName());
        // Both names come from the server's answer and are held on the Distributor singleton after
        // login.
        assertEquals("张伟", Distributor.getInstance().getEmployeename());
        assertEquals("研发部", Distributor.getInstance().getDepartmentname());
    }

    @Test
    public void theEmployeeIdIsKeptAsTheEmployeeId() throws Exception {
        login("10001", "123456");
        StartTests.waitFor(() -> activity.isFinishing());
        assertEquals("10001", SharedPreferencesUtils.getData(activity, "employeeid", ""));
    }

    @Test
    public void aPhoneServesOneEmployee() throws Exception {
        login("10001", "123456");
        StartTests.waitFor(() -> activity.isFinishing());
        // The first login has bound this phone to 10001, so a second screen signing in as 20001 is
        // turned away.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_account)).setText("20001");
        ((EditText) again.findViewById(R.id.et_pwd)).setText("888888");
        again.findViewById(R.id.btn_login).performClick();
        StartTests.waitFor(() -> "此手机已绑定其他工号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongPasswordIsTold() throws Exception {
        login("10001", "000000");
        StartTests.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownEmployeeIsTold() throws Exception {
        login("99999", "123456");
        StartTests.waitFor(() -> "无此工号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyFieldsAreRefused() {
        login("", "");
        // This is checked straight after the click with no waiting, because empty fields are
        // refused before any request is made.
        assertEquals("账号或者密码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
