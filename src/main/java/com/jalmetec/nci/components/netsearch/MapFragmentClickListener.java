package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ServiceCenter;

class MapFragmentClickListener 
implements OnClickListener {
	final BackStackListener backStackListener;
	MapFragmentClickListener(BackStackListener backStackListener){
		this.backStackListener = backStackListener;
	}
	
	public void onClick(View v) {
		
		if(backStackListener.search.selectedIndex==0){
			// For index 0, the static netPoints is reloaded with every center of the selected city
			// before the map is built, by the same city code CitySelectedListener uses.
			NetSearch.netPoints = ServiceCenter.findByKey(backStackListener.search.app.db,
					"cityCode", backStackListener.search.city);
		}

	// replace swaps out whatever fragment is in abdetail, and addToBackStack lets back restore it.
	backStackListener.search.fragmentManager.beginTransaction()
	.replace(R.id.MainFragmentLayout, new MapGaoDe(backStackListener.search.targetLatitude, backStackListener.search.targetLongitude, 
    		backStackListener.search.currentLatitude,backStackListener.search.currentLongitude,backStackListener.search.selectedIndex,0,false))
    .addToBackStack(backStackListener.search.TAG).commit();
	}
};
