/*
 * Tests the service-introduction screen's sections. Tapping a section's header layout shows its
 * WebView with content loaded; tapping another header hides the first; tapping the open one again
 * closes it. The checks read the activity's own fields and the shadow WebView's last loaded data.
 */
package com.jalmetec.nci.components.fwjs_srvintroduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 服务介绍 (module 8108): four titled sections, opened one at a time. */
@RunWith(RobolectricTestRunner.class)
public class SrvIntroduceTest {

    @Test
    public void sectionsOpenOneAtATime() {
        SrvIntroduceActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8108", null, SrvIntroduceActivity.class);
        assertEquals("服务承诺", ((TextView) screen.findViewById(R.id.two_textview_two)).getText().toString());
        ChangeFlow.tap(screen.tabTwoLayout);
        assertEquals(View.VISIBLE, screen.webTwo.getVisibility());
        // The content is loaded as data, so the shadow's last loadDataWithBaseURL holds the
        // section text.
        assertTrue(shadowOf(screen.webTwo).getLastLoadDataWithBaseURL().data.contains("五个工作日"));
        ChangeFlow.tap(screen.tabThreeLayout);
        // Opening section three must close section two, leaving one WebView visible.
        assertEquals(View.GONE, screen.webTwo.getVisibility());
        assertEquals(View.VISIBLE, screen.webThree.getVisibility());
        // A second tap on the header of the open section collapses it.
        ChangeFlow.tap(screen.tabThreeLayout);
        assertEquals(View.GONE, screen.webThree.getVisibility());
    }
}
