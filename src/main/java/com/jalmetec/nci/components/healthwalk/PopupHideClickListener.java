/*
 * Closes the option list opened through HeightPickerClickListener by hiding it and setting the
 * background back to full opacity.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class PopupHideClickListener implements View.OnClickListener {

  final HeightPickerClickListener holder;


  PopupHideClickListener(HeightPickerClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    holder.owner.optionList.setVisibility(View.GONE);
    holder.owner.backgroundAlpha(1f);
  }

}
