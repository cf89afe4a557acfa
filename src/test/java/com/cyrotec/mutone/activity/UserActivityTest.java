/*
 * Shows and edits the older profile of employee 10001 against the test server. setUp fixes the id
 * and name and clears the cached e-mail before each test. The first test reads the phone, address
 * and name that UserActivity shows from the server's reply. The second test saves a new e-mail
 * through UserEmailActivity, then opens a fresh profile to check that the server kept it.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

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

/** The older profile: the server's contact details of the signed-in employee (seeded 10001), and the e-mail change. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Before
    public void setUp() {
        Distributor.getInstance().setEmployeeid("10001");
        Distributor.getInstance().setEmployeename("张伟");
        // With no cached e-mail the profile has to fetch one, so the e-mail field fills only from
        // the server's reply.
        Distributor.getInstance().setEmail(null);
    }

    /**
     * This returns the visible text of the view with this id, read as a String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheContactDetailsTheServerHolds() throws Exception {
        Activity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // The e-mail field is filled from the reply, so the test waits for it before reading the
        // other fields of the same reply.
        StartTests.waitFor(() -> text(user, R.id.user_email_number_tv).length() > 0);
        assertEquals("13800000001", text(user, R.id.user_phone_num_tv));
        assertEquals("北京市朝阳区望京街10号", text(user, R.id.user_address_number_tv));
        assertEquals("张伟", text(user, R.id.user_name_number_tv));
    }

    @Test
    public void changesTheEmail() throws Exception {
        UserEmailActivity email = Robolectric.buildActivity(UserEmailActivity.class).setup().get();
        EditText edit = email.findViewById(R.id.email_edit);
        edit.setText("zhang.wei");
        email.findViewById(R.id.save_email).performClick();
        // "zhang.wei" is refused locally without a request, so the toast is there at once and the
        // screen stays open.
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

        edit.setText("zw@mutone.example");
        email.findViewById(R.id.save_email).performClick();
        StartTests.waitFor(() -> email.isFinishing());
        // A successful save finishes with RESULT_OK and stores the address in the Distributor
        // singleton.
        assertEquals(Activity.RESULT_OK, shadowOf(email).getResultCode());
        assertEquals("zw@mutone.example", Distributor.getInstance().getEmail());

        // the server keeps it: a fresh profile (nothing cached) shows it
        Distributor.getInstance().setEmail(null);
        Activity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // The cache was cleared just before, so this value can only have come from the server.
        StartTests.waitFor(() -> "zw@mutone.example".equals(text(user, R.id.user_email_number_tv)));
        assertEquals("13800000001", text(user, R.id.user_phone_num_tv));
    }
}
