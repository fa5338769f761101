/*
 * Opens the history-information screen from the settings fragment. It replaces the activity's
 * fragment container and pushes a named back-stack entry, so back returns to settings.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.View;

class HistoryInfoClickListener implements View.OnClickListener {

  final HealthwalkSetFragment owner;


  HistoryInfoClickListener(HealthwalkSetFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.fragmentManager.beginTransaction()
        .replace(R.id.fragmentHealthwalkActivity, new Healthwalk_history_information_Fragment(owner.actionButton))
        .addToBackStack("Healthwalk_history_information_Fragment")
        .commit();
  }

}
