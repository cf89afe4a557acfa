/*
 * Opens the department contacts screen with a department id and name as extras and waits until the
 * name, a member of that department, and no one from outside it are shown.
 */
package com.cyrotec.mutone.contact;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;

import android.content.Intent;

import com.cyrotec.mutone.StartTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A department's contacts: everyone in the department the screen is opened with is listed under its name. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void departmentsPeopleAreListed() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)
                .putExtra("id", "12").putExtra("name", "人事部");
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class, intent).setup().visible().get();
        // All three conditions must hold together, so the wait succeeds only once the list shows
        // the member and lacks the signed-in user's row, job number 10001, who is not in this
        // department.
        waitFor(() -> shownTexts(screen).contains("人事部") && shownTexts(screen).contains("李娜(10002)")
                && !shownTexts(screen).contains("张伟(10001)"));
    }
}
