/*
 * Click listener whose onClick does nothing; set on a view, it makes that view take clicks without
 * any effect.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.view.View;

class NoOpClickListener implements android.view.View.OnClickListener {
	final ListMyInsurance insurance;
    
	NoOpClickListener(ListMyInsurance listMyInsurance)
    {
    	this.insurance = listMyInsurance;
    }

    @Override
	public void onClick(View v) {
    	
	}
}
