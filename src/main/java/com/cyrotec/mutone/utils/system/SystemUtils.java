package com.cyrotec.mutone.utils.system;

import android.content.Context;
import android.os.StrictMode;

/**
 * Start-up settings of the process: files the app opens with other apps go as file:// links
 * (FileDownloader.openFile), so the VM policy that forbids them is replaced by a plain one.
 */
public class SystemUtils {

    public static void init(Context context) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
