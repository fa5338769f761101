/*
 * Runs one location session through AMap's LocationManagerProxy. The constructor starts updates
 * and schedules a stop after 15 seconds, and AMapLocationCallback stops locating earlier, on the
 * first fix, after passing the city to the PositionCallback.
 */
package com.jalmetec.nci.components.location;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;

public class LocationService {
	private LocationManagerProxy locationManager = null;
	/**
	 * Created along with the service, so the timed stop runs on the looper of the thread that
	 * builds the service.
	 */
	private Handler handler = new Handler();
	private Context context;
	PositionCallback callback;
	private AMapLocationCallback listener;
	AMapLocation lastLocation;

	public LocationService(FragmentActivity hostActivity,
			PositionCallback callback) {
		context = hostActivity;
		this.callback = callback;
		startLocation();

		// stop locating after 15 seconds
		handler.postDelayed(new StopLocationTask(this), 5000 * 3);

	}

	final void stopLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(listener);
			locationManager.destory();
		}
		// Nulling the manager makes any second stop, whether timed or after a fix, do nothing.
		locationManager = null;
	}

	public void startLocation() {
		listener = new AMapLocationCallback(this);
		locationManager = LocationManagerProxy.getInstance(context);
		locationManager.setGpsEnable(true);
		locationManager.requestLocationUpdates("lbs",
				2000,10, listener);
		
		System.out.println("开始定位……");
	}

}
