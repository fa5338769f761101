/*
 * Keeps the value wheel in step with the unit wheel. When the unit index changes, it loads the
 * matching option array into the wheel and into pickerValues, which TargetConfirmClickListener
 * reads.
 */
package com.jalmetec.nci.components.healthwalk;

class WheelChangeListener implements OnWheelChangedListener {

  final HealthwalkSetFragment owner;
  private final String[] names;
  private final WheelView wheel;


  WheelChangeListener(HealthwalkSetFragment owner, String[] names, WheelView wheel) {
    this.owner = owner;
    this.names = names;
    this.wheel = wheel;
  }

  @Override
  public void onChanged(WheelView wheelView, int oldValue, int newValue) {
    try {
      System.out.println("left的长度:" + names.length);
      System.out.println("newValue:" + newValue);
      System.out.println("left[newValue]:" + names[newValue].toString());
      // Each list opens at its middle entry. With the 48 distance values from
      // TargetEditClickListener, index 24 shows 4.8; with 100 step values, index 50 shows 25500.
      if (newValue == 0) {
        owner.pickerValues = owner.stepOptions;
        wheel.setAdapter(new WheelAdapter(owner.stepOptions));
        wheel.setCurrentItem(owner.stepOptions.length / 2);
      } else if (newValue == 1) {
        owner.pickerValues = owner.distanceOptions;
        wheel.setAdapter(new WheelAdapter(owner.distanceOptions));
        wheel.setCurrentItem(owner.distanceOptions.length / 2);
      } else if (newValue == 2) {
        owner.pickerValues = owner.calorieOptions;
        wheel.setAdapter(new WheelAdapter(owner.calorieOptions));
        wheel.setCurrentItem(owner.calorieOptions.length / 2);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
