/*
 * Covers the credit limit detail screen in three ways. An approval done through the UI: user 10001
 * files a request naming 1002 as approver, then 1002 opens it and agrees, which the server row
 * must record as status 20. A decided request opened from the approval list shows no auditing
 * controls. An adapter check binds one row to two auditors in turn and expects the refused icon to
 * be dropped.
 */
package com.cyrotec.mutone.limitdetail;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.approvaltome.ApprovalToMeActivity;
import com.cyrotec.mutone.limitapply.LimitApplyActivity;
import com.cyrotec.mutone.limitdetail.adapter.LimitDetailAdapter;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A credit limit request filed by 张伟 is opened by his approver 李娜, who agrees to it on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LimitDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void theApproverAgreesOnTheDetailScreen() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // Fills the form as a user would: amount 1200, the option rb_upside chosen in the dialog
        // opened from layout_content, and contact 1002 picked as approver through iv_plus.
        LimitApplyActivity form = Robolectric.buildActivity(LimitApplyActivity.class).setup().visible().get();
        ((EditText) form.findViewById(R.id.edit_limit)).setText("1200");
        form.findViewById(R.id.layout_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_upside).performClick();
        StartTests.pickContact(form, R.id.iv_plus, "1002");
        form.findViewById(R.id.btn_confirm).performClick();
        // Waiting for the next screen makes sure the submission finished before the store is read.
        waitFor(StartTests::nextScreen);
        List<Map<String, Object>> requests = StartTests.server().store().table("b_requests");
        // The newly filed request is taken as the last row, since the server appends to
        // b_requests. The same map is polled later, so the approval's changes show up in it.
        Map<String, Object> filed = requests.get(requests.size() - 1);

        // Switches the signed-in user to the approver, who must be the one to open and agree to
        // the request.
        StartTests.signIn("MT001", "10002", "654321");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LimitDetailActivity.class)
                .putExtra("apprvoal_id", String.valueOf(filed.get("id")));
        LimitDetailActivity screen = Robolectric.buildActivity(LimitDetailActivity.class, open).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(screen).contains("张伟"));

        StartTests.tap(screen.findViewById(R.id.tv_agree));

        // Polls the live row until its status becomes 20, then checks the status name set with it.
        waitFor(() -> ((Number) filed.get("status")).intValue() == 20);
        assertEquals("已同意", filed.get("statusName"));
    }

    @Test
    public void theRefusedRequestOffersNoDecision() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The type "2" extra opens the list of requests that are already decided.
        Intent decided = new Intent(RuntimeEnvironment.getApplication(), ApprovalToMeActivity.class).putExtra("type", "2");
        ApprovalToMeActivity list = Robolectric.buildActivity(ApprovalToMeActivity.class, decided).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(list).contains("王芳的额度申请"));
        StartTests.tap(StartTests.withText(list.getWindow().getDecorView(), "王芳的额度申请"));
        // Takes the intent the tap started and builds the detail screen from it, so the screen
        // gets the extras the list really passes.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LimitDetailActivity screen = Robolectric.buildActivity(LimitDetailActivity.class, open).setup().visible().get();
        waitFor(() -> StartTests.shownTexts(screen).contains("年底加班餐费不足"));
        assertFalse(screen.findViewById(R.id.layout_auditing).isShown());
    }

    @Test
    public void aRecycledRowDropsTheRefusedIcon() {
        // Two auditors, the first with status -20 and the second with 20, are bound one after the
        // other to the same holder, as a recycled row would be.
        List<LimitDetailBean.AuditorListBean> auditors = new Gson().fromJson("[{\"status\":-20},{\"status\":20}]",
                new TypeToken<List<LimitDetailBean.AuditorListBean>>() { }.getType());
        LimitDetailAdapter adapter = new LimitDetailAdapter(auditors, RuntimeEnvironment.getApplication(), null, "1");
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        RadioButton state = (RadioButton) row.itemView.findViewById(R.id.rbtn_auditing);
        Drawable plain = CompoundButtonCompat.getButtonDrawable(state);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // The button drawable must be the very object the freshly inflated row had, so nothing
        // from the -20 binding remains after binding the 20 one.
        assertSame(plain, CompoundButtonCompat.getButtonDrawable(state));
    }
}
