package com.jalmetec.nci.components.myaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.khxxgl_customerinforassociated.CustomerInforAssociatedActivity;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountStatusTest {

    private static String text(TabActivity tabs, int id) {
        return ((TextView) tabs.findViewById(id)).getText().toString();
    }

    /** The account tab: the certified customer's header, wallet, order counts and menu. */
    @Test
    public void accountTabShowsTheCertifiedCustomer() {
        TestServer.start();
        TestServer.login();
        final TabActivity tabs = StartTest.toTabScreen();
        tabs.findViewById(R.id.tab_fourth).performClick();
        TestServer.waitFor(() -> tabs.findViewById(R.id.name_tv) != null && "张三".equals(text(tabs, R.id.name_tv)));
        assertEquals("138****8000", text(tabs, R.id.mobile_tv));
        assertEquals("钱包：100.00", text(tabs, R.id.wallet_bt));
        assertEquals("1", text(tabs, R.id.undoneCountView));
        assertEquals("2", text(tabs, R.id.doneCountView));
        assertEquals(5, ((GridView) tabs.findViewById(R.id.connectGridView)).getAdapter().getCount());
    }

    /** 李四 (lisi01) is not yet certified: the wallet's, the loans' and the menu's prompts each go on (继续) to real-name certification. */
    @Test
    public void uncertifiedCustomerIsLedToCertification() {
        TestServer.start();
        TestServer.login("lisi01");
        final TabActivity tabs = StartTest.toTabScreen();
        tabs.findViewById(R.id.tab_fourth).performClick();
        TestServer.waitFor(() -> tabs.findViewById(R.id.name_tv) != null && "实名认证".equals(text(tabs, R.id.name_tv)));

        GridView menu = (GridView) tabs.findViewById(R.id.connectGridView);
        for (Runnable prompt : new Runnable[] {() -> tabs.findViewById(R.id.wallet_bt).performClick(),
                () -> tabs.findViewById(R.id.loan_bt).performClick(), () -> menu.performItemClick(null, 0, 0)}) {
            prompt.run();
            ChangeFlow.confirm();
            assertEquals(CustomerInforAssociatedActivity.class.getName(),
                    shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
