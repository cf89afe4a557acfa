/*
 * Robolectric test of password recovery. The finding screen, opened with the flag.find extra,
 * takes employee id 10001, asks for a code and finishes. The phone screen it started is then built
 * from that same intent and its title is checked.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older password recovery: the employee is looked up, then a code is asked for their phone. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Test
    public void theFoundEmployeeIsAskedForTheirPhone() throws Exception {
        Intent find = new Intent().putExtra("flag.find", "1");
        Activity activity = Robolectric.buildActivity(FindMainActivity.class, find).setup().get();
        ((EditText) activity.findViewById(R.id.et_write_phone)).setText("10001");
        activity.findViewById(R.id.btn_getSMS).performClick();
        StartTests.waitFor(activity::isFinishing);

        // Building from the started intent keeps whatever extras the finding screen put on it.
        Activity phone = Robolectric.buildActivity(UserPhoneActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("找回密码", ((TextView) phone.findViewById(R.id.tv_city)).getText().toString());
    }
}
