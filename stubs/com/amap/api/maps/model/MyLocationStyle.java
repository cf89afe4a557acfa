// Stand-in for AMap's MyLocationStyle (com.amap.api, a map/location SDK): plain; how the own
// location would be drawn on a map.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
