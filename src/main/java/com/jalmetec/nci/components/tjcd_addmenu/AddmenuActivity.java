package com.jalmetec.nci.components.tjcd_addmenu;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class AddmenuActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hosts Menu in R.id.MainFragmentLayout, the same container that Addmenu pages are added to.
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new Menu())
				.addToBackStack("AddmenuActivity").commit();
	}

}
