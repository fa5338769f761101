/*
 * Reports whether the GPS location provider is enabled, by asking the system LocationManager; it
 * says nothing about whether a fix exists.
 */
package com.taltator.healthrun.sport.util;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {

	/** Whether the GPS provider is switched on. */
	public static boolean isOPen(Context context) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
}
