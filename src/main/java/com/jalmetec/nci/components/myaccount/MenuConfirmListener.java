/*
 * Confirm button of MenuItemClickListener's prompt: it dismisses VerifyMenu.loginDialog and
 * launches module code 10018 from the menu's host activity.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class MenuConfirmListener implements View.OnClickListener {
    final MenuItemClickListener menuClick;

    MenuConfirmListener(MenuItemClickListener menuItemClickListener) {
        menuClick = menuItemClickListener;
    }

    @Override
    public void onClick(View v) {
        menuClick.menu.loginDialog.dismiss();
        ModuleLauncher.launchActivity(menuClick.menu.hostActivity, "10018");
    }
}
