package com.cyrotec.mutone.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Helpers of the push tag and alias setup: tag check, connectivity, a toast from any thread.
 */
public class ExampleUtil {

    /** a tag or alias must not be empty or blank */
    public static boolean isValidTagAndAlias(String s) {
        // isEmpty catches null and ""; trim catches whitespace-only strings such as "  ".
        return !TextUtils.isEmpty(s) && s.trim().length() > 0;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service counts as offline instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(final String toast, final Context context) {
        // Posted to the main looper, so any thread may call this; the toast appears later, not
        // before this returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
