package com.jalmetec.nci.components.healthtest;

import android.view.View;

class FatFactorHighListener implements View.OnClickListener {
	
	final Fat fat;

/**
 * 构造
 */
FatFactorHighListener(Fat fat) {
	this.fat = fat;
}

@Override
public void onClick(View v) {
	
	// Tapping maleRadio restores Fat's default 44.74. It takes effect on the next calculation.
	fat.bodyConstant = 44.74;
	
}

}
