/*
 * Reacts to a city picked in the city spinner. It stores the city's short name and code on
 * NetSearch and, for selectedIndex 0, reloads the result list with every service center in that
 * city.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.jalmetec.nci.common.db.ServiceCenter;

	class CitySelectedListener
	implements OnItemSelectedListener {
		final NetSearch search;
		CitySelectedListener(NetSearch search){
			this.search = search;
		}
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// keyword, the REM short name, later feeds the city LIKE pattern in
			// SearchClickListener; city is the code used for cityCode lookups.
			search.keyword = ((PlaceInfo) parent
					.getItemAtPosition(position)).getShortname();
			search.city =((PlaceInfo) parent
					.getItemAtPosition(position)).getCode();
			
			
            if(search.selectedIndex==0){//网点
            	search.netPoints = ServiceCenter.findByKey(search.app.db,
    					"cityCode", search.city);
            	// When nothing matches, the list is hidden rather than given an empty adapter.
            	if (search.netPoints == null ||search.netPoints.size() == 0) {
    				search.resultList.setVisibility(View.INVISIBLE);
    			} else {
    				search.resultList.setVisibility(View.VISIBLE);
    				ResultAdapter adapter = new ResultAdapter(
    	            		search,search.netPoints);
    	            search.resultList.setAdapter(adapter);
    			}
            	
            }
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
		
	};
