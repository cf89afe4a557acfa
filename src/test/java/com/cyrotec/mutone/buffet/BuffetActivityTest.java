/*
 * Opens the buffet screen as user 10001 and waits until the shop column and the dishes have loaded
 * from the test server. The first test counts the shop's entries inside the shop column only. The
 * second test adds a dish through its cell's add button, opens the cart sheet, and goes to the pay
 * dialog. There it checks that submitting without an address shows a toast, then picks an address
 * and fills in the contact. It ends by checking the success screen and the delivery state of the
 * newest stored order.
 */
package com.cyrotec.mutone.buffet;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.pay.inner.paysuccess.PaySuccessActivity;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The buffet: a favorite dish of the listed shops, seen in the cart, is ordered for delivery to a chosen address
 * (none chosen is refused) and paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BuffetActivityTest {

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    /**
     * Returns the first view under root whose text matches, or null when nothing matches, so
     * callers can assert presence without catching an exception.
     */
    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void eachShopIsListedOnceAfterTheFavorites() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        BuffetActivity screen = Robolectric.buildActivity(BuffetActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("番茄炒蛋"));
        // Settling first means the shop column is complete before the count, so a late duplicate
        // would not slip past.
        StartTests.settle();
        View shopColumn = screen.findViewById(R.id.shopping_shop_rv);
        ArrayList<View> found = new ArrayList<>();
        // The search is limited to the shop column, so a dish or cart view that shows the same
        // shop name is not counted.
        shopColumn.findViewsWithText(found, "园区一号食堂", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(find(shopColumn, "我的收藏") != null);
        // A loaded list must hide the empty-state layout.
        assertEquals(View.GONE, screen.findViewById(R.id.buffet_empty_layout).getVisibility());
    }

    @Test
    public void aDishIsOrderedForDelivery() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        BuffetActivity screen = Robolectric.buildActivity(BuffetActivity.class).setup().visible().get();
        waitFor(() -> shownTexts(screen).contains("园区一号食堂") && shownTexts(screen).contains("番茄炒蛋"));
        // The climb from the dish's text stops at the nearest ancestor that holds an add button,
        // which is that dish's own cell.
        View cell = find(screen.getWindow().getDecorView(), "番茄炒蛋");
        while (cell.findViewById(R.id.tvAdd) == null) cell = (View) cell.getParent();
        StartTests.withText(cell.findViewById(R.id.tvAdd), "＋").performClick();
        // Tapping the cart opens the bottom sheet. The next check expects it to be showing and to
        // contain the added dish.
        StartTests.tap(screen.findViewById(R.id.shopping_cart));
        BottomSheetLayout cart = (BottomSheetLayout) screen.findViewById(R.id.shopping_content_layout);
        assertTrue(cart.isSheetShowing() && find(cart, "番茄炒蛋") != null);
        screen.findViewById(R.id.shopping_pay_tv).performClick();

        // The pay dialog is found by its address list among all the dialogs shown, not taken as
        // the latest one. The lambda returns null until such a dialog is showing.
        Dialog dialog = waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(R.id.topay_location_rv) != null) return shown;
            }
            return null;
        });
        dialog.findViewById(R.id.topay_sure_tv).performClick();
        // Confirming before an address is chosen must be refused with this toast.
        assertEquals("请选择配送地址", ShadowToast.getTextOfLatestToast());
        // The address rows come from a load, so the test waits for the row to exist before
        // clicking it.
        waitFor(() -> find(dialog.getWindow().getDecorView(), "A座3层前台")).performClick();
        ((EditText) dialog.findViewById(R.id.topay_name_ev)).setText("张伟");
        ((EditText) dialog.findViewById(R.id.topay_phone_ev)).setText("13800000001");
        dialog.findViewById(R.id.topay_sure_tv).performClick();

        assertEquals(PaySuccessActivity.class.getName(), waitFor(StartTests::nextScreen));
        List<Map<String, Object>> records = StartTests.server().store().table("pay_hy_orders");
        // The newest order row is the one this payment created, and it must have entered the
        // waiting-for-delivery state.
        assertEquals("待配送", records.get(records.size() - 1).get("hyDeliveryStateName"));
    }
}
