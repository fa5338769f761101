/*
 * Receives the asynchronous answers to the geocode and reverse-geocode requests that MapGaoDe
 * sends through its GeocodeSearch, and moves that fragment's map in response. A forward result
 * centres the camera at zoom 15 on the first match and moves the fragment's marker there. A
 * reverse result re-centres on the fragment's recorded current position. Each acts only when rCode
 * is 0 and the result carries data.
 */
package com.jalmetec.nci.components.netsearch;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;

class GeocodeResultListener implements OnGeocodeSearchListener
{

	final MapGaoDe mapFragment;

	GeocodeResultListener(MapGaoDe ff) {
		mapFragment = ff;
	}

	/**
	 * 地理编码查询回调
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// Any code other than 0, 27 or 32 is dropped without output.
		if (rCode == 0) {
			if (result != null && result.getGeocodeAddressList() != null
					&& result.getGeocodeAddressList().size() > 0) {
				// Only the first match is used; further candidates are ignored.
				GeocodeAddress address = result.getGeocodeAddressList().get(0);

				LatLonPoint latLonPoint = address.getLatLonPoint();
				LatLng latlon = new LatLng(latLonPoint.getLatitude(),
						latLonPoint.getLongitude());
				mapFragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlon, 15));
				// marker is the fragment's field, so it must already exist on the map when a
				// forward result arrives.
				mapFragment.marker.setPosition(latlon);
				
				String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
						+ address.getFormatAddress();
				System.out.println(addressName);
			}
		} else if (rCode == 27) {
			System.out.println("网络错误……");
		} else if (rCode == 32) {
			System.out.println("密钥错误……");
		}
	}
	/**
	 * 逆地理编码查询回调
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		if (rCode == 0) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {

				String city = result.getRegeocodeAddress().getCityCode();
				String addressName = result.getRegeocodeAddress()
						.getFormatAddress()+"附近";
				// The camera target comes from the fragment's current position, not from the
				// result; the address text is only printed.
				LatLonPoint latLonPoint = new LatLonPoint(mapFragment.currentLatitude, mapFragment.currentLongitude);
				LatLng latlon = new LatLng(latLonPoint.getLatitude(),
						latLonPoint.getLongitude());
				mapFragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlon, 15));
				System.out.println(addressName);
			}
		}
	}
}
