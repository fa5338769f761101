/*
 * Switches the torch on each click. It swaps the top bar's right button image between the open and
 * closed torch bitmaps and calls FlashControl.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

class FlashlightToggleListener implements android.view.View.OnClickListener {
    final QRCode_Scan_Fragment fragment;

    FlashlightToggleListener(QRCode_Scan_Fragment qrCodeScanFragment) {
        fragment = qrCodeScanFragment;
    }

    @Override
    public void onClick(View view) {
        // The status string only chooses the button image: "0" becomes "1" with the open-torch
        // image, and any other value becomes "0" with the closed-torch image.
        if (fragment.status.equals("0")) {
            fragment.status = "1";
            fragment.topBar.rightButton
                    .setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(), BitmapCache
                            .getSoftBitmap(fragment.hostActivity, R.drawable.scan_opentorch).get()));

        } else {
            fragment.status = "0";
            fragment.topBar.rightButton
                    .setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(), BitmapCache
                            .getSoftBitmap(fragment.hostActivity, R.drawable.scan_closetorch).get()));
        }

        // The enabled flag, kept apart from status, chooses the FlashControl call. If it is false,
        // the torch is turned on, then the flag is flipped.
        if (!fragment.enabled) {
            FlashControl.get().turnOn();
        } else {
            FlashControl.get().turnOff();
        }

        fragment.enabled = !fragment.enabled;
    }
}
