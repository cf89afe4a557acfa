package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.Distributor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older login screen against the server stand-in (seeded user 10001 / 123456). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        // a phone the server has not seen bound yet
        OldServer.store().table("old_bindings").clear();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signsInAndOpensTheHomeScreen() throws Exception {
        login("10001", "123456");
        OldServer.waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FirstActvity.class.getName(), next.getComponent().getClassName());
        assertEquals("张伟", Distributor.getInstance().getEmployeename());
        assertEquals("研发部", Distributor.getInstance().getDepartmentname());
    }

    @Test
    public void aPhoneServesOneEmployee() throws Exception {
        login("10001", "123456");
        OldServer.waitFor(() -> activity.isFinishing());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_account)).setText("20001");
        ((EditText) again.findViewById(R.id.et_pwd)).setText("888888");
        again.findViewById(R.id.btn_login).performClick();
        OldServer.waitFor(() -> "此手机已绑定其他工号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongPasswordIsTold() throws Exception {
        login("10001", "000000");
        OldServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownEmployeeIsTold() throws Exception {
        login("99999", "123456");
        OldServer.waitFor(() -> "无此工号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyFieldsAreRefused() {
        login("", "");
        assertEquals("账号或者密码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
