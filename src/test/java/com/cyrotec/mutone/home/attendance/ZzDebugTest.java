package com.cyrotec.mutone.home.attendance;

import static com.cyrotec.mutone.StartTests.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.punchcard.PunchcardActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZzDebugTest {
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " shown=" + v.isShown() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
    @Test
    public void debug() throws Exception {
        AttendanceLogin.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchcardActivity.class)
                .putExtra("from", "AttendanceFragment").putExtra("data", new LocalDate().toString("yyyy-MM-dd"));
        final PunchcardActivity form = Robolectric.buildActivity(PunchcardActivity.class, intent).setup().visible().get();
        final TextView count = (TextView) form.findViewById(R.id.tv_notpaly_count);
        waitFor(() -> "0".equals(count.getText().toString()));
        form.findViewById(R.id.btn_punchcard_submit).performClick();
        try { waitFor(() -> false); } catch (AssertionError e) { }
        dump(form.getWindow().getDecorView(), "");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
