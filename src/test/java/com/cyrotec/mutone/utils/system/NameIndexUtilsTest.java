/*
 * Checks NameIndexUtils.getIndex. A Chinese name gives the upper-case pinyin initial of its first
 * character, and a Latin name gives its upper-cased first letter. Anything else falls under #.
 */
package com.cyrotec.mutone.utils.system;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The index letters the contact lists are grouped by. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NameIndexUtilsTest {

    @Test
    public void namesAreIndexedByTheirFirstLetterOrPinyinInitial() {
        assertEquals("Z", NameIndexUtils.getIndex("张三"));
        assertEquals("L", NameIndexUtils.getIndex("李四"));
        assertEquals("W", NameIndexUtils.getIndex("王五"));
        assertEquals("A", NameIndexUtils.getIndex("anna"));
        // Only the first character decides, so a leading digit gives # even though Chinese
        // follows.
        assertEquals("#", NameIndexUtils.getIndex("1号"));
        assertEquals("#", NameIndexUtils.getIndex(""));
    }
}
