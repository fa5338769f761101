/*
 * Closes the network-error dialog from InsuranceClaimCallback and then finishes the host activity.
 */
package com.jalmetec.nci.components.lpba;

import android.view.View;

class InsuranceDismissListener
    implements android.view.View.OnClickListener
{

    final InsuranceClaimCallback callback;

    InsuranceDismissListener(InsuranceClaimCallback insuranceclaimcallback)
    {
       callback = insuranceclaimcallback;
    }

    @Override
    public void onClick(View view)
    {
    	// Relies on the callback's dialog field having been set in onFailure.
    	callback.dialog.dismiss();
    	callback.claim.hostActivity.finish();
    }
}
