/*
 * Handles the activity's back button. With two or fewer back-stack entries it finishes the
 * activity; otherwise it pops back to the PolicyListView entry.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回点击事件
 * */
class BackClickListener implements OnClickListener {

    final UniversalInsuranceReceiveActivity owner;

    BackClickListener(UniversalInsuranceReceiveActivity owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        // For example, with 3 entries the stack is popped through the PolicyListView entry,
        // inclusive, and with 2 entries the whole activity closes.
        if (owner.fragmentManager.getBackStackEntryCount() <= 2) {
            owner.activity.finish();
        } else {
            owner.fragmentManager.popBackStack("PolicyListView",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

};
