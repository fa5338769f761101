package com.jalmetec.nci.components.tjcd_addmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.problems.ProblemsActivity;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    /** The "+" slot opens the chooser; the module picked takes the slot, is kept, and opens from it. */
    @Test
    public void plusSlotTakesAModuleThatThenOpens() {
        assertEquals(8, menu.gridAdapter.getCount());
        assertEquals("112", menu.frameworks.get(0).getModuleId());
        assertEquals("99", menu.frameworks.get(1).getModuleId());
        tap(1);
        Addmenu chooser = (Addmenu) tabs.fragmentManager.findFragmentByTag("Addmenu");
        int faq = 0;
        while (!"10030".equals(chooser.frameworks.get(faq).getModuleId())) faq++;
        ListView list = (ListView) chooser.getView().findViewById(R.id.add_menu_list);
        View row = list.getAdapter().getView(faq, null, list);
        assertEquals("常见问题", ((TextView) row.findViewById(R.id.frl_item_name_tv)).getText().toString());
        list.performItemClick(row, faq, faq);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10030", menu.frameworks.get(1).getModuleId());
        assertTrue(FileStorage.readFiles(tabs, "menu").contains("10030"));
        tap(1);
        assertEquals(ProblemsActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone return visit slot asks a logged-out user to log in and sends nothing. */
    @Test
    public void returnVisitAsksForLoginFirst() {
        tap(0);
        assertEquals("您还未登陆系统,请登陆系统后，在进行重试", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.message_dialog_content)).getText().toString());
    }
}
