/*
 * Shows the recorded route of one session on an AMap map. onCreateView inflates the layout by
 * name, and onActivityCreated copies the session's ActionDetail points from App, binds the MapView
 * and configures its controls. onStart then draws the route once: a placeholder image when there
 * are no points, a single start marker for one point, or a red polyline with start and end markers
 * and a zoom level derived from their straight-line distance. The MapView's lifecycle methods are
 * forwarded from the matching fragment callbacks, which the map view needs in order to create,
 * render and release its map.
 */
package com.taltator.healthrun.sport.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.db.ActionDetailTable;
import com.taltator.healthrun.sport.enity.ActionDetail;
import com.taltator.healthrun.sport.util.AMapUtil;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.LogFactory;

import java.util.ArrayList;

public class MovementLoucsFragment extends Fragment {
	private static final CommonLog log = LogFactory.createLog();
	/**
	 * Null until init runs; init fills it from the MapView only while it is null, so later calls
	 * keep the same map and settings.
	 */
	private AMap aMap;
	private UiSettings mUiSettings;
	private MapView mapView;
	private ActionDetailTable actionDetailTable;
	private ArrayList<ActionDetail> actionDetail_lst;
	private Marker startMarker;
	private Marker endMarker;

	private double accuracy;

	private LatLng point;
	private LatLng midpoint;
	private LatLng lastpoint;
	private LatLng prePoint;

	private double geoLat = 0;
	private double geoLng = 0;
	private Polyline polyline;
	private View mView;
	private ImageView iv_no_locus;
	private LocationManagerProxy mAMapLocationManager;
	/**
	 * Guards onStart so overlays are added once per created view; onActivityCreated resets it to
	 * false and onStart sets it before drawing, so a later onStart does not stack duplicate
	 * markers and lines.
	 */
	private boolean locusDrawn = false;

	private void init() {
		if (aMap == null) {
			aMap = mapView.getMap();
			mUiSettings = aMap.getUiSettings();
			// 缩放控制插件
			mUiSettings.setScaleControlsEnabled(true);
			// 加缩放插件
			mUiSettings.setZoomControlsEnabled(true);
			// 加指南针插件
			mUiSettings.setCompassEnabled(true);
			// 地图的手势操作
			// 手势滚动（平移）手势
			mUiSettings.setScrollGesturesEnabled(true);
			// 缩放手势
			mUiSettings.setZoomGesturesEnabled(true);
			// 俯仰手势
			mUiSettings.setTiltGesturesEnabled(true);
			// 旋转手势
			mUiSettings.setRotateGesturesEnabled(true);

			mUiSettings.setMyLocationButtonEnabled(false);

			mUiSettings.setLogoPosition(0);

		}
	}

	public AMap getAMap() {
		return aMap;
	}

	public boolean isEmpty() {
		if (actionDetail_lst.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The points are copied into a new list, so later changes to the list held by App do not
		// change what onStart draws.
		actionDetail_lst = new ArrayList<ActionDetail>();
		locusDrawn = false;
		actionDetail_lst.addAll(App.getIns().getActionDetailList());


		mapView = (MapView) mView.findViewById(MyResource.getIdByName(getActivity(), "id", "map_movement_locus"));
		// mapView.onCreate has to run before init, because init asks this MapView for its map.
		mapView.onCreate(savedInstanceState);

		iv_no_locus = (ImageView) mView.findViewById(MyResource.getIdByName(getActivity(), "id", "iv_no_locus_movement_locus"));

		init();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(MyResource.getIdByName(getActivity(), "layout", "fragment_movement_locus"), container, false);

		return mView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		log.e("actionDetail_lst.size() = " + actionDetail_lst.size());
		if (locusDrawn) {
			return;
		}
		locusDrawn = true;
		// With no points the map is hidden and the no-route image is shown in its place.
		if (actionDetail_lst.size() == 0) {
			mapView.setVisibility(View.GONE);
			iv_no_locus.setVisibility(View.VISIBLE);
		} else if (actionDetail_lst.size() == 1) {
			this.geoLng = actionDetail_lst.get(0).getLon();
			this.geoLat = actionDetail_lst.get(0).getLat();
			// Stored coordinates are converted to the map's LatLng type before use; with a single
			// point there is no line, so the camera is centred on it at zoom 16 and only a start
			// marker is placed, with hue 240 giving a blue marker.
			this.prePoint = AMapUtil.convertToLatLng(new LatLonPoint(this.geoLat, this.geoLng));
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(prePoint, 16));
			startMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(prePoint).title("起点").icon(BitmapDescriptorFactory.defaultMarker(240.0f)).perspective(true).draggable(true));

		} else {
			ArrayList<LatLng> list = new ArrayList<LatLng>();
			for (int i = 0; i < actionDetail_lst.size(); i++) {
				this.geoLng = actionDetail_lst.get(i).getLon();
				this.geoLat = actionDetail_lst.get(i).getLat();
				this.point = AMapUtil.convertToLatLng(new LatLonPoint(this.geoLat, this.geoLng));

				list.add(point);
			}
			// Centres on the first point without changing zoom; the zoom is set after the line and
			// markers are added.
			aMap.moveCamera(CameraUpdateFactory.changeLatLng(list.get(0)));

			aMap.addPolyline(new PolylineOptions().addAll(list).width(5).setDottedLine(false).geodesic(false).color(Color.argb(255, 255, 0, 0)));
			aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(list.get(0)).title("起点")
					.icon(BitmapDescriptorFactory.defaultMarker(240.0f))
					.perspective(true).draggable(true));

			endMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(list.get(list.size() - 1)).title("终点")
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
					.perspective(true).draggable(true));

		// 起点与终点的直线距离每翻一倍，缩放级别减一
		float distance = AMapUtils.calculateLineDistance(list.get(0) ,list.get(list.size() - 1));
		log.e("distance = " +distance);
		// Zoom starts at 16 and drops by one for each halving that distance/300 survives, counted
		// with integer shifts. Example: 2500 m gives dis 8, which shifts to 4, 2 and 1 (zoom 15,
		// 14, 13) and then 0, so the zoom is 13; under 600 m, dis is 0 or 1 and the zoom stays 16.
		float dd = 15 + 1;
		int dis = (int) (distance / 300);
		log.e("dis = " +dis);
		while (true)
		{

			dis = dis >> 1;
			if (dis <= 0)
			{
				break;
			}
			dd--;

		}
		aMap.moveCamera(CameraUpdateFactory.zoomTo((int) dd));

		}

	}

}
