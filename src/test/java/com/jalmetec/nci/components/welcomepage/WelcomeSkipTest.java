/*
 * Checks the welcome guide's skip button: the first tap leaves the guide open, and only the second
 * finishes it and starts TabActivity.
 */
package com.jalmetec.nci.components.welcomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeSkipTest {

    /** "跳过" leaves the guide for the tab screen, but only when tapped a second time. */
    @Test
    public void skipLeavesTheGuideOnTheSecondTap() {
        TestServer.start();
        Activity welcome = StartTest.launch();
        View skip = welcome.findViewById(R.id.welcome_skip);
        // After one tap the guide must not be finishing yet.
        skip.performClick();
        assertFalse(welcome.isFinishing());
        skip.performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(TabActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
