// Stand-in for AMap's AMapLocationListener (com.amap.api, a map/location SDK): told each location
// result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
