package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK v1 fix: an Android Location with the place names that
 * LocationManagerProxy fills from Android's Geocoder.
 */
public class AMapLocation extends Location {

    private String province;
    private String city;
    private String district;

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** Android's Geocoder gives no administrative code. */
    public String getAdCode() {
        return null;
    }

    void setPlace(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
