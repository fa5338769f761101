package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK v1 provider names: "lbs" is the network provider.
 */
public class LocationProviderProxy {

    public static final String AMapNetwork = "lbs";
}
