package com.cyrotec.mutone.utils.url;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

/**
 * The links of the web screens (OA approval, management pass, pushed pages) get who is logged in
 * ("loginid") and, where the page needs it, the token ("token") as query parameters.
 */
public class UrlParamUtils {

    /** url with name=value added, after "?" or "&" as the url already has a query or not. */
    private static String append(String url, String name, String value) {
        if (url == null) url = "";
        // Example: ("a?x=1", "token", "t b") gives "a?x=1&token=t%20b". A null url gives
        // "?token=…" and a null value an empty one.
        return url + (url.contains("?") ? "&" : "?") + name + "=" + Uri.encode(value == null ? "" : value);
    }

    public static String appendLogin(String url, String loginId) {
        return append(url, "loginid", loginId);
    }

    public static String buildUrl(String url, String loginId) {
        return appendLogin(url, loginId);
    }

    public static String appendLoginAndToken(String url, String loginId, String token) {
        // loginid always comes first, e.g. "u?loginid=7&token=abc".
        return append(appendLogin(url, loginId), "token", token);
    }

    public static String buildAuthUrl(String url, String loginId, String token) {
        return appendLoginAndToken(url, loginId, token);
    }

    public static String appendParams(String url, String loginId, String token) {
        return appendLoginAndToken(url, loginId, token);
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels, not dp.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
