/*
 * Passes debug messages straight to the Android log, with no filtering.
 */
package com.misarel.safekeyboard;

import android.util.Log;

public class LogS {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
