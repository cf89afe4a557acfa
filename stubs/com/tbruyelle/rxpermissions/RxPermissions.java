// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, not served by any registry): request()
// emits one Boolean, true when every asked permission is granted or is requested in the app's
// manifest (this stand-in shows no system dialog; under Robolectric it grants what the manifest
// asks for, as an installed app of API < 23 would have it).
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class RxPermissions {

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RxPermissions getInstance(Context context) {
        // Makes a new object on each call, while the library's getInstance keeps one shared
        // instance.
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> declared = declaredPermissions();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !declared.contains(permission)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    private List<String> declaredPermissions() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null
                    ? Collections.<String>emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }
}
