/*
 * Back-button action used while the tab activity's back stack has entries. It pops the top
 * fragment at once and does nothing when the stack is empty.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class TabBackClickListener implements View.OnClickListener {

        final TabBackStackListener parent;

        TabBackClickListener(final TabBackStackListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            if (parent.activity.fragmentManager.getBackStackEntryCount() >= 1) {
                parent.activity.fragmentManager.popBackStackImmediate();
            }
        }
    }
