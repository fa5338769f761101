/*
 * Exercises the my-insurance tab both logged out and logged in. The first test starts the local
 * test server, clears the session and goes through the startup screens to the tab screen. It then
 * taps the logged-out banner, logs in on the login screen and reopens the tab to find a medal
 * bitmap. The second test starts logged in and puts one medal map into the user session before
 * opening the tab. It checks the greeting and policy count in the list header and follows its link
 * into the policy-change screen.
 */
package com.jalmetec.nci.components.listmyinsurance;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.bdbg_information.SecturityActivity;
import com.jalmetec.nci.components.bdbg_information.SecurityInfo;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.LoginActicity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;
import com.jalmetec.nci.components.welcomepage.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的保险 (bottom tab 5): logged out it leads to login; logged in it shows the summary and opens 保全项目. */
@RunWith(RobolectricTestRunner.class)
public class ListMyInsuranceTest {
    private static ListMyInsurance tab(TabActivity tabs) {
        ChangeFlow.tap(tabs.findViewById(R.id.tab_fifth));
        // The fragment is looked up by the module id of the fifth bottom-bar entry (index 4),
        // which is the tag the tab's fragment is found under.
        return (ListMyInsurance) tabs.fragmentManager.findFragmentByTag(AppConfig.bottomBarItems.get(4).getModuleId());
    }

    /** Logged out, the banner leads to login; logged in there, the tab shows the medals the login answers. */
    @Test
    public void loggedOutBannerLeadsToLoginThenTheMedalsShow() {
        TestServer.start();
        // exitLogin drops any login left in the session instance that getInstance returns, so the
        // banner starts in its logged-out form.
        UserSession.getInstance().exitLogin();
        TabActivity tabs = StartTest.toTabScreen();
        ListMyInsurance mine = tab(tabs);
        ListView list = (ListView) mine.getView().findViewById(R.id.lv_my_insurance);
        // The list's first row is the header. It is built here through the adapter, and its
        // logged-out layout is tapped.
        ChangeFlow.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.layout_head_logged_out));
        LoginActicity login = ChangeFlow.started(tabs, LoginActicity.class);
        ((EditText) login.findViewById(R.id.accountEditText)).setText(TestServer.LOGIN_ID);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(TestServer.PASSWORD);
        ChangeFlow.tap(login.findViewById(R.id.login_btn));
        // The session flag is polled until the login has been recorded, rather than asserted right
        // after the tap.
        ChangeFlow.waitFor(() -> UserSession.getInstance().isLogin());

        // Going to the home tab and back to the fifth shows the tab again after the login. The
        // list found before the login is read again, so the returned fragment is not kept.
        ChangeFlow.tap(tabs.findViewById(R.id.tab_home));
        tab(tabs);
        // getView(0, ...) builds a fresh header row, so it reflects the logged-in session. The
        // cast expects the medal image to be a BitmapDrawable.
        ImageView medal = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.item_get1);
        assertNotNull(((BitmapDrawable) medal.getDrawable()).getBitmap());
    }

    @Test
    public void loggedInSummaryOpensPolicyChanges() {
        TabActivity tabs = ChangeFlow.loggedIn();
        // the medals the login reply carries (data.json), kept as the login screen keeps them
        Map<String, String> medal = new HashMap<String, String>();
        medal.put("imageName", "xunzhang11.png");
        medal.put("isGet", "1");
        // setList gets a mutable ArrayList copied from the one-element list: a single medal whose
        // isGet is "1".
        UserSession.getInstance().setList(new ArrayList<Map<String, String>>(Collections.singletonList(medal)));
        ListMyInsurance mine = tab(tabs);
        ListView list = (ListView) mine.getView().findViewById(R.id.lv_my_insurance);
        android.view.View header = list.getAdapter().getView(0, null, list);
        String shown = ChangeFlow.texts(header);
        // The full shown text is the assertion message, so a failure prints everything the header
        // held.
        assertTrue(shown, shown.contains("HI , " + TestServer.LOGIN_ID) && shown.contains("已关联保单|2份|"));

        ChangeFlow.tap(header.findViewById(R.id.security_layout));
        SecturityActivity changes = ChangeFlow.started(tabs, SecturityActivity.class);
        final SecurityInfo info = ChangeFlow.showing(changes, SecurityInfo.class);
        // waitFor polls until the change items have been shown, using the 投保人电话变更 entry as the
        // marker.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(info.getView()).contains("投保人电话变更"));
    }
}
