/*
 * When a row's route icon is clicked, replaces MainFragmentLayout's content with a MapGaoDe for
 * that center, passing the current fix, selectedIndex and a final 1.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;

class RouteClickListener implements OnClickListener{
	private final int position;
	final ResultAdapter adapter;
	RouteClickListener(ResultAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	public void onClick(View v) {
		double dlat = Double.parseDouble(adapter.items.get(position).getLatitude());
		double dlon = Double.parseDouble(adapter.items.get(position).getLongitude());
		
		// Unlike AddMapClickListener, replace removes the list fragment; Back pops this entry and
		// brings the list fragment back.
		adapter.search.fragmentManager.beginTransaction()
    	.replace(R.id.MainFragmentLayout, new MapGaoDe(dlat, dlon, 
        		adapter.search.currentLatitude,adapter.search.currentLongitude,adapter.search.selectedIndex,1))
        .addToBackStack(adapter.search.TAG).commit();
	}
	
	
}
