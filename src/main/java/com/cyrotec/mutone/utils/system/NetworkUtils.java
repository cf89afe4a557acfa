package com.cyrotec.mutone.utils.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The network state: connected or not, mobile data or not, and the MAC address (BSSID) of the Wi-Fi
 * access point that attendance punches by.
 */
public class NetworkUtils {

    /**
     * An active network that is still connecting counts as not connected. A missing connectivity
     * service also counts as not connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // True only for a connected active network of mobile type; Wi-Fi or no network gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The access point's MAC address; "0" when there is no Wi-Fi connection. */
    public static String getMacAddress(Context context) {
        // Taken from the application context, so the WifiManager holds no reference to an
        // Activity.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        // getBSSID is null without a Wi-Fi connection, which becomes "0".
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null ? "0" : bssid;
    }
}
