/*
 * Opens MainActivity on its person tab (extra page 4) while signed in, then checks the menu, the
 * version row and the avatar dialog. StartTests.nextScreen is drained of the screens the main
 * screen starts on its own, so the next read returns only the screen a tap opened.
 */
package com.cyrotec.mutone.home.person;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.person.aboutmt.AboutMTActivity;
import com.cyrotec.mutone.home.person.setting.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The person tab of the main screen: the user's name, the personal menu from the server, and a menu row's screen;
 * the version row opens 关于秒通, and the avatar opens large and closes on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTabScreenTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Test
    public void personalMenuOpensTheSettings() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // The list may not exist until the tab is built; waitFor returns the view once it is
        // found.
        ListView menu = waitFor(() -> (ListView) main.findViewById(R.id.listView));
        // Polls until the server's five menu rows are in the adapter.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 5);
        assertTrue(StartTests.shownTexts(main).contains("张伟"));
        while (StartTests.nextScreen() != null) {
            // screens the main screen started on its own
        }

        // A null view with position 1 and id 1 clicks the second row, which must open the settings
        // screen.
        menu.performItemClick(null, 1, 1);
        assertEquals(SettingActivity.class.getName(), StartTests.nextScreen());
    }

    @Test
    public void versionRowOpensAboutAndTheAvatarOpensLarge() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // The version row is also looked up by polling, since the tab builds its views late.
        View version = waitFor(() -> main.findViewById(R.id.vervison));
        while (StartTests.nextScreen() != null) {
            // screens the main screen started on its own
        }

        // Must open the about screen, read as the only screen started after the drain.
        StartTests.tap(version);
        assertEquals(AboutMTActivity.class.getName(), StartTests.nextScreen());

        assertTrue("the avatar shows before a picture loads", ((ImageView) main.findViewById(R.id.my_account_photo)).getDrawable() != null);
        StartTests.tap(main.findViewById(R.id.my_account_photo));
        // The latest dialog is the one the avatar tap opened.
        Dialog avatar = ShadowDialog.getLatestDialog();
        // A tap on the dialog's own view must close it.
        StartTests.tap(avatar.findViewById(R.id.daka_dialog));
        assertFalse(avatar.isShowing());
    }
}
