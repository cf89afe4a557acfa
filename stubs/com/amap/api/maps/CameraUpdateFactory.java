// Stand-in for AMap's CameraUpdateFactory (com.amap.api, a map/location SDK).
package com.amap.api.maps;

public class CameraUpdateFactory {

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
