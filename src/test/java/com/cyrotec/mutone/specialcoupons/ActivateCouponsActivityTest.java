/*
 * Robolectric tests of the special coupon activation form, opened with cardType 4 and signed in as
 * the first user. The screen loads its city and park grids from the fake server, and the tests
 * wait on those adapter counts before going on. They fill the name, phone and ID number fields and
 * tap activate, then read a toast, or the next screen and the special_cards table. The second test
 * adds a city with an empty parkInfo list to special_city_parks before the screen opens, so the
 * city grid grows to three entries.
 */
package com.cyrotec.mutone.specialcoupons;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity;
import com.cyrotec.mutone.specialcoupons.ticketdetails.SpecialTicketDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering a bought market coupon for a person at a park of the city list: an empty name is
 * refused on screen; a filled form activates the coupon and opens its details; a city without parks
 * asks for a park.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivateCouponsActivityTest {

    @BeforeClass
    public static void start() {
        // Brings up the shared fake server once for the class; its store is shared, so rows added
        // by one test stay for the next.
        StartTests.server();
    }

    @Test
    public void aBoughtCouponIsRegisteredForAPerson() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivateCouponsActivity.class).putExtra("cardType", 4);
        ActivateCouponsActivity screen = Robolectric.buildActivity(ActivateCouponsActivity.class, intent).setup().visible().get();
        // The park grid fills only after the server answers, so the test waits for at least one
        // park before tapping activate.
        waitFor(() -> ((AdapterView<?>) screen.findViewById(R.id.park_gridview)).getAdapter().getCount() > 0);

        // withText finds the 激活 label inside the activate view; tapping it while the fields are
        // empty must be refused with the name toast.
        StartTests.tap(StartTests.withText(screen.findViewById(R.id.activate), "激活"));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.name)).setText("王芳");
        ((EditText) screen.findViewById(R.id.phone)).setText("13900000000");
        ((EditText) screen.findViewById(R.id.number)).setText("110101199001011234");
        // With name, phone and ID number filled and a park loaded, this click is expected to
        // activate the coupon.
        screen.findViewById(R.id.activate).performClick();

        assertEquals(SpecialTicketDetailsActivity.class.getName(), waitFor(StartTests::nextScreen));
        for (Map<String, Object> card : StartTests.server().store().table("special_cards")) {
            // Order SO1002 is the seeded coupon this activation is for; afterwards its Status is 2
            // and its park name is the seeded park's name.
            if ("SO1002".equals(card.get("OrderCode"))) {
                assertEquals(2, ((Number) card.get("Status")).intValue());
                assertEquals("秒通科技园", card.get("parkName"));
            }
        }
    }

    @Test
    public void aCityWithoutParksAsksForAPark() throws Exception {
        Map<String, Object> city = new HashMap<>();
        city.put("cityName", "广州");
        city.put("parkInfo", new ArrayList<>());
        // Added before the screen opens, so the city list it loads already includes this city with
        // no parks.
        StartTests.server().store().table("special_city_parks").add(city);
        StartTests.signIn("MT001", "10001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivateCouponsActivity.class).putExtra("cardType", 4);
        ActivateCouponsActivity screen = Robolectric.buildActivity(ActivateCouponsActivity.class, intent).setup().visible().get();
        AdapterView<?> cities = screen.findViewById(R.id.city_gridview);
        // Three cities: the two seeded ones plus the one added above.
        waitFor(() -> cities.getAdapter().getCount() == 3);

        StartTests.tap(StartTests.withText(cities, "广州"));
        // Picking the city reloads the park grid; waiting for zero entries makes sure the empty
        // park list is in place before activate is tapped.
        waitFor(() -> ((AdapterView<?>) screen.findViewById(R.id.park_gridview)).getAdapter().getCount() == 0);
        ((EditText) screen.findViewById(R.id.name)).setText("王芳");
        ((EditText) screen.findViewById(R.id.phone)).setText("13900000000");
        ((EditText) screen.findViewById(R.id.number)).setText("110101199001011234");
        StartTests.tap(screen.findViewById(R.id.activate));
        // Every field is filled but no park is chosen, so activation is refused with the park
        // toast.
        assertEquals("请选择公园", ShadowToast.getTextOfLatestToast());
    }
}
