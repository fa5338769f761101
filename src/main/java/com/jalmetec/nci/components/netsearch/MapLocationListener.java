/*
 * Receives AMap location fixes for MapGaoDe and acts on the first usable one: it stores the
 * position on the fragment, passes the fix to the map's location source listener to draw the
 * position dot, and stops locating. A fix arriving while that listener is null is ignored and
 * updates continue.
 */
package com.jalmetec.nci.components.netsearch;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位监听
 */
class MapLocationListener implements AMapLocationListener
{
    final MapGaoDe mapFragment;
    MapLocationListener(MapGaoDe ff)
    {
    	mapFragment = ff;
    }
    /**
     * The plain Android Location overload is left empty; updates come through the AMapLocation
     * overload.
     */
    @Override
    public void onLocationChanged(Location location){}

    /**
     * 获取到当前经纬度后显示定位点并停止定位
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation)
    {

        if(mapFragment.locationSourceListener != null && amapLocation != null){
            mapFragment.currentLatitude = amapLocation.getLatitude();
            mapFragment.currentLongitude = amapLocation.getLongitude();
        	mapFragment.locationSourceListener.onLocationChanged(amapLocation);//显示系统定位的定位点
        	System.out.println(mapFragment.currentLatitude+"--------"+mapFragment.currentLongitude+"");
            mapFragment.stopLocating();
        }
    }
    @Override
    public void onProviderDisabled(String provider)
    {
    }
    @Override
    public void onProviderEnabled(String provider)
    {
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }
}
