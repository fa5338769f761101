package com.jalmetec.nci.components.netsearch;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationChangeListener implements AMapLocationListener {
	final NetSearch search;

	LocationChangeListener(NetSearch search) {
		this.search = search;
	}

	/**
	 * The four platform callbacks are empty. Only the AMapLocation overload below acts.
	 */
	@Override
	public void onLocationChanged(Location location) {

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

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		// A null fix is ignored and locating goes on. The first non-null fix is stored in
		// currentLatitude/currentLongitude and locating stops, so one fix is kept per start.
		if (aLocation != null) {
			search.currentLatitude = aLocation.getLatitude();
			search.currentLongitude = aLocation.getLongitude();
			String str = ("定位成功:(" +search. currentLatitude + ","
					+ search.currentLongitude + ")" + "\n精    度    :"
					+ aLocation.getAccuracy() + "米" + "\n定位方式:"
					+ aLocation.getProvider()) + aLocation.getTime();
			System.out.println("NetSearchActiivity:"+str);
			search.stopLocating();
		}
	}
};
