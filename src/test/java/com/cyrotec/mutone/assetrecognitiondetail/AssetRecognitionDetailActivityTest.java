/*
 * Opens the asset recognition list as user 10001, clicks an asset's row and builds the detail
 * activity from the intent that click started. For 笔记本电脑, the remark typed into beizhu must land
 * in the first personal_assets row before the screen finishes. For 显示器, the save button is gone.
 */
package com.cyrotec.mutone.assetrecognitiondetail;

import static com.cyrotec.mutone.StartTests.waitFor;
import static com.cyrotec.mutone.StartTests.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.assetrecognition.AssetRecognitionActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An asset picked in the recognition list opens its detail, where the user writes and saves its remark (unless confirmed). */
@RunWith(RobolectricTestRunner.class)
public class AssetRecognitionDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /** Signs 张伟 in, clicks the asset's row in the recognition list and opens the detail screen it starts. */
    private static AssetRecognitionDetailActivity openFromList(String assetName) throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AssetRecognitionActivity list = Robolectric.buildActivity(AssetRecognitionActivity.class).setup().visible().get();
        // withText finds the view holding the name, and climbing parents up to the view with id
        // rootview reaches the clickable row.
        View row = waitFor(() -> withText(list.getWindow().getDecorView(), assetName));
        while (row.getId() != R.id.rootview) row = (View) row.getParent();
        row.performClick();
        // The click's intent is taken from Robolectric's record of started activities, and the
        // detail is built from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AssetRecognitionDetailActivity.class, started).setup().visible().get();
    }

    @Test
    public void theRemarkWrittenOnTheDetailIsSaved() throws Exception {
        AssetRecognitionDetailActivity screen = openFromList("笔记本电脑");
        assertEquals("ThinkPad T14", ((TextView) screen.findViewById(R.id.style_code)).getText().toString());

        // Save is pressed once with the remark still empty and again after typing. The wait checks
        // only the final remark.
        screen.findViewById(R.id.save).performClick();
        ((EditText) screen.findViewById(R.id.beizhu)).setText("屏幕有划痕");
        screen.findViewById(R.id.save).performClick();

        // Assumes the laptop is the first personal_assets row.
        Map<String, Object> asset = StartTests.server().store().table("personal_assets").get(0);
        waitFor(() -> "屏幕有划痕".equals(asset.get("remark")) && screen.isFinishing());
    }

    @Test
    public void aConfirmedAssetsRemarkCannotBeEdited() throws Exception {
        AssetRecognitionDetailActivity screen = openFromList("显示器");

        assertEquals("27寸", ((TextView) screen.findViewById(R.id.style_code)).getText().toString());
        // A GONE save button leaves the confirmed asset's remark with no way to be saved.
        assertEquals(View.GONE, screen.findViewById(R.id.save).getVisibility());
    }
}
