/*
 * Left title-button handler that applies the same back rules as CustomManagerActivity.onKeyDown,
 * reading the activity's bindingFlag and its fragment back-stack count.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

class CustomManagerBackListener implements View.OnClickListener {

    final CustomManagerActivity activity;

    CustomManagerBackListener(CustomManagerActivity customManagerActivity) {
        activity = customManagerActivity;
    }

    @Override
    public void onClick(View v) {
        // With "0", an odd count finishes and an even count pops one page. For example, 2 entries
        // (the list, then the add page) return to the list.
        if (activity.bindingFlag.equals("0")) {
            if (activity.fragmentManager.getBackStackEntryCount() % 2 != 0) {
                activity.activity.finish();
            } else {
                activity.fragmentManager.popBackStackImmediate();
            }
        } else {
            if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
                activity.activity.finish();
            } else {
                if (!(activity.fragmentManager.getBackStackEntryCount() % 2 != 0)) {
                    activity.activity.finish();
                } else {
                    activity.fragmentManager.popBackStackImmediate();
                }
            }
        }
    }

}
