/*
 * Switches the personal-information form to female: it shows the female avatar and edit icon and
 * records the sex code "1" in the fragment's selectedSex field.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.View;

class GenderFemaleClickListener implements View.OnClickListener {

  final HealthWalkPersonalInformationFragment owner;


  GenderFemaleClickListener(HealthWalkPersonalInformationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.avatarImage.setBackgroundResource(R.drawable.female);
    owner.avatarEditIcon.setBackgroundResource(R.drawable.female_edit_icon);
    owner.selectedSex = "1";
  }

}
