/*
 * Launches module "10031" from a bare host with the stub server running and replays the recorded
 * intent as the service guide activity. It then checks that the guide's web view was loaded with
 * channel 71's page.
 */
package com.jalmetec.nci.components.srvguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SrvGuideActivityTest {

    /** The service guide (its module row) shows channel 71's page. */
    @Test
    public void guideShowsItsChannel() {
        // The stub server must be running before the guide is built, since the guide loads its
        // page during setup.
        TestServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.initDb(host);
        // The module row is looked up in the application's frameworks list after initDb has been
        // called, then launched.
        ModuleLauncher.branch(host, ModuleRegistry.findByModuleId(((MyApplication) host.getApplication()).frameworks, "10031"));
        SrvGuideActivity guide = Robolectric.buildActivity(SrvGuideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = (WebView) guide.findViewById(R.id.srvguide_webView);
        // No wait is needed: the channel page is already loaded with a base URL when setup
        // returns.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在线贵宾通道"));
    }
}
