/*
 * Moves employee 10001's binding from another phone to this one. The login is refused, and the
 * login screen turns its forgotten-password link into "解除绑定". The phone screen refuses a 7-digit
 * number, then sends for a code and starts UserPhoneSMSActivity with the code in the "num" extra.
 * There a wrong code is refused, and the right code leads to FirstActvity.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Moving an employee's binding to this phone: the login is refused (the employee is bound to another
 * phone), "解除绑定" asks for a code sent to the employee's phone number, and the right code signs in here.
 */
@RunWith(RobolectricTestRunner.class)
public class UnbindPhoneTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Test
    public void movesTheBindingToThisPhone() throws Exception {
        // Clearing the table first means the seeded row below is the only binding, to a code other
        // than this phone's.
        StartTests.server().store().table("old_bindings").clear();
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("employeeid", "10001");
        other.put("uniquecode", "another-phone");
        StartTests.server().store().table("old_bindings").add(other);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("10001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal arrives asynchronously from the server, so the test waits for its toast.
        StartTests.waitFor(() -> "此工号已绑定其他手机".equals(ShadowToast.getTextOfLatestToast()));
        // The same view doubles as the unbind link once the refusal has come in.
        TextView unbind = login.findViewById(R.id.forgive_password);
        assertEquals(View.VISIBLE, unbind.getVisibility());
        assertEquals("解除绑定", unbind.getText().toString());

        unbind.performClick();
        // The phone screen is built from the intent the login screen started, so it gets whatever
        // extras the login passed.
        Activity phone = Robolectric.buildActivity(UserPhoneActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) phone.findViewById(R.id.et_write_phone)).setText("1380000");
        phone.findViewById(R.id.btn_getSMS).performClick();
        // The 7-digit number is refused locally, so the toast is already there without waiting.
        assertEquals("手机格式不匹配", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.et_write_phone)).setText("13800000001");
        phone.findViewById(R.id.btn_getSMS).performClick();
        // The phone screen closes once the code request succeeds, and only then is its started
        // intent read.
        StartTests.waitFor(() -> phone.isFinishing());

        Intent sms = shadowOf(phone).getNextStartedActivity();
        Activity code = Robolectric.buildActivity(UserPhoneSMSActivity.class, sms).setup().get();
        EditText entered = code.findViewById(R.id.et_put_identify);
        // The test enters any code other than the real one: "111111" when the real code is
        // "000000", and "000000" otherwise.
        entered.setText("000000".equals(sms.getStringExtra("num")) ? "111111" : "000000");
        code.findViewById(R.id.btn_delete_submit).performClick();
        assertEquals("验证码不对", ShadowToast.getTextOfLatestToast());

        entered.setText(sms.getStringExtra("num"));
        code.findViewById(R.id.btn_delete_submit).performClick();
        // the success branch ends by closing the screen
        StartTests.waitFor(code::isFinishing);
        // A successful check signs the employee in here and starts FirstActvity.
        assertEquals(FirstActvity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }
}
