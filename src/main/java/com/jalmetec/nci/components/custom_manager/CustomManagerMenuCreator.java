package com.jalmetec.nci.components.custom_manager;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.jalmetec.nci.common.view.swipelistview.SwipeMenu;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuCreator;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuItem;

/**
 * Gives every row a single swipe item, delete, which is 90 dp wide with a red background. Being
 * the only item, it always arrives as menu index 0.
 */
class CustomManagerMenuCreator implements SwipeMenuCreator {
    final CustomManagerList listFragment;

     CustomManagerMenuCreator(CustomManagerList listfragment) {
        listFragment = listfragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem openItem;
        openItem = new SwipeMenuItem(listFragment.hostActivity.getApplicationContext());
        openItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        openItem.setWidth(listFragment.dpToPx(90));
        openItem.setTitle("删除");
        openItem.setTitleSize(18);
        openItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(openItem);
    }
}
