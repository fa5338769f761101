/*
 * Keeps a certificate version string and a key in the "pay" SharedPreferences file, opened with
 * mode 0. Writes use commit, which saves synchronously.
 */
package com.dalrotia.xinhuapay.util;

import android.content.Context;

public class PayPreferences {

	public static long getCertificateVersion(Context context) {
		String version = context.getSharedPreferences("pay", 0).getString("version", "1.0.0");

		// The numeric form drops the dots, so "1.0.0" gives 100 and "1.2.10" gives 1210. A part
		// that isn't a digit makes parseLong throw NumberFormatException.
		return Long.parseLong(version.replace(".", ""));

	}

	public static String getCertificateVersionStr(Context context) {
		return context.getSharedPreferences("pay", 0).getString("version", "1.0.0");
	}

	public static String getKey(Context context) {
		// Returns null until saveKey has been called.
		return context.getSharedPreferences("pay", 0).getString("key", null);
	}

	public static void saveCertificateVersion(Context context, String version) {
		context.getSharedPreferences("pay", 0).edit().putString("version", version).commit();
	}

	public static void saveKey(Context context, String key) {
		context.getSharedPreferences("pay", 0).edit().putString("key", key).commit();
	}

}
