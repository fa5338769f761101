package com.taltator.healthrun.sport.util;

import android.util.Log;

import com.taltator.healthrun.sport.app.Constant;

/**
 * Writes to the Android log under Constant.Log_appName, while Constant.Log_isShow is on and the
 * level is at least Constant.Log_level.
 */
public class CommonLog {

	public void d(String msg) {
		print(Log.DEBUG, msg);
	}

	public void i(String msg) {
		print(Log.INFO, msg);
	}

	public void info(String msg) {
		print(Log.INFO, msg);
	}

	public void e(Object msg) {
		print(Log.ERROR, String.valueOf(msg));
	}

	private void print(int level, String msg) {
		if (Constant.Log_isShow && level >= Constant.Log_level) {
			Log.println(level, Constant.Log_appName, msg);
		}
	}
}
