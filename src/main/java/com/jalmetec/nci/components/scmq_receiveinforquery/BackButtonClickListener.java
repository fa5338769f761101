/*
 * Pops one fragment from the activity's back stack, or calls finish on its activity field when at
 * most one entry remains.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.view.View;

    class BackButtonClickListener implements View.OnClickListener {

        final ReceiveInforQueryActivity activity;

        BackButtonClickListener(ReceiveInforQueryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // onCreate always adds its first fragment to the back stack, so one entry means only
            // that fragment is left.
            if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
            	activity.activity.finish();
            } else {
            	activity.fragmentManager.popBackStackImmediate();
            }
        }
    }
