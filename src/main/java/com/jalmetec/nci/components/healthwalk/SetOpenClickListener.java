/*
 * Opens the settings screen from the activity. It passes startButton to a new
 * HealthwalkSetFragment and pushes a named back-stack entry, so back returns to the previous
 * screen.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.View;

class SetOpenClickListener implements View.OnClickListener {

  final Healthwalk_Activity owner;


  SetOpenClickListener(Healthwalk_Activity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.fragmentManager.beginTransaction()
        .replace(R.id.fragmentHealthwalkActivity, new HealthwalkSetFragment(owner.startButton))
        .addToBackStack("HealthwalkSetFragment")
        .commit();
  }

}
