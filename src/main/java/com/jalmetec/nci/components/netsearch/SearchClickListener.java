/*
 * On the search button, runs a LIKE query for service centers matching the chosen province, the
 * chosen city and the typed text, then shows or hides the result list. Empty input only raises a
 * toast, and a selectedIndex other than 0 does nothing.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.jalmetec.nci.common.db.ServiceCenter;

class SearchClickListener
implements OnClickListener{
		final NetSearch search;
		SearchClickListener(NetSearch search){
			this.search=search;
		}
		
		public void onClick(View v) {
			String s = search.searchInput.getText().toString();
			if (s.equals("")) {
				Toast.makeText(search.hostActivity, "请输入查询条件！",
						Toast.LENGTH_LONG).show();
			}else{
				if(search.selectedIndex==0){//网点
					// county holds the province name and keyword the city short name; typing 路
					// gives the address pattern %路%.
					search.netPoints = ServiceCenter
							.findByKeyLike(
									search.app.db,
									"province like ? and city like ? and address like ?",
									new String[] { "%" + search.county + "%",
											"%" + search.keyword + "%", "%" + s
													+ "%" });
					// When nothing matches, the list is hidden and its old adapter is kept.
					if (search.netPoints == null ||search.netPoints.size() == 0) {
						search.resultList.setVisibility(View.INVISIBLE);
					} else {
						ResultAdapter adapter = new ResultAdapter(
		                		search,search.netPoints);
		                search.resultList.setAdapter(adapter);
		                search.resultList.setVisibility(View.VISIBLE);
					}
					
				}
				
			}
			
		}
};
