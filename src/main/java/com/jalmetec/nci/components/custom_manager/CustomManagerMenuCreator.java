/*
 * Builds the swipe menu the list view asks for: a single red delete item 90 dp wide, with a white
 * title of size 18.
 */
package com.jalmetec.nci.components.custom_manager;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.jalmetec.nci.common.view.swipelistview.SwipeMenu;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuCreator;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuItem;

class CustomManagerMenuCreator implements SwipeMenuCreator {
    final CustomManagerList listFragment;

     CustomManagerMenuCreator(CustomManagerList listfragment) {
        listFragment = listfragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem;
        deleteItem = new SwipeMenuItem(listFragment.hostActivity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        // The width goes through dpToPx, so it keeps the same physical size on any screen density.
        deleteItem.setWidth(listFragment.dpToPx(90));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }
}
