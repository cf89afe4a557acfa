package com.cyrotec.mutone.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The phone's Wi-Fi as the punch screens read it: switches the Wi-Fi card on, and gives the address,
 * access point (BSSID) and own MAC address of the current connection.
 */
public class WifiUtil {

    private final Context mContext;
    private final WifiManager mWifiManager;

    public WifiUtil(Context context) {
        mContext = context;
        // The application context is used so that the manager holds no reference to an Activity.
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Switches the Wi-Fi card on when it is off. */
    public void checkNetCardStateRellay() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    /** Switches Wi-Fi on when it is off and tells the user to join the company network. */
    public void checkWifiEnable() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
            // The toast shows only when Wi-Fi was off, and never when it is already on.
            MyHttpUtils.showToask(mContext, "正在打开WIFI");
        }
    }

    /** The phone's address on the Wi-Fi network, "0.0.0.0" when it is not connected. */
    public String getUniqueIp() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return intToIp(info == null ? 0 : info.getIpAddress());
    }

    /** The BSSID of the access point the phone is connected to, null when it is not connected. */
    public String getBSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null ? null : info.getBSSID();
    }

    /** The phone's own Wi-Fi MAC address. */
    public String getMacDress() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    public DhcpInfo getDhcpInfo() {
        return mWifiManager.getDhcpInfo();
    }

    /** An IPv4 address as WifiInfo gives it (least significant byte first) in dotted form. */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
