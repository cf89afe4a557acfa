// Stand-in for AMap's AMapLocation (com.amap.api, a map/location SDK): a location fix with its
// address parts and an error code (0 = a valid fix).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final int errorCode;
    /**
     * Nothing sets these, so every address getter gives null, even where a real fix would carry an
     * address.
     */
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String aoiName;

    public AMapLocation(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAoiName() {
        return aoiName;
    }
}
