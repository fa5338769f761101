/*
 * Opens the weight picker on the personal-information fragment, offering whole kilograms from 25
 * to 200. It reuses the shared header and footer views and dims the background while the list
 * shows.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

class WeightPickerClickListener implements View.OnClickListener {

  final HealthWalkPersonalInformationFragment owner;


  WeightPickerClickListener(HealthWalkPersonalInformationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // Index 1 marks the weight picker; the organization picker sets 2.
    owner.selectedIndex = 1;
    owner.optionItems = new ArrayList<String>();
    // Adds 176 values, 25 through 200. The lower bound always holds because i starts at 25.
    int i = 25;
    while ((i >= 25) && (i <= 200)) {
      owner.optionItems.add(String.valueOf(i));
      i++;
    }
    // The header and footer are built once and shared with the organization picker, because adding
    // them again would duplicate rows in the list.
    if (owner.itemView == null) {
      owner.inflater = LayoutInflater.from(owner.hostActivity);
      owner.itemView = owner.inflater.inflate(R.layout.options_item, null);
      owner.extraLabel = (TextView) owner.itemView.findViewById(R.id.option_item);

      owner.pickerView = owner.inflater.inflate(R.layout.options_picker, null);
      owner.titleLabel = (TextView) owner.pickerView.findViewById(R.id.ok);

      owner.optionList.addHeaderView(owner.itemView, null, false);
      owner.optionList.addFooterView(owner.pickerView, null, false);
    }

    owner.extraLabel.setText("体重（公斤）");
    owner.optionAdapter = new PickerAdapter(owner.hostActivity, owner.optionItems);
    owner.optionList.setAdapter(owner.optionAdapter);
    owner.optionList.setVisibility(View.VISIBLE);
    owner.backgroundAlpha(0.3f);
    owner.titleLabel.setOnClickListener(new WeightPickerCloseListener(this));
  }

}
