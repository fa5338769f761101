/*
 * Checks where module "10012" gets its document page from, depending on the extras it is launched
 * with. A shared helper launches the module from a bare host and replays the recorded intent, and
 * another helper reads the HTML last loaded into the activity's web view. With flag "1" the page
 * arrives from the server after a wait; with flag "3" and a channel id it is already there once
 * setup returns.
 */
package com.jalmetec.nci.components.required_file_query;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequiredFileQueryActivityTest {
    /**
     * A bare host that is recreated for each test, so started intents from one test are not popped
     * by the next.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        TestServer.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.initDb(host);
    }

    /**
     * Launches the module with the given extras, waits until the launch is recorded, then builds
     * the activity from that exact intent so it sees the same extras.
     */
    private RequiredFileQueryActivity open(Bundle extras) {
        ModuleLauncher.launchActivity(host, "10012", extras);
        TestServer.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(RequiredFileQueryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns null while nothing has been loaded with a base URL, which the server-driven test
     * relies on to know when to stop waiting.
     */
    private static String shown(RequiredFileQueryActivity page) {
        return shadowOf(page.webView).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
    }

    /** Module 10012 as the counter service opens it (flag "1"): the server's page for the flag. */
    @Test
    public void flagPageComesFromTheServer() {
        Bundle extras = new Bundle();
        extras.putString("flag", "1");
        final RequiredFileQueryActivity page = open(extras);
        // The flag-1 page is fetched over the network, so its HTML shows up only after the
        // response.
        TestServer.waitFor(() -> shown(page) != null);
        assertTrue(shown(page).contains("柜面服务必备文件"));
    }

    /** As the rights manual opens it (flag "3" and a channel): that channel's local page. */
    @Test
    public void channelPageComesFromTheLocalChannel() {
        Bundle extras = new Bundle();
        extras.putString("flag", "3");
        extras.putInt("channelId", 71);
        // There is no wait here: for flag "3" the channel's page is available locally, so it is
        // already loaded when setup returns.
        assertTrue(shown(open(extras)).contains("在线贵宾通道"));
    }
}
