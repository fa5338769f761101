package com.amap.api.services.geocoder;

/** Stand-in (see GeocodeSearch): the address found for a point, or null. */
public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
