/*
 * Places a meal order through the API, then opens the order detail screen by that order's trade
 * id. The test checks the meal line and the total, taps charge-back and waits for the success
 * text. Last, it checks the order's flag in the server store.
 */
package com.cyrotec.mutone.order_delivery.order_details;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A meal order paid from the balance, opened from the bills by its trade record and charged back there. */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryDetailActivity2Test {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Test
    public void aPaidMealOrderShowsItsMealsAndIsChargedBack() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The order is placed through the API, not the UI. The test blocks on the first reply, so
        // the store holds the order before the screen opens.
        FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(OrderDeliveryApiService.class)
                .createOrder(3, RequestBody.create(MediaType.parse("application/json"),
                        "{\"mealPlaceId\":1,\"orderMealList\":[{\"mealType\":1,\"count\":2}]}"))
                .toBlocking().first();
        // The last row of the orders table is the order just created.
        Map<String, Object> order = StartTests.server().store().table("dinner_orders")
                .get(StartTests.server().store().table("dinner_orders").size() - 1);

        // The trade id is passed as text in the "Id" extra.
        OrderDeliveryDetailActivity2 screen = Robolectric.buildActivity(OrderDeliveryDetailActivity2.class,
                new Intent().putExtra("Id", String.valueOf(order.get("tradeId")))).setup().visible().get();
        // A meal line is the name, two spaces, the price, x, the count and a newline. 15.0 × 2
        // gives the ¥30.00 total checked next.
        waitFor(() -> shownTexts(screen).contains("标准午餐  15.0x2\n"));
        assertTrue(shownTexts(screen).contains("¥30.00"));

        screen.findViewById(R.id.btn_charge_back).performClick();
        waitFor(() -> shownTexts(screen).contains("退款成功"));
        // After the charge-back, the order row's CanCalcelOrder flag must read 0.
        assertEquals(0, ((Number) order.get("CanCalcelOrder")).intValue());
    }
}
