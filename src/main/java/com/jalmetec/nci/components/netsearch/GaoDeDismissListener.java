package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes whatever dialog promptDialog holds at click time, normally the "download the map app"
 * prompt built in GaoDeNavClickListener.
 */
class GaoDeDismissListener
implements OnClickListener {
	final GaoDeNavClickListener gaoDeListener;
	GaoDeDismissListener(GaoDeNavClickListener gaoDeListener){
		this.gaoDeListener = gaoDeListener;
	}
	public void onClick(View v) {
		gaoDeListener.popup.mapGaoDe.promptDialog.dismiss(); 
		
	}
}
