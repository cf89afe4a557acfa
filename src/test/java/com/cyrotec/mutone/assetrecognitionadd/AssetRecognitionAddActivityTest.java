/*
 * Fills the first asset row on the add screen and confirms it through the dialog. The test then
 * reads the server's personal_assets table to see what was stored and checks that the screen
 * finished. A second test adds a row that holds only a name and expects only the complete first
 * row to be stored. The collect method gathers every view with a given id, because the repeated
 * rows reuse the same field ids.
 */
package com.cyrotec.mutone.assetrecognitionadd;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Adding an asset: its row filled, confirmed in the dialog; the server holds it and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AssetRecognitionAddActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    @Test
    public void aFilledAssetIsAddedAndTheScreenCloses() throws Exception {
        AssetRecognitionAddActivity screen = Robolectric.buildActivity(AssetRecognitionAddActivity.class).setup().visible().get();
        // The row's fields may be inflated after setup returns, so the test waits for the name
        // field before typing.
        waitFor(() -> screen.findViewById(R.id.name) != null);
        ((EditText) screen.findViewById(R.id.name)).setText("显示器");
        ((EditText) screen.findViewById(R.id.code)).setText("ZC-0098");
        ((EditText) screen.findViewById(R.id.style)).setText("DELL U2720Q");

        screen.findViewById(R.id.confirm_post).performClick();
        // The wait checks the OK button too, so it only ends once the confirm dialog's content has
        // been inflated.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        waitFor(screen::isFinishing);
        List<Map<String, Object>> assets = StartTests.server().store().table("personal_assets");
        // New rows are appended to the table, so the last entry is the one this save created.
        Map<String, Object> added = assets.get(assets.size() - 1);
        assertEquals("显示器", added.get("assetName"));
        assertEquals("ZC-0098", added.get("originalAssetCode"));
        assertEquals("DELL U2720Q", added.get("assetModel"));
    }

    @Test
    public void aForcedSaveKeepsOnlyTheFilledAsset() throws Exception {
        AssetRecognitionAddActivity screen = Robolectric.buildActivity(AssetRecognitionAddActivity.class).setup().visible().get();
        waitFor(() -> screen.findViewById(R.id.name) != null);
        ((EditText) screen.findViewById(R.id.name)).setText("显示器");
        ((EditText) screen.findViewById(R.id.code)).setText("ZC-0099");
        ((EditText) screen.findViewById(R.id.style)).setText("DELL P2419H");
        // add appends a second row with the same field ids, so the second name field can only be
        // reached by collecting all of them.
        screen.findViewById(R.id.add).performClick();
        List<View> names = waitFor(() -> {
            List<View> found = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), R.id.name, found);
            // The lambda gives null until both rows exist; after that it gives the list, which the
            // test indexes.
            return found.size() == 2 ? found : null;
        });
        ((EditText) names.get(1)).setText("键盘");

        screen.findViewById(R.id.confirm_post).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        waitFor(screen::isFinishing);
        List<Map<String, Object>> assets = StartTests.server().store().table("personal_assets");
        assertEquals("ZC-0099", assets.get(assets.size() - 1).get("originalAssetCode"));
        // The second row holds only a name, and no stored asset may carry that name. Together with
        // the check above, this shows that only the filled row was saved.
        for (Map<String, Object> asset : assets) assertFalse("键盘".equals(asset.get("assetName")));
    }

    /**
     * A depth-first walk that includes the root. It collects every view with the id, in layout
     * order, whereas findViewById stops at the first match.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
