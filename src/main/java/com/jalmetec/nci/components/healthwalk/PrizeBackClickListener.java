/*
 * Handles the prize fragment's back button. It pops the top fragment, or finishes the host
 * activity when the back stack holds at most one entry.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class PrizeBackClickListener implements View.OnClickListener {

  final HealthwalkPrizeFragment owner;


  PrizeBackClickListener(HealthwalkPrizeFragment owner) {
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
