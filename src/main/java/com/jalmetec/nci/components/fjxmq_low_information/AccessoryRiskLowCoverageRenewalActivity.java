/*
 * Hosts this flow. onCreate gives the left title-bar button a back icon and click handler, then
 * shows a PolicyListView as the first back-stack entry. onKeyDown makes a non-repeated back key
 * either close the activity or pop fragments.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class AccessoryRiskLowCoverageRenewalActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		findViewById(R.id.left_button).setBackgroundDrawable(
				new BitmapDrawable(activity.getResources(), BitmapCache.getSoftBitmap(
						activity, R.drawable.nci_back_action_selector).get()));
		findViewById(R.id.left_button).setOnClickListener(new RenewalBackClickListener(this));
		
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new PolicyListView("附加险满期低保额续保"))
				.addToBackStack("AccessoryRiskLowCoverageRenewalActivity")
				.commit();		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			// With at most one entry, the PolicyListView added in onCreate, back finishes the
			// activity; otherwise flag 1, FragmentManager.POP_BACK_STACK_INCLUSIVE, pops the entry
			// named "PolicyListView" and every entry above it.
			if(fragmentManager.getBackStackEntryCount() <= 1)
				activity.finish();
			else
				fragmentManager.popBackStack("PolicyListView", 1);
		}else
			return super.onKeyDown(keyCode, event);
		
		return true;
	}

}
