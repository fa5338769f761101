/*
 * When clicked, dismisses the error dialog held by the CalculationTrialCallback given at
 * construction, so that dialog must already exist.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class DismissClickListener
    implements android.view.View.OnClickListener
{

    DismissClickListener(CalculationTrialCallback trialCallback)
    {
        callback = trialCallback;
    }

    @Override
    public void onClick(View view)
    {
        callback.errorDialog.dismiss();
    }

    final CalculationTrialCallback callback;
}
