/*
 * Handles a tap on a row's swipe-menu item by asking for confirmation before deleting. The index
 * argument is not read, so the row's one menu item, delete, leads to this dialog.
 */
package com.jalmetec.nci.components.custom_manager;

import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenu;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuItemClickListener;

class CustomManagerMenuItemClickListener implements SwipeMenuItemClickListener {

    final CustomManagerList owner;

     CustomManagerMenuItemClickListener(CustomManagerList customManagerList) {
        owner = customManagerList;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The confirm listener carries the row position so that the later delete targets that row;
        // the cancel listener only dismisses.
        owner.dialog = new MessageDialog(
        		owner.hostActivity, 
        		2, 
        		"确定", 
        		"取消",
        		new DeleteConfirmListener(this, position), 
        		new DeleteCancelListener(this),
        		"提示",
        		"是否删除当前客户经理？");
        owner.dialog.show();
        return false;
    }

}
