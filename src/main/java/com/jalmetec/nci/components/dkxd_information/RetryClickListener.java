/*
 * Click listener put on the receivable page's action button after a failed request; it keeps the
 * request callback it came from.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class RetryClickListener
    implements android.view.View.OnClickListener
{

    RetryClickListener(ReceivableRequestCallback requestCallback)
    {
        callback = requestCallback;
    }

    @Override
    public void onClick(View view)
    {
    }

    final ReceivableRequestCallback callback;
}
