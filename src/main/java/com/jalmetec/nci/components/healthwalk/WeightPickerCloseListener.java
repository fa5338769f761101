/*
 * Closes the weight picker by hiding the option list and restoring full background opacity.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class WeightPickerCloseListener implements View.OnClickListener {

  final WeightPickerClickListener holder;


  WeightPickerCloseListener(WeightPickerClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    holder.owner.optionList.setVisibility(View.GONE);
    holder.owner.backgroundAlpha(1f);
  }

}
