/*
 * Reads both goal-picker wheels, turns the chosen unit into a goal type code, saves the goal and
 * closes the dialog.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class TargetConfirmClickListener implements View.OnClickListener {

  final HealthwalkSetFragment owner;
  private final String[] names;
  private final WheelView leftWheel;
  private final WheelView rightWheel;


  TargetConfirmClickListener(HealthwalkSetFragment owner, String[] names, WheelView leftWheel,
                             WheelView rightWheel) {
    this.owner = owner;
    this.names = names;
    this.leftWheel = leftWheel;
    this.rightWheel = rightWheel;
  }

  @Override
  public void onClick(View v) {
    owner.goalUnit = names[leftWheel.getCurrentItem()];
    // pickerValues must be the array the right wheel currently shows, as WheelChangeListener keeps
    // it, so that this index picks the right value.
    owner.goalNum = owner.pickerValues[rightWheel.getCurrentItem()];
    System.out.println("Vright:" + owner.goalUnit);
    // Units match by exact text, spaces included. An unmatched unit leaves goalType at its
    // previous value.
    if (owner.goalUnit.equals("步 数")) {
      owner.goalType = "1";
    } else if (owner.goalUnit.equals("公 里")) {
      owner.goalType = "2";
    } else if (owner.goalUnit.equals("卡路里")) {
      owner.goalType = "3";
    }
    owner.saveGoal(owner.goalNum, owner.goalType);
    owner.pickerDialog.dismiss();
  }

}
