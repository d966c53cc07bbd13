// Stand-in for the AMap location SDK, which is not served: a fix from Android's LocationManager
// with the address Android's Geocoder gave for it ("" when none).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }
}
