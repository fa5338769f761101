/*
 * Tests the run recorder's MainActivity against the local stub server. Summary and run rows seeded
 * into the app's tables drive the shown distance, and the 同步 button uploads pending runs. After
 * the database is deleted, a second press restores those runs with their track points.
 */
package com.taltator.healthrun.sport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.TestServer;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.db.ActionDetailTable;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.Point;
import com.taltator.healthrun.sport.enity.Summary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * Member id shared by the summary, each saved run and every table query.
     */
    private static final String MEMBER = "TEST-1000001";

    /**
     * The recorder's own screen: the latest run is shown once; 同步 uploads the runs not yet
     * uploaded, the shown one too, and on a device without them downloads them back with their tracks.
     */
    @Test
    public void latestRunShownThenUploadedAndDownloadedAgain() {
        TestServer.start();
        App app = App.getIns();
        ActionLstTable runs = new ActionLstTable(app);
        Summary summary = new Summary();
        summary.setMember_id(MEMBER);
        summary.setDistance(2.5f);
        summary.setHonor_action_times("00000000");
        summary.setHonor_action_distance("000000000");
        summary.setVoice("1");
        new ActionSummaryTable(app).addData(summary);
        // The summary and this first run both carry 2.5 km, the distance the screen is expected to
        // show.
        save(app, "1463000000000", 2.5f);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(((TextView) main.findViewById(R.id.data)).getText().toString().startsWith("距离2.5公里"));

        // Saved after the screen is up; the wait below needs it uploaded along with the first run.
        save(app, "1463100000000", 3.0f);
        main.findViewById(R.id.send_id).performClick();
        // Waits until the member has no run ids left to upload.
        TestServer.waitFor(() -> runs.queryUploadActionID(MEMBER).isEmpty());

        // Deleting the database file leaves the device without the runs, so the next press has to
        // fetch them from the server.
        app.deleteDatabase("HealthRunUser.db");
        main.findViewById(R.id.send_id).performClick();
        TestServer.waitFor(() -> runs.queryTimes(MEMBER) == 2);
        ActionLst back = runs.queryData(MEMBER, "1463100000000");
        assertEquals(3.0f, back.getDistance(), 0);
        assertEquals("1", back.getUpload());
        // Both track points stored by save come back as well.
        assertEquals(2, new ActionDetailTable(app).queryData("1463100000000").size());
    }

    /**
     * Stores one pending run and its track. The score is km times 50, truncated, so 2.5 gives 125
     * and 3.0 gives 150.
     */
    private static void save(App app, String id, float km) {
        ActionLst run = new ActionLst();
        run.setAction_id(id);
        run.setMember_id(MEMBER);
        run.setAction_mode(0);
        run.setAction_type("2");
        run.setTest_method("4");
        run.setDistance(km);
        run.setSeconds(900);
        run.setCalorie(150);
        run.setStep(3000);
        run.setStart_time("2016-05-12 07:00:00");
        run.setScore((int) (km * 50));
        run.setUpload("0");
        new ActionLstTable(app).addData(run);
        ArrayList<Point> points = new ArrayList<Point>();
        for (int i = 0; i < 2; i++) {
            Point p = new Point();
            // Two points a minute apart, at latitudes 39.9 and 39.91.
            p.setRecord_time("2016-05-12 07:0" + i + ":00");
            p.setLat(39.9 + i / 100.0);
            p.setLon(116.4);
            points.add(p);
        }
        new ActionDetailTable(app).addData(id, points);
    }
}
