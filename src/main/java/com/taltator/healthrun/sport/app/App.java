/*
 * Application-wide singleton that holds the state of one workout (location, distances, steps,
 * calories, plan rules), tracks open activities, and sets up image loading. onCreate sets up the
 * image loader and a map view, and restores an unsaved earlier run from the "action_cache"
 * preferences. Each new location sample goes through addPoint, which keeps a 50-sample sliding
 * window and stops SportService when the window's speed is too high and too little of it counts as
 * effective distance. addEffectivePoint feeds a second window of effective points that addPoint
 * trims alongside the first. reset clears the per-run state before another run.
 */
package com.taltator.healthrun.sport.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.baidu.frontia.FrontiaApplication;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.taltator.healthrun.sport.db.BaseDB;
import com.taltator.healthrun.sport.enity.ActionDetail;
import com.taltator.healthrun.sport.enity.ActionStep;
import com.taltator.healthrun.sport.enity.Point;
import com.taltator.healthrun.sport.enity.Step;
import com.taltator.healthrun.sport.msgshow.UndoBarController;
import com.taltator.healthrun.sport.service.SportService;
import com.taltator.healthrun.sport.util.FileCacheUtil;
import com.taltator.healthrun.sport.util.SaveSportInfoUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class App extends FrontiaApplication {

    /**
     * Assigned in onCreate, so getIns returns null before the application has been created.
     */
    static App app = null;
    /**
     * 上一个点的时间戳
     */
    public long preALocationTime = 0L;
    /**
     * 第一个点的时间戳
     */
    public long firstALocationTime = 0L;
    /**
     * 当前位置
     */
    public LatLng point;
    /**
     * 上一个有效点
     */
    public LatLng prePoint;

    /**
     * 视图
     */
    public MapView mapView;
    /**
     * 当前距离
     */
    public float distance;
    /**
     * 上一次距离
     */
    public float preDistance;
    /**
     * 任务名称
     */
    public String mission_name;
    /**
     * 任务id
     */
    public long action_id;
    /**
     * 开始时间
     */
    public long start_time;
    /**
     * 训练时间
     */
    public int seconds;
    /**
     * 步数
     */
    public int step_number;
    /**
     * 传感器步数
     */
    public int step_number_sensor;
    /**
     * 卡 路 里
     */
    public int calorie;
    /**
     * 纬度
     */
    public double geoLat = 0.0;
    /**
     * 经度
     */
    public double geoLng = 0.0;
    /**
     * 步数记录
     */
    public ArrayList<Step> step_lst = new ArrayList<Step>();
    /**
     * 基础代谢
     */
    public int BMR;
    public int height_number;
    /**
     * 已完成距离
     */
    public float completed_distance;
    /**
     * 已完成时长
     */
    public int completed_minute;
    /**
     * 已完成消耗
     */
    public int completed_calorie;
    public int rule;
    /**
     * 自选运动计划开始时间
     */
    public String rule_time_start;
    /**
     * 自选运动计划结束时间
     */
    public String rule_time_end;
    /**
     * 自选运动计划指定周几
     */
    public String rule_week;
    /**
     * 自选运动计划指定时长
     */
    public int rule_minute;
    /**
     * 自选运动计划指定距离
     */
    public float rule_distance;
    /**
     * 自选运动计划指定消耗
     */
    public int rule_calorie;
    /**
     * 有效运动距离
     */
    public float sport_distance = 0;

    public int is_change = 0;
    /**
     * 运动周期时间
     */
    public float periodtime;
    public int action_type = 1;
    public int action_mode = 0;
    /**
     * 运动坐标集合
     */
    public ArrayList<LatLng> latlng_lst = new ArrayList<LatLng>();
    /**
     * Used by finishProgram, finishTo, finishToActivity and show; the separate stack below is only
     * appended to by addToStack.
     */
    private List<Activity> activityList = new ArrayList<Activity>();
    /**
     * 存放activity的栈
     */
    private LinkedList<Activity> stack = new LinkedList<Activity>();
    /**
     * Set in onCreate before initImageLoader reads it for the disk cache.
     */
    private File cacheDir;
    private boolean isInSynchronous;

    public ArrayList<Point> point_lst = new ArrayList<Point>();

    /**
     * 当前位置的精度
     */
    public float accuracy;
    /**
     * 选择的测试方式
     */
    public String test_method = "4";
    /**
     * 原始的历史路程，保留所有的点的路程
     */
    public float all_point_distance = 0;

    /**
     * 测速用的点集合
     */
    public LinkedList<LatLng> cheatCheckList = new LinkedList<LatLng>();
    /**
     * 有效路程的点集合
     */
    public LinkedList<LatLng> effectivePointList = new LinkedList<LatLng>();
    public double K = 0.0;
    /**
     * 速度防作弊上限，以米/秒为单位
     */
    public final double S = 5; // 5米/秒
    /**
     * The setters clear and refill these same list objects, so a list taken from a getter sees
     * later contents.
     */
    ArrayList<ActionDetail> actionDetailList = new ArrayList<ActionDetail>();
    ArrayList<ActionStep> actionStepList = new ArrayList<ActionStep>();

    /**
     * Parallel to cheatCheckList: the same index holds the distance passed with that sample.
     */
    public LinkedList<Float> cheatDistanceList = new LinkedList<Float>();

    /**
     * Parallel to cheatCheckList: the same index holds the wall-clock millis when that sample was
     * added.
     */
    public LinkedList<Long> cheatTimeList = new LinkedList<Long>();
    /**
     * 已移出测速集合的点的累计路程
     */
    public float all_point_distance_ago = 0;

    /**
     * Parallel to effectivePointList; addEffectivePoint appends to both together.
     */
    public LinkedList<Float> effectiveDistanceList = new LinkedList<Float>();
    /**
     * 已移出的有效点的累计路程
     */
    public float sport_distance_ago = 0;

    public static App getIns() {
        return app;
    }

    /**
     * Null or already recycled bitmaps are ignored; otherwise the bitmap is recycled and a GC is
     * requested.
     */
    public static void recyclingBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
    }

    public void add(Activity ac) {
        activityList.add(ac);
    }

    /**
     * Both lists grow together so that their heads stay aligned, which addPoint relies on when it
     * trims them.
     */
    public void addEffectivePoint(LatLng cLatLng, float distance) {
        effectivePointList.addLast(cLatLng);
        effectiveDistanceList.addLast(distance);
    }

    /**
     * Keeps the last 50 samples in three parallel lists. Once the window is full, each call
     * compares the raw distance still in the window with its time span. For example, a window
     * distance of 0.6 over 100 ms gives 600 / 100 = 6, which is above S. The service is then
     * stopped if 0.6 * 0.6 = 0.36 exceeds the effective distance in the window.
     */
    public void addPoint(LatLng newLatLng, float distance) {

        long sTime = 0;
        long eTime = 0;

        // Below 50 samples the new sample is only appended; the speed check further down returns
        // early.
        if (cheatCheckList.size() < 50) { // 如果集合数量不足50，则累计
            cheatCheckList.addLast(newLatLng);
            cheatDistanceList.addLast(distance);
            cheatTimeList.addLast(System.currentTimeMillis());
        } else { // 否则，用新的坐标点替换最早的点
            // Evicting from all three lists together keeps them the same length and index-aligned.
            LatLng old = cheatCheckList.removeFirst();
            float oldPointDistance = cheatDistanceList.removeFirst();
            cheatTimeList.removeFirst();

            // all_point_distance minus this total is the distance of the samples still in the
            // window, provided all_point_distance grows by each distance passed in.
            all_point_distance_ago += oldPointDistance;
            // The oldest effective point is dropped only when it is the very sample just evicted,
            // which keeps the effective window inside the cheat window. An empty effectivePointList
            // is skipped, since getFirst throws on an empty list.
            if (!effectivePointList.isEmpty() && old.equals(effectivePointList.getFirst()) && oldPointDistance == effectiveDistanceList.getFirst()) {
                effectivePointList.removeFirst();
                float oldd = effectiveDistanceList.removeFirst();
                sport_distance_ago += oldd;
            }
            cheatCheckList.addLast(newLatLng);
            cheatDistanceList.addLast(distance);
            cheatTimeList.addLast(System.currentTimeMillis());
        }

        // After the first fill the size stays at 50, so from then on every call runs the check.
        if (cheatCheckList.size() < 50)
            return;

        float dis = (all_point_distance - all_point_distance_ago) * 1000; // 计算该组点集合的总长度
        sTime = cheatTimeList.getFirst();
        eTime = cheatTimeList.getLast();
        // The window's distance times 1000 is divided by the elapsed milliseconds between the
        // oldest and newest sample.
        float speed = dis / (eTime - sTime);

        if (speed > S) {
            // Stops only if the effective distance in the window is under 60% of the raw distance;
            // a fast window that is mostly effective is left running.
            if ((all_point_distance - all_point_distance_ago) * 0.6f > sport_distance - sport_distance_ago) {
                // These static flags on SportService are set before the stop request is sent.
                SportService.isAoto_finish = true;
                SportService.auto_finish_type = 3;
                stopService(new Intent(this, SportService.class));
            }
        }
    }

    public void addToStack(Activity ac) {
        stack.addLast(ac);
    }

    public void cancel(ImageView image) {
        imageLoader.cancelDisplayTask(image);
    }

    public void display(String url, ImageView image, DisplayImageOptions ins) {
        imageLoader.displayImage(url, image, ins);
    }

    /**
     * Removing through the iterator before finish lets entries leave the list during the loop
     * without a ConcurrentModificationException.
     */
    public void finishProgram() {
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            Activity ac = it.next();
            it.remove();
            ac.finish();
        }
    }

    /**
     * Starts acHome as a new task only if no instance of that exact class is in activityList; the
     * current activity is finished in both cases.
     */
    public void finishTo(Activity currentAc, Class acHome) {

        Iterator<Activity> it = activityList.iterator();
        boolean hasCreated = false;
        while (it.hasNext()) {
            if (it.next().getClass().equals(acHome)) {
                hasCreated = true;
                break;
            }
        }
        if (!hasCreated) {

            Intent intent = new Intent(currentAc, acHome);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }

        currentAc.finish();

    }

    /**
     * Finishes every tracked activity that comes after the first instance of clazz in list order.
     * If none is found, clazz is started as a new task. currentAc is finished in both cases.
     */
    public void finishToActivity(Activity currentAc, Class clazz) {

        boolean hasCreated = false;
        for (Activity ac : activityList) {
            if (!hasCreated) {
                if (ac.getClass().equals(clazz)) {
                    hasCreated = true;
                }
                continue;
            }
            ac.finish();
        }
        if (hasCreated) {
            currentAc.finish();
        } else {
            Intent intent = new Intent(currentAc, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            currentAc.finish();
        }

    }

    public ArrayList<ActionDetail> getActionDetailList() {
        return actionDetailList;
    }

    public ArrayList<ActionStep> getActionStepList() {
        return actionStepList;
    }

    /**
     * Four threads, a 2 MB frequency-limited memory cache and a 20 MB (20 * 1024 * 1024) LRU disk
     * cache under cacheDir. LIFO order loads the newest requests first. An IOException from
     * building the disk cache is rethrown unchecked.
     */
    public void initImageLoader(Context context) {
        try {

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(4)
                .threadPoolSize(4)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                .discCache(new LruDiskCache(cacheDir, new Md5FileNameGenerator(), 20971520))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public boolean isInSynchronous() {
        return isInSynchronous;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Must come before initImageLoader, which passes cacheDir to LruDiskCache.
        cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "HealthRun/Cache");
        imageLoader = ImageLoader.getInstance();
        initImageLoader(getApplicationContext());

        SharedPreferences sp = getSharedPreferences("action_cache", MODE_PRIVATE);
        // A false flag means an earlier run was left unsaved. Its points and totals are reloaded,
        // and the run is ended for the stored member if there is one.
        boolean is_add_database = sp.getBoolean("is_add_database", true);
        if (!is_add_database) {
            FileCacheUtil fileCacheUtil = new FileCacheUtil(false);
            point_lst = fileCacheUtil.getAllPoint();

            action_id = sp.getLong("action_id", 0);
            action_mode = sp.getInt("action_mode", 0);
            sport_distance = sp.getFloat("sport_distance", 0);
            calorie = sp.getInt("calorie", 0);
            step_number = sp.getInt("step_number", 0);
            String member_id = sp.getString("member_id", "");
            Log.e("App.126.member_id>>>", member_id + "");
            if (!TextUtils.isEmpty(member_id)) {
                SaveSportInfoUtil.stopRun(App.this, member_id);
            }
        }
        BaseDB baseDb = new BaseDB(getApplicationContext());
        // 启动sqlite
        baseDb.getDbHelper().getWritableDatabase().close();

        // The map view is built from the application context and released in onTerminate.
        mapView = new MapView(getApplicationContext());
        mapView.onCreate(null);

        // Stops any SportService still running, so every launch starts without an active workout.
        stopService(new Intent(App.this, SportService.class));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mapView.onDestroy();
        mapView = null;
    }

    public void remove(Activity ac) {
        activityList.remove(ac);
    }

    /**
     * Clears only per-run measurements and windows; mission, plan rule fields, action lists and
     * mapView are kept.
     */
    public void reset() {

        point = null;
        distance = 0;
        preDistance = 0;
        sport_distance = 0;
        all_point_distance = 0;
        sport_distance_ago = 0;
        all_point_distance_ago = 0;
        seconds = 0;
        preALocationTime = 0;
        firstALocationTime = 0;
        step_number_sensor = 0;
        step_number = 0;
        calorie = 0;
        geoLat = 0;
        geoLng = 0;
        step_lst.clear();
        point_lst.clear();
        latlng_lst.clear();

        cheatCheckList.clear();
        effectivePointList.clear();

        cheatDistanceList.clear();
        effectiveDistanceList.clear();

        cheatTimeList.clear();
    }

    public void setActionDetailList(ArrayList<ActionDetail> actionDetailLst) {
        actionDetailList.clear();
        actionDetailList.addAll(actionDetailLst);
    }

    public void setActionStepList(ArrayList<ActionStep> actionStepLst) {
        actionStepList.clear();
        actionStepList.addAll(actionStepLst);
    }

    public void setIsInSynchronous(boolean isInSynchronous) {
        this.isInSynchronous = isInSynchronous;
    }

    /**
     * Shows the message on the first tracked activity whose local class name is a suffix of
     * activitName; nothing happens if none matches.
     */
    public void show(String activitName, String message, int type) {
        for (Activity ac : activityList) {
            if (activitName.endsWith(ac.getLocalClassName())) {
                UndoBarController.show(ac, message, type);
                break;
            }
        }
    }

    /**
     * Null until onCreate assigns it, so cancel and display must not be called before then.
     */
    ImageLoader imageLoader = null;

}
