/*
 * Opens the rights manual through module "9006" and walks its tab and business list. A helper
 * waits for and pops the next started intent. From those intents the test checks that a list
 * business opens the required-documents screen with flag "3" and its channel id. It then checks
 * that a different tab refills the list, that the next button opens the same screen with flag "2",
 * and that the search button opens the net search with source 0.
 */
package com.jalmetec.nci.components.rightsmanual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.netsearch.NetSearchActivity;
import com.jalmetec.nci.components.required_file_query.RequiredFileQueryActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 权益手册 (its module row): the businesses of each tab, each opening its required documents. */
@RunWith(RobolectricTestRunner.class)
public class RightsManualTest {

    /**
     * Waits for the launch to be recorded and pops it, so each call returns a different intent and
     * the order of the calls matters.
     */
    private static Intent next(RightsManualActivity screen) {
        ChangeFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void businessesOpenTheirRequiredDocuments() {
        RightsManualActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "9006", null, RightsManualActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.channel_list);
        // The first tab lists three businesses.
        assertEquals(3, list.getAdapter().getCount());
        // ChangeFlow.texts separates texts with "|"; removing them leaves the row's title, which
        // is split over two lines.
        assertEquals("联系方式\n变更", ChangeFlow.texts(list.getAdapter().getView(2, null, list)).replace("|", ""));

        // Position 1, the second business; a null view is passed and the list's click listener is
        // still called with that position.
        list.performItemClick(null, 1, 1);
        Intent documents = next(screen);
        assertEquals(RequiredFileQueryActivity.class.getName(), documents.getComponent().getClassName());
        assertEquals("3", documents.getStringExtra("flag"));
        // The intent carries flag "3" and the business's channel id, the same pair that the
        // required-documents test uses to pick a local channel page.
        assertEquals(10802, documents.getIntExtra("channelId", 0));

        // Tapping another tab's label replaces the list's contents, so row 0 now shows that tab's
        // first business.
        ChangeFlow.tap(screen.findViewById(R.id.business_three_text2));
        assertEquals("医疗费用报销|", ChangeFlow.texts(list.getAdapter().getView(0, null, list)));
        ChangeFlow.tap(screen.findViewById(R.id.button_next));
        // The next button opens the documents screen with flag "2", not "3".
        assertEquals("2", next(screen).getStringExtra("flag"));
        ChangeFlow.tap(screen.findViewById(R.id.button_search));
        Intent search = next(screen);
        assertEquals(NetSearchActivity.class.getName(), search.getComponent().getClassName());
        // Source 0 is read with a default of -1, so the assertion fails if the extra is missing.
        assertEquals(0, search.getIntExtra("source", -1));
    }
}
