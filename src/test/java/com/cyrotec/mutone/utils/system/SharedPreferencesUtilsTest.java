/*
 * Writes values into a named preferences file and into the default preferences, then reads them
 * back. The type of the default passed to the getter picks how each value is read. A missing key
 * returns the default unchanged, and a null default throws a RuntimeException.
 */
package com.cyrotec.mutone.utils.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesUtilsTest {

    @Test
    public void storedValuesAreReadBackByTheTypeOfTheDefault() {
        SharedPreferencesUtils prefs = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        prefs.putInFile("user", "token", "abc");
        prefs.putInFile("user", "count", 3);
        prefs.putDefault("remember", true);

        assertEquals("abc", prefs.getFromFile("user", "token", ""));
        // assertEquals compares objects here, so the stored 3 must come back as an Integer to
        // equal the boxed 3.
        assertEquals(3, prefs.getFromFile("user", "count", 0));
        // The key was never written, so the Long default 7L comes back as it was given.
        assertEquals(7L, prefs.getFromFile("user", "missing", 7L));
        assertEquals(true, prefs.getDefault("remember", false));
        try {
            // A null default carries no type, so the getter has no read to pick and throws.
            prefs.getFromFile("user", "token", null);
            fail("a null default has no type to read by");
        } catch (RuntimeException expected) {
            // only String, Integer, Boolean, Float and Long are kept
        }
    }
}
