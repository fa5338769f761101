/*
 * Robolectric tests of ModuleLauncher.branch for each kind of module row: screen, event page,
 * Fragment, web address, other app, undefined type, hidden row and tab row. Each test starts the
 * test server, logs out and reaches the tab screen. Helpers build rows by hand and run branch,
 * idling the main looper before taking the next started intent. Further tests check that a module
 * group lists its children in ListModules, and that a row read back from a Parcel keeps its
 * fields.
 */
package com.jalmetec.nci.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.tjcd_addmenu.Menu;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ModuleLauncher.branch: how a module row opens, and ListModules for a module group. */
@RunWith(RobolectricTestRunner.class)
public class ModuleLauncherTest {
    private TabActivity tabs;

    @Before
    public void start() {
        TestServer.start();
        UserSession.getInstance().exitLogin();
        tabs = StartTest.toTabScreen();
    }

    /**
     * Builds a row that is visible and needs no login, since isVisible "0" and isLogin "0" are
     * set; a test changes isVisible to "1" to hide it.
     */
    private static Framework module(String id, String parentId, String type, String packageName) {
        Framework f = new Framework();
        f.setModuleId(id);
        f.setModuleName("模块" + id);
        f.setParentId(parentId);
        f.setModuleType(type);
        f.setPackageName(packageName);
        f.setIsVisible("0");
        f.setIsLogin("0");
        return f;
    }

    /**
     * Idling runs the work branch posted to the main looper; the result is the next started
     * intent, or null when the row opened nothing new.
     */
    private Intent branch(Framework f) {
        ModuleLauncher.branch(tabs, f);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(tabs).getNextStartedActivity();
    }

    @Test
    public void eachKindOfModuleOpensItsOwnWay() {
        // a screen row needing login, logged out: the login screen, carrying the row
        Framework points = ModuleRegistry.findByModuleId(tabs.app.frameworks, "105");
        // Logged out, row 105 needs login, so the login screen opens and carries the row as the
        // "framework" parcelable.
        Intent login = branch(points);
        assertEquals(LoginActicity.class.getName(), login.getComponent().getClassName());
        assertEquals("105", ((Framework) login.getParcelableExtra("framework")).getModuleId());
        // logged in: an event page (moduleType 5) opens the Activity its package names
        TestServer.login();
        // The same row after login goes where its package points, with its id passed as "advert".
        Intent event = branch(points);
        assertEquals(WebView_Login.class.getName(), event.getComponent().getClassName());
        assertEquals("105", event.getStringExtra("advert"));
        // a screen row: an Activity by its name
        assertEquals(WebviewActivity.class.getName(),
                branch(module("9002", "1", "2", "components.webview.WebviewActivity")).getComponent().getClassName());
        // a Fragment row goes into the main container
        assertNull(branch(ModuleRegistry.findByModuleId(tabs.app.frameworks, "99")));
        // A Fragment row starts no activity: the result is null and the Menu fragment sits in the
        // main container.
        assertTrue(tabs.fragmentManager.findFragmentById(R.id.MainFragmentLayout) instanceof Menu);
        // a web address
        Framework web = module("9003", "1", "3", null);
        web.setClickUrl("http://127.0.0.1/page.html");
        Intent page = branch(web);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // another app that is not installed, a module not yet defined, a hidden one
        assertNull(branch(module("9004", "1", "4", "com.example.absent")));
        assertEquals("应用未下载", ShadowToast.getTextOfLatestToast());
        // Module type "0" is not handled here, so the user is told an update is needed.
        assertNull(branch(module("9005", "1", "0", null)));
        assertEquals("此功能需要更新后使用", ShadowToast.getTextOfLatestToast());
        Framework hidden = module("9006", "1", "2", "framework.WebView_Login");
        hidden.setIsVisible("1");
        // A hidden row opens nothing and shows no toast checked here.
        assertNull(branch(hidden));
        // a tab row opens the tab screen on that tab
        assertEquals(TabActivity.class.getName(), branch(AppConfig.bottomBarItems.get(2)).getComponent().getClassName());
    }

    @Test
    public void aModuleGroupListsItsChildrenAndATapOpensOne() {
        // the salesman zone (69) lists its knowledge assistant (71), which asks the server for its page
        TestServer.login();
        // Row 69 is a group, so branch shows a list fragment under the tag "listModules" instead
        // of starting an activity.
        ModuleLauncher.branch(tabs, ModuleRegistry.findByModuleId(tabs.app.frameworks, "69"));
        shadowOf(Looper.getMainLooper()).idle();
        ListModules list = (ListModules) tabs.fragmentManager.findFragmentByTag("listModules");
        ListView rows = (ListView) list.getView().findViewById(R.id.lv_module);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("销售员专区", list.topBar.titleText.getText().toString());

        // The tapped child asks the server for its page first, so the started WebviewActivity is
        // awaited rather than read at once.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        TestServer.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent page = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/engage2/salesman.html"));
        // The list's back button removes the list fragment from the manager.
        list.topBar.backButton.performClick();
        assertNull(tabs.fragmentManager.findFragmentByTag("listModules"));
    }

    @Test
    public void aModuleRowSurvivesTheParcelAnIntentPutsItIn() {
        Framework row = ModuleRegistry.findByModuleId(tabs.app.frameworks, "105");
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        // The read must start where the write began, so the position is reset to 0 before the
        // CREATOR reads the row back.
        parcel.setDataPosition(0);
        Framework copy = Framework.CREATOR.createFromParcel(parcel);
        assertEquals(row.getModuleId(), copy.getModuleId());
        assertEquals(row.getPackageName(), copy.getPackageName());
        assertEquals(row.getClickUrl(), copy.getClickUrl());
        assertEquals(row.getIsLogin(), copy.getIsLogin());
        assertEquals(row.getModuleType(), copy.getModuleType());
    }
}
