/*
 * Positive-button handler for the dialog built by Hospitalquery.alert: it starts a direct phone
 * call to the number that the dialog showed.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallClickListener implements DialogInterface.OnClickListener {
    private final String tel;
    final Hospitalquery outer;

    CallClickListener(Hospitalquery fragment, String tel) {
        outer = fragment;
        this.tel = tel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The number is appended to "tel:" as given, so any spaces or dashes stay in the URI.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
        outer.startActivity(intent);
    }
}
