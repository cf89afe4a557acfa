// Stand-in for AMap's BitmapDescriptor (com.amap.api, a map/location SDK): an image for the map,
// by resource id.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
