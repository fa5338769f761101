/*
 * Opens the full question list for one category when its row is tapped. The category's typeId and
 * typeName go into the arguments of a new MoreFragment. It replaces the main container and is
 * recorded on the back stack, so Back returns to the category list.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import com.jalmetec.nci.R;
import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.components.onlineserver_auto.model.SmartTypeItem;

class OpenMoreListener implements View.OnClickListener {
    final SmartTypeAdapter adapter;
    private final SmartTypeItem typeItem;

    OpenMoreListener(SmartTypeAdapter smartTypeAdapter, SmartTypeItem smartTypeItem) {
        this.adapter = smartTypeAdapter;
        this.typeItem = smartTypeItem;
    }

    @Override
    public void onClick(View v) {
        MoreFragment moreFragment = new MoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", this.typeItem.getTypeId());
        bundle.putString("typeName", this.typeItem.getTypeName());
        moreFragment.setArguments(bundle);
        this.adapter.fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, moreFragment).addToBackStack("AutoOnlineServerFragment").commit();
    }
}
