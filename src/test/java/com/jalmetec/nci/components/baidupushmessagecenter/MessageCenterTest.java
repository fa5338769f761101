/*
 * Starts the message center activity against the TestServer and works on the fragment in
 * MainFragmentLayout, reading its messages, adapter, enabled flag and listView. Pages arrive
 * asynchronously, so each step waits on those fields before checking them.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.activitynotfound.ActivityNotFound;
import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    /** The message list: first page, more on demand, and each kind of message opens its target. */
    @Test
    public void messagesLoadPageByPageAndOpenTheirTargets() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaidupushMessageCenterActivity.class);
        final BaidupushMessageCenterActivity activity = Robolectric.buildActivity(BaidupushMessageCenterActivity.class, intent).setup().get();
        AppConfig.initDb(activity);
        final BaidupushMessageCenter center = (BaidupushMessageCenter) activity.fragmentManager.findFragmentById(R.id.MainFragmentLayout);
        TestServer.waitFor(() -> center.adapter != null);
        assertEquals(10, center.messages.size());
        // The first page brings 10 messages, and enabled is still true after it.
        assertTrue(center.enabled);

        ListAdapter rows = center.listView.getAdapter();
        // Tapping the last row asks for the next page; idling the main looper for a second lets
        // delayed work run before the count is awaited.
        rows.getView(rows.getCount() - 1, null, center.listView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.waitFor(() -> center.messages.size() == 12);
        // The second page adds 2 messages, giving 12, and enabled turns false; the list then shows
        // 14 rows, two more than there are messages.
        assertFalse(center.enabled);
        assertEquals(14, center.listView.getAdapter().getCount());
        // a web message's page is on the server the app talks to, under the message's title
        for (PushMessage m : center.messages) {
            if ("URL".equals(m.getPushFun())) {
                assertTrue(m.getPushFunValue(), m.getPushFunValue().startsWith(AppConfig.baseUrl)
                        && TestServer.page(m.getPushFunValue()).contains(m.getTitle()));
            }
        }

        // Clicks at positions 1, 2 and 3 each start one activity, expected to be WebviewActivity,
        // SetActivity and ActivityNotFound in that order.
        center.listView.performItemClick(null, 1, 0);
        assertEquals(WebviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        center.listView.performItemClick(null, 2, 0);
        assertEquals(SetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        center.listView.performItemClick(null, 3, 0);
        assertEquals(ActivityNotFound.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
