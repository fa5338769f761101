/*
 * Drives the app from its launcher activity through the welcome guide to the tab screen. launch
 * asks the package manager for the launcher and builds it; throughWelcomePages taps through the
 * guide, checks that it finishes and starts TabActivity, then builds that activity. toTabScreen
 * chains the two, and WelcomeSkipTest reuses launch. The test checks the guide's four pages, the
 * opened database and the five-item bottom bar showing the home fragment.
 */
package com.jalmetec.nci.components.welcomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.components.sy_home_pager.HomeFragment;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher, its four guide pages, then the tab screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity the manifest names as launcher, with the app's own Application. */
    public static Activity launch() {
        // The launch intent names the activity the manifest marks as launcher, so the test follows
        // the manifest rather than a fixed class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            // The class named by the intent is loaded and narrowed to Activity; a missing class
            // fails the test as an AssertionError.
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(launcher, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps "下一步" through the guide and "立即体验" on its last page; answers the tab screen it opens. */
    public static TabActivity throughWelcomePages(Activity welcome) {
        int taps = 0;
        // Taps next until the start button shows, at most ten times, so a guide that never shows
        // it ends the loop instead of hanging; four pages take three taps.
        while (welcome.findViewById(R.id.welcome_start).getVisibility() != android.view.View.VISIBLE && taps++ < 10) {
            welcome.findViewById(R.id.welcome_next).performClick();
            // Idling the main looper lets each page change settle before visibility is checked
            // again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        welcome.findViewById(R.id.welcome_start).performClick();
        // The guide must finish itself once it starts the tab screen.
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, next).setup().get();
        // Idled again so the tab screen's first fragment is in place before callers look at it.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    public static TabActivity toTabScreen() {
        return throughWelcomePages(launch());
    }

    @Test
    public void launcherLeadsThroughTheGuideToTheTabScreen() {
        TestServer.start();
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeViewPagerActivity);
        assertEquals(4, ((WelcomeViewPagerActivity) welcome).viewPager.getAdapter().getCount());
        // Launching has already opened the app database.
        assertNotNull(((MyApplication) welcome.getApplication()).db);
        TabActivity tabs = throughWelcomePages(welcome);

        RadioGroup bar = (RadioGroup) tabs.findViewById(R.id.tab_rg_menu);
        assertEquals(5, bar.getChildCount());
        assertEquals(R.id.tab_home, bar.getCheckedRadioButtonId());
        assertEquals(5, AppConfig.bottomBarItems.size());
        // The home fragment is tagged with the first bottom-bar item's module id.
        assertTrue(tabs.fragmentManager.findFragmentByTag(AppConfig.bottomBarItems.get(0).getModuleId()) instanceof HomeFragment);
    }
}
