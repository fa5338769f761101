/*
 * Swaps the top bar back button's click handler each time the tab activity's back stack changes.
 * While there are entries, back pops a fragment. When the count reaches zero, the default
 * TopBarBackClickListener is restored unless isExiting is set.
 */
package com.jalmetec.nci.framework;

import android.support.v4.app.FragmentManager;
import android.util.Log;

class TabBackStackListener implements FragmentManager.OnBackStackChangedListener {

    final TabActivity activity;

    TabBackStackListener(final TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        // 有fragment回退栈时，返回按钮改为弹出栈顶fragment
        if (activity.fragmentManager.getBackStackEntryCount() >= 1) {
            Log.e("tt", "visible");
            activity.topBar.backButton.setOnClickListener(new TabBackClickListener(this));
        } else if (activity.fragmentManager.getBackStackEntryCount() == 0) {
            System.out.println("thisManager.getBackStackEntryCount() == 0------index: " + activity.currentTabIndex);
            // TabCheckedChangeListener sets isExiting to true on every tab switch. While it is
            // true, an emptied stack leaves the current back handler in place.
            if (!activity.isExiting) {
                Log.e("tt", "change visible");
                activity.topBar.backButton.setOnClickListener(new TopBarBackClickListener(activity.topBar));
            }
        }
    }
}
