/*
 * Starts MipushTestActivity with a push body in its Intent, then checks that it shows a single
 * content view and logs that body under its class name.
 */
package com.melvirex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MipushTestActivityTest {

    @Test
    public void openingAPushMessageLogsItsBody() {
        Intent intent = new Intent().putExtra("body", "{\"title\":\"保单提醒\"}");
        MipushTestActivity activity = Robolectric.buildActivity(MipushTestActivity.class, intent).setup().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MipushTestActivity.class.getName())) {
            // One matching entry among the tag's logs is enough, since the flag accumulates with
            // |= over all of them.
            logged |= item.msg.equals("{\"title\":\"保单提醒\"}");
        }
        assertTrue(logged);
    }
}
