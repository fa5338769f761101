/*
 * Cancel button of MenuItemClickListener's prompt; it dismisses the dialog kept in
 * VerifyMenu.loginDialog.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

class MenuCancelListener implements View.OnClickListener {
    final MenuItemClickListener menuClick;

    MenuCancelListener(MenuItemClickListener menuItemClickListener) {
        menuClick = menuItemClickListener;
    }

    @Override
    public void onClick(View v) {
        menuClick.menu.loginDialog.dismiss();
    }
}
