/*
 * Closes the goal picker dialog without changing the goal or calling saveGoal.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class TargetCancelClickListener implements View.OnClickListener {

  final HealthwalkSetFragment owner;


  TargetCancelClickListener(HealthwalkSetFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.pickerDialog.dismiss();
  }

}
