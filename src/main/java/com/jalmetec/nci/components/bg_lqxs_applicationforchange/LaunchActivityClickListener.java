/*
 * Opens another module from the detail page's link: a tap launches module "10012" through
 * ModuleLauncher from the detail fragment's host activity, with a bundle whose "flag" is "4".
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class LaunchActivityClickListener implements View.OnClickListener 
{
	
	final InsuredGetStyleChangeDetail detail;

	LaunchActivityClickListener(InsuredGetStyleChangeDetail detail) 
	{
		this.detail = detail;
	}
    
	@Override
	public void onClick(View v) 
	{
		Bundle bundle = new Bundle();
		bundle.putString("flag", "4");
		ModuleLauncher.launchActivity(detail.hostActivity, "10012", bundle);
	}

}
