/*
 * Caches the container, icon, label and arrow views of one menu cell.
 */
package com.jalmetec.nci.components.myaccount;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class MenuItemHolder {
    RelativeLayout container;
    ImageView icon;
    TextView label;
    ImageView arrow;
}
