/*
 * Button of the malformed-amount dialog that TrialClickListener shows; it closes
 * calculation.cancelDialog, where that dialog was stored.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

        class InvalidAmountDialogListener implements View.OnClickListener {
            final TrialClickListener parent;

            InvalidAmountDialogListener(TrialClickListener parent) {
                this.parent = parent;
            }

            @Override
            public void onClick(View v) {
                parent.calculation.cancelDialog.dismiss();
            }
        }
