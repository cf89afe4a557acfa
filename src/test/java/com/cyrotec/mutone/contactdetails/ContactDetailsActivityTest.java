/*
 * Opens the contact details activity for contact 1003 as the user StartTests.signIn signs in, then
 * checks the server-side effect of confirming the common-contact prompt. The test ticks the
 * checkbox, presses the dialog's positive button and polls the StubServer's common_contacts table
 * until a row links user 1001 to contact 1003.
 */
package com.cyrotec.mutone.contactdetails;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A colleague's card: their details are shown, and after confirming they become one of the user's common contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void colleagueIsAddedToCommonContacts() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetailsActivity.class)
                .putExtra("eeiid", "1003").putExtra("name", "王芳").putExtra("number", "20001").putExtra("company", "秒通物业");
        ContactDetailsActivity screen = Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup().visible().get();
        // Waiting for the company text makes sure the details have loaded before the checkbox is
        // clicked.
        waitFor(() -> shownTexts(screen).contains("秒通物业"));

        screen.findViewById(R.id.common_chk1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> {
            for (Map<String, Object> c : StartTests.server().store().table("common_contacts")) {
                // Ids may be stored as doubles, so ".0" is stripped before comparing; for example
                // a stored 1001.0 becomes "1001" and matches.
                if ("1001".equals(String.valueOf(c.get("userId")).replace(".0", ""))
                        && "1003".equals(String.valueOf(c.get("contactUserId")).replace(".0", ""))) return true;
            }
            return false;
        });
    }
}
