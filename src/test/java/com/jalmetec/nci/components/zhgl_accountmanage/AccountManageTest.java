package com.jalmetec.nci.components.zhgl_accountmanage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 账户管理 (from my account): pay-account items for a certified customer; trade password status. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageTest {
    @Test
    public void certifiedCustomerSeesPayItemsAndHisTradePasswordIsSet() {
        TabActivity tabs = ChangeFlow.loggedIn();
        // The screen is started by its class, not by a module id, as it is reached from my
        // account.
        ModuleLauncher.launchActivity(tabs, new Intent(tabs, AccountManageActivity.class));
        AccountManageActivity screen = ChangeFlow.started(tabs, AccountManageActivity.class);
        View page = ChangeFlow.showing(screen, AccountManageFragment.class).getView();
        // The certification section is visible only for a certified customer, which the logged-in
        // test user is.
        assertEquals(View.VISIBLE, page.findViewById(R.id.certification_layout).getVisibility());
        ChangeFlow.tap(page.findViewById(R.id.trade_pwd_set_item));
        assertEquals("已经设置过交易密码", ChangeFlow.message(null));
    }
}
