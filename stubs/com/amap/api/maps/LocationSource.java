// Stand-in for AMap's LocationSource (com.amap.api, a map/location SDK): what feeds the map its
// own location.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
