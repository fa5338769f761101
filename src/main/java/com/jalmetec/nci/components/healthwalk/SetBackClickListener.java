/*
 * Handles the settings fragment's back button. It pops the top fragment, or finishes the host
 * activity when the back stack holds at most one entry.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class SetBackClickListener implements View.OnClickListener {

  final HealthwalkSetFragment owner;


  SetBackClickListener(HealthwalkSetFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.fragmentManager.getBackStackEntryCount() <= 1) {
      owner.hostActivity.finish();
    } else {
      owner.fragmentManager.popBackStackImmediate();
    }
  }

}
