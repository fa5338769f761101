/*
 * Cancel button for the bank-card prompt on the calculation screen; it closes whatever dialog is
 * currently stored in calculation.cancelDialog.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

        /**
        *   点击取消银行卡
        */
        class CalcDismissListener implements View.OnClickListener {

            final PolicyPledgeLoansCalculation calculation;

            CalcDismissListener(PolicyPledgeLoansCalculation calculation) {
                this.calculation = calculation;
            }

            @Override
            public void onClick(View v) {
                calculation.cancelDialog.dismiss();
            }
        }
