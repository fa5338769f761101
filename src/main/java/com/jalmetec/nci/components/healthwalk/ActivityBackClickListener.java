/*
 * Handles the activity's back button. It pops one fragment off the back stack, or finishes the
 * activity when at most one entry remains.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class ActivityBackClickListener implements View.OnClickListener {

  final Healthwalk_Activity owner;


  ActivityBackClickListener(Healthwalk_Activity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.fragmentManager.getBackStackEntryCount() <= 1) {
      owner.activity.finish();
    } else {
      owner.fragmentManager.popBackStackImmediate();
    }
  }

}
