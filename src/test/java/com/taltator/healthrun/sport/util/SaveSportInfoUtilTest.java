/*
 * Checks SaveSportInfoUtil.AddDataToDataBase against the local tables. run() loads the shared App
 * singleton with one run's figures and two track points, then saves it for MEMBER. The test then
 * reads the ActionLstTable row and the ActionSummaryTable totals that each save leaves. All runs
 * build on one seeded summary row, so their order matters.
 */
package com.taltator.healthrun.sport.util;

import static org.junit.Assert.assertEquals;

import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.Point;
import com.taltator.healthrun.sport.enity.Summary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveSportInfoUtilTest {
    private static final String MEMBER = "XHRS-C0001";

    /** A saved run scores 50 a km (30 cycling), adds to the runner's experience, rank and medals; under 10 m nothing is saved. */
    @Test
    public void savedRunsScoreRankAndAwardMedals() {
        App app = App.getIns();
        ActionSummaryTable summaries = new ActionSummaryTable(app);
        // Seeded at rank 1 with 50 experience and all-zero medal strings of eight and nine flags.
        Summary seed = new Summary();
        seed.setMember_id(MEMBER);
        seed.setRank(1);
        seed.setScore(50);
        seed.setExperience(50);
        seed.setHonor_action_times("00000000");
        seed.setHonor_action_distance("000000000");
        seed.setVoice("1");
        summaries.addData(seed);
        ActionLstTable runs = new ActionLstTable(app);

        // 5004 m is stored as 5.0 km; 5 km at 50 a km scores 250, and experience grows from 50 to
        // 300.
        run(app, 1000L, 2, 5004);
        ActionLst first = runs.queryData(MEMBER, "1000");
        assertEquals(5.0f, first.getDistance(), 0);
        assertEquals(250, first.getScore());
        assertEquals(1500, first.getSeconds());
        Summary after = summaries.queryData(MEMBER);
        assertEquals(300, after.getExperience());
        assertEquals(1, after.getRank());
        // The first distance flag turns to 1, which makes one medal.
        assertEquals("100000000", after.getHonor_action_distance());
        assertEquals(1, after.getHonor_num());

        // Type 3 scores 30 a km, so 6 km gives 180. Experience goes from 300 to 480 and rank to 2.
        // Totals become 5 + 6 = 11 km, 2 runs and 6000 + 6000 steps.
        run(app, 2000L, 3, 6000);
        assertEquals(180, runs.queryData(MEMBER, "2000").getScore());
        after = summaries.queryData(MEMBER);
        assertEquals(480, after.getExperience());
        assertEquals(2, after.getRank());
        assertEquals("110000000", after.getHonor_action_distance());
        assertEquals(11.0f, after.getDistance(), 0);
        assertEquals(2, after.getTimes());
        assertEquals(12000, after.getStep());

        // 8 m is under the 10 m minimum, so the count stays at 2.
        run(app, 3000L, 2, 8);
        assertEquals(2, runs.queryTimes(MEMBER));
    }

    private static void run(App app, long id, int type, float metres) {
        app.reset();
        app.action_id = id;
        app.action_type = type;
        app.sport_distance = metres;
        app.seconds = 1500;
        app.calorie = 300;
        app.step_number = 6000;
        for (int i = 0; i < 2; i++) {
            Point p = new Point();
            // The day digit comes from id / 1000 (1, 2 or 3) and the minute from i, so each run's
            // two points are a minute apart.
            p.setRecord_time("2016-05-0" + (id / 1000) + " 08:0" + i + ":00");
            p.setLat(39.9);
            // The second point lies 0.001 degree east of the first.
            p.setLon(116.4 + i / 1000.0);
            app.point_lst.add(p);
        }
        SaveSportInfoUtil.AddDataToDataBase(app, MEMBER);
    }
}
