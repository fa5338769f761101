/*
 * Click handler for the list page's title: it swaps in a fresh AddCustomManager and pushes it onto
 * the back stack under "CustomManagerList", which raises the count that the back rules check.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

import com.jalmetec.nci.R;

class CustomManagerAddClickListener implements View.OnClickListener{

    final CustomManagerList owner;

    CustomManagerAddClickListener(CustomManagerList customManagerList) {
        owner = customManagerList;
    }

    @Override
    public void onClick(View v) {
        owner.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new AddCustomManager()).addToBackStack("CustomManagerList").commit();
    }

}
