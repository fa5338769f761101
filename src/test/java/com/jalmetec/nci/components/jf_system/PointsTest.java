/*
 * Follows the points entry through three steps. The framework row with module id 7110 is looked up
 * in the logged-in app and branched to, and its small icon starts the points activity with
 * for_flag "4". That activity, once its pending URL is set, loads the points page under
 * AppConfig.baseUrl in its Cordova web view.
 */
package com.jalmetec.nci.components.jf_system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 积分: the entry page's icons open the points site (module 10026), which logs in and shows its page. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Test
    public void entryIconOpensThePointsPageAfterThePointsLogin() {
        final TabActivity tabs = ChangeFlow.loggedIn();
        Framework entry = ModuleRegistry.findByModuleId(tabs.app.frameworks, "7110");
        ModuleLauncher.branch(tabs, entry);
        ChangeFlow.idle();
        JfSystemFragment page = ChangeFlow.showing(tabs, JfSystemFragment.class);
        ChangeFlow.tap(page.getView().findViewById(R.id.iv_jf_small_icon));
        // The intent is peeked, not consumed, so ChangeFlow.started can still build
        // JfSystemActivity from it afterwards.
        ChangeFlow.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent points = shadowOf(tabs).peekNextStartedActivity();
        assertEquals("4", points.getStringExtra("for_flag"));

        JfSystemActivity site = ChangeFlow.started(tabs, JfSystemActivity.class);
        // The page URL is checked only once pendingUrl is set; the loaded address is read from the
        // WebView shadow's last load.
        ChangeFlow.waitFor(() -> site.pendingUrl != null);
        WebView web = (WebView) site.findViewById(R.id.cordovaWebView);
        assertEquals(AppConfig.baseUrl + "/html5/points.html", shadowOf(web).getLastLoadedUrl());
    }
}
