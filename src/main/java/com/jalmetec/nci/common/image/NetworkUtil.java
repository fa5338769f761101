/*
 * Answers two connectivity questions from Android's ConnectivityManager: whether the active
 * network is available, and whether any Wi-Fi network is connected. Both return false when the
 * service or network info is absent.
 */
package com.jalmetec.nci.common.image;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	public static boolean hasNetWork(Context context){
		boolean hasNet = false;
		ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(null!=manager){
			NetworkInfo network = manager.getActiveNetworkInfo();
			if(null!=network){
				// Only the active network counts; other interfaces are ignored.
				hasNet =  network.isAvailable();
			}
		}
		return hasNet;
	}
	public static boolean isWiFiActive(Context inContext) { 
        Context context = inContext.getApplicationContext(); 
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
        if (connectivity != null) { 
            NetworkInfo[] info = connectivity.getAllNetworkInfo(); 
        if (info != null) { 
            for (int i = 0; i < info.length; i++) { 
            // Matches the type name exactly and returns on the first connected Wi-Fi entry.
            if (("WIFI".equals(info[i].getTypeName()) && info[i].isConnected())) { 
            return true; }
            } 
        } 
    }
            return false;
    }
}
