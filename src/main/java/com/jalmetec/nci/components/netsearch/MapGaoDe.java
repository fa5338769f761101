/*
 * Map screen fragment that shows service points (mode 0) or hospitals (mode 1) as markers from
 * static lists filled by other screens, centres on an optional target, and can plan a bus, drive
 * or walk route from the user's position to that target. onCreateView builds everything in order:
 * map, location request, position-dot style, geocode and route searchers, markers, camera, then
 * route bar. Location fixes arrive through MapLocationListener, which writes
 * currentLatitude/currentLongitude and stops locating. Route answers come back to the three route
 * callbacks here, which replace every map overlay with the first path. Package-private fields are
 * shared with the listener classes in this package.
 */
package com.jalmetec.nci.components.netsearch;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.LocationSource.OnLocationChangedListener;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.BusRouteQuery;
import com.amap.api.services.route.RouteSearch.DriveRouteQuery;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.RouteSearch.WalkRouteQuery;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.Hospital;
import com.jalmetec.nci.common.db.ServiceCenter;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.hospitalquery.Hospitalquery;
import com.jalmetec.nci.framework.BaseFragment;

import java.io.File;
import java.util.ArrayList;

public class MapGaoDe extends BaseFragment implements LocationSource, OnRouteSearchListener{
	static double PI =3.14159265359;		 // PI
	static double TWO_PI =6.28318530712;// 2*PI
	static double DEG_TO_RAD =0.01745329252; // перевод градусов в радианы
	static double EARTH_RADIUS=6370693.5; // радиус земли в метрах
	/**
	 * Shared with GeocodeResultListener, which animates this map's camera; null until onCreateView
	 * runs.
	 */
	AMap aMap;
	private MapView mapView;
	private LocationManagerProxy locationManager;
	private MapLocationListener locationListener;
	private View rootView;
	private GeocodeSearch geocodeSearch;
	private GeocodeResultListener geocodeListener;
	/**
	 * 定位监听
	 */
	OnLocationChangedListener locationSourceListener;
	/**
	 * Starts at 1 so the first search is a bus route, matching the bus button drawn as chosen when
	 * showRoute is 1.
	 */
	private int routeType = 1;
	//type for BusRouteItem 1;   type for DriveRouteItem 2;  type for WalkRouteItem 3;.
	private RouteSearch routeSearch;                      //线路查询
	private DriveRouteResult driveRouteResult;            //开车
	private BusRouteResult busRouteResult;                //公交
	private WalkRouteResult walkRouteResult;              //步行
	/**
	 * Route endpoints are set only in onCreateView when showRoute is 1; selectRouteType reuses
	 * them for every later search.
	 */
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	private Button popupButton;
	
