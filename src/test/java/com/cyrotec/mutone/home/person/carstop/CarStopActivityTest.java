/*
 * Drives the car stop screen through a search: a province prefix and a plate number go into two
 * fields, the search is tapped, and the result fields are read once the server has answered. Each
 * test signs in and opens a fresh screen first.
 */
package com.cyrotec.mutone.home.person.carstop;

import static com.cyrotec.mutone.StartTests.shownTexts;
import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Car stop: a plate typed in finds the car and its monthly card's end; an unknown plate gets the server's message. */
@RunWith(RobolectricTestRunner.class)
public class CarStopActivityTest {

    /**
     * A fresh screen for each test, built in open().
     */
    private CarStopActivity screen;

    @BeforeClass
    public static void start() {
        StartTests.server();
    }

    @Before
    public void open() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        screen = Robolectric.buildActivity(CarStopActivity.class).setup().visible().get();
    }

    @Test
    public void aPlateFindsItsCar() throws Exception {
        ((TextView) screen.findViewById(R.id.pri_car_text)).setText("京");
        ((TextView) screen.findViewById(R.id.car_number)).setText("a12345");
        // The number was typed in lower case, but the plate expected below is upper case, so the
        // lookup or the display changes its case.
        StartTests.tap(screen.findViewById(R.id.car_search));
        TextView plate = (TextView) screen.findViewById(R.id.car_num_text);
        // An empty plate field means no answer has come yet, so the test waits until it is filled.
        waitFor(() -> plate.getText().length() > 0);
        assertEquals("京A12345", plate.getText().toString());
        assertEquals("2026-12-31", ((TextView) screen.findViewById(R.id.car_yx_date)).getText().toString());
    }

    @Test
    public void anUnknownPlateGetsTheServersMessage() throws Exception {
        ((TextView) screen.findViewById(R.id.pri_car_text)).setText("沪");
        ((TextView) screen.findViewById(R.id.car_number)).setText("Z00000");
        StartTests.tap(screen.findViewById(R.id.car_search));
        // The message is looked for among all shown texts, and the plate field must stay empty, so
        // nothing from the unknown plate is shown as a car.
        assertTrue(waitFor(() -> shownTexts(screen).contains("未查询到该车辆")));
        assertEquals("", ((TextView) screen.findViewById(R.id.car_num_text)).getText().toString());
    }
}
