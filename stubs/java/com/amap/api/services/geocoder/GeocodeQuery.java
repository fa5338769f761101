package com.amap.api.services.geocoder;

/** Stand-in (see GeocodeSearch): an address to place. */
public class GeocodeQuery {
    final String name;

    public GeocodeQuery(String name, String city) {
        this.name = name;
    }
}
