/*
 * Switches the personal-information form to male: it shows the male avatar and edit icon and
 * records the sex code "0" in the fragment's selectedSex field.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.View;

class GenderMaleClickListener implements View.OnClickListener {

  final HealthWalkPersonalInformationFragment owner;


  GenderMaleClickListener(HealthWalkPersonalInformationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.avatarImage.setBackgroundResource(R.drawable.male);
    owner.avatarEditIcon.setBackgroundResource(R.drawable.male_edit_icon);
    owner.selectedSex = "0";
  }

}
