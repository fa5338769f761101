/*
 * Negative-button handler for the call dialog; it does nothing, because pressing a dialog button
 * already dismisses the dialog.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final Hospitalquery outer;

    CancelClickListener(Hospitalquery fragment) {
        outer = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
