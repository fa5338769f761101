/*
 * When a row's map icon is clicked, parses that service center's coordinates and stacks a MapGaoDe
 * fragment for it, with the current fix, selectedIndex and a final 0, on MainFragmentLayout.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;

class AddMapClickListener implements OnClickListener{
	final ResultAdapter adapter;
	private final int position;
	AddMapClickListener(ResultAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	public void onClick(View v) {
		double dlat = Double.parseDouble(adapter.items.get(position).getLatitude());
		double dlon = Double.parseDouble(adapter.items.get(position).getLongitude());
		
		// add keeps the list fragment alive under the map, and the back stack entry lets Back
		// remove the map again.
		adapter.search.fragmentManager.beginTransaction()
    	.add(R.id.MainFragmentLayout, new MapGaoDe(dlat, dlon, 
        		adapter.search.currentLatitude,adapter.search.currentLongitude,adapter.search.selectedIndex,0))
        .addToBackStack(adapter.search.TAG).commit();
	}
	
	
}
