/*
 * Forwards a click on one menu item to the layout listener's itemClick, together with the item's
 * index.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.view.View;

/**
 * circleMenuItem中Item点击事件
 * 将点击的Item及其位置回调给菜单的itemClick
 */
class ItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each item view gets its own listener instance.
     */
    private final int position;
    final CircleMenuLayout menuLayout;
    ItemClickListener(CircleMenuLayout layout, int itemPosition) {
        menuLayout = layout;
        position = itemPosition;
    }

    @Override
    public void onClick(View v) {
        if (menuLayout.onMenuItemClickListener != null) {
            menuLayout.onMenuItemClickListener.itemClick(v, position);
        }
    }
}
