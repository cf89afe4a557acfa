package com.cyrotec.mutone.util;

import android.content.Context;
import android.os.Build;

import com.cyrotec.mutone.utils.validation.DeviceUtils;

/** What the older login sends about the phone: its id (the device id), model and maker. */
public class PadInfo {

    /** The phone's device id (Android id), "" when it has none. */
    public static String getIMEI(Context context) {
        // This returns whatever DeviceUtils.getDeviceId gives, and no IMEI is read here.
        return DeviceUtils.getDeviceId(context);
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getManufacturerName() {
        return Build.MANUFACTURER;
    }
}
