/*
 * Passes clicks on the circular menu's centre view to the layout listener's itemCenterClick.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.view.View;

/**
 * circleMenu中心按钮点击事件
 * 将点击事件回调给菜单的itemCenterClick
 */
class CenterItemClickListener implements View.OnClickListener {
    final CircleMenuLayout menuLayout;
    CenterItemClickListener(CircleMenuLayout layout) {
        menuLayout = layout;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a listener set later is used; with none set, the click is
        // ignored.
        if (menuLayout.onMenuItemClickListener != null) {
            menuLayout.onMenuItemClickListener.itemCenterClick(v);
        }
    }
}
