package com.cyrotec.mutone.afourdetails;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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

/**
 * An A4 request filed by 张伟 is opened by its countersigner 李娜, who agrees to it on its detail
 * screen; the applicant revokes a pending request; a loaded request shows no network failure and
 * a PDF in its file list opens in the preview, or is downloaded.
 */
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
        AFourDetailActivity screen = open(String.valueOf(filed.get("Id")));
        waitFor(() -> StartTests.shownTexts(screen).contains("年会场地预定"));

        screen.findViewById(R.id.tv_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        waitFor(() -> ((Number) filed.get("AliState")).intValue() == 20);
        assertEquals("同意", ((List<Map<String, Object>>) filed.get("AuditorList")).get(0).get("AuditContent"));
    }

    @Test
    public void theApplicantRevokesHisPendingRequest() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        AFourDetailActivity screen = open("4811");
        waitFor(() -> StartTests.shownTexts(screen).contains("我的A4单据申请"));

        screen.findViewById(R.id.revert).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        waitFor(screen::isFinishing);
        assertEquals(40, ((Number) StartTests.server().store().table("d_a4").get(0).get("AliState")).intValue());
    }

    @Test
    public void aPdfOfTheRequestOpensInThePreview() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        AFourDetailActivity screen = open("4811");
        waitFor(() -> StartTests.shownTexts(screen).contains("采购合同.pdf"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(StartTests.shownTexts(screen).contains("网络连接失败"));

        RecyclerView files = screen.findViewById(R.id.recycle_files);
        StartTests.tap(files.getChildAt(0).findViewById(R.id.ll_afour_file));

        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mutone://dl/pdf_preview", preview.getDataString());
        assertEquals("采购合同.pdf", preview.getStringExtra("FileTitle"));
    }

    @Test
    public void aFileOfTheRequestIsDownloaded() throws Exception {
        StartTests.signIn("MT001", "10002", "654321");
        AFourDetailActivity screen = open("4811");
        waitFor(() -> StartTests.shownTexts(screen).contains("采购合同.pdf"));

        RecyclerView files = screen.findViewById(R.id.recycle_files);
        files.getChildAt(0).findViewById(R.id.file_down).performClick();

        waitFor(() -> StartTests.shownTexts(screen).contains("下载完成"));
    }

    private static AFourDetailActivity open(String id) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AFourDetailActivity.class).putExtra("apprvoal_id", id);
        return Robolectric.buildActivity(AFourDetailActivity.class, open).setup().visible().get();
    }
}
