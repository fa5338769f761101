/*
 * Resets the top map button whenever the fragment back stack is down to one entry, such as when
 * the map fragments pushed from this page have been popped and only the query page's own entry
 * remains. It reaches the fragment manager and host activity through the Hospitalquery it was
 * built with, and installs a new MapOpenClickListener each time.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.support.v4.app.FragmentManager;
import android.widget.Button;

import com.jalmetec.nci.R;

class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    final Hospitalquery outer;

    BackStackListener(Hospitalquery fragment) {
        outer = fragment;
    }

    @Override
    public void onBackStackChanged() {
        System.out.println("onBackStackChanged");
        if (outer.fragmentManager.getFragments() != null) {
            System.out.println("getFragments="
                    + outer.fragmentManager.getBackStackEntryCount());
            if (outer.fragmentManager.getBackStackEntryCount() == 1) {
                Button mapButton = (Button) outer.hostActivity
                        .findViewById(R.id.mapButton);
                // 地图浏览图标
                mapButton.setBackgroundResource(R.drawable.map_img);
                mapButton.setOnClickListener(new MapOpenClickListener(this));
            }
        }
    }
}
