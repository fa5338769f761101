/*
 * Routes a tap on a VerifyMenu cell by the tapped Framework entry, and ignores taps while
 * menuLocked is set. Entries with isLogin "1" need certInfo: certified users go to
 * ModuleLauncher.branchAdd, and the rest get the continue/later prompt. An empty package name
 * opens a module list when moduleType is "1" and otherwise shows a toast saying the feature is
 * under construction. The more-menu package pushes VerifyMenuMore, and any other package goes to
 * ModuleLauncher.branch.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.ModuleLauncher;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final VerifyMenu menu;

    MenuItemClickListener(VerifyMenu verifyMenu) {
        menu = verifyMenu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!menu.menuLocked) {
            if ("1".equals(menu.menuItems.get(position).getIsLogin())) {
                // With certInfo null a login-gated tap does nothing at all.
                if (AccountStatus.certInfo != null) {
                    if (AccountStatus.certInfo.sertificationStatus()) {
                        ModuleLauncher.branchAdd(menu.hostActivity, menu.menuItems.get(position));

                    }else if(!AccountStatus.certInfo.sertificationStatus()){
                        MessageDialog messageDialog = new MessageDialog(menu.hostActivity, 2, "继续", "下次再说", new MenuConfirmListener(MenuItemClickListener.this), new MenuCancelListener(MenuItemClickListener.this), "提示", menu.getResources().getString(R.string.sertification_nopromit));
                        menu.loginDialog = messageDialog;
                        messageDialog.show();
                    }
                }

            } else if ("".equals(menu.menuItems.get(position).getPackageName())) {
                if ("1".equals(menu.menuItems.get(position).getModuleType())) {
                    ModuleLauncher.toListModules(menu.hostActivity, menu.menuItems.get(position));
                } else {
                    Toast.makeText(menu.hostActivity, "全力建设中,敬请期待", Toast.LENGTH_SHORT).show();

                }

            } else if ("components.myaccount.VerifyMenuMore".equals(menu.menuItems.get(position).getPackageName())) {
                // Passing the menu as MenuChangeListener lets the more screen edit this grid; the
                // back stack entry makes Back return here.
                menu.fragmentManager.beginTransaction().add(R.id.MainFragmentLayout, new VerifyMenuMore(menu)).addToBackStack("").commit();
            } else {
                ModuleLauncher.branch(menu.hostActivity, menu.menuItems.get(position));
            }
        }
    }
}
