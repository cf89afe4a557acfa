// Stand-in for AMap's UiSettings (com.amap.api, a map/location SDK): plain; there are no map
// controls to show.
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
