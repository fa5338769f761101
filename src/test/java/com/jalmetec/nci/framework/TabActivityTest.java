/*
 * Robolectric tests of the tab screen's bottom tabs. Each test logs out and reaches the tab
 * screen, then taps tabs and checks which fragment shows, by tag or by container. The account tab
 * and the assistant tab are covered by a login fragment while logged out, and the tests check that
 * it gives way when another tab is picked, and that a tab screen opened with a module row shows
 * that tab.
 */
package com.jalmetec.nci.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.listmyinsurance.ListMyInsurance;
import com.jalmetec.nci.components.sy_home_pager.HomeFragment;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab screen: switching the bottom tabs, and the login in place of a tab that needs it. */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
    private TabActivity tabs;

    @Before
    public void start() {
        TestServer.start();
        UserSession.getInstance().exitLogin();
        tabs = StartTest.toTabScreen();
    }

    /**
     * Taps a tab and idles the main looper so the fragment change it posts has run.
     */
    private void tap(int tabId) {
        tabs.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the fragment with that tag only while it is visible, so a hidden fragment reads as
     * null.
     */
    private Fragment shown(String tag) {
        Fragment f = tabs.fragmentManager.findFragmentByTag(tag);
        return f != null && f.isVisible() ? f : null;
    }

    @Test
    public void tabsSwitchAndAskForLoginWhereTheirRowSaysSo() {
        tap(R.id.tab_fifth);
        assertTrue(shown("5") instanceof ListMyInsurance);
        // The home fragment stays in the manager when another tab shows, but hidden.
        assertFalse(tabs.fragmentManager.findFragmentByTag("1").isVisible());

        // the account tab's row needs login: the login screen stands in its place
        tap(R.id.tab_fourth);
        assertTrue(shown("LoginActivityFragment") instanceof LoginActivityFragment);
        // While logged out the account tab's own fragment is never added, so its tag finds
        // nothing.
        assertEquals(null, tabs.fragmentManager.findFragmentByTag("4"));

        tap(R.id.tab_home);
        assertTrue(shown("1") instanceof HomeFragment);
        assertEquals(null, shown("LoginActivityFragment"));
    }

    @Test
    public void assistantTabAlwaysAsksForLoginFirstAndBackReturns() {
        tap(R.id.tab_second);
        // The assistant tab puts the login on the back stack, which is why one entry is expected.
        assertEquals(1, tabs.fragmentManager.getBackStackEntryCount());
        assertTrue(tabs.fragmentManager.findFragmentById(R.id.content_frame) instanceof LoginActivityFragment);
        // the back-stack listener put the top bar's back button on popping it
        tabs.topBar.backButton.performClick();
        // Back pops that entry, leaving an empty back stack.
        assertEquals(0, tabs.fragmentManager.getBackStackEntryCount());
    }

    @Test
    public void aLoginOpenedForTheAssistantGoesWhenAnotherTabIsPicked() {
        tap(R.id.tab_second);
        // the account tab reuses it, and a login there leads to the account tab
        tap(R.id.tab_fourth);
        // The login fragment from the assistant tab is reused and now targets the account tab's
        // row, id "4".
        assertEquals("4", ((LoginActivityFragment) shown("LoginActivityFragment")).targetFramework.getModuleId());
        tap(R.id.tab_fifth);
        assertTrue(shown("5") instanceof ListMyInsurance);
        // Every fragment in the manager is checked, so no visible login stays behind under any
        // tag.
        for (Fragment f : tabs.fragmentManager.getFragments()) {
            assertFalse(f instanceof LoginActivityFragment && f.isVisible());
        }
    }

    @Test
    public void openedForAModuleTheTabScreenShowsThatTab() {
        TestServer.login();
        // Index 4 is the fifth bottom bar row, counting from 0, so the screen must open on
        // tab_fifth.
        android.content.Intent intent = new android.content.Intent(tabs, TabActivity.class)
                .putExtra("framework", AppConfig.bottomBarItems.get(4));
        TabActivity opened = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_fifth, ((android.widget.RadioGroup) opened.findViewById(R.id.tab_rg_menu)).getCheckedRadioButtonId());
        assertTrue(opened.fragmentManager.findFragmentByTag("5") instanceof ListMyInsurance);
    }
}
