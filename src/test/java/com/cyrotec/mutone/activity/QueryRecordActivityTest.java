/*
 * Queries today's punches in the older QueryRecordActivity against the test server. One test adds
 * today's record for employee 20001 and expects one list row showing its place. The other test
 * signs in 10002, adds no record, and expects the "没有查到考勤记录" toast.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.bean.Distributor;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** The older punch record query: today's punches of the signed-in employee, or the word that there are none. */
@RunWith(RobolectricTestRunner.class)
public class QueryRecordActivityTest {

    @BeforeClass
    public static void server() {
        StartTests.server();
    }

    @Test
    public void showsTodaysPunches() throws Exception {
        Map<String, Object> punch = new LinkedHashMap<>();
        punch.put("employeeid", "20001");
        // The date comes from the current day so that the record falls within today's query
        // whenever the test runs.
        punch.put("recordtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 08:31:05");
        punch.put("place", "三号楼大堂");
        StartTests.server().store().table("old_records").add(punch);
        Distributor.getInstance().setEmployeeid("20001");

        QueryRecordActivity activity = Robolectric.buildActivity(QueryRecordActivity.class).setup().get();
        // The inner ListView is only used as the parent for building an adapter row below.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.income_date_list)).getRefreshableView();
        // mAdapter stays null until the server's answer arrives, so the test polls before counting
        // rows.
        StartTests.waitFor(() -> activity.mAdapter != null);
        assertEquals(1, activity.mAdapter.getCount());
        // Building row 0 directly reads its place text without depending on the list's own layout.
        TextView place = activity.mAdapter.getView(0, null, list).findViewById(R.id.tv_record_place);
        assertEquals("三号楼大堂", place.getText().toString());
    }

    @Test
    public void saysWhenThereAreNone() throws Exception {
        Distributor.getInstance().setEmployeeid("10002");
        Robolectric.buildActivity(QueryRecordActivity.class).setup();
        StartTests.waitFor(() -> "没有查到考勤记录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
