/*
 * Button handler for the dialog QueryResultCallback shows when SalesmanAuth is not "0". It
 * dismisses that dialog through the callback's dialog field, then starts SalesmanActivity from the
 * owning ListMyInsurance.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

class SalesmanRedirectListener implements android.view.View.OnClickListener {
	    final QueryResultCallback callback;
	    
	
		SalesmanRedirectListener(QueryResultCallback queryresultcallback)
	    {
	        callback = queryresultcallback;
	    }

		@Override
		public void onClick(View v) {
			callback.dialog.dismiss();//关闭对话框
			Intent intent = new Intent(callback.insurance.getActivity(), com.jalmetec.nci.components.salesman.SalesmanActivity.class);
			callback.insurance.startActivity(intent);
		}
	}
