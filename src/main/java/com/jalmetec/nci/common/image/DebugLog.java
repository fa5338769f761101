/*
 * Static helpers that send debug messages to logcat, stdout or a long toast, gated by one shared
 * flag.
 */
package com.jalmetec.nci.common.image;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugLog {

	public static boolean debugEnabled = true;// 是否开启调试日志

	public static void Log(String tag, String msg) {
		if (debugEnabled)
			Log.d("next", tag + "--------->" + msg);
		// Runs outside the flag check, so the stdout copy prints even when debugging is off.
		System.out.println("next//" + tag + "--------->" + msg);
	}

	public static void Toast(Context context, String msg) {
		if (debugEnabled)
			Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
	public static void syso(String tag,String msg){
		if (debugEnabled)
		System.out.println("next//" + tag + "--------->" + msg);
	}
}
