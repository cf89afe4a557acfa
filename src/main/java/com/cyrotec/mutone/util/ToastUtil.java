/*
 * Static shortcuts that build a text Toast and show it at once. Two use the default position and
 * two place it at the centre of the screen, each in a short and a long length.
 */
package com.cyrotec.mutone.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

	/**
	 * Shows at the system's default toast position, usually near the bottom.
	 */
	public static void showShortToask(Context context, String s) {
		Toast toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void showLongToask(Context context, String s) {
		Toast toast = Toast.makeText(context, s, Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * toast显示在屏幕中间 Toast - 短
	 * 
	 * @param context
	 * @param message
	 */
	public static void showCenterShort(Context context, String message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		// CENTER with zero x and y offsets puts the toast exactly in the middle of the screen.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * toast显示在屏幕中间 Toast - 长
	 * 
	 * @param context
	 * @param message
	 */
	public static void showCenterLong(Context context, String message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
