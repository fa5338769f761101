/*
 * Opens the height picker inside HealthWalkPersonalInformationFragment by writing straight into
 * that fragment's fields: it marks the selection as height, fills the options with centimetre
 * values, builds the list's header and footer once, and shows the list.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

class HeightPickerClickListener implements View.OnClickListener {
    final HealthWalkPersonalInformationFragment owner;

    HeightPickerClickListener(HealthWalkPersonalInformationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Index 0 tells PersonalInfoItemClickListener to store the chosen item as the height.
        owner.selectedIndex = 0;
        owner.optionItems = new ArrayList<String>();
        // Inclusive range, so there are 171 entries, from "60" to "230".
        for (int i = 60; i <= 230; i++) {
            owner.optionItems.add(String.valueOf(i));
        }
        // itemView doubles as a built-once flag: the header and footer are added to optionList
        // only on the first click, so later clicks reuse them instead of stacking copies, and the
        // header shifts every option's list position by one.
        if (owner.itemView == null) {
            owner.inflater = LayoutInflater.from(owner.hostActivity);
            owner.itemView = owner.inflater.inflate(R.layout.common_listitem,
                    null);
            owner.extraLabel = (TextView) owner.itemView
                    .findViewById(R.id.selected_item);
            owner.pickerView = owner.inflater.inflate(
                    R.layout.personal_info_picker_list_layout, null);
            owner.titleLabel = (TextView) owner.pickerView
                    .findViewById(R.id.title);
            owner.optionList.addHeaderView(owner.itemView, null, false);
            owner.optionList.addFooterView(owner.pickerView, null, false);
        }
        owner.extraLabel.setText("身高（厘米）");
        owner.optionAdapter = new PickerAdapter(owner.hostActivity, owner.optionItems);
        owner.optionList.setAdapter(owner.optionAdapter);
        owner.optionList.setVisibility(View.VISIBLE);
        owner.backgroundAlpha(0.3f);
        owner.titleLabel
                .setOnClickListener(new PopupHideClickListener(this));
    }
}
