package com.jalmetec.nci.components.tjcd_addmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.loantool.LoanToolActivity;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private TabActivity tabs;
    private Menu menu;

    @Before
    public void openHomeMenu() {
        TestServer.start();
        UserSession.getInstance().exitLogin();
        tabs = StartTest.toTabScreen();
        menu = (Menu) tabs.fragmentManager.findFragmentByTag("99");
    }

    /** Taps the icon of a menu slot as a finger does: down, then up. */
    private void tap(int slot) {
        View icon = menu.gridAdapter.getView(slot, null, null).findViewById(R.id.module_icon);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The "+" slot opens the chooser (更多精彩), which offers the screens only the module table reaches, each
     * naming a screen that exists; rows that repeated another route or opened a screen without what it
     * needs are gone. The module picked takes the slot, is kept, and opens from it.
     */
    @Test
    public void plusSlotTakesAModuleThatThenOpens() throws Exception {
        assertEquals(8, menu.gridAdapter.getCount());
        assertEquals("112", menu.frameworks.get(0).getModuleId());
        assertEquals("99", menu.frameworks.get(1).getModuleId());
        tap(1);
        Addmenu chooser = (Addmenu) tabs.fragmentManager.findFragmentByTag("Addmenu");
        List<String> offered = new ArrayList<String>();
        for (Framework f : chooser.frameworks) {
            offered.add(f.getModuleId());
            if (f.getPackageName() != null) Class.forName("com.jalmetec.nci." + f.getPackageName());
        }
        assertTrue(offered.toString(), offered.containsAll(Arrays.asList("7101", "7102", "7103", "7104", "7105", "7106",
                "7107", "7108", "7110", "8101", "8102", "8103", "8104", "8105", "8106", "8107", "8108", "8110", "8201",
                "8202", "8203", "10033", "10034")));
        for (String gone : new String[] {"6001", "7109", "7111", "7112", "8109", "10032"}) {
            assertNull(gone, ModuleRegistry.findByModuleId(tabs.app.frameworks, gone));
        }
        int loanTool = offered.indexOf("8101");
        ListView list = (ListView) chooser.getView().findViewById(R.id.add_menu_list);
        View row = list.getAdapter().getView(loanTool, null, list);
        assertEquals("房贷计算器", ((TextView) row.findViewById(R.id.frl_item_name_tv)).getText().toString());
        list.performItemClick(row, loanTool, loanTool);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("8101", menu.frameworks.get(1).getModuleId());
        assertTrue(FileStorage.readFiles(tabs, "menu").contains("8101"));
        tap(1);
        assertEquals(LoanToolActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pick outlives a new start (which resets the table's menu): a later pick is saved beside it. */
    @Test
    public void earlierPickIsKeptBesideALaterOne() {
        ChangeFlow.homeMenu(tabs, "服务指引");
        tabs = StartTest.toTabScreen();
        ChangeFlow.homeMenu(tabs, "房贷计算器");
        List<Framework> saved = JSONArray.parseArray(FileStorage.readFiles(tabs, "menu"), Framework.class);
        assertEquals("服务指引", saved.get(1).getModuleName());
        assertEquals("房贷计算器", saved.get(2).getModuleName());
    }

    /** The phone return visit slot asks a logged-out user to log in and sends nothing. */
    @Test
    public void returnVisitAsksForLoginFirst() {
        tap(0);
        assertEquals("您还未登陆系统,请登陆系统后，在进行重试", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.message_dialog_content)).getText().toString());
    }
}
