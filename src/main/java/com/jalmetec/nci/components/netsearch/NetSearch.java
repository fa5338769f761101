/*
 * Search screen fragment for service points: it inflates a province spinner filled from the
 * database, a city spinner, a keyword field, a search button and a result list, and starts a
 * network location request at once. Selection, search and dialog handling are delegated to
 * listener objects built with this fragment. The static netPoints list is what MapGaoDe draws in
 * mode 0. GetShortDistance gives an approximate distance in metres between two coordinates.
 * Location is torn down in onPause and onDestroy, and a back-stack listener is held only between
 * onCreateView and onDestroyView.
 */
package com.jalmetec.nci.components.netsearch;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ServiceCenter;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点查询
 */
public class NetSearch extends BaseFragment{
	public static String TAG = "NetSearch";
	/**
	 * Static, so it outlives this fragment; MapGaoDe reads it in mode 0 when drawing markers.
	 */
	public static ArrayList<ServiceCenter> netPoints;
	static double PI =3.14159265359;		 // PI
	static double TWO_PI =6.28318530712;// 2*PI
	static double DEG_TO_RAD =0.01745329252; // перевод градусов в радианы
	static double EARTH_RADIUS=6370693.5; // радиус земли в метрах
	private View rootView;

	private Spinner provinceSpinner;
	Spinner citySpinner;
	private List<PlaceInfo> typeList;
	List<PlaceInfo> resultTypeList;
	EditText searchInput;
	private Button searchButton;
	ListView resultList;
	/**
	 * Created with the fragment and bound to the creating thread's looper; used here to schedule
	 * LocationStopTask.
	 */
	private Handler handler = new Handler();

	private String selectedProvince = null;           // 省
	private String selectedCity = null;             // 市
    int selectedIndex;
    String province,city,county,keyword;
    double targetLatitude,targetLongitude,currentLatitude,currentLongitude;
	private LocationManagerProxy locationManager;

	/**
	 * 定位监听
	 */
	private LocationChangeListener locationListener;

	private BackStackListener backStackListener;
	
	/**
	 * Same teardown as in MapGaoDe; repeat calls skip it once the manager is null.
	 */
	final void stopLocating() {
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destory();
		}
		locationManager = null;
	}


    /**
     * Flat-plane approximation for short distances: the longitude difference is scaled by the
     * cosine of the first latitude, the latitude difference is not, then the two are combined by
     * Pythagoras. Arguments take longitude before latitude. Example: (116, 39) to (116, 40) gives
     * dx 0 and dy about 0.01745 × 6370693.5 ≈ 111190 m.
     */
    public double GetShortDistance( double lon1, double lat1, double lon2, double lat2) {
    	// vars
    	double ew1, ns1, ew2, ns2;
        double dx, dy, dew;
        double distance;
        // перевод градусов в радианы
        ew1 = DEG_TO_RAD* lon1;
        ns1 = DEG_TO_RAD* lat1;
        ew2 = DEG_TO_RAD* lon2;
        ns2 = DEG_TO_RAD* lat2;
        // разница долгот
        dew = ew1 - ew2;
        // если разница долгот пересекает 180-градусный меридиан
        if (dew >  PI) dew = TWO_PI - dew;
        else if (dew < -PI) dew = TWO_PI + dew;
        // The wrap above keeps dew within half a turn: longitudes 179 and -179 give 358°, beyond
        // PI, so dew becomes TWO_PI minus that, 2°.
        dx = dew * (EARTH_RADIUS * Math.cos(ns1));
        dy = (ns1 - ns2) * EARTH_RADIUS;
        // расчет в прямоугольных координатах для коротких расстояний
        distance = Math.sqrt(dx * dx + dy * dy);
        return distance;
    }
    
	/**
     * 打开拨打电话dialog
     */
	public void alert(String tel) {
		// The number is shown as the message and also passed to CallDialogListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);  
        builder.setTitle("是否拨打电话？"); 
        builder.setMessage(tel);
        builder.setPositiveButton("是", new CallDialogListener(this, tel));  
        builder.setNegativeButton("否", new EmptyDialogListener(this));  
        builder.create().show(); 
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
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
    		final Bundle savedInstanceState) {
        rootView = LayoutInflater.from(hostActivity).inflate(R.layout.mapservicenet_search_fragment, null);
        
		init(rootView, "网点查询");
        
		
		// 开启定位
		locationManager = LocationManagerProxy.getInstance(hostActivity);
		locationListener = new LocationChangeListener(this);
		locationManager.setGpsEnable(true);  // 启用内置GPS设备
		//在定位结束后，在合适的生命周期调用destroy()方法      
		//其中如果间隔时间为-1，则定位只定一次		
		locationManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 2000, 10, locationListener);
		
		// LocationStopTask is posted to run 12000 ms after the view is created, whether or not a
		// fix has arrived.
		handler.postDelayed(new LocationStopTask(this), 12000);
        
		
		// 获取控件
		provinceSpinner = (Spinner)rootView.findViewById(R.id.mapservicenet_search_fragment_province_spinner);
		citySpinner = (Spinner)rootView.findViewById(R.id.mapservicenet_search_fragment_city_spinner);
		searchInput = (EditText)rootView.findViewById(R.id.mapservicenet_search_fragment_search_content);
		searchButton = (Button)rootView.findViewById(R.id.mapservicenet_search_fragment_search_button);
		
		resultList = (ListView)rootView.findViewById(R.id.mapservicenet_search_fragment_result_list);
		
	    resultList.setCacheColorHint(Color.TRANSPARENT);
		
	    // 设置背景
		provinceSpinner.setBackgroundResource(R.drawable.spinnerbox);
		citySpinner.setBackgroundResource(R.drawable.spinnerbox);
		
		// 所有省份
		typeList = PlaceInfo.findByKey(app.db, "PLACETYPE", "\"" + "1" + "\"");
		// Province rows are those whose PLACETYPE key matches the quoted "1"; the adapter also
		// receives this fragment.
		ProvinceAdapter typeAdapter = new ProvinceAdapter(this, typeList);
		
		provinceSpinner.setAdapter(typeAdapter);
		// 默认选中第一项
		provinceSpinner.setSelection(0);
		// 设置提示为省
		provinceSpinner.setPrompt("省");
        
		provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
		
		// 查找
		searchButton.setOnClickListener(new SearchClickListener(this));
		
		backStackListener = new BackStackListener(this);
		// Added on each onCreateView and removed in onDestroyView, so a recreated view leaves no
		// extra listener registered.
		fragmentManager.addOnBackStackChangedListener(backStackListener);

        return rootView;
    }
    
    @Override
    public void onDestroyView() {
        if (backStackListener != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
    	
        super.onDestroy();
        // Repeats stopLocating's teardown; if onPause already ran, the manager is null and nothing
        // happens.
        if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destory();
		}
		locationManager = null;
    }
    
    @Override
    public void onPause() {
		// Location stops whenever the fragment pauses and is not restarted in onResume.
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destory();
		}
		locationManager = null;
        super.onPause();
    }
    
    @Override
    public void onResume() {
    	
        super.onResume();
    }

    
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void onStart() {
    	
        super.onStart();
    }
    
    @Override
    public void onStop() {
    	
        super.onStop();
    }
    
}
