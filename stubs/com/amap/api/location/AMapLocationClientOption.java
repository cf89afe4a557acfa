// Stand-in for AMap's AMapLocationClientOption (com.amap.api, a map/location SDK): the location
// mode asked for.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}
