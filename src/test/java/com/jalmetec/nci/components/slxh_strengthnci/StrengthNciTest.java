/*
 * Opens module "9008" and checks that its section titles come from channels, then tests the
 * sections as an accordion. Opening one section loads and shows its web text and hides any section
 * already open. Tapping the open section again hides it.
 */
package com.jalmetec.nci.components.slxh_strengthnci;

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

/** 实力恒远 (its module row): five sections named by their channels, each opening its text. */
@RunWith(RobolectricTestRunner.class)
public class StrengthNciTest {

    @Test
    public void sectionsOpenOneAtATime() {
        // The screen is opened through its module id from a logged-in host.
        StrengthNciActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "9008", null, StrengthNciActivity.class);
        assertEquals("公司简介", ((TextView) screen.findViewById(R.id.tv_strengthnci_tab1)).getText().toString());
        // Titles 1 and 5 are checked as the ends of the five sections.
        assertEquals("社会责任", ((TextView) screen.findViewById(R.id.tv_strengthnci_tab5)).getText().toString());

        ChangeFlow.tap(screen.tab2Layout);
        assertEquals(View.VISIBLE, screen.tab2WebView.getVisibility());
        // Opening the section loads its channel text with a base URL; the test checks one phrase
        // from it.
        assertTrue(shadowOf(screen.tab2WebView).getLastLoadDataWithBaseURL().data.contains("偿付能力充足"));
        ChangeFlow.tap(screen.tab4Layout);
        // Opening section 4 closes section 2, so at most one web view is visible.
        assertEquals(View.GONE, screen.tab2WebView.getVisibility());
        assertEquals(View.VISIBLE, screen.tab4WebView.getVisibility());
        // A second tap on the open section collapses it.
        ChangeFlow.tap(screen.tab4Layout);
        assertEquals(View.GONE, screen.tab4WebView.getVisibility());
    }
}
