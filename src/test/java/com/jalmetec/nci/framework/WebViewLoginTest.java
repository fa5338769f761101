/*
 * Checks that module row 105, launched from the logged-in tab screen, starts WebView_Login and
 * that the page then shows its title.
 */
package com.jalmetec.nci.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points page (积分活动), opened through its module row 105. */
@RunWith(RobolectricTestRunner.class)
public class WebViewLoginTest {

    @Test
    public void pointsPageOpensThroughItsRow() {
        TestServer.start();
        TestServer.login();
        TabActivity tabs = StartTest.toTabScreen();
        // Under Robolectric, launching the row only records the started Intent, so the test reads
        // it back and builds the Activity itself.
        ModuleLauncher.launchActivity(tabs, "105");
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WebView_Login.class.getName(), intent.getComponent().getClassName());
        WebView_Login page = Robolectric.buildActivity(WebView_Login.class, intent).setup().get();
        // Runs the tasks posted to the main thread during setup before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("积分活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
