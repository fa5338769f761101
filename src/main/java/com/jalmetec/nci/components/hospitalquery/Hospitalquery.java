/*
 * Fragment for finding fixed hospitals through province and city spinners, an address box, a
 * search button and a result list. Each control is wired to a listener class in this package that
 * keeps a reference back to this fragment and reads or writes its fields. On creation it starts
 * location updates and schedules them to stop twelve seconds later. Results live in the static
 * hospitals list, which the city, search and map-open listeners overwrite and the row adapters
 * display. The fragment also provides the call dialog and a planar distance formula used by the
 * row adapter.
 */
package com.jalmetec.nci.components.hospitalquery;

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
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.Hospital;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找定点医院页面
 */
public class Hospitalquery extends BaseFragment {

    /**
     * Static, so it is shared across instances, and whichever listener ran last decides its
     * contents.
     */
    public static ArrayList<Hospital> hospitals;
    /**
     * Back stack tag for every map fragment pushed from this page.
     */
    public static String backStackTag = Hospitalquery.class.getSimpleName();
    // 省级列表
    private List<PlaceRecord> provinceList;
    // 地市列表
    List<PlaceRecord> cityList;

    private View rootView;

    private Button searchButton;

    // 省、市
    private Spinner provinceSpinner;
    Spinner citySpinner;
    // 查询条件，地址输入框
    EditText addressInput;
    // 查询结果
    ListView resultList;
    // 省、市
    String provinceCode, cityCode;
    /**
     * Both pairs stay null until the spinner listeners fire; the names feed the LIKE search and
     * the codes feed the exact-match queries.
     */
    String provinceName, cityName;
    // 查询方式
    int queryMode;// 1.按条件查询(定点医院)

    /**
     * Shows a yes/no dialog with the number; yes starts the call through CallClickListener and no
     * only closes the dialog.
     */
    public void alert(String tel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setTitle("是否拨打电话？");
        builder.setMessage(tel);
        builder.setPositiveButton("是", new CallClickListener(this, tel));
        builder.setNegativeButton("否", new CancelClickListener(this));
        builder.create().show();
    }

    @Override
    protected void init(View rootView, String title) {
        super.init(rootView, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = LayoutInflater.from(hostActivity).inflate(
                R.layout.hospital_query, null);

        init(rootView, "定点医院查询");
        // Mode 1 is the only mode ever set, and each listener acts only in that mode.
        queryMode = 1;
        // 获取LocationManagerProxy对象
        locationManager = LocationManagerProxy.getInstance(hostActivity);
        locationListener = new LocationChangeListener(this);
        // 设置true表示混合定位中包含gps定位，false表示纯网络定位；
        // 第一个参数是定位provider，第二个参数时间最短是2000毫秒，第三个参数距离间隔单位是米，第四个参数是定位监听者
        locationManager.setGpsEnable(true);
        // Updates come at most every 2000 ms or every 10 m; the posted LocationStopTask ends them
        // after 12000 ms whether or not a fix has arrived.
        locationManager.requestLocationUpdates(
                "lbs", 2000, 10, locationListener);
        handler.postDelayed(new LocationStopTask(this), 12000);

        provinceSpinner = (Spinner) rootView.findViewById(R.id.province);

        citySpinner = (Spinner) rootView.findViewById(R.id.city);
        addressInput = (EditText) rootView.findViewById(R.id.spac_input);
        searchButton = (Button) rootView.findViewById(R.id.search);
        resultList = (ListView) rootView.findViewById(R.id.hospitalQueryList);
        resultList.setCacheColorHint(Color.TRANSPARENT);// 防止滑动时背景变黑

        provinceSpinner.setBackgroundResource(R.drawable.bt_bg);
        citySpinner.setBackgroundResource(R.drawable.bt_bg);

        // findByKey puts the input straight into the WHERE clause, so the value carries its own
        // quotes to be compared as text.
        provinceList = PlaceRecord.findByKey(app.db, "PLACETYPE", "\"1\"");
        PlaceAdapter provinceAdapter = new PlaceAdapter(this,
                provinceList);
        provinceSpinner.setAdapter(provinceAdapter);
        provinceSpinner.setSelection(0);
        provinceSpinner.setPrompt("省");
        // ----------------------------处理选择事件---------------------
        provinceSpinner
                .setOnItemSelectedListener(new ProvinceSelectedListener(this));
        // ----------------------------------点击查询-------------------------------------
        searchButton.setOnClickListener(new SearchClickListener(this));
        // ---------------back键监听----
        fragmentManager
                .addOnBackStackChangedListener(new BackStackListener(this));
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private Handler handler = new Handler();
    // 定位相关
    private LocationManagerProxy locationManager;
    private LocationChangeListener locationListener;

    @Override
    public void onDestroy(){
        super.onDestroy();

        // 移除Location服务
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager.destory();
        }
        // Nulling the field means the teardown here and in stopLocation runs once; whichever comes
        // second, including a LocationStopTask that fires after destroy, finds null and skips it.
        locationManager = null;

    }

    // 停止定位
    final void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager.destory();
        }
        locationManager = null;
    }

    private String pendingProvince = null;
    private String pendingCity = null;
    // 记录手机位置信息
    double gpsLatitude, gpsLongitude;

    // 记录控制区域中心位置信息
    double centerLatitude, centerLongitude;

    // gps距离计算
    static double PI = 3.14159265359;

    static double TWO_PI = 6.28318530712;

    static double DEG_TO_RAD = 0.01745329252;

    /**
     * Earth radius in metres, so GetShortDistance returns metres.
     */
    static double EARTH_RADIUS = 6370693.50;

    /**
     * 计算距离
     *
     * @param lng1 经度1
     * @param lat1 纬度1
     * @param lng2 经度2
     * @param lat2 纬度2
     * @return 距离(米)
     */
    public double GetShortDistance(double lng1, double lat1, double lng2,
                                   double lat2) {
        double ew1, ns1, ew2, ns2;
        double dx, dy, dew;
        double distance;
        // 角度转换为弧度
        ew1 = lng1 * DEG_TO_RAD;
        ns1 = lat1 * DEG_TO_RAD;
        ew2 = lng2 * DEG_TO_RAD;
        ns2 = lat2 * DEG_TO_RAD;
        // 经度差
        dew = ew1 - ew2;
        // 若跨东经和西经180 度，进行调整
        if (dew > PI) {
            // Longitudes on either side of the 180° meridian are measured the short way round:
            // 179° and -179° give a raw difference of 358°, which becomes 2°.
            dew = TWO_PI - dew;
        } else if (dew < -PI) {
            dew = TWO_PI + dew;
        }
        // Only the first point's latitude scales the east-west leg, treating the area as flat; one
        // degree of longitude on the equator gives 6370693.5 × 0.01745329252, about 111190 m.
        dx = EARTH_RADIUS * Math.cos(ns1) * dew; // 东西方向长度(在纬度圈上的投影长度)
        dy = EARTH_RADIUS * (ns1 - ns2); // 南北方向长度(在经度圈上的投影长度)
        // 勾股定理求斜边长
        distance = Math.sqrt(dx * dx + dy * dy);
        return distance;
    }

}
