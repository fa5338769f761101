/*
 * Back-button handler for the receive activity, which either closes the activity or unwinds its
 * fragment back stack.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 点击返回事件
 */
class BackNavigationClick implements OnClickListener {
    final AccumulatedInterestReceiveActivity activity;

    BackNavigationClick(AccumulatedInterestReceiveActivity accumulatedInterestReceiveActivity) {
        activity = accumulatedInterestReceiveActivity;
    }

    @Override
    public void onClick(View v) {
        // With two or fewer entries on the back stack, the activity is finished. Otherwise the
        // entry named PolicyListView and every entry above it are popped.
        if (activity.fragmentManager.getBackStackEntryCount() <= 2) {
            activity.activity.finish();
        } else {
            activity.fragmentManager.popBackStack("PolicyListView",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
