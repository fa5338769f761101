package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes whatever dialog promptDialog holds at click time, normally the prompt built in
 * BaiduNavClickListener.
 */
class BaiduDismissListener 
	implements OnClickListener {
	final BaiduNavClickListener baiduListener;
	BaiduDismissListener(BaiduNavClickListener baiduListener){
		this.baiduListener = baiduListener;
	}
	public void onClick(View v) {
		baiduListener.popup.mapGaoDe.promptDialog.dismiss(); 
		
	}
}
