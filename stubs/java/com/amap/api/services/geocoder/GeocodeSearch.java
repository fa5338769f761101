/*
 * The lookup runs on the calling thread and blocks it until Android's Geocoder answers; only the
 * listener call is posted to the main thread, whereas AMap runs the search on its own worker
 * thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap search SDK's geocoder (a web service that can't be had here): it hands the
 * queries on to Android's Geocoder and answers on the main thread, rCode 0 when that gave an answer
 * and 1 when it failed.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress found = null;
        int rCode = 0;
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(
                    query.point.getLatitude(), query.point.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                // getCityCode here returns the postal code from Android's Geocoder, not the city
                // code that AMap returns.
                found = new RegeocodeAddress(list.get(0).getAddressLine(0), list.get(0).getPostalCode());
            }
        } catch (Exception e) {
            rCode = 1;
        }
        final RegeocodeResult result = new RegeocodeResult(found);
        final int code = rCode;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<GeocodeAddress>();
        int rCode = 0;
        try {
            for (Address a : new Geocoder(context, Locale.CHINA).getFromLocationName(query.name, 5)) {
                found.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude()), a.getAddressLine(0)));
            }
        } catch (Exception e) {
            rCode = 1;
        }
        final GeocodeResult result = new GeocodeResult(found);
        final int code = rCode;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGeocodeSearched(result, code);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
