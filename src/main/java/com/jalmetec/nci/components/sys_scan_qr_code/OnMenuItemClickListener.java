/*
 * Receives menu item clicks with their index, and centre clicks.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.view.View;

public interface OnMenuItemClickListener
{
    void itemClick(View view, int pos);
    void itemCenterClick(View view);

}
