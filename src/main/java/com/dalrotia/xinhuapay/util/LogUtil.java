/*
 * Wraps android.util.Log. The one-argument methods log at their named level under the tag
 * "PaySDK", and only when BankDictionary.enabled is true. The two-argument methods always log, and
 * all of them use info level whatever their name. i and d forward to these methods.
 */
package com.dalrotia.xinhuapay.util;

import android.util.Log;

import com.dalrotia.xinhuapay.bank.BankDictionary;

/**
 * 
 * 描述：日志输出工具类. 
 */
public class LogUtil {

    public static void debug(String msg) {
    	if(BankDictionary.enabled){
    		Log.d("PaySDK", msg);
    	}
    }

    public static void debug(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
    	if(BankDictionary.enabled){
    		Log.e("PaySDK", msg);
    	}
    }

    public static void error(String tag, String msg) {
        Log.i(tag, msg);
    }
    public static void info(String msg) {
    	if(BankDictionary.enabled){
    		 Log.i("PaySDK", msg);
    	}
       
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
    public static void warn(String msg) {
    	if(BankDictionary.enabled){
    		 Log.w("PaySDK", msg);
    	}
       
    }

    public static void warn(String tag, String msg) {
        Log.i(tag, msg);
    }


    public static void i(String msg) {
        info(msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }
}
