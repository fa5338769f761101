/*
 * Checks the active network through ConnectivityManager; a missing service or no active network
 * both give false rather than an exception.
 */
package com.taltator.healthrun.sport.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {

	/** Whether a network connection is up. */
	public static boolean netWorkConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
