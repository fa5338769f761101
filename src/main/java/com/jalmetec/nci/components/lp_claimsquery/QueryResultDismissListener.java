/*
 * Closes the server-message dialog from QueryCallback and then finishes the host activity.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.view.View;

class QueryResultDismissListener
    implements android.view.View.OnClickListener
{

    final QueryCallback callback;

    QueryResultDismissListener(QueryCallback querycallback)
    {
        super();
    
    	callback = querycallback;
    }

	@Override
	public void onClick(View v) {
		 // The dismiss comes first so the dialog is not left attached to a finishing activity.
		 callback.dialog.dismiss();
	        callback.query.hostActivity.finish();
	}

}
