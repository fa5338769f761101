package com.jalmetec.nci.framework;

import android.view.KeyEvent;
import android.view.View;

class BaseFragmentKeyListener implements View.OnKeyListener {

	final BaseFragment fragment;
	
	BaseFragmentKeyListener(BaseFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onKey(android.view.View v, int keyCode,
			android.view.KeyEvent event) {
		// Acts only on key release, so one back press calls onPrepare once rather than on both
		// down and up.
		if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
			fragment.onPrepare();
			return true;
		} else {
            return false;
        }
	}

}
