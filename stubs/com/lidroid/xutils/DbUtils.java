// Stand-in for xUtils 2's DbUtils (com.lidroid.xutils, not served by any registry): the app only
// declares fields of this type and calls none of its members.
package com.lidroid.xutils;

public class DbUtils {
}
