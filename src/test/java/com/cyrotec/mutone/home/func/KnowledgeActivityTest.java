/*
 * Signs in, shows the knowledge screen and waits for the invoice entry's text, then clicks the
 * first row of the pull-refresh list's RecyclerView and expects the invoice activity to be the
 * next screen started.
 */
package com.cyrotec.mutone.home.func;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.view.UltraPullRefreshView;
import com.cyrotec.mutone.knowledge.invoice.InvoiceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The knowledge screen: its entries are listed, and the invoice entry opens the invoice information. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeActivityTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void invoiceEntryOpensTheInvoices() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        KnowledgeActivity screen = Robolectric.buildActivity(KnowledgeActivity.class).setup().visible().get();
        // Waiting for the text first means the list has rows, so the view holder at position 0
        // below is present.
        waitFor(() -> shownTexts(screen).contains("发票信息"));

        RecyclerView list = ((UltraPullRefreshView) screen.findViewById(R.id.ultra_pull_refresh_view)).getRecyclerView();
        // Position 0 is expected to be the invoice entry; the assertion fails if the server lists
        // another entry first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(InvoiceActivity.class.getName(), waitFor(StartTests::nextScreen));
    }
}
