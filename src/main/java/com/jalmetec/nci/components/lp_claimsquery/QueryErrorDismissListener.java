/*
 * Closes the network-error dialog from QueryCallback and then finishes the host activity.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.view.View;

class QueryErrorDismissListener
    implements android.view.View.OnClickListener
{

    final QueryCallback callback;

    QueryErrorDismissListener(QueryCallback querycallback)
    {
        super();
        this.callback = querycallback;
    }

    @Override
    public void onClick(View view)
    {
        // Reads the dialog from the callback's shared field, which onFailure sets before calling
        // show.
        callback.dialog.dismiss();
        callback.query.hostActivity.finish();
    }
}
