/*
 * Sets the owning Fat's bodyConstant to 34.89 on click, for its next result().
 */
package com.jalmetec.nci.components.healthtest;

import android.view.View;

class FatFactorLowListener implements View.OnClickListener {
	
	final Fat fat;

/**
 * 构造
 */
FatFactorLowListener(Fat fat) {
	this.fat = fat;
}

@Override
public void onClick(View v) {
	
	fat.bodyConstant = 34.89;
	
}

}
