/*
 * Receives location fixes from the AMap SDK for a LocationService. The first non-null fix is
 * stored and logged, its city name is handed to the service's callback, and locating is then
 * stopped. The four android Location overloads do nothing, so only AMapLocation fixes have any
 * effect.
 */
package com.jalmetec.nci.components.location;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class AMapLocationCallback implements AMapLocationListener {
	final LocationService locationService;

	AMapLocationCallback(LocationService locationService) {
		this.locationService = locationService;
	}

	@Override
	public void onLocationChanged(Location loc) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	/**
	 * 定位成功回调信息，设置相关消息
	 */
	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null fix is ignored, and locating goes on until the service's timed stop.
		if (location != null) {
			locationService.lastLocation = location;
			Double geoLat = location.getLatitude();
			Double geoLng = location.getLongitude();
			String cityCode = "";
			String desc = "";
			Bundle locBundle = location.getExtras();
			// Without extras, cityCode and desc stay empty strings in the logged text.
			if (locBundle != null) {
				cityCode = locBundle.getString("citycode");
				desc = locBundle.getString("desc");
			}
			String str = ("定位成功:(" + geoLng + "," + geoLat + ")"
					+ "\n精    度    :" + location.getAccuracy() + "米"
					+ "\n定位方式:" + location.getProvider() + "\n定位时间:"
					+ location.getTime() + "\n城市编码:" + cityCode + "\n位置描述:" + desc
					+ "\n省:" + location.getProvince() + "\n市:" + location.getCity()
					+ "\n区(县):" + location.getDistrict() + "\n区域编码:" + location.getAdCode());

			System.out.println(str);

			locationService.callback.getPosition(location.getCity());

			// Stopping here ends updates after one fix; the later timed stop then finds no manager
			// and does nothing.
			locationService.stopLocation();
		}
	}
}
