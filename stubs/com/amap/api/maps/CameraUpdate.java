// Stand-in for AMap's CameraUpdate (com.amap.api, a map/location SDK): a camera move.
package com.amap.api.maps;

public class CameraUpdate {

    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
