/*
 * Button of the over-limit dialog that TrialClickListener shows; it closes
 * calculation.cancelDialog, where that dialog was stored.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

        class OverLimitDialogListener implements View.OnClickListener {
            final TrialClickListener parent;

            OverLimitDialogListener(TrialClickListener parent) {
                this.parent = parent;
            }

            @Override
            public void onClick(View v) {
                parent.calculation.cancelDialog.dismiss();
            }
        }