	Button driveButton = null;           //路线: 开车
	Button busButton = null;             //路线: 公交
	Button walkButton = null;            //路线: 步行
	Button extraButton = null;
	private ProgressDialog progressDialog = null;// 搜索时进度条
	/**
	 * Read by GeocodeResultListener, which moves it to a forward-geocode match.
	 */
	Marker marker;
	MessageDialog promptDialog;
	/**
	 * Affects the popup button in mode 0 only; every constructor except the seven-argument one
	 * leaves it true.
	 */
	private boolean showButton = true;
    /**
     * Target position: it is the route end point, and both values must be non-zero for
     * onCreateView to centre on it.
     */
    double latitude;
    double longitude;
	/**
	 * User position: seeded by the constructor, overwritten by MapLocationListener on the first
	 * fix, and used as the route start and by reverse-geocode results.
	 */
	double currentLatitude;
	double currentLongitude;
	/**
	 * 停止定位
	 */
	final void stopLocating() {
		// Repeat calls skip the teardown once the manager is gone, and nulling it lets activate
		// create a fresh one later. Called after the first fix, before onCreateView starts its own
		// request, and in onDestroy.
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destory();
		}
		locationManager = null;
	}
	
	/**
	 * 0 selects the service-point markers, header and popup button; 1 selects hospital markers and
	 * header; other values show neither markers nor header.
	 */
	private int mode; // 0 网点查询

	/**
	 * When 1, onCreateView shows the route bar and starts a search at once.
	 */
	private int showRoute;

    /**
     * Leaves every coordinate at 0, so no target centring happens, with mode 0 and showRoute 0.
     */
    public MapGaoDe() {
    }

    public MapGaoDe(double latitude, double longitude ,double currentLatitude, double currentLongitude,int mode, int showRoute) {
	        this.latitude = latitude;
	        this.longitude = longitude;
	        this.currentLatitude = currentLatitude;
	        this.currentLongitude = currentLongitude;
	        this.mode = mode;
	        this.showRoute = showRoute;
	    }

    public MapGaoDe(double latitude, double longitude ,double currentLatitude, double currentLongitude,int mode, int showRoute, boolean showButton) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;
        this.mode = mode;
        this.showRoute = showRoute;
        this.showButton = showButton;
    }
    /**
     * Returns true only if a path named by the argument exists under /data/data; for example "x.y"
     * checks /data/data/x.y.
     */
    boolean isAppInstalled(String uri) {
		File file = new File("/data/data/"+uri);
     	if(file.exists()){
     		return true;
     	}else{
     		return false;
     	}

	}

	/**
	 * One dialog is created lazily and reused for every search; it is cancelable, so the user can
	 * close it before a route callback dismisses it.
	 */
	private void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(hostActivity);
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("正在搜索");
		progressDialog.show();
	}

	/**
	 * 隐藏进度条
	 */
	private void dismissProgressDialog() {
		// Does nothing if no search has shown the dialog yet.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	/**
	 * 开车、公交、步行路线
	 * @param view
	 */
	void selectRouteType(View view) {
		// Compares the clicked view with each button, draws the matching one as chosen and the
		// others as not, and sets routeType (2 drive, 1 bus, 3 walk). A view matching none keeps
		// the previous type.
		if (driveButton.equals(view)) {
			driveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drive_choose));
			walkButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.walk_unchoose));
			busButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bus_unchoose));
			routeType = 2;// 开车
		} else if (busButton.equals(view)) {
			driveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drive_unchoose));
			walkButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.walk_unchoose));
			busButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bus_choose));
			routeType = 1;// 公交
		} else if (walkButton.equals(view)) {
			driveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drive_unchoose));
			walkButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.walk_choose));
			busButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bus_unchoose));
			routeType = 3;// 步行
		}
		// Always reruns the search with the stored endpoints, even when the chosen type did not
		// change.
		searchRouteResult(startPoint, endPoint);
	}


	@Override
	public void activate(OnLocationChangedListener onLocationChangedListener) {
		
		// Stored so MapLocationListener can forward fixes to the map's position dot; deactivate
		// clears it.
		locationSourceListener = onLocationChangedListener;
		
		// onCreateView normally has a request running already; this check stops a second one and
		// only starts a request after stopLocating has nulled the manager.
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(hostActivity);
			locationManager.setGpsEnable(true);  // 启用内置GPS设备
			//在定位结束后，在合适的生命周期调用destroy()方法      
			//其中如果间隔时间为-1，则定位只定一次
			locationManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 2000, 10, locationListener);
		}
	}

	@Override
	public void deactivate() {
		
		// Cleared first so MapLocationListener drops any fix delivered after this point.
		locationSourceListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destory();
		}
		locationManager = null;
	}

	/**
     * 响应逆地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
		// 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,GeocodeSearch.AMAP);
        // The answer arrives in GeocodeResultListener.onRegeocodeSearched; this must run after
        // onCreateView has created geocodeSearch.
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
	}

	/**
     * 响应地理编码
     */
	public void getLatlon(final String name) {
		// Searches the address text within the fixed city code given; the match is handled by
		// GeocodeResultListener.onGeocodeSearched.
		GeocodeQuery query = new GeocodeQuery(name, "010");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
		geocodeSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
	}

	/**
	 * 查询公交路线
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		// Dismissed first so the spinner closes on every outcome, including a non-zero rCode,
		// which otherwise shows nothing.
		dismissProgressDialog();
		if (rCode == 0) {
			// A missing or empty path list shows a toast instead of drawing.
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				busRouteResult = result;
				BusPath busPath = busRouteResult.getPaths().get(0);

				// Clearing removes the service-point or hospital markers too, so the map then
				// shows only the route.
				aMap.clear();// 清理地图上的所有覆盖物
				BusRouteOverlay routeOverlay = new BusRouteOverlay(hostActivity, aMap,
						busPath, busRouteResult.getStartPos(),
						busRouteResult.getTargetPos());
				// removeFromMap before addToMap keeps this overlay from being drawn twice;
				// zoomToSpan then fits the camera to the route.
				routeOverlay.removeFromMap();
				routeOverlay.addToMap();
				routeOverlay.zoomToSpan();
			} else {
				Toast.makeText(hostActivity, "没有查询到结果", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
    protected void init(View rootView, String headerTitle) {
    	
		super.init(rootView, headerTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
		
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	int mapRootView = R.layout.netsearch_mapgaode_fragment;
    	
        // Inflated with no parent, so no layout parameters come from the container.
        rootView = LayoutInflater.from(hostActivity).inflate(
        		mapRootView, null);
        
        if( mode == 0 ){

            init(rootView, "网点查询");
            
            if(showButton){
	            popupButton = (Button) rootView.findViewById(R.id.popup_map_show);
	        	popupButton.setVisibility(View.VISIBLE);
	        	popupButton.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.map_show).get() ));
	        	popupButton.setOnClickListener(new ShowPopupClickListener(this));
            }
        }
        if( mode == 1 ){

            init(rootView, "定点医院");
            
        }
        

		mapView = (MapView) rootView.findViewById(R.id.gaode_mapview);
        // MapView must get onCreate here and the other lifecycle calls forwarded below, or it will
        // not draw.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        
        aMap = mapView.getMap();

		// Ends any request left from an earlier view of this fragment before a new listener and
		// manager replace them.
		stopLocating();
		locationListener = new MapLocationListener(this);
		
		// Network provider; 2000 and 10 are the minimum interval in milliseconds and distance in
		// metres between updates. MapLocationListener ends the request after the first usable fix.
		locationManager = LocationManagerProxy.getInstance(hostActivity);
		locationManager.setGpsEnable(true);  // 启用内置GPS设备
		//在定位结束后，在合适的生命周期调用destroy()方法      
		//其中如果间隔时间为-1，则定位只定一次
		locationManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 2000, 10, locationListener);
				
        // 自定义系统定位蓝点
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		// 自定义定位蓝点图标
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.center));
		// 自定义精度范围的圆形边框颜色，如果不设置默认使用蓝色
		myLocationStyle.strokeColor(Color.BLACK);
		// 自定义精度范围的圆形边框宽度，0 无宽度，单位为像素值，默认 1
		myLocationStyle.strokeWidth(1);
		// Accuracy circle fill: alpha 100 of 255 over dark blue.
		myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 100));

		// 将自定义的定位风格绑定到地图上
		aMap.setMyLocationStyle(myLocationStyle);
						
		aMap.setMyLocationEnabled(true);
        // Makes this fragment the location source, so the map calls activate and deactivate; the
        // position dot is drawn only from fixes passed to locationSourceListener.
        aMap.setLocationSource(this);
		
		UiSettings uiSettings = aMap.getUiSettings();
		uiSettings.setMyLocationButtonEnabled(true);
		
        // Both searchers must exist before getAddress, getLatlon or searchRouteResult is called.
        geocodeSearch = new GeocodeSearch(hostActivity);
        geocodeListener = new GeocodeResultListener(this);
		geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
		   
		routeSearch = new RouteSearch(hostActivity);
		routeSearch.setRouteSearchListener(this);
		
		// Markers come from static lists filled by NetSearch and Hospitalquery; a null list draws
		// none.
		if( mode == 0 && NetSearch.netPoints != null){

	        ArrayList<ServiceCenter> netPoints = NetSearch.netPoints;
			for(int index=0; index < netPoints.size(); index++ ){
		        // Coordinates are parsed from strings; a value that is not a number throws
		        // NumberFormatException and ends view creation.
		        double nLatitude = Double.parseDouble(netPoints.get(index).getLatitude());
			    double nLongitude = Double.parseDouble(netPoints.get(index).getLongitude());
			
			    String name = "";
			    String address = netPoints.get(index).getAddress();
	            // The marker title is the city, the snippet the address.
	            name = netPoints.get(index).getCity();
			    
				MarkerOptions mo = new MarkerOptions();
				LatLng la = new LatLng(nLatitude, nLongitude);
				mo.position(la);
				mo.title(name).snippet(address);
				mo.draggable(true);// 设置Marker可拖动
				mo.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
				aMap.addMarker(mo);
		
				// The camera moves on every iteration, so it ends on the last point at zoom 10,
				// unless the target block below moves it again.
				CameraPosition cp = new CameraPosition(new LatLng(nLatitude, nLongitude), 10f, 0, 30);
		        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
			}
		}
		else if( mode == 1 && Hospitalquery.hospitals != null ){
			ArrayList<Hospital> hospitals = Hospitalquery.hospitals;
			for(int index=0; index < hospitals.size(); index++ ){
				double nLatitude = Double.parseDouble(hospitals.get(index).getLatitude());
				double nLongitude = Double.parseDouble(hospitals.get(index).getLongitude());
			
			    String name = "";
			    String address = hospitals.get(index).getAddress();
	            name = hospitals.get(index).getCity();
			    
				MarkerOptions mo = new MarkerOptions();
				LatLng la = new LatLng(nLatitude, nLongitude);
				mo.position(la);
				mo.title(name).snippet(address);
				mo.draggable(true);// 设置Marker可拖动
				mo.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
				aMap.addMarker(mo);
		
				CameraPosition cp = new CameraPosition(new LatLng(nLatitude, nLongitude), 10f, 0, 30);
		        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
			}
			
		}
		// Both values must be non-zero: a target at latitude 0 keeps the last marker's view. When
		// set, it overrides the marker camera at zoom 16.
		if( latitude != 0 && longitude != 0){//如果是从网点查询进入地图查询页面
	        // 定义地图对象的展示区域中心点坐标
	        CameraPosition cp = new CameraPosition(new LatLng(latitude, longitude), 16f, 0, 30);
	        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
		}
		
				
		driveButton = (Button) rootView.findViewById(R.id.bt_Drive);
		busButton = (Button) rootView.findViewById(R.id.bt_Bus);
		walkButton = (Button) rootView.findViewById(R.id.bt_Walk);
		
		// One listener instance serves all three buttons; selectRouteType tells them apart.
		RouteTypeClickListener routeTypeClickListener = new RouteTypeClickListener(this);
	    
		// The backgrounds here mirror routeType's initial value of 1, so the first search is a bus
		// route.
		if( showRoute == 1 ){

			View routeBar =rootView.findViewById(R.id.route_bar);
			routeBar.setVisibility(View.VISIBLE);
			driveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drive_unchoose));
			walkButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.walk_unchoose));
			busButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bus_choose));
			// Start is the position held at this moment, which is the constructor's value unless a
			// fix has already arrived.
			startPoint = new LatLonPoint(currentLatitude, currentLongitude);
			endPoint = new LatLonPoint(latitude, longitude);
			// Starts the asynchronous search before the click listeners are attached; the result
			// reaches the callbacks later.
			searchRouteResult(startPoint, endPoint);
		}
		
		driveButton.setOnClickListener(routeTypeClickListener);
		busButton.setOnClickListener(routeTypeClickListener);
		walkButton.setOnClickListener(routeTypeClickListener);

		// The back button is looked up in the host activity, not in this view, and its image and
		// click handler are replaced here.
		Button cmdShowList = (Button)hostActivity.findViewById(R.id.left_button);

		cmdShowList.setVisibility(View.VISIBLE);	
		cmdShowList.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.back).get() ));
		cmdShowList.setOnClickListener(new BackClickListener(this));    
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the map view, then ends any location request still running.
        mapView.onDestroy();
        stopLocating();
        
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		// Same flow as onBusRouteSearched: close the spinner, then on rCode 0 redraw the first
		// driving path, or toast when there is none.
		dismissProgressDialog();
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				driveRouteResult = result;
				DrivePath drivePath = driveRouteResult.getPaths()
						.get(0);

				aMap.clear();// 清理地图上的所有覆盖物
				DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
						hostActivity, aMap, drivePath,
						driveRouteResult.getStartPos(),
						driveRouteResult.getTargetPos());
				drivingRouteOverlay.removeFromMap();
				drivingRouteOverlay.addToMap();
				drivingRouteOverlay.zoomToSpan();
			} else {
				Toast.makeText(hostActivity, "没有查询到结果", Toast.LENGTH_LONG).show();
			}
		}
	}

    /**
     * onPause, onResume and onSaveInstanceState each forward the call to the MapView after the
     * superclass.
     */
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
    public void onStop() {
       
    	super.onStop();
    }
    // 显示搜索结果

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		// Same flow as onBusRouteSearched, drawing the first walking path.
		dismissProgressDialog();
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				walkRouteResult = result;
				WalkPath walkPath = walkRouteResult.getPaths().get(0);

				aMap.clear();// 清理地图上的所有覆盖物
				WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
						hostActivity, aMap, walkPath,
						walkRouteResult.getStartPos(),
						walkRouteResult.getTargetPos());
				walkRouteOverlay.removeFromMap();
				walkRouteOverlay.addToMap();
				walkRouteOverlay.zoomToSpan();
			} else {
				Toast.makeText(hostActivity, "没有查询到结果", Toast.LENGTH_LONG).show();
			}
		}

	}

	/**
	 * 开始搜索路径规划方案
	 */
	public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
		// Shows the spinner, then sends one asynchronous request chosen by routeType; only the
		// values 1, 2 and 3 send a request.
		showProgressDialog();
		FromAndTo fromAndTo = new FromAndTo(startPoint,endPoint);
		// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询策略，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
		if (routeType == 1) {
			// Bus routes use the default strategy, a fixed city name, and no night buses.
			BusRouteQuery query = new BusRouteQuery(fromAndTo,
					RouteSearch.BusDefault, "北京", 0);
			routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
		} else if (routeType == 2) {
			// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
			DriveRouteQuery query = new DriveRouteQuery(fromAndTo,
					RouteSearch.DrivingDefault, null, null, "");
			// No waypoints, avoided areas or avoided road are given.
			routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
		} else if (routeType == 3) {
			// 第一个参数表示路径规划的起点和终点，第二个参数表示步行查询模式
			WalkRouteQuery query = new WalkRouteQuery(fromAndTo,
					RouteSearch.WalkDefault);
			routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
		}
	}
}
