/*
 * Runs a workout as a foreground service. GPS fixes from the AMap location API arrive in
 * onLocationChanged, which filters them by accuracy and interval and adds up distance. It then
 * derives average speed, calorie and step figures into fields of the shared App instance, stores
 * route points in a file cache and in SharedPreferences, and calls checkActionAlarm. That method
 * builds a queue of raw audio clip ids for goal, per-kilometre, distance-milestone and battery
 * alerts, which playMultiVoice and onCompletion play one after another through one MediaPlayer.
 * Before each fix is processed, cheatCheck compares elapsed seconds with distance and may end the
 * run early. onCreate prepares all state before onStartCommand starts location updates, and
 * onDestroy stops updates, releases the player and unregisters both receivers.
 */
package com.taltator.healthrun.sport.service;

import com.jalmetec.nci.R;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.location.Location;
import android.location.LocationProvider;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.enity.Point;
import com.taltator.healthrun.sport.enity.Summary;
import com.taltator.healthrun.sport.util.AMapUtil;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.FileCacheUtil;
import com.taltator.healthrun.sport.util.LogFactory;
import com.taltator.healthrun.sport.util.SaveSportInfoUtil;
import com.taltator.healthrun.sport.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The service is itself the AMap location listener and the MediaPlayer completion and error
 * listener, so this object is passed wherever a listener is needed.
 */
