/*
 * Drives SportService under Robolectric by feeding simulated GPS fixes through the shadow
 * LocationManager, then checks the run figures left in the shared App singleton, the run and
 * completed screens, the saved ActionLst row and SportService's static auto-finish flags. start()
 * resets App and creates a fresh service. fix() fakes elapsed time by shifting App's stored
 * timestamps back and advancing the main looper, then delivers one fix. tick() lets the run
 * screen's refresh happen. App state and those static flags outlive a test, so each scenario
 * begins with start() and stop() clears the in-motion flag.
 */
package com.taltator.healthrun.sport.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.TestServer;
import com.taltator.healthrun.sport.activity.InMotionActivity;
import com.taltator.healthrun.sport.activity.MovementLoucsFragment;
import com.taltator.healthrun.sport.activity.SportCompletedActivity;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.util.HealthRunUtil;
import com.taltator.healthrun.sport.util.TimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SportServiceTest {
    /**
     * Written as member_id in setUp and used as the key for every ActionLstTable query.
     */
    private static final String MEMBER = "XHRS-C0001";
    /** about 10 m of latitude, in degrees */
    private static final double TEN_METRES = 10 / 111195.0;
    private App app;
    private LocationManager locations;
    /**
     * Replaced by each start(); the tests destroy it before reading the saved rows.
     */
    private ServiceController<SportService> service;
    /**
     * The simulated runner's latitude; fix() only ever adds to it, so the track heads due north
     * from 39.9, 116.4.
     */
    private double lat = 39.9;

    @Before
    public void setUp() {
        TestServer.start();
        app = App.getIns();
        // Gives any clip the service plays a 10 ms length and no preparation delay, so the shadow
        // player accepts whatever data source it is handed.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(10, 0));
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // fix() sends its fixes on the GPS provider, so that provider must count as enabled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // commit() writes synchronously, so the member id is in place before any service or screen
        // reads it.
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("member_id", MEMBER).commit();
    }

    @After
    public void stop() {
        // The in-motion flag is static and would otherwise carry into the next test.
        Constant.setInMotion(false);
    }

    /**
     * A run: "开始" (HealthRunUtil) opens the run screen; fixes come in and the screen shows distance,
     * calories and steps; "完成" stops the recorder, which saves the run; the completed screen shows
     * it with its track, and it is uploaded.
     */
    @Test
    public void runIsRecordedShownSavedAndUploaded() {
        // A bare host whose shadow records the intent that startSport() fires.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HealthRunUtil util = new HealthRunUtil(host);
        util.setUserId(MEMBER);
        util.startSport();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(InMotionActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<InMotionActivity> screen = Robolectric.buildActivity(InMotionActivity.class, open).setup();
        InMotionActivity motion = screen.get();
        start();
        fix(15, 0, 0);
        // Six segments of 24 m in 5 s (4.8 m/s) each count, giving 144 m, which the screen shows
        // as "0" and ".14" km.
        for (int i = 0; i < 6; i++) {
            fix(5, 5, 24);
        }
        tick();
        assertEquals("0", ((TextView) motion.findViewById(R.id.distanceIntTV)).getText().toString());
        assertEquals(".14", ((TextView) motion.findViewById(R.id.distanceDecTV)).getText().toString());
        assertEquals(String.valueOf(app.calorie), ((TextView) motion.findViewById(R.id.tv_burn_in_motion)).getText().toString());
        // Steps follow distance times 230/170; at 144 m that is 33120/170, or 194 after
        // truncation.
        assertEquals(String.valueOf((int) (app.sport_distance * 230 / 170)), ((TextView) motion.findViewById(R.id.actionDataStepTV)).getText().toString());

        motion.findViewById(R.id.btn_finish_stop_in_motion).performClick();
        // The saved row is read only after the service is destroyed.
        service.destroy();
        ActionLstTable runs = new ActionLstTable(app);
        String id = runs.queryLatestActionID(MEMBER);
        ActionLst run = runs.queryData(MEMBER, id);
        assertEquals(0.14f, run.getDistance(), 0.001);
        // 0.14 km at 50 points a km gives a score of 7.
        assertEquals(7, run.getScore());

        // The completed screen is opened with the intent the run screen fired on finishing.
        SportCompletedActivity done = Robolectric.buildActivity(SportCompletedActivity.class, shadowOf(motion).getNextStartedActivity()).setup().get();
        assertEquals("0.14", ((TextView) done.findViewById(R.id.tv_distance_sport_completed)).getText().toString());
        MovementLoucsFragment track = (MovementLoucsFragment) done.getSupportFragmentManager().findFragmentById(R.id.layout_movement_locus);
        // getMapScreenMarkers() here counts every marker the track fragment added to its map.
        assertEquals(2, track.getAMap().getMapScreenMarkers().size());
        // The test waits, through TestServer.waitFor, until the saved row's upload flag reads "1".
        TestServer.waitFor(() -> "1".equals(runs.queryData(MEMBER, id).getUpload()));
        screen.destroy();
    }

    /** The first fix ends the locating wait: "GPS定位成功" stays the last word, no "GPS无法定位" follows on the next tick. */
    @Test
    public void firstFixIsNotFollowedByALocatingFailure() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new HealthRunUtil(host).startSport();
        ActivityController<InMotionActivity> screen = Robolectric.buildActivity(InMotionActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        start();
        fix(15, 0, 0);
        // After one refresh following the fix, the last view in the content frame must still hold
        // the success text.
        tick();
        // android.R.id.content is the frame holding the activity's views; the newest status text
        // is expected as its last child.
        ViewGroup content = (ViewGroup) screen.get().findViewById(android.R.id.content);
        assertEquals(Constant.GPS_LOCATION_SUCCESS, ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString());
        screen.destroy();
    }

    /** Which fixes count: the first needs 20 m accuracy; later ones are checked against time and accuracy, and too fast a segment is left out. */
    @Test
    public void fixesAreFilteredAndFiguresFollowDistance() {
        start();
        // 25 m accuracy misses the 20 m bar for a first fix, so no point is stored.
        fix(25, 1, 0);
        assertEquals(0, app.point_lst.size());
        fix(15, 1, 0);
        assertEquals(1, app.point_lst.size());
        // None of these three adds to the counted distance: no movement, then 10 m, then 40 m at
        // 30 m accuracy.
        fix(5, 0, 0);
        fix(15, 5, 10);
        fix(30, 5, 40);
        assertEquals(0, app.sport_distance, 0);
        // This fix lies 100 m (10 + 40 + 50) north of the first counted point, and the counted
        // distance becomes 100.
        fix(5, 20, 50);
        assertEquals(100, app.sport_distance, 1);
        // Age is this year minus 1980; at age 40 the formula gives 959 + 850 - 272 + 66 = 1603.
        int age = Integer.parseInt(TimeUtil.getStringNowYear()) - 1980;
        int bmr = (int) (13.7 * 70 + 5.0 * 170 - 6.8 * age + 66.0);
        assertEquals(bmr, app.BMR);
        assertEquals(0.038, app.K, 0);
        // Calories are distance × BMR × 0.038 / 1000, truncated; 100 m at a BMR of 1603 gives 6.
        assertEquals((int) (app.sport_distance * bmr * 0.038 / 1000), app.calorie);
        // 100 m × 230 / 170 = 135.3, so 135 steps.
        assertEquals((int) (app.sport_distance * 230 / 170), app.step_number);
        float counted = app.sport_distance;
        // 60 m in 2 s is 30 m/s, which is too fast. The counted distance stays put, while
        // all_point_distance still grows by 60.
        fix(5, 2, 60);
        assertEquals(counted, app.sport_distance, 0);
        assertEquals(counted + 60, app.all_point_distance, 1);
    }

    /** The anti-cheat table: too far too soon is a ride (type 2, kept at whole km, figures halved, nothing saved); fast but plausible becomes cycling; over five hours stops (type 1). */
    @Test
    public void antiCheatRulesStopOrReclassifyTheRun() {
        start();
        fix(15, 0, 0);
        // 3500 m in 200 s is 17.5 m/s. The next fix ends the run as type 2, cutting distance to
        // 1000 and the calorie count from 100 to 50.
        app.seconds = 200;
        app.sport_distance = 3500;
        app.calorie = 100;
        fix(5, 2, 0);
        assertTrue(SportService.isAoto_finish);
        assertEquals(2, SportService.auto_finish_type);
        assertEquals(1000, app.sport_distance, 0);
        assertEquals(50, app.calorie);
        // Destroying the service after such a stop must add no row, yet the action_cache flag
        // is_add_database is set.
        service.destroy();
        assertEquals(0, new ActionLstTable(app).queryTimes(MEMBER));
        assertTrue(app.getSharedPreferences("action_cache", Context.MODE_PRIVATE).getBoolean("is_add_database", false));

        start();
        fix(15, 0, 0);
        // 3500 m in 500 s is 7 m/s and is taken as cycling. action_type becomes 3, it is also
        // stored as app_action_type_sp, and the run goes on.
        app.seconds = 500;
        app.all_point_distance = 3500;
        fix(5, 2, 0);
        assertEquals(3, app.action_type);
        assertEquals(3, app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getInt("app_action_type_sp", 0));
        assertTrue(!SportService.isAoto_finish);

        // 18001 s, one second past five hours.
        app.seconds = 5 * 3600 + 1;
        fix(5, 2, 0);
        assertTrue(SportService.isAoto_finish);
        assertEquals(1, SportService.auto_finish_type);
    }

    /** Set off in a vehicle: once 50 fixes too fast to count fill the window, the next is judged (type 3) rather than crashing. */
    @Test
    public void onlyTooFastFixesStopTheRun() {
        start();
        fix(15, 0, 0);
        // 51 fixes of 12 m in 1 s (12 m/s), none of them counted; the first 50 fill the window and
        // the 51st is judged.
        for (int i = 0; i < 51; i++) {
            fix(5, 1, 12);
        }
        assertTrue(SportService.isAoto_finish);
        assertEquals(3, SportService.auto_finish_type);
    }

    /** With voice on, a battery at 5% stops the run while another app is in front (type 0). */
    @Test
    public void lowBatteryStopsTheRunInTheBackground() {
        // A sticky ACTION_BATTERY_CHANGED with level 5 out of scale 100 (5%), which a receiver
        // gets as soon as it registers.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("scale", 100));
        // The only running task has another app's activity on top, so this app is not in front.
        ActivityManager.RunningTaskInfo other = new ActivityManager.RunningTaskInfo();
        other.topActivity = new ComponentName("com.example.other", "com.example.other.Main");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(other));
        start();
        fix(15, 0, 0);
        assertTrue(SportService.isAoto_finish);
        assertEquals(0, SportService.auto_finish_type);
    }

    private void start() {
        // Clears the run figures that App holds from the previous run or test.
        app.reset();
        // startCommand(0, 1) means no flags and start id 1.
        service = Robolectric.buildService(SportService.class).create().startCommand(0, 1);
    }

    /** Lets seconds pass, then a fix arrives metres north of the last one, with this accuracy. */
    private void fix(float accuracy, long seconds, double metres) {
        // Each stored timestamp moves back by the elapsed span, so the code sees that much time
        // gone; a zero timestamp means none is set yet and is left alone.
        long ms = seconds * 1000;
        if (app.preALocationTime != 0) app.preALocationTime -= ms;
        if (app.firstALocationTime != 0) app.firstALocationTime -= ms;
        app.start_time -= ms;
        // Advances the main looper's clock by at least one second, so once-a-second work runs even
        // for a fix with no elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(ms, 1000)));
        // metres × TEN_METRES / 10 is metres / 111195 degrees; 24 m adds about 0.000216.
        lat += metres * TEN_METRES / 10;
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(116.4);
        l.setAccuracy(accuracy);
        // Both timestamps are set to now so the fix reads as fresh.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(l);
        // Runs the callbacks that the shadow posted to the main looper for this fix.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The run screen's once-a-second refresh. */
    private static void tick() {
        try {
            // A real wall-clock wait of 1.1 s; after it, whatever the main looper has due is run.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
