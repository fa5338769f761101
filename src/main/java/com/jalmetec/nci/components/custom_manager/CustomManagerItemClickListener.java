/*
 * Each row gets its own listener holding that row's position, and a tap opens the dialer prefilled
 * with the mobile number read from the adapter's items.
 */
package com.jalmetec.nci.components.custom_manager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A manager's row: opens the dialer with that manager's mobile number.
 */
class CustomManagerItemClickListener implements View.OnClickListener {

    final CustomManagerAdapter adapter;

    private final int position;

    CustomManagerItemClickListener(CustomManagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the number, so the user still places the call; the position
        // must still be within items when tapped.
        adapter.context.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + adapter.items.get(position).getSalesmanMobile())));
    }
}