public class SportService extends Service implements AMapLocationListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private final static CommonLog log = LogFactory.createLog();
    /**
     * Computed session values are written into this App instance rather than into fields of the
     * service.
     */
    private App app;
    /**
     * Read from user_info once in onCreate; it keys every summary-table query and is also written
     * into action_cache.
     */
    private String member_id;

    /**
     * Set to null by stopLocation, so the null check in onStartCommand skips requesting updates
     * after a stop.
     */
    private LocationManagerProxy mAMapLocationManager;

    /**
     * Hold the raw coordinates of a non-first fix while they are compared with app.geoLat and
     * app.geoLng.
     */
    private double lat = 0.0, lon = 0.0;

    /**
     * Supplies member_id and the body data used for BMR (birth, weight, height, sex), and
     * setInRaceType writes to it.
     */
    private SharedPreferences userinfo;
    // 实例化MediaPlayer对象
    private MediaPlayer mMediaPlayer;
    // 当前播放那个声音
    private int currentIndex = 0;

    /**
     * Mirror of the live session, written after every counted fix: action id, mode, distance,
     * calorie and step count, plus the member id and an is_add_database flag that onCreate resets
     * to false.
     */
    private SharedPreferences action_cache;

    // 运动完成警报
    private boolean alarm = false;

    // 运动里程警报，每公里第一秒播放
    private int alarmDistance = 1, alarmSecond = 0;

    /**
     * Distance milestone flags, checked largest first in checkActionAlarm. Each one turns true
     * when its clip is queued, so it plays at most once until the first fix of a new track clears
     * them all.
     */
    private boolean alarm1600 = false;
    private boolean alarm800 = false;
    private boolean alarm400 = false;

    private boolean alarm200 = false;
    private boolean alarm100 = false;
    private boolean alarm50 = false;

    // 是否已播放乘车作弊提醒
    private boolean hasAlertmInCar = false;
    // 运动时间超过三小时
    private boolean hasAlertmThreeHours = false;
    // 是否执行过15%电量提醒
    private boolean alarmBattery = false;
    // 是否执行过8%电量提醒
    private boolean alarmBatteryClose = false;

    /**
     * Static, so other code can read how the run ended. This class sets auto_finish_type to 0 for
     * the low-battery stop, 1 for the five-hour limit and 2 for the in-car stop.
     */
    public static boolean isAoto_finish = false;
    public static int auto_finish_type = 0;
    /**
     * arrName：需要播放的语音文件队列
     */
    private ArrayList<Integer> arrName;

    /**
     * Queried for the member's Summary record. Its voice setting gates every spoken alert, and its
     * distance feeds the milestone alerts.
     */
    private ActionSummaryTable actionSummaryTable;
    /**
     * Set once in onCreate from the stored voice setting and read only by onStatusChanged;
     * checkActionAlarm queries the table again on every fix instead.
     */
    private boolean isShwoVoice;

    /**
     * Kept so onDestroy knows the battery receiver was registered.
     */
    private IntentFilter intentFilter;

    /**
     * Registered in onCreate for the delete-file action; it passes the event on as a NOTIFY
     * broadcast carrying delete=1.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Intent it = new Intent("NOTIFY");
            it.putExtra("delete", 1);
            sendBroadcast(it);
        }
    };

    /**
     * The service is started, not bound; returning null means no client can bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Receives each stored route Point, in the same order as they are added to app.point_lst.
     */
    FileCacheUtil cacheUtil;

    /**
     * Prepares everything the later callbacks rely on: the summary table, both preference files,
     * the voice flag, per-run flags, the location manager, the media player and two receivers.
     * Location updates are requested in onStartCommand, not here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        log.i("已开启服务");
        app = App.getIns();
        // 根据member_id申明sql表
        actionSummaryTable = new ActionSummaryTable(SportService.this);
        userinfo = getSharedPreferences("user_info", MODE_PRIVATE);
        member_id = userinfo.getString("member_id", "");
        action_cache = getSharedPreferences("action_cache", MODE_PRIVATE);
        // commit writes synchronously, so these values are stored before the first fix arrives.
        action_cache.edit().putBoolean("is_add_database", false).commit();
        action_cache.edit().putString("member_id", member_id).commit();
        isShwoVoice = false;
        Summary record = new Summary();
        record = actionSummaryTable.queryData(member_id);
        String voice = record.getVoice();
        // A missing or empty voice setting counts as "1", so voice alerts are on by default.
        if (null == voice || voice.equals("")) {
            voice = "1";
        }
        if (voice.equals("1")) {
            isShwoVoice = true;
        }
        alarmBattery = false;
        alarmBatteryClose = false;
        // Clearing lastPoint lets the first stored point of the run skip the 20 m spacing check.
        lastPoint = null;
        isAoto_finish = false;
        cacheUtil = new FileCacheUtil();
        // 获取AMapLocationManager对象
        mAMapLocationManager = LocationManagerProxy.getInstance(SportService.this);
        mMediaPlayer = new MediaPlayer();
        // The completion callback is what moves the clip queue forward, in onCompletion.
        mMediaPlayer.setOnCompletionListener(SportService.this);
        mMediaPlayer.setOnErrorListener(SportService.this);
        registerReceiver(mReceiver, new IntentFilter(
                "com.kumoway.delete_file"));
        // 注册电池电量广播
        intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registration instead of waiting for a change.
        registerReceiver(batteryReceiver, intentFilter);
    }

    /**
     * Each start request asks for GPS fixes every 1000 ms with no minimum movement (0), delivered
     * to onLocationChanged. START_STICKY asks the system to recreate the service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mAMapLocationManager != null) {
            mAMapLocationManager.requestLocationData("gps", 1000, 0, SportService.this);
        }
        startForeground(-1213, new Notification());
        return Service.START_STICKY;
    }

    /**
     * Hands the member id to SaveSportInfoUtil.stopRun before any teardown. It then stops
     * location, releases the player, sets app.is_change back to 0 and unregisters both receivers.
     */
    @Override
    public void onDestroy() {

        SaveSportInfoUtil.stopRun(SportService.this, member_id);

        super.onDestroy();
        stopLocation();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        log.e("SportService onDestroy");
        // Each counted fix sets is_change to 1; stopping the service returns it to 0.
        app.is_change = 0;
        if (intentFilter != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it lets destruction finish either way.
            try {
                unregisterReceiver(batteryReceiver);
            } catch (IllegalArgumentException e) {
            }
        }
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Per-fix pipeline: cheat check, accuracy statistics, then either start a track (when the
     * route is empty) or filter and measure a segment. After that it updates speed, calorie and
     * step figures, stores the route point, mirrors the session to action_cache and checks alerts.
     * An early return drops a fix without touching the totals.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // cheatCheck runs before this fix is processed, so it judges the totals left by the
            // previous counted fix. It may stop location and schedule the service stop.
            cheatCheck();
            // After an in-car stop (type 2), every later fix is ignored.
            if (isAoto_finish && auto_finish_type == 2) {
                return;
            }
            Date thisDate = new Date();
            final long thisTime = thisDate.getTime();


            // Accuracy is the reported radius in metres. Every fix, kept or not, is counted into
            // sum and into the accuracy histogram.
            app.accuracy = amapLocation.getAccuracy();//获取精度信息
            sum++;

            if (app.accuracy > maxAccuracy) {
                maxAccuracy = app.accuracy;
            }

            // Histogram buckets are below 5, 5–10, 10–20, 20–30, 30–40, 40–50 and 50 or more; for
            // example, accuracy 12.5 lands in twenty.
            if (app.accuracy < 5) {
                five++;
            } else if (app.accuracy < 10) {
                ten++;
            } else if (app.accuracy < 20) {
                twenty++;
            } else if (app.accuracy < 30) {
                thirty++;
            } else if (app.accuracy < 40) {
                forty++;
            } else if (app.accuracy < 50) {
                fifty++;
            } else {
                over++;
            }
            // Seconds since the last accepted fix. preALocationTime only moves when a fix is kept,
            // so rejected fixes let the gap grow. With 1 s fixes at accuracy 15, for example,
            // fixes are rejected until the gap reaches 10 s, and then one is accepted.
            if (app.preALocationTime == 0) {
                app.periodtime = 0;
            } else {
                app.periodtime = (float) (thisTime - app.preALocationTime) / 1000;
            }
            log.i("preALocationTime" + app.preALocationTime);
            log.i("periodtime" + app.periodtime);
            log.i("thisTime" + thisTime);
            log.i("accuracy" + app.accuracy);
            // Created lazily so the size check below works on the very first fix.
            if (app.point_lst == null) {
                app.point_lst = new ArrayList<Point>();
            }

            // An empty route means a new track. The fix becomes the origin only if both
            // coordinates are nonzero and accuracy is 20 m or better. Distances, time, alert
            // counters and flags are then reset, and a NOTIFY broadcast with location_success=1 is
            // sent.
            if (app.point_lst.size() == 0) {
                lastPoint = null;
                app.geoLat = amapLocation.getLatitude();
                app.geoLng = amapLocation.getLongitude();
                if (app.geoLat == 0 || app.geoLng == 0) {
                    return;
                }
                if (app.accuracy > 20) {
                    return;
                }
                // Converted to the map LatLng type, which calculateLineDistance needs for the next
                // segment.
                app.point = AMapUtil.convertToLatLng(
                        new LatLonPoint(app.geoLat, app.geoLng));
                app.distance = 0;
                app.preDistance = 0;
                app.sport_distance = 0;
                app.all_point_distance = 0;
                // firstALocationTime anchors both app.seconds and the average speed.
                app.firstALocationTime = thisTime;
                app.seconds = 0;
                // alarmDistance 1 makes the first per-kilometre alert wait for 1 km, and
                // alarmSecond 0 starts the first split at the track origin.
                alarmDistance = 1;
                alarmSecond = 0;

                alarm = false;
                alarm1600 = false;
                alarm800 = false;
                alarm400 = false;

                alarm200 = false;
                alarm100 = false;
                alarm50 = false;

                Intent intent = new Intent("NOTIFY");
                intent.putExtra("location_success", 1);
                sendBroadcast(intent);
            } else {
                // For later fixes, a fix with a zero coordinate, or with exactly the same
                // coordinates as the last one, is dropped.
                lat = amapLocation.getLatitude();
                lon = amapLocation.getLongitude();
                if (lat == 0 || lon == 0) {
                    return;
                }
                if (app.geoLat == lat && app.geoLng == lon) {
                    return;
                }
                // The position is published to app before the accuracy checks. A fix rejected
                // below still moves app.point, while app.prePoint, the start of the segment, stays
                // on the last accepted fix.
                app.geoLat = lat;
                app.geoLng = lon;
                app.point = AMapUtil.convertToLatLng(
                        new LatLonPoint(app.geoLat, app.geoLng));

                // Accuracy gate by interval: worse than 30 m is always rejected, and under 1 s is
                // rejected. A gap of 1–10 s needs 10 m or better, 10–30 s needs 20 m or better,
                // and 30 s or more accepts up to 30 m.
                if (app.accuracy > 30) {
                    return;
                }

                if (app.periodtime < 1) {
                    return;
                } else {
                    if (app.periodtime < 10) {
                        if (app.accuracy > 10) {
                            return;
                        }
                    } else if (app.periodtime < 30) {
                        if (app.accuracy > 20) {
                            return;
                        }
                    }
                }

                // Straight-line metres from the last accepted fix. A gap over 300 s counts as zero
                // distance, so a long loss of signal adds no jump.
                app.distance = AMapUtils.calculateLineDistance(app.point, app.prePoint);

                if (app.periodtime > 300) {
                    app.distance = 0;
                }

                // all_point_distance adds up every accepted segment, including the fast ones
                // excluded below, so cheatCheck also sees the unfiltered total.
                app.addPoint(app.point, app.distance);
                app.all_point_distance += app.distance;
                log.i("distance / periodtime" + app.distance
                        / app.periodtime);

                // A segment faster than 10 m/s (for example 150 m in 10 s) is drawn on the route
                // and becomes the new segment start. It is not added to sport_distance, calorie or
                // steps, and the method returns before the cache writes and alerts.
                if (app.distance / app.periodtime > 10) {
                    app.prePoint = app.point;
                    app.preALocationTime = thisTime;

                    float lastPointDistance = 0;
                    if (lastPoint != null && app.point != null) {
                        lastPointDistance = AMapUtils.calculateLineDistance(app.point, lastPoint);
                    }
                    // Same spacing rule as the main path: while the route holds at most one point
                    // the point is always stored, and after that only when it is more than 20 m
                    // from lastPoint. This path does not move lastPoint.
                    if (app.point_lst.size() > 1) {
                        if (lastPointDistance > 20) {
                            Point p = new Point();
                            p.setRecord_time(AMapUtil.convertToTime(System.currentTimeMillis()));
                            p.setLon(app.geoLng);
                            p.setLat(app.geoLat);
                            app.point_lst.add(p);
                            cacheUtil.write(p);
                        }
                    } else {
                        Point p = new Point();
                        p.setRecord_time(AMapUtil.convertToTime(System.currentTimeMillis()));
                        p.setLon(app.geoLng);
                        p.setLat(app.geoLat);
                        app.point_lst.add(p);
                        cacheUtil.write(p);
                    }

                    app.latlng_lst.add(app.point);
                    return;
                }

                app.addEffectivePoint(app.point, app.distance);
                log.e(app.cheatCheckList.getFirst().equals(app.effectivePointList.getFirst()));
                // sport_distance is the running total: the previous total plus this segment.
                app.sport_distance = app.distance + app.preDistance;
                // Whole seconds since the first fix of the track.
                app.seconds = (int) ((thisTime - app.firstALocationTime) / 1000);
                // If the average over the whole track is above 10 m/s, this segment is replaced by
                // 2 m per second of interval; for example, a 5 s interval adds 10 m.
                if (app.sport_distance / app.seconds > 10) {
                    app.distance = app.periodtime * 2;
                    app.sport_distance = app.distance + app.preDistance;
                }
                // preDistance carries the total into the next fix.
                app.preDistance = app.sport_distance;
            }

            // Reached by the first fix and by every counted segment; both become the start of the
            // next segment.
            app.prePoint = app.point;
            app.preALocationTime = thisTime;
            float average_speed = 0;
            // Average speed in km/h: metres × 1000 / elapsed ms gives m/s, and × 3.6 gives km/h.
            // For example, 1000 m in 360000 ms is 2.78 m/s, or 10 km/h. On the first fix the
            // elapsed time is zero, so the speed stays 0.
            if (app.firstALocationTime == thisTime) {
                average_speed = 0;
            } else {
                average_speed = app.sport_distance * 1000.0F / (thisTime - app.firstALocationTime) * 3.6F;
            }
            log.i(("average_speed为" + average_speed));
            // K is chosen by speed band: 0.042 up to 6 km/h, 0.045 up to 8.5, 0.048 up to 10.5 and
            // 0.038 above that. The 10 km/h example gets 0.048.
            if (average_speed <= 6.0F) {
                app.K = 0.042;
            } else if (average_speed > 6.0F && average_speed <= 8.5) {
                app.K = 0.045;
            } else if (average_speed > 8.5 && average_speed <= 10.5) {
                app.K = 0.048;
            } else if (average_speed > 10.5) {
                app.K = 0.038;
            }

            log.i(("K为") + app.K);
            log.i(("S为") + app.S);
            log.i(("app.sport_distance为") + app.sport_distance);

            // BMR and height are computed once per App instance from user_info, with defaults
            // birth 1980, weight 70.0, height 170 and sex "1". Age is the current year minus the
            // first four characters of birth.
            if (app.BMR == 0 || app.height_number == 0) {

                String birth = userinfo.getString("birth", "1980");
                String weight = userinfo.getString("weight", "70.0");
                String height = userinfo.getString("height", "170");
                String sex = userinfo.getString("sex", "1");

                log.i("birth" + birth);

                int age = (Integer.valueOf(TimeUtil.getStringNowYear()))
                        - Integer.valueOf(birth.substring(0, 4));
                float weight_number = Float.valueOf(weight);
                app.height_number = Integer.valueOf(height);
                // Sex "1" uses 13.7·weight + 5·height − 6.8·age + 66, and any other value uses
                // 9.6·weight + 1.8·height − 4.7·age + 655, truncated to int. For weight 70, height
                // 170 and age 40 these give 1603 and 1445.
                if (sex.equals("1")) {
                    app.BMR = (int) ((13.7 * weight_number)
                            + (5.0 * app.height_number) - (6.8 * age) + 66.0);
                } else {
                    app.BMR = (int) ((9.6 * weight_number)
                            + (1.8 * app.height_number) - (4.7 * age) + 655.0);
                }
                log.i("sex为" + sex);
                log.i("TimeUtil.getStringNowYear()为"
                        + TimeUtil.getStringNowYear());
                log.i("birth为" + birth);
                log.i("weight_number为" + weight_number);
                log.i("height_number为" + app.height_number);
                log.i("age为" + age);
                log.i("BMR为" + app.BMR);
            }

            // Calories are metres × BMR × K / 1000, truncated. For example, 5000 m with BMR 1603
            // and K 0.042 gives 336.63, so 336.
            double burn_all = app.sport_distance * app.BMR
                    * app.K / 1000;

            log.i("burn_all为" + burn_all);

            app.calorie = Double.valueOf(burn_all).intValue();
            log.i("app.calorie为" + app.calorie);

            // Steps are metres × 230 / height in cm, truncated; 5000 m at 170 cm gives 6764.
            float steps = (float) (app.sport_distance * 230.0) / app.height_number;

            app.step_number = Float.valueOf(steps).intValue();

            log.i("app.step_number为" + app.step_number);

            // Route point spacing: while the route holds at most one point the point is always
            // stored. After that, a point is stored only when it is more than 20 m from lastPoint,
            // which then moves to it. Each stored point goes to app.point_lst and to the file
            // cache, stamped with the current time.
            float lastPointDistance = 0;
            if (lastPoint != null && app.point != null) {
                lastPointDistance = AMapUtils.calculateLineDistance(app.point, lastPoint);
            }
            if (app.point_lst.size() > 1) {
                if (lastPointDistance > 20) {
                    Point p = new Point();
                    p.setRecord_time(AMapUtil.convertToTime(System.currentTimeMillis()));
                    p.setLon(app.geoLng);
                    p.setLat(app.geoLat);
                    app.point_lst.add(p);
                    cacheUtil.write(p);
                    lastPoint = app.point;
                }
            } else {
                Point p = new Point();
                p.setRecord_time(AMapUtil.convertToTime(System.currentTimeMillis()));
                p.setLon(app.geoLng);
                p.setLat(app.geoLat);
                app.point_lst.add(p);
                cacheUtil.write(p);
                lastPoint = app.point;
            }
            // The session is mirrored into action_cache after every counted fix. S is stored as a
            // string because SharedPreferences has no double type.
            action_cache.edit().putLong("action_id", app.action_id).commit();
            action_cache.edit().putInt("action_mode", app.action_mode).commit();
            action_cache.edit().putFloat("sport_distance", app.sport_distance).commit();
            action_cache.edit().putString("S", Double.toString(app.S)).commit();
            action_cache.edit().putInt("calorie", app.calorie).commit();
            action_cache.edit().putInt("step_number", app.step_number).commit();

            // latlng_lst receives every counted point regardless of spacing. Alerts are checked
            // last so they see the totals just computed.
            app.latlng_lst.add(app.point);
            app.is_change = 1;
            checkActionAlarm();
        }
    }

    /**
     * Last point written to the route store; the 20 m spacing is measured from it, and onCreate
     * and each new track clear it.
     */
    private LatLng lastPoint = null;


    /**
     * Builds one list of clip ids per fix and plays it if it is not empty. It reads the voice
     * setting from the table again each time, so with voice off every alert is skipped, including
     * the battery checks and the low-battery stop, which sit in the same branch.
     */
    private void checkActionAlarm() {
        Summary record = new Summary();
        record = actionSummaryTable.queryData(member_id);
        String voice = record.getVoice();
        if (null == voice || voice.equals(""))
            voice = "1";
        if (voice.equals("1")) {
            // Whole kilometres run in this track; for example, 2350 m gives 2.
            int new_distance = Float.valueOf(app.sport_distance / 1000).intValue();
            ArrayList<Integer> arraylist = new ArrayList<Integer>();
            // 运动完成提醒
            if (!alarm) {
                // Mode 0 reads the calorie goal values but queues nothing. Other modes check the
                // goal chosen by app.rule, at most once per track because of the alarm flag.
                if (app.action_mode == 0) {
                    int rule_calorie = app.rule_calorie;
                    int completed_calorie = app.completed_calorie;
                    int calorie = app.calorie;
                } else {

                    int rule_distance = Float.valueOf(app.rule_distance).intValue();
                    int completed_distance = Float.valueOf(app.completed_distance).intValue();
                    int rule_minute = app.rule_minute;
                    int completed_minute = app.completed_minute;

                    int new_km = Float.valueOf(app.sport_distance / 1000).intValue();
                    int rule = app.rule;
                    // Rule 1 fires when the completed distance plus this track's whole kilometres
                    // first reaches rule_distance. For example, with 3 completed and a goal of 5,
                    // it fires at 2 km into this track.
                    if (rule == 1) {
                        if (completed_distance < rule_distance && (completed_distance + new_km) >= rule_distance) {
                            alarm = true;
                            // Clip order makes the sentence: prefix clip, then the spoken number,
                            // then the suffix clip.
                            arraylist.add(R.raw.rule1_prefix);
                            ArrayList<Integer> numberClips = getActionAlarmArray(new_distance);
                            for (int b = 0; b < numberClips.size(); b++) {
                                arraylist.add(numberClips.get(b));
                            }
                            arraylist.add(R.raw.rule1_suffix);
                        }
                    } else if (rule == 2) {
                        // Rule 2 speaks the elapsed time as minutes and then seconds, using the
                        // zero clip when the seconds part is 0. For example, 605 s is spoken as 10
                        // minutes and 5 seconds.
                        if (completed_minute < rule_minute && (completed_minute + app.seconds) >= rule_minute) {
                            alarm = true;
                            arraylist.add(R.raw.rule2_prefix);

                            int mint = app.seconds / 60;
                            ArrayList<Integer> numberClips = getActionAlarmArray(mint);
                            for (int b = 0; b < numberClips.size(); b++) {
                                arraylist.add(numberClips.get(b));
                            }
                            arraylist.add(R.raw.rule2_middle);

                            int sec = app.seconds % 60;
                            if (sec == 0) {
                                arraylist.add(R.raw.zero);
                            } else {
                                numberClips = getActionAlarmArray(sec);
                                for (int b = 0; b < numberClips.size(); b++) {
                                    arraylist.add(numberClips.get(b));
                                }
                            }
                            arraylist.add(R.raw.rule2_suffix);
                        }
                    } else if (rule == 3) {
                        // Rule 3 checks the distance goal first and, if that is not met, the time
                        // goal. The time branch speaks the kilometres still left: rule_distance
                        // minus new_km minus completed_distance.
                        if (completed_distance < rule_distance && (completed_distance + new_km) >= rule_distance) {
                            alarm = true;
                            arraylist.add(R.raw.rule3yes_prefix);

                            int mint = app.seconds / 60;
                            ArrayList<Integer> numberClips = getActionAlarmArray(mint);
                            for (int b = 0; b < numberClips.size(); b++) {
                                arraylist.add(numberClips.get(b));
                            }
                            arraylist.add(R.raw.rule3yes_middle);

                            int sec = app.seconds % 60;
                            if (sec == 0) {
                                arraylist.add(R.raw.zero);
                            } else {
                                numberClips = getActionAlarmArray(sec);
                                for (int b = 0; b < numberClips.size(); b++) {
                                    arraylist.add(numberClips.get(b));
                                }
                            }

                            arraylist.add(R.raw.rule3yes_suffix);

                        } else if (completed_minute < rule_minute && (completed_minute + app.seconds) >= rule_minute) {
                            alarm = true;
                            arraylist.add(R.raw.rule3no_prefix);

                            ArrayList<Integer> numberClips = getActionAlarmArray(rule_distance - new_km - completed_distance);
                            for (int b = 0; b < numberClips.size(); b++) {
                                arraylist.add(numberClips.get(b));
                            }
                            arraylist.add(R.raw.rule3no_suffix);
                        }
                    }
                }

            }

            // 每公里提醒
            if (new_distance >= alarmDistance) {
                // alarmDistance becomes the next whole kilometre, so each kilometre is announced
                // at most once, and a kilometre skipped by a big jump is not announced on its own.
                // alarmDistance and alarmSecond advance even when a goal alert takes the place of
                // this announcement.
                alarmDistance = new_distance + 1;
                // 如果完成目标提醒 那么就不执行每公里提醒程序
                if (arraylist.size() == 0) {
                    // Kilometres 1–16 have their own prefix and suffix clips. Above 16, a generic
                    // prefix is followed by the spoken number.
                    if (new_distance > 16) {
                        arraylist.add(R.raw.ingprefix);
                        ArrayList<Integer> numberClips = getActionAlarmArray(new_distance);
                        for (int b = 0; b < numberClips.size(); b++) {
                            arraylist.add(numberClips.get(b));
                        }
                        arraylist.add(R.raw.ingmiddle);
                    } else if (new_distance == 1) {
                        arraylist.add(R.raw.ingprefix1);
                    } else if (new_distance == 2) {
                        arraylist.add(R.raw.ingprefix2);
                    } else if (new_distance == 3) {
                        arraylist.add(R.raw.ingprefix3);
                    } else if (new_distance == 4) {
                        arraylist.add(R.raw.ingprefix4);
                    } else if (new_distance == 5) {
                        arraylist.add(R.raw.ingprefix5);
                    } else if (new_distance == 6) {
                        arraylist.add(R.raw.ingprefix6);
                    } else if (new_distance == 7) {
                        arraylist.add(R.raw.ingprefix7);
                    } else if (new_distance == 8) {
                        arraylist.add(R.raw.ingprefix8);
                    } else if (new_distance == 9) {
                        arraylist.add(R.raw.ingprefix9);
                    } else if (new_distance == 10) {
                        arraylist.add(R.raw.ingprefix10);
                    } else if (new_distance == 11) {
                        arraylist.add(R.raw.ingprefix11);
                    } else if (new_distance == 12) {
                        arraylist.add(R.raw.ingprefix12);
                    } else if (new_distance == 13) {
                        arraylist.add(R.raw.ingprefix13);
                    } else if (new_distance == 14) {
                        arraylist.add(R.raw.ingprefix14);
                    } else if (new_distance == 15) {
                        arraylist.add(R.raw.ingprefix15);
                    } else if (new_distance == 16) {
                        arraylist.add(R.raw.ingprefix16);
                    }

                    // Total time is spoken as minutes and then seconds, using the zero clip when
                    // the seconds part is 0.
                    int mint = app.seconds / 60;
                    ArrayList<Integer> numberClips = getActionAlarmArray(mint);
                    for (int b = 0; b < numberClips.size(); b++) {
                        arraylist.add(numberClips.get(b));
                    }
                    arraylist.add(R.raw.ingminute);

                    int sec = app.seconds % 60;
                    if (sec == 0) {
                        arraylist.add(R.raw.zero);
                    } else {
                        numberClips = getActionAlarmArray(sec);
                        for (int b = 0; b < numberClips.size(); b++) {
                            arraylist.add(numberClips.get(b));
                        }
                    }

                    if (new_distance > 16) {
                        arraylist.add(R.raw.ingsuffix);
                    } else if (new_distance == 1) {
                        arraylist.add(R.raw.ingsuffix1);
                    } else if (new_distance == 2) {
                        arraylist.add(R.raw.ingsuffix2);
                    } else if (new_distance == 3) {
                        arraylist.add(R.raw.ingsuffix3);
                    } else if (new_distance == 4) {
                        arraylist.add(R.raw.ingsuffix4);
                    } else if (new_distance == 5) {
                        arraylist.add(R.raw.ingsuffix5);
                    } else if (new_distance == 6) {
                        arraylist.add(R.raw.ingsuffix6);
                    } else if (new_distance == 7) {
                        arraylist.add(R.raw.ingsuffix7);
                    } else if (new_distance == 8) {
                        arraylist.add(R.raw.ingsuffix8);
                    } else if (new_distance == 9) {
                        arraylist.add(R.raw.ingsuffix9);
                    } else if (new_distance == 10) {
                        arraylist.add(R.raw.ingsuffix10);
                    } else if (new_distance == 11) {
                        arraylist.add(R.raw.ingsuffix11);
                    } else if (new_distance == 12) {
                        arraylist.add(R.raw.ingsuffix12);
                    } else if (new_distance == 13) {
                        arraylist.add(R.raw.ingsuffix13);
                    } else if (new_distance == 14) {
                        arraylist.add(R.raw.ingsuffix14);
                    } else if (new_distance == 15) {
                        arraylist.add(R.raw.ingsuffix15);
                    } else if (new_distance == 16) {
                        arraylist.add(R.raw.ingsuffix16);
                    }

                    // From the second kilometre on, the time since the previous announcement is
                    // added. With app.seconds 725 and alarmSecond 360, the split is 365 s, spoken
                    // as 6 minutes 5 seconds.
                    if (new_distance > 1) {
                        arraylist.add(R.raw.ingprefixrecent);
                        numberClips = getActionAlarmArray((app.seconds - alarmSecond) / 60);
                        for (int b = 0; b < numberClips.size(); b++) {
                            arraylist.add(numberClips.get(b));
                        }
                        arraylist.add(R.raw.ingminute);

                        sec = (app.seconds - alarmSecond) % 60;
                        if (sec == 0) {
                            arraylist.add(R.raw.zero);
                        } else {
                            numberClips = getActionAlarmArray(sec);
                            for (int b = 0; b < numberClips.size(); b++) {
                                arraylist.add(numberClips.get(b));
                            }
                        }

                        arraylist.add(R.raw.ingsecond);
                    }

                }
                // Marks this announcement as the start of the next split.
                alarmSecond = app.seconds;

            }

            // Adds the stored record distance to this track's whole kilometres and compares the
            // sum with 1600, 800, 400, 200, 100 and 50. The else-if chain queues at most one
            // milestone per fix, checking the largest first.
            int sport_distance = Float.valueOf(record.getDistance()).intValue();
            int distance = sport_distance + new_distance;
            if (!alarm1600 && sport_distance < 1600 && distance >= 1600) {
                alarm1600 = true;
                arraylist.add(R.raw.ing1600);
            } else if (!alarm800 && sport_distance < 800 && distance >= 800) {
                alarm800 = true;
                arraylist.add(R.raw.ing800);
            } else if (!alarm400 && sport_distance < 400 && distance >= 400) {
                alarm400 = true;
                arraylist.add(R.raw.ing400);
            } else if (!alarm200 && sport_distance < 200 && distance >= 200) {
                alarm200 = true;
                arraylist.add(R.raw.ing200);
            } else if (!alarm100 && sport_distance < 100 && distance >= 100) {
                alarm100 = true;
                arraylist.add(R.raw.ing100);
            } else if (!alarm50 && sport_distance < 50 && distance >= 50) {
                alarm50 = true;
                arraylist.add(R.raw.ing50);
            }
            // Battery alerts use the level kept by batteryReceiver: one clip at 15% or less and
            // one at 8% or less, each played once per service life.
            if (!alarmBattery && alarmbatteryLevel <= alarmbattery) {
                arraylist.add(R.raw.battery);
                alarmBattery = true;
            }

            if (!alarmBatteryClose && alarmbatteryLevel <= closebatteryAlertLevle) {
                arraylist.add(R.raw.low_power_and_closed);
                alarmBatteryClose = true;
            }
            // At 5% or less the run ends with auto_finish_type 0, but only while the app's own
            // activity is not on top.
            if (alarmbatteryLevel <= closebattery) {
                if (!isRunningForeground(this)) {
                    auto_finish_type = 0;
                    isAoto_finish = true;
                    stopService(new Intent(SportService.this, SportService.class));
                }
            }

            // A non-empty queue vibrates for 1000 ms and replaces whatever queue is playing,
            // starting again from its first clip.
            if (arraylist.size() > 0) {
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(1000);
                arrName = new ArrayList<Integer>();
                arrName.addAll(arraylist);
                arraylist.clear();
                // 将需要播放的语音放入队列
                currentIndex = 0;
                playMultiVoice();
            }
        }
    }

    /**
     * Turns a non-negative number into digit and place-word clip ids, highest place first; each
     * digit indexes the ten-entry digit table. A 1 in the tens place is spoken as the ten clip
     * alone. In numbers of 100 or more, a nonzero ones digit after a zero tens digit is preceded
     * by the zero clip. So 12 gives ten, two; 105 gives one, hundred, zero, five; and 0 gives an
     * empty list.
     */
    private ArrayList<Integer> getActionAlarmArray(int num) {

        // 数字 0~9 的语音
        int[] voiceName = new int[]{R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four,
                R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine};
        ArrayList<Integer> numberClips = new ArrayList<Integer>();

        int tenThousands = num / 10000;

        if (tenThousands > 0) {
            numberClips.add(voiceName[tenThousands]);
            numberClips.add(R.raw.million);
        }
        int thousands = (num - tenThousands * 10000) / 1000;
        if (thousands > 0) {
            numberClips.add(voiceName[thousands]);
            numberClips.add(R.raw.thousand);
        }
        int hundreds = (num - tenThousands * 10000 - thousands * 1000) / 100;
        if (hundreds > 0) {
            numberClips.add(voiceName[hundreds]);
            numberClips.add(R.raw.hundred);
        }
        int tens = (num - tenThousands * 10000 - thousands * 1000 - hundreds * 100) / 10;
        if (tens > 0) {
            if (tens > 1)
                numberClips.add(voiceName[tens]);
            numberClips.add(R.raw.ten);
        }
        int ones = num - tenThousands * 10000 - thousands * 1000 - hundreds * 100 - tens * 10;
        if (ones > 0) {
            if (num >= 100 && tens == 0) {
                numberClips.add(voiceName[0]);
            }
            numberClips.add(voiceName[ones]);
        }
        return numberClips;
    }

    /**
     * 应用程序是否在前台运行
     */
    private boolean isRunningForeground(Context context) {
        // Takes the package of the top activity in the most recent task from getRunningTasks(1)
        // and compares it with this app's package name.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(1);
        String currentPackageName = tasksInfo.get(0).topActivity.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Moves the queue on after each clip ends; once the last clip finishes, the list is cleared.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        currentIndex++;
        if (currentIndex < arrName.size()) {
            playMultiVoice();
        } else {
            arrName.clear();
        }
    }

    /**
     * 播放队列中当前位置的语音
     */
    private void playMultiVoice() {
        // Plays the clip at currentIndex. reset returns the shared player to its idle state so a
        // new source can be set even mid-clip, and the raw resource's start offset and declared
        // length pick the clip out of the package. prepare blocks until the player is ready. A
        // failure is printed, and no completion callback follows for that clip.
        int ident = arrName.get(currentIndex);

        AssetFileDescriptor localAssetFileDescriptor = getResources().openRawResourceFd(ident);
        try {

            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(localAssetFileDescriptor.getFileDescriptor(), localAssetFileDescriptor.getStartOffset(),
                        localAssetFileDescriptor.getDeclaredLength());
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
            localAssetFileDescriptor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存入非正常数据
     */
    private void saveInCarData(int distance) {
        // Ends a run judged to be vehicle travel. Both distances are overwritten with the given
        // kilometres in metres (saveInCarData(3) sets 3000), calories and steps are halved, and
        // location stops. The in-car clip plays once per service life, and the service stop is
        // posted 5 ms later on a Handler.
        isAoto_finish = true;
        auto_finish_type = 2;
        app.sport_distance = distance * 1000;
        app.all_point_distance = distance * 1000;
        app.calorie = (int) (app.calorie * 0.5);
        app.step_number = (int) (app.step_number * 0.5);
        stopLocation();
        if (!hasAlertmInCar) {
            arrName = new ArrayList<Integer>();
            arrName.add(R.raw.not_open_in_car);
            currentIndex = 0;
            hasAlertmInCar = true;
            playMultiVoice();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stopping the service leads to onDestroy, which runs the stopRun step and the
                // teardown.
                stopService(new Intent(SportService.this, SportService.class));
            }
        }, 5);
    }

    /**
     * 设置为竞赛性质的跑步
     */
    private void setInRaceType() {
        // Sets action_type 3 and saves it under app_action_type_sp so it outlives the service.
        app.action_type = 3;
        SharedPreferences.Editor editor = userinfo.edit();
        editor.putInt("app_action_type_sp", app.action_type);
        editor.commit();
    }

    /**
     * 停止位置更新
     */
    private void stopLocation() {
        // Removes this listener and destroys the manager, then clears the field so later calls do
        // nothing.
        if (mAMapLocationManager != null) {
            mAMapLocationManager.removeUpdates(SportService.this);
            mAMapLocationManager.destroy();
        }
        mAMapLocationManager = null;
    }

    /**
     * Returning false makes the player call onCompletion after an error, so the queue moves on to
     * the next clip.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * This plain Location callback only logs; positions are handled in the AMapLocation overload.
     */
    @Override
    public void onLocationChanged(Location location) {
        log.i(("onLocationChanged"));
    }

    @Override
    public void onProviderDisabled(String arg0) {
        log.i(("onProviderDisabled"));
    }

    @Override
    public void onProviderEnabled(String provider) {
        log.i(("onProviderEnabled"));
    }

    /**
     * If voice was on when the service was created, AVAILABLE queues the location-success clip and
     * OUT_OF_SERVICE queues the lost-signal clip, each as a one-clip queue replacing any current
     * one. TEMPORARILY_UNAVAILABLE only logs.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        log.i(("onStatusChanged"));
        switch (status) {
            case LocationProvider.AVAILABLE:// GPS状态为可见时
                log.i(("当前GPS状态为可见状态") + "");
                if (isShwoVoice) {
                    arrName = new ArrayList<Integer>();
                    arrName.add(R.raw.location_sucussf);
                    currentIndex = 0;
                    playMultiVoice();
                }
                break;
            case LocationProvider.OUT_OF_SERVICE:// GPS状态为服务区外状态
                log.i(("当前GPS状态为服务区外状态") + "");
                if (isShwoVoice) {
                    arrName = new ArrayList<Integer>();
                    arrName.add(R.raw.lost_gprs_resume_location);
                    currentIndex = 0;
                    playMultiVoice();
                }
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:// GPS状态为暂停服务状态
                log.i(("当前GPS状态为暂停服务状态") + "");
                break;

        }
    }

    /**
     * Stores the battery percentage as level × 100 / scale in integer arithmetic; for example,
     * level 45 of scale 50 gives 90. A missing level reads as 0.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 100);
            alarmbatteryLevel = (level * 100) / scale;
        }
    };
    /**
     * Starts at 100 so no battery alert fires before the first broadcast. The thresholds are 15
     * for the first alert, 8 for the second and 5 for ending the run.
     */
    int alarmbatteryLevel = 100;
    private int alarmbattery = 15;
    // 临界报警电量
    private int closebatteryAlertLevle = 8;
    // 运动完成报警电量
    private int closebattery = 5;


    /**
     * Compares app.seconds and both distance totals with a table of time limits, for example more
     * than 3000 m within 300 s. The first matching row ends the run through saveInCarData with
     * that row's kilometre figure: 260 s and 3200 m gives 1, so the distance becomes 1000 m. Rows
     * are checked shortest time first, so a later row applies only when no earlier row matches.
     */
    private void cheatCheck() {
        if (app.seconds <= 300 && ((app.sport_distance > 3000) || (app.all_point_distance > 3000))) {
            saveInCarData(1);
        } else if (app.seconds <= 600 && ((app.sport_distance > 6000) || (app.all_point_distance > 6000))) {
            saveInCarData(3);
        } else if (app.seconds <= 1200 && ((app.sport_distance > 10000) || (app.all_point_distance > 10000))) {
            saveInCarData(5);
        } else if (app.seconds <= 1800 && ((app.sport_distance > 14000) || (app.all_point_distance > 14000))) {
            saveInCarData(7);
        } else if (app.seconds <= 2400 && ((app.sport_distance > 17000) || (app.all_point_distance > 17000))) {
            saveInCarData(8);
        } else if (app.seconds <= 3000 && ((app.sport_distance > 20000) || (app.all_point_distance > 20000))) {
            saveInCarData(10);
        } else if (app.seconds <= 3600 && ((app.sport_distance > 23000) || (app.all_point_distance > 23000))) {
            saveInCarData(12);
        } else if (app.seconds <= 4200 && ((app.sport_distance > 26000) || (app.all_point_distance > 26000))) {
            saveInCarData(13);
        } else if (app.seconds <= 4800 && ((app.sport_distance > 29000) || (app.all_point_distance > 29000))) {
            saveInCarData(15);
        } else if (app.seconds <= 5400 && ((app.sport_distance > 32000) || (app.all_point_distance > 32000))) {
            saveInCarData(16);
        } else if (app.seconds <= 6000 && ((app.sport_distance > 35000) || (app.all_point_distance > 35000))) {
            saveInCarData(18);
        } else if (app.seconds <= 6600 && ((app.sport_distance > 38000) || (app.all_point_distance > 38000))) {
            saveInCarData(19);
        } else if (app.seconds <= 7200 && ((app.sport_distance > 41000) || (app.all_point_distance > 41000))) {
            saveInCarData(21);
        } else if (app.seconds <= 7800 && ((app.sport_distance > 44000) || (app.all_point_distance > 44000))) {
            saveInCarData(22);
        } else if (app.seconds <= 8400 && ((app.sport_distance > 47000) || (app.all_point_distance > 47000))) {
            saveInCarData(24);
        } else if (app.seconds <= 9000 && ((app.sport_distance > 50000) || (app.all_point_distance > 50000))) {
            saveInCarData(25);
        } else {
            // If no row matched, a run of action_type 1 or 2 that beats any of these pace limits
            // (for example more than 3000 m within 10 minutes) is switched to type 3. Several
            // checks may match, and each writes the same value again.
            if (app.action_type == 2 || app.action_type == 1) {
                if (app.seconds <= 10 * 60 && ((app.sport_distance > 3000) || (app.all_point_distance > 3000))) {
                    setInRaceType();
                }
                if (app.seconds <= 20 * 60 && (app.sport_distance > 6000 || app.all_point_distance > 6000)) {
                    setInRaceType();
                }
                if (app.seconds <= 30 * 60 && (app.sport_distance > 8000 || app.all_point_distance > 8000)) {
                    setInRaceType();
                }
                if (app.seconds <= 40 * 60 && (app.sport_distance > 10000 || app.all_point_distance > 10000)) {
                    setInRaceType();
                }
                if (app.seconds <= 50 * 60 && (app.sport_distance > 12000 || app.all_point_distance > 12000)) {
                    setInRaceType();
                }
                if (app.seconds <= 60 * 60 && (app.sport_distance > 14000 || app.all_point_distance > 14000)) {
                    setInRaceType();
                }
                if (app.seconds <= 70 * 60 && (app.sport_distance > 16000 || app.all_point_distance > 16000)) {
                    setInRaceType();
                }
                if (app.seconds <= 80 * 60 && (app.sport_distance > 18000 || app.all_point_distance > 18000)) {
                    setInRaceType();
                }
                if (app.seconds <= 90 * 60 && (app.sport_distance > 20000 || app.all_point_distance > 20000)) {
                    setInRaceType();
                }
                if (app.seconds <= 100 * 60 && (app.sport_distance > 23000 || app.all_point_distance > 23000)) {
                    setInRaceType();
                }
                if (app.seconds <= 110 * 60 && (app.sport_distance > 25000 || app.all_point_distance > 25000)) {
                    setInRaceType();
                }
                if (app.seconds <= 120 * 60 && (app.sport_distance > 26000 || app.all_point_distance > 26000)) {
                    setInRaceType();
                }
                if (app.seconds <= 130 * 60 && (app.sport_distance > 28000 || app.all_point_distance > 28000)) {
                    setInRaceType();
                }
                if (app.seconds <= 140 * 60 && (app.sport_distance > 30000 || app.all_point_distance > 30000)) {
                    setInRaceType();
                }
            }
            // Past five hours (18000 s) the run ends with auto_finish_type 1. This check is
            // reached only when no in-car row matched.
            if (app.seconds > 60 * 60 * 5) {
                isAoto_finish = true;
                auto_finish_type = 1;
                stopService(new Intent(SportService.this, SportService.class));
            }
        }
    }

    //均匀度
    int sum = 0;
    //极限精度
    float maxAccuracy = 0;
    /**
     * Accuracy statistics kept for the life of the service: sum counts every fix, maxAccuracy
     * holds the worst radius seen, and these counters hold the histogram buckets filled in
     * onLocationChanged.
     */
    int five = 0, ten = 0, twenty = 0, thirty = 0, forty = 0, fifty = 0, over = 0;
}
