/*
 * Watches the fragment back stack and, when exactly one entry remains, resets the map button's
 * icon and binds it again to MapFragmentClickListener, so the button follows the stack depth.
 */
package com.jalmetec.nci.components.netsearch;

import android.support.v4.app.FragmentManager.OnBackStackChangedListener;
import android.widget.Button;

import com.jalmetec.nci.R;

/**
 * 
 *
 * 点击回退时，地图按钮的监听事件
 *
 */
class BackStackListener
implements OnBackStackChangedListener {
	
	final NetSearch search;
	BackStackListener(NetSearch search){
		this.search = search;
	}
	
	@Override
	public void onBackStackChanged() {
		System.out.println("onBackStackChanged");
		if(search.fragmentManager.getFragments()!=null){
			
		System.out.println("getFragments="+search.fragmentManager.getBackStackEntryCount());
		// Only a depth of 1 triggers the reset; other depths leave the button as it is.
		if(search.fragmentManager.getBackStackEntryCount()==1){
			Button map = (Button)search.hostActivity.findViewById(R.id.mapchange);
			
			map.setBackgroundResource(R.drawable.map);
			
			map.setOnClickListener(new MapFragmentClickListener(this));
			
		}
		
		}
		
		
	}

}
