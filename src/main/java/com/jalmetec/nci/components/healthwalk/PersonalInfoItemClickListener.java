/*
 * Applies a choice from the fragment's shared option list: selectedIndex routes it to the height,
 * weight or organization label and field, and the list is hidden with 1 passed to backgroundAlpha.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.AdapterView;

class PersonalInfoItemClickListener implements AdapterView.OnItemClickListener {
    final HealthWalkPersonalInformationFragment owner;

    PersonalInfoItemClickListener(HealthWalkPersonalInformationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // position - 1 skips the header view at position 0, so the first option is at position 1.
        // A selectedIndex other than 0, 1 or 2 changes nothing, and the list stays visible.
        switch (owner.selectedIndex) {
        case 0:
            owner.optionList.setVisibility(View.GONE);
            owner.backgroundAlpha(1f);
            owner.fieldLabelTwo.setText(owner.optionItems.get(position - 1)
                    + " cm");
            owner.heightValue = owner.optionItems.get(position - 1);
            break;
        case 1:
            owner.backgroundAlpha(1f);
            owner.optionList.setVisibility(View.GONE);
            owner.fieldLabelThree.setText(owner.optionItems.get(position - 1)
                    + " 公斤");
            owner.weightValue = owner.optionItems.get(position - 1);
            break;
        case 2:
            owner.backgroundAlpha(1f);
            owner.optionList.setVisibility(View.GONE);
            // Unlike height and weight, the organization text gets no unit suffix.
            owner.fieldLabelOne.setText(owner.optionItems.get(position - 1));
            owner.organizationName = owner.optionItems.get(position - 1);
            break;
        }
    }
}
