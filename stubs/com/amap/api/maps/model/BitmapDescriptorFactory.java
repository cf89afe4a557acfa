// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api, a map/location SDK).
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
