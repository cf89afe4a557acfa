package com.cyrotec.mutone.afourdetails;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.aFourRequest.AFourRequestActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An A4 request filed by 张伟 is opened by its countersigner 李娜, who agrees to it on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AFourDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theCountersignerAgreesOnTheDetailScreen() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AFourRequestActivity form = Robolectric.buildActivity(AFourRequestActivity.class).setup().visible().get();
        ((EditText) form.findViewById(R.id.edit_item_tittle)).setText("年会场地预定");
        ((EditText) form.findViewById(R.id.edit_content_summary)).setText("预定酒店宴会厅");
        StartTests.pickContact(form, R.id.edit_countersign_select, "1002");
        form.findViewById(R.id.btn_a4_submit).performClick();
        waitFor(StartTests::nextScreen);
        List<Map<String, Object>> requests = StartTests.server().store().table("d_a4");
        Map<String, Object> filed = requests.get(requests.size() - 1);

        StartTests.signIn("MT001", "10002", "654321");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AFourDetailActivity.class)
                .putExtra("apprvoal_id", String.valueOf(filed.get("Id")));
        AFourDetailActivity screen = Robolectric.buildActivity(AFourDetailActivity.class, open).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(screen).contains("年会场地预定"));

        screen.findViewById(R.id.tv_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        waitFor(() -> ((Number) filed.get("AliState")).intValue() == 20);
        assertEquals("同意", ((List<Map<String, Object>>) filed.get("AuditorList")).get(0).get("AuditContent"));
    }
}
