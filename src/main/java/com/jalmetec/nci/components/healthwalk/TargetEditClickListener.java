/*
 * Fills the three goal option arrays and opens the goal picker with the step options shown first.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

import java.text.DecimalFormat;

class TargetEditClickListener implements View.OnClickListener {

  final HealthwalkSetFragment owner;


  TargetEditClickListener(HealthwalkSetFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    for (int i = 0; i < owner.unitNames.length; i++) {
      if (i == 0) {
        // Steps: 100 entries from 500 in steps of 500, ending at 50000; each array must hold at
        // least as many slots as its loop writes.
        int j = 500;
        for (int k = 0; k < 100; k++) {
          owner.stepOptions[k] = (j + "");
          j += 500;
        }
      } else if (i == 1) {
        DecimalFormat df = new DecimalFormat("#.#");
        // Distance: 48 entries from 2.4 up by 0.1, so the last is 7.1. The one-decimal format
        // hides float drift.
        float last = (float) 2.4;
        for (int k = 0; k <= 47; k++) {
          String num = df.format(last);
          owner.distanceOptions[k] = num;
          last += 0.1;
        }
      } else if (i == 2) {
        // Calories: 203 entries, 120 through 322.
        int j = 120;
        for (int k = 0; k <= 202; k++) {
          owner.calorieOptions[k] = (j + "");
          j++;
        }
      }
    }


    owner.showPicker(owner.hostActivity, "修改目标", owner.stepOptions, owner.unitNames);

  }

}
