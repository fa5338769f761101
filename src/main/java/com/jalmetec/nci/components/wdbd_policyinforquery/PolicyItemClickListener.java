/*
 * Opens the detail screen for a tapped policy. It saves the chosen index in preferences, marks it
 * in the list adapter, and replaces the main fragment with a PolicyInforQuery for that policy's
 * contract number and risk name.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.R;

class PolicyItemClickListener implements AdapterView.OnItemClickListener {
	
	final ClassifyPolicyListView listView;
	
	PolicyItemClickListener(ClassifyPolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Position 0 is ignored and every other position is shifted down by one, e.g. tapping
		// position 3 selects policy index 2.
		if (position != 0) {
			
			listView. preferences.edit().putString("position_click_po", (position - 1) + "").commit();
			listView. listAdapter.setPosition((position - 1) + "");
			listView. listAdapter.notifyDataSetChanged();
			
		}
		if (position != 0) {
			
			final int curPosition = position - 1;
			listView.  preferences.edit().putString("position_click_po", curPosition + "").commit();
			listView.   listAdapter.setPosition(curPosition + "");
			listView.   listAdapter.notifyDataSetChanged();
		
			FragmentTransaction transaction = listView. fragmentManager.beginTransaction();
			transaction.replace(R.id.MainFragmentLayout,
					new PolicyInforQuery(listView. policies.get(curPosition).getContNo(), 
							listView. policies.get(curPosition).getRiskName()));
			// Added to the back stack so going back returns to the policy list.
			transaction.addToBackStack("PolicyInforList");
			transaction.commit();
			
		}
	}
	

	
}
