/*
 * Button of the dialog stored in calculation.alertDialog on the calculation screen; it only closes
 * that dialog.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

        class SecondDialogDismissListener implements View.OnClickListener {

            final PolicyPledgeLoansCalculation calculation;

            SecondDialogDismissListener(PolicyPledgeLoansCalculation calculation) {
                this.calculation = calculation;
            }

            @Override
            public void onClick(View v) {
                calculation.alertDialog.dismiss();
            }
        }
